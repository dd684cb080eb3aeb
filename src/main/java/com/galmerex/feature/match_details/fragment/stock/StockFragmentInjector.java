/*
 * Static setters that write values straight into fields of a MatchStockRepository, called by
 * StockFragmentFactory.newInstance after the instance is constructed.
 */
package com.galmerex.feature.match_details.fragment.stock;

import com.galmerex.data.football.firebase.match.MatchLiveDataProvider;
import com.galmerex.data.model.football.Team;
import com.galmerex.data.teamtrading.TeamTradingSteps;

public final class StockFragmentInjector {
    /**
     * The TeamTradingSteps value is stored as teamSharesFlow.
     */
    public static void setTeamSharesFlow(MatchStockRepository matchStockRepository, TeamTradingSteps teamSharesFlow) {
        matchStockRepository.teamSharesFlow = teamSharesFlow;
    }

    /**
     * The MatchLiveDataProvider is stored in matchInfoFlow. The factory feeds it from the provider
     * held in its orderMapper field.
     */
    public static void setOrderMapper(MatchStockRepository matchStockRepository, MatchLiveDataProvider matchInfoFlow) {
        matchStockRepository.matchInfoFlow = matchInfoFlow;
    }

    public static void setHomeTeam(MatchStockRepository matchStockRepository, Team homeTeam) {
        matchStockRepository.homeTeam = homeTeam;
    }

    public static void setAwayTeam(MatchStockRepository matchStockRepository, Team awayTeam) {
        matchStockRepository.awayTeam = awayTeam;
    }

    public static void setMatchId(MatchStockRepository matchStockRepository, String matchId) {
        matchStockRepository.matchId = matchId;
    }
}
