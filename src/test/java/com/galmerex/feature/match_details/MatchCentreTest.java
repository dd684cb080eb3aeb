/*
 * End-to-end Robolectric checks of the match details screen, with GameServer started before the
 * class and again before each case. Each screen case signs in through AppStart, opens the Matches
 * tab, expands a match by list position and taps its Match centre button. It then waits for texts
 * to appear before comparing what is visible: the header, course dialog, stock views and
 * statistics of a played match, a stage label that follows a database write, and the countdown of
 * a pending match. A last case reads match events straight from the database through
 * MatchEventParser.
 */
package com.galmerex.feature.match_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galmerex.AppStart;
import com.galmerex.data.model.football.match_details.match_events.GoalEvent;
import com.galmerex.data.model.football.match_details.match_events.MatchEvent;
import com.galmerex.data.model.football.match_details.match_events.RedCardEvent;
import com.galmerex.data.model.football.match_details.match_events.SubstitutionEvent;
import com.galmerex.data.model.football.match_details.match_events.YellowCardEvent;
import com.galmerex.data.parsing.MatchEventParser;
import com.galmerex.feature.match_details.activity.view.MatchDetailsActivity;
import com.galmerex.feature.match_details.fragment.overview.dialog.MatchCourseDialog;
import com.galmerex.uk.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The match centre, opened from a match of Home's Matches tab. */
@RunWith(RobolectricTestRunner.class)
public class MatchCentreTest {

    @BeforeClass
    public static void startGameServer() {
        GameServer.start();
    }

    @Before
    public void bindGameServer() {
        GameServer.start();
    }

    @Test
    public void showsThePlayedMatchItsCourseStockAndStatistics() {
        Activity centre = openMatchCentre(0, "ARS"); // Arsenal 2:1 Chelsea, the season's first match

        assertCollapsedTitle("ARS 2–1 CHE", centre);
        // Waits for the scorer and the stage label, so the overview has loaded before its texts
        // are read.
        AppStart.awaitTexts(centre.findViewById(R.id.content), "L. Brandt", "Group stage Matchday 3");
        List<String> overview = AppStart.visibleTexts(centre.findViewById(R.id.content));
        // The first six visible texts are home team, home goals, colon, away goals, away team and
        // the full-time mark, in that order.
        assertEquals(Arrays.asList("Arsenal", "2", ":", "1", "Chelsea", "FT"), overview.subList(0, 6));
        assertTrue(overview.containsAll(Arrays.asList("Emirates Stadium, London", "Group stage Matchday 3", "90+2'", "L. Brandt")));

        centre.findViewById(R.id.courseLayout).performClick();
        // Polls for up to 3000 ms until the dialog shown is a MatchCourseDialog.
        assertTrue(AppStart.await(() -> AppStart.shownDialog((FragmentActivity) centre) instanceof MatchCourseDialog, 3000));
        // The dialog has its own window, so its views are searched from that window's decor view,
        // not from the activity's content.
        View course = AppStart.shownDialog((FragmentActivity) centre).getDialog().getWindow().getDecorView();
        AppStart.awaitTexts(course, "HT 1:0", "J. Marsh");
        // One row per event in time order: added time reads as 90+2', a penalty goal carries its
        // note and a substitution lists both players.
        assertEquals(Arrays.asList(
                        Arrays.asList("23'", "J. Marsh", "Assist: T. Okafor"), Arrays.asList("40'", "L. Brandt"),
                        Arrays.asList("55'", "R. Vidal"), Arrays.asList("70'", "Out: T. Okafor", "In: K. Doyle"),
                        Arrays.asList("81'", "J. Marsh (penalty)"), Arrays.asList("90+2'", "L. Brandt")),
                rows(course.findViewById(R.id.matchEventsRV)));

        View arsenal = centre.findViewById(R.id.homeTeamDSV);
        // Expands the home team's stock view, which then also shows the match impact and the buy
        // and sell prices.
        arsenal.findViewById(R.id.topInfoLL).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce (static) re-enables clicks on the next loop
        AppStart.awaitTexts(arsenal, "€24.75");
        AppStart.awaitTexts(centre.findViewById(R.id.awayTeamDSV), "€21.90");
        // The expanded home view, whereas the away view stays collapsed with only its name, price
        // and change.
        assertEquals(Arrays.asList("Arsenal", "€23.80", "3.03%", "Match impact", "€23.10", "€23.80", "€24.75", "Buy", "€24.25", "Sell"),
                AppStart.visibleTexts(arsenal));
        assertEquals(Arrays.asList("Chelsea", "€21.90", "-2.67%"), AppStart.visibleTexts(centre.findViewById(R.id.awayTeamDSV)));

        ((TabLayout) centre.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Waits for the home share of 58 before reading the possession row.
        View possession = centre.findViewById(R.id.possessionSV);
        AppStart.awaitTexts(possession, "58");
        assertEquals(Arrays.asList("58", "Possession", "42"), AppStart.visibleTexts(possession));
        // One is taken off because the parent also holds the possession view itself.
        assertEquals(13, ((ViewGroup) possession.getParent()).getChildCount() - 1); // the 13 bars under the teams' shares
    }

    @Test
    public void aThirdPlacePlayOffIsNamedAsSuch() {
        Activity centre = openMatchCentre(0, "ARS");
        AppStart.awaitTexts(centre.findViewById(R.id.content), "Group stage Matchday 3");

        // Writes the stage type straight to the database, and the open screen must relabel the
        // stage without being reopened.
        FirebaseDatabase.getInstance().getReference().child("details/matches/overviews/soccer/m1/stage/type").setValue("THIRD_PLACE_PLAY_OFF");

        AppStart.awaitTexts(centre.findViewById(R.id.content), "Third-place play-off Matchday 3");
    }

    @Test
    public void pendingMatchIsTitledVersusAndCountsDownToKickOff() {
        Activity centre = openMatchCentre(4, "CHE"); // Chelsea v Everton, in two days

        assertCollapsedTitle("CHE vs EVE", centre);
        // A pending match shows "vs" in place of the score; INVISIBLE hides the score and the
        // course but keeps their space in the layout.
        assertEquals(View.VISIBLE, centre.findViewById(R.id.versusTV).getVisibility());
        assertEquals(View.INVISIBLE, centre.findViewById(R.id.homeScoreTV).getVisibility());
        assertEquals(View.INVISIBLE, centre.findViewById(R.id.courseLayout).getVisibility());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.timeCounterLayout).getVisibility());
        AppStart.awaitTexts(centre.findViewById(R.id.timeCounterLayout), "01");
        // The countdown reads 01 days and 23 hours, each padded to two digits.
        assertEquals(Arrays.asList("01", "23"), Arrays.asList(text(centre, R.id.startsInDaysTV), text(centre, R.id.startsInHoursTV)));
    }

    @Test
    public void eventParserReadsEachEventAsItsType() {
        // An event of a type the parser does not read, which must parse to null.
        FirebaseDatabase.getInstance().getReference().child("test/unknownEvent").setValue(Collections.singletonMap("type", "CORNER"));
        MatchEventParser parser = new MatchEventParser();
        DataSnapshot events = AppStart.read("details/matches/events/soccer/m1");

        // e1 is a goal with an assist and no penalty.
        GoalEvent assisted = (GoalEvent) parser.parse(events.child("e1"));
        assertEquals(Arrays.asList("e1", "J. Marsh", "T. Okafor", false),
                Arrays.asList(assisted.getId(), assisted.getPlayerName(), assisted.getAssistingPlayerName(), assisted.getPenalty()));
        assertEquals("L. Brandt", ((YellowCardEvent) parser.parse(events.child("e2"))).getPlayerName());
        SubstitutionEvent substitution = (SubstitutionEvent) parser.parse(events.child("e4"));
        assertEquals(Arrays.asList("K. Doyle", "T. Okafor"), Arrays.asList(substitution.getPlayerInName(), substitution.getPlayerOutName()));
        assertTrue(((GoalEvent) parser.parse(events.child("e5"))).getPenalty());
        RedCardEvent red = (RedCardEvent) parser.parse(events.child("e6"));
        // e6 is a red card at 90+2 minutes, given as a second yellow.
        assertEquals(Arrays.asList(90, 2, true), Arrays.asList(red.getTime().getMinutes(), red.getTime().getAdditionalMinutes(), red.isSecondYellow()));
        assertNull(parser.parse(AppStart.read("test/unknownEvent")));
    }

    /**
     * From the app's start: Home's Matches tab, the match at the list position (its home team's abbreviation shows)
     * expanded, then its Match centre button.
     */
    private static Activity openMatchCentre(int position, String homeTeam) {
        Activity home = AppStart.home("fan@example.com", "Secret123");
        RecyclerView matches = home.findViewById(R.id.matchesRV);
        AppStart.awaitTexts(matches, "EVE"); // the season has loaded: the list shows today and the coming matches
        // The view holder exists only once the list has laid out that position, so after scrolling
        // it is polled for up to 3000 ms.
        matches.scrollToPosition(position);
        assertTrue(AppStart.await(() -> matches.findViewHolderForAdapterPosition(position) != null, 3000));
        View match = matches.findViewHolderForAdapterPosition(position).itemView;
        // Confirms the holder shows the expected match before it is tapped.
        AppStart.awaitTexts(match, homeTeam);
        // Tapping the match expands it, which brings up its Match centre button.
        match.findViewById(R.id.matchView).performClick();
        AppStart.awaitTexts(match, "Match centre");
        match.findViewById(R.id.matchCentreBtn).performClick();
        // Waits up to 3000 ms for the activity that the tap starts, which must be the match
        // details screen.
        Activity centre = AppStart.follow(3000);
        assertEquals(MatchDetailsActivity.class, centre.getClass());
        return centre;
    }

    /** The toolbar's title, which shows once the user has scrolled the header away. */
    private static void assertCollapsedTitle(String title, Activity centre) {
        CollapsingToolbarLayout toolbar = centre.findViewById(R.id.collapsingToolbarLayout);
        ((AppBarLayout) centre.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        AppStart.await(() -> title.equals(String.valueOf(toolbar.getTitle())), 3000);
        assertEquals(title, String.valueOf(toolbar.getTitle()));
    }

    /** The texts of each row of the list, scrolled into view one after the other. */
    private static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        // Each row is scrolled into view and the looper idled, because the list only binds rows it
        // has laid out; without this, rows off screen would have no holder.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            rows.add(AppStart.visibleTexts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return rows;
    }

    private static String text(Activity activity, int id) {
        // The view with this id must be a TextView.
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}
