/*
 * Checks Home's Table tab. The one test logs in through AppStart, selects the tab and waits for
 * all four teams' prices. It then reads each row's columns and position-change icon. Clicking
 * Arsenal's row expands it into its season figures and its previous and next games, and clicking
 * each game opens MatchDetailsActivity on that match. Unlike the Ranking test's helper, row here
 * does not scroll, so it relies on all four rows already being laid out.
 */
package com.galmerex.feature.home.fragment.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.galmerex.AppStart;
import com.galmerex.feature.match_details.activity.view.MatchDetailsActivity;
import com.galmerex.uk.R;

import gameserver.GameServer;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's Table tab, the stand-in's league table of four teams. */
@RunWith(RobolectricTestRunner.class)
public class LeagueTableTabTest {

    /**
     * Called once for the class and, through bindGameServer, again before each test.
     */
    @BeforeClass
    public static void startGameServer() {
        GameServer.start();
    }

    @Before
    public void bindGameServer() {
        GameServer.start();
    }

    @Test
    public void rowsInPositionOrderExpandToTheStatsAndGamesThatOpenTheMatchCentre() {
        Activity home = AppStart.home("fan@example.com", "Secret123");
        AppStart.tap(home.findViewById(R.id.bottomBar), "Table");
        RecyclerView table = home.findViewById(R.id.tableRV);
        // Waiting for all four prices means every row is bound before row looks up its holder.
        AppStart.awaitTexts(table, "€30.20", "€24.50", "€21.00", "€12.40");

        // Rows come in position order: LIV, ARS, CHE, EVE. Each shows its position, abbreviation,
        // a count, price and price change.
        assertEquals(Arrays.asList("1", "LIV", "7", "€30.20", "2.37%"), texts(row(table, 0)));
        assertEquals(Arrays.asList("2", "ARS", "6", "€24.50", "2.08%"), texts(row(table, 1)));
        assertEquals(Arrays.asList("3", "CHE", "4", "€21.00", "-2.78%"), texts(row(table, 2)));
        assertEquals(Arrays.asList("4", "EVE", "0", "€12.40", "0.00%"), texts(row(table, 3)));
        assertEquals(Arrays.asList(R.drawable.ic_position_up, R.drawable.ic_position_down, R.drawable.ic_position_same),
                Arrays.asList(positionChange(row(table, 0)), positionChange(row(table, 1)), positionChange(row(table, 2))));

        // Arsenal's expanded figures are 2 won and 0 drawn of 3 played, and 2 × 3 + 0 = 6 agrees
        // with the count in its row.
        View arsenal = row(table, 1);
        arsenal.findViewById(R.id.overviewView).performClick();
        // The expanded part fills in after the click, so the test waits for the previous score and
        // the next opponent to show.
        AppStart.awaitTexts(arsenal, "2:1", "EVE");
        List<String> details = texts(arsenal.findViewById(R.id.tableDetailsEL));
        // Only the first twenty texts and the last two are compared; whatever the next game shows
        // between them goes unchecked.
        assertEquals(Arrays.asList("Played", "3", "Won", "2", "Drawn", "0", "Lost", "1", "Goal difference", "3",
                "Previous game", "ARS", "3.03%", "2:1", "FT", "CHE", "-2.67%", "Next game", "ARS", "2.08%"), details.subList(0, 20));
        assertEquals(Arrays.asList("EVE", "0.00%"), details.subList(details.size() - 2, details.size()));

        // The game views are clicked on the expanded row. The previous game opens with its final
        // score and FT, and the next as Arsenal vs Everton with no score.
        arsenal.findViewById(R.id.previousGameMV).performClick();
        Activity previous = AppStart.follow(3000);
        assertEquals(MatchDetailsActivity.class, previous.getClass());
        assertEquals(Arrays.asList("Arsenal", "2", ":", "1", "Chelsea", "FT"),
                AppStart.visibleTexts(previous.findViewById(R.id.content)).subList(0, 6));
        arsenal.findViewById(R.id.nextGameMV).performClick();
        Activity next = AppStart.follow(3000);
        assertEquals(MatchDetailsActivity.class, next.getClass());
        assertEquals(Arrays.asList("Arsenal", "vs", "Everton"), AppStart.visibleTexts(next.findViewById(R.id.content)).subList(0, 3));
    }

    private static View row(RecyclerView list, int position) {
        // A row that is not laid out has no holder, and the assertion reports its position instead
        // of a NullPointerException.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " is not shown", holder != null);
        return holder.itemView;
    }

    private static int positionChange(View row) {
        // Robolectric's drawable shadow gives the R.drawable id the icon was created from.
        return shadowOf(((ImageView) row.findViewById(R.id.positionChangeIV)).getDrawable()).getCreatedFromResId();
    }

    private static List<String> texts(View view) {
        return AppStart.visibleTexts(view);
    }
}
