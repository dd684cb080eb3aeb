/*
 * Checks Home's Ranking tab end to end under Robolectric. Each test registers twelve players on
 * GameServer, logs the user in through AppStart and opens the tab. It then waits until bob's share
 * purchase has lifted him to the top. The first test reads the ranked rows, the user's own rank
 * row and the second page that loads on scrolling, then follows the buttons to the Trading tab and
 * to the rules page in a WebView. The second test reads each row's position-change icon,
 * background colour and name text size. The row helper scrolls and idles the main looper before
 * reading a row, since a row that is not laid out has no view holder.
 */
package com.galmerex.feature.home.fragment.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmerex.AppStart;
import com.galmerex.feature.common.web_view.activity.view.WebViewActivity;
import com.galmerex.feature.home.activity.view.HomeActivity;
import com.galmerex.ui.view.GalmeRexBottomNavigation;
import com.galmerex.ui.view.bottombar.BottomBarTab;
import com.galmerex.uk.R;

import gameserver.GameServer;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Home's Ranking tab. amy, bob, zoe and zz01…zz09 play; the user (fan) logs in (all at €1,000, ties
 * by name), opens the ranking, and bob buys 10 Liverpool shares at €20, worth €30.20 each: €1,100.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingTabTest {

    /**
     * Runs once for the class; bindGameServer below makes the same call again before each test, so
     * every test starts right after GameServer.start().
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
    public void listsThePlayersByEquityWithTheUsersRankAndLeadsToTradingAndTheRules() {
        Activity home = openRanking();

        // The expected order is bob first with €1,100.00, then the three players still at
        // €1,000.00 by name: amy, then fan, then zoe, so fan ranks third.
        RecyclerView ranking = home.findViewById(R.id.rankingRV);
        assertEquals(Arrays.asList(
                        Arrays.asList("1", "bob", "€1,100.00"), Arrays.asList("2", "amy", "€1,000.00"),
                        Arrays.asList("3", "fan", "€1,000.00"), Arrays.asList("4", "zoe", "€1,000.00")),
                Arrays.asList(texts(row(ranking, 0)), texts(row(ranking, 1)), texts(row(ranking, 2)), texts(row(ranking, 3))));
        // The separate user row repeats the user's own entry from the main list: rank 3, name and
        // equity.
        assertEquals(Arrays.asList("3", "fan", "€1,000.00"), texts(home.findViewById(R.id.userRankingRV)));
        ranking.scrollToPosition(12); // the second page (of ten) comes in as the list scrolls
        // Thirteen players (the twelve created plus fan) fill one page of ten and three rows of a
        // second. After zoe come zz01 to zz09 by name, so zz09 is rank 13 at adapter position 12.
        AppStart.awaitTexts(ranking, "13", "zz09");

        // startTradingBtn leads to a HomeActivity whose bottom bar has Trading as the current
        // item.
        home.findViewById(R.id.startTradingBtn).performClick();
        Activity trading = AppStart.follow(3000);
        assertEquals(HomeActivity.class, trading.getClass());
        assertEquals(BottomBarTab.TRADING,
                ((GalmeRexBottomNavigation) trading.findViewById(R.id.bottomBar)).getCurrentNavigationItem());
        // The click is made on the first Home activity, not the one just followed.
        // rulesAndPrizesBtn opens a WebViewActivity showing "Rules & prizes".
        home.findViewById(R.id.rulesAndPrizesBtn).performClick();
        Activity rules = AppStart.follow(3000);
        assertEquals(WebViewActivity.class, rules.getClass());
        assertTrue(AppStart.visibleTexts(rules).contains("Rules & prizes"));
        // The WebView's Robolectric shadow records the last URL passed to it, so this checks the
        // page that was requested against the url_rules_and_prizes string.
        assertEquals(rules.getString(R.string.url_rules_and_prizes),
                shadowOf((WebView) rules.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void topThreeAreMarkedAndEachRowShowsItsPositionChange() {
        Activity home = openRanking();
        RecyclerView ranking = home.findViewById(R.id.rankingRV);

        // The expected up, down and same icons match the ranks traced here. With all players tied
        // and sorted by name, the ranks were amy 1, bob 2, fan 3. After the trade bob rises to
        // first, amy falls to second and fan stays third.
        assertEquals(Arrays.asList(R.drawable.ic_position_up, R.drawable.ic_position_down, R.drawable.ic_position_same),
                Arrays.asList(positionChange(row(ranking, 0)), positionChange(row(ranking, 1)), positionChange(row(ranking, 2))));
        // Colours and dimensions are read from resources, so the check follows the app's values
        // rather than fixed numbers.
        int white = home.getResources().getColor(R.color.white);
        int light = home.getResources().getColor(R.color.background_light);
        float large = home.getResources().getDimension(R.dimen.text_size_16);
        float small = home.getResources().getDimension(R.dimen.text_size_14);
        // Positions 0 to 2 need the white background and the text_size_16 name. Position 3, zoe,
        // needs the light background and text_size_14. The delta of 0 demands an exact size.
        for (int position = 0; position < 4; position++) {
            View row = row(ranking, position);
            boolean topThree = position < 3;
            assertEquals("row " + position, topThree ? white : light, ((ColorDrawable) row.getBackground()).getColor());
            assertEquals("row " + position, topThree ? large : small, ((TextView) row.findViewById(R.id.usernameTV)).getTextSize(), 0);
        }
    }

    /** The players of the class comment: the user logs in from the app's start and taps the Ranking tab. */
    private static Activity openRanking() {
        // Each of the twelve players gets the same password as the user. With fan they make
        // thirteen players, all starting level.
        for (String player : Arrays.asList(
                "amy", "bob", "zoe", "zz01", "zz02", "zz03", "zz04", "zz05", "zz06", "zz07", "zz08", "zz09")) {
            GameServer.createUser(player + "@example.com", player, "Secret123");
        }
        Activity home = AppStart.home("fan@example.com", "Secret123");
        AppStart.tap(home.findViewById(R.id.bottomBar), "Ranking");
        // Waiting for rank 3 confirms the tab has loaded before the trade. Tied and sorted by
        // name, fan is already third, and bob's rise leaves fan third.
        AppStart.awaitTexts(home.findViewById(R.id.userRankingRV), "3", "fan");
        // placeOrder returns the order that executeOrder then fills at 20.0: bob's ten Liverpool
        // shares at €20.
        GameServer.executeOrder(GameServer.placeOrder("bob@example.com", "liverpool", "BUY", 10), 20.0);
        RecyclerView ranking = home.findViewById(R.id.rankingRV);
        // findViewHolderForAdapterPosition gives null while the first row is not laid out. So each
        // poll scrolls to it again, and the null check keeps the lambda from failing before the
        // list settles.
        assertTrue(AppStart.await(() -> { // bob moves up to the top, which the user scrolls to
            ranking.scrollToPosition(0);
            RecyclerView.ViewHolder top = ranking.findViewHolderForAdapterPosition(0);
            return top != null && texts(top.itemView).contains("€1,100.00");
        }, 5000));
        return home;
    }

    /** The row at the adapter position, scrolled into view as a user would. */
    private static View row(RecyclerView list, int position) {
        // Scrolling only requests a layout; idling the main looper runs it, so the holder exists
        // when it is looked up.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A null holder would otherwise throw on itemView, so the assertion names the missing
        // position instead.
        assertTrue("row " + position + " is not shown", holder != null);
        return holder.itemView;
    }

    private static int positionChange(View row) {
        // The drawable's Robolectric shadow gives the R.drawable id it was created from, which can
        // be compared with the ic_position_* ids.
        return shadowOf(((ImageView) row.findViewById(R.id.positionChangeIV)).getDrawable()).getCreatedFromResId();
    }

    private static List<String> texts(View view) {
        // Every assertion on row contents goes through AppStart.visibleTexts.
        return AppStart.visibleTexts(view);
    }
}
