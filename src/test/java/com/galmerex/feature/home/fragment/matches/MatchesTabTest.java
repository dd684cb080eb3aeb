/*
 * Checks Home's Matches tab: the season listed by day around a Today row, the expanded match panel
 * with its buy and sell prices and buttons, and how TodayPositionObserver places the Today item
 * among matches. Before each test the default Joda zone is shifted so the local clock reads 00:30.
 * Matches that GameServer dates from now then fall on the expected calendar days, and the real
 * zone is restored afterwards. UI tests wait with AppStart.awaitTexts before reading rows by
 * adapter position. startedActivity drains the main looper and reads the next intent Robolectric
 * recorded.
 */
package com.galmerex.feature.home.fragment.matches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galmerex.AppStart;
import com.galmerex.data.model.football.match_details.MatchOverview;
import com.galmerex.data.model.football.match_details.live_wrapper.MatchesItemLiveWrapper;
import com.galmerex.data.model.football.match_details.live_wrapper.TodayMatchItemLiveWrapper;
import com.galmerex.data.model.trading.Order;
import com.galmerex.feature.home.fragment.matches.adapter.TodayPositionObserver;
import com.galmerex.feature.match_details.activity.view.MatchDetailsActivity;
import com.galmerex.feature.new_order.activity.view.NewOrderActivity;
import com.galmerex.uk.R;

import gameserver.GameServer;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home's Matches tab against the stand-in's season (two finished matches, a live one, two to come). */
@RunWith(RobolectricTestRunner.class)
public class MatchesTabTest {

    /**
     * Holds the real default zone while the shifted one is in force; restoreZone puts it back so
     * later tests see the real zone.
     */
    private DateTimeZone zone;

    @BeforeClass
    public static void startGameServer() {
        GameServer.start();
    }

    /** The device's clock reads 00:30, so the stand-in's matches (dated from now) fall on the same days on every run. */
    @Before
    public void halfPastMidnight() {
        zone = DateTimeZone.getDefault();
        // Milliseconds since midnight UTC, and the offset is 30 minutes minus that. For example,
        // at 14:00 UTC millisOfDay is 50,400,000, so the offset is 1,800,000 − 50,400,000 =
        // −48,600,000 ms (−13:30) and local time reads 00:30. The offset therefore always lies
        // between −23:30 and +00:30.
        long millisOfDay = System.currentTimeMillis() % Duration.ofDays(1).toMillis();
        DateTimeZone.setDefault(DateTimeZone.forOffsetMillis((int) (Duration.ofMinutes(30).toMillis() - millisOfDay)));
        GameServer.start();
    }

    @After
    public void restoreZone() {
        DateTimeZone.setDefault(zone);
    }

    @Test
    public void listsTheSeasonByDateAroundTodayAndJumpsBackToToday() {
        Activity home = AppStart.home("fan@example.com", "Secret123");
        RecyclerView matches = home.findViewById(R.id.matchesRV);
        // Taken in the shifted zone, so its date is the day the rows are expected to name.
        DateTime now = DateTime.now();

        // The awaited team codes mean the first rows are bound. Position 3 is the Today row, which
        // says there is no match today, and position 4 is the next match, two days on.
        AppStart.awaitTexts(matches, "CHE", "ARS");
        assertEquals(Arrays.asList(day("'Today', d MMMM yyyy", now), "No matches today"), texts(row(matches, 3)));
        List<String> nextMatch = texts(row(matches, 4));
        assertEquals(Arrays.asList(day("EEE, d MMMM yyyy", now.plusDays(2)), "CHE", "-2.78%"), nextMatch.subList(0, 3));
        // The kickoff time depends on the clock, so only its hh:mm shape is checked.
        assertTrue(nextMatch.get(3).matches("\\d\\d:\\d\\d"));
        assertEquals(Arrays.asList(day("dd/MM", now.plusDays(2)), "EVE", "0.00%"), nextMatch.subList(4, 7));

        // Scrolling to the top binds the earlier rows, and their scores are awaited before they
        // are read.
        matches.scrollToPosition(0);
        AppStart.awaitTexts(matches, "2:1", "2:0", "1:1");
        // Row 0 carries the header for three days ago, row 1 shows no header, and row 2 is
        // yesterday's match, still live at 58 minutes.
        assertEquals(Arrays.asList(day("EEE, d MMMM yyyy", now.minusDays(3)), "ARS", "3.03%", "2:1", "FT", "CHE", "-2.67%"),
                texts(row(matches, 0)));
        assertEquals(Arrays.asList("LIV", "2.37%", "2:0", "FT", "EVE", "0.00%"), texts(row(matches, 1)));
        assertEquals(Arrays.asList(day("'Yesterday', d MMMM yyyy", now.minusDays(1)), "LIV", "2.37%", "1:1", "58'", "ARS", "2.08%"),
                texts(row(matches, 2)));
        // Shown while the list is scrolled away from Today; clicking it scrolls back and the
        // button becomes GONE.
        View downToToday = home.findViewById(R.id.downToTodayMTB);
        assertEquals(View.VISIBLE, downToToday.getVisibility());

        downToToday.performClick();
        assertTrue(AppStart.await(() -> downToToday.getVisibility() == View.GONE, 3000));
        assertTrue(texts(row(matches, 3)).contains("No matches today"));
    }

    @Test
    public void expandedMatchShowsTheShareImpactAndOpensNewOrdersAndTheMatchCentre() {
        Activity home = AppStart.home("fan@example.com", "Secret123");
        RecyclerView matches = home.findViewById(R.id.matchesRV);
        AppStart.awaitTexts(matches, "EVE");
        matches.scrollToPosition(0);
        AppStart.awaitTexts(matches, "2:1");
        View arsenalChelsea = row(matches, 0);

        arsenalChelsea.findViewById(R.id.matchView).performClick();
        // Clicking the match view expands the row; the wait ends once its prices appear. The
        // details list the match impact values, then each team's buy and sell prices, then Match
        // centre.
        AppStart.awaitTexts(arsenalChelsea, "€24.75", "€20.80");
        assertEquals(Arrays.asList("Match impact", "€23.10", "€23.80", "€22.50", "€21.90",
                        "€24.75", "Buy", "€24.25", "Sell", "€21.20", "Buy", "€20.80", "Sell", "Match centre"),
                texts(arsenalChelsea.findViewById(R.id.detailsESL)));

        // The home team's Buy starts NewOrderActivity for arsenal with BUY, and the away team's
        // Sell starts it for chelsea with SELL.
        tap(arsenalChelsea.findViewById(R.id.homeTeamBSSV).findViewById(R.id.buyShareTB));
        Intent order = startedActivity(NewOrderActivity.class);
        assertEquals("arsenal", order.getStringExtra(NewOrderActivity.TEAM_ID_ARG));
        assertEquals(Order.Action.BUY, order.getSerializableExtra(NewOrderActivity.EXTRA_ORDER_ACTION));
        tap(arsenalChelsea.findViewById(R.id.awayTeamBSSV).findViewById(R.id.sellShareTB));
        order = startedActivity(NewOrderActivity.class);
        assertEquals("chelsea", order.getStringExtra(NewOrderActivity.TEAM_ID_ARG));
        assertEquals(Order.Action.SELL, order.getSerializableExtra(NewOrderActivity.EXTRA_ORDER_ACTION));
        arsenalChelsea.findViewById(R.id.matchCentreBtn).performClick();
        Intent centre = startedActivity(MatchDetailsActivity.class);
        // Match centre passes the MatchOverview as a serializable extra, and m1 is the id of this
        // Arsenal–Chelsea match.
        assertEquals("m1", ((MatchOverview) centre.getSerializableExtra("matchOverview")).getMatchId());
    }

    @Test
    public void todayComesAfterThePastMatchesAndBeforeTodaysAndLaterOnes() {
        // Yesterday, 15:00 today and two days on. Today goes after past matches and before
        // today's, so it lands at index 1 and the count grows from 3 to 4, with the matches
        // keeping their order around it.
        DateTime today = DateTime.now().withTimeAtStartOfDay();
        List<MatchesItemLiveWrapper> season = Arrays.asList(
                match(today.minusDays(1)), match(today.plusHours(15)), match(today.plusDays(2)));
        TodayPositionObserver tracker = new TodayPositionObserver();

        tracker.setItems(season);
        assertEquals(Integer.valueOf(1), tracker.getTodayIndex());
        assertEquals(4, tracker.getItemCount());
        assertSame(season.get(0), tracker.getItem(0));
        assertTrue(tracker.getItem(1) instanceof TodayMatchItemLiveWrapper);
        assertSame(season.get(1), tracker.getItem(2));
        assertSame(season.get(2), tracker.getItem(3));

        // With only yesterday's match, Today follows it at 1; with only a later match, Today is at
        // 0; an empty list gets no Today item and a count of 0.
        tracker.setItems(season.subList(0, 1));
        assertEquals(Integer.valueOf(1), tracker.getTodayIndex());
        tracker.setItems(season.subList(2, 3));
        assertEquals(Integer.valueOf(0), tracker.getTodayIndex());
        tracker.setItems(Collections.emptyList());
        assertEquals(0, tracker.getItemCount());
    }

    private static MatchesItemLiveWrapper match(DateTime startDate) {
        MatchesItemLiveWrapper match = new MatchesItemLiveWrapper();
        match.setStartDate(startDate);
        return match;
    }

    private static String day(String pattern, DateTime date) {
        // Locale.UK fixes English day and month names, so the expected headers match the UI text.
        return date.toString(pattern, Locale.UK);
    }

    /** The row shown at the adapter position. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // findViewHolderForAdapterPosition gives null for positions not currently laid out, which
        // fails here with the position named.
        assertTrue("row " + position + " is not shown", holder != null);
        return holder.itemView;
    }

    private static List<String> texts(View view) {
        return AppStart.visibleTexts(view);
    }

    /** A tap on a Buy/Sell button lands on its content. */
    private static void tap(View transactionButton) {
        transactionButton.findViewById(R.id.buttonContent).performClick();
    }

    private static Intent startedActivity(Class<? extends Activity> activity) {
        // Idle first so the start queued by the click has run; getNextStartedActivity consumes the
        // intent, so each call returns the next one started.
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
