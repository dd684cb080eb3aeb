/*
 * Drives a logged-in user's Home activity through AppStart and checks it end to end: switching
 * bottom bar tabs, the navigation drawer and the web pages it opens, logging out, the wallet
 * overview panel, and the first-run tutorial. Each test starts from AppStart.home with the same
 * credentials. After each click it calls AppStart.follow, which waits and returns an activity that
 * the test then checks. GameServer is started once before the class and again before each test.
 * The log-out and tutorial tests call AppStart.launch afterwards to check what a restart keeps.
 * Private helpers at the end open the drawer and find views by id or by visible text.
 */
package com.galmerex.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galmerex.AppStart;
import com.galmerex.feature.authorization.login.activity.view.LoginActivity;
import com.galmerex.feature.common.web_view.activity.view.WebViewActivity;
import com.galmerex.feature.home.activity.view.HomeActivity;
import com.galmerex.ui.view.bottombar.BottomBarTab;
import com.galmerex.uk.R;

import gameserver.GameServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Home shell reached from the app's start by a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Credentials passed to AppStart.home by every test; the drawer test expects this e-mail and
     * the user name fan.
     */
    private static final String EMAIL = "fan@example.com";
    private static final String PASSWORD = "Secret123";

    @BeforeClass
    public static void startGameServer() {
        GameServer.start();
    }

    @Before
    public void bindGameServer() {
        GameServer.start();
    }

    @Test
    public void bottomBarSwitchesTheTabsFromTheLaunchersMatchesPage() {
        // Home must open on the Matches tab before any tab is switched.
        Activity home = AppStart.home(EMAIL, PASSWORD);
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertEquals(BottomBarTab.MATCHES.getPosition(), pager.getCurrentItem());

        // The tab is found by its label text rather than its id, and follow(100) gives the pager
        // time to switch before the position is read.
        clickText(home.findViewById(R.id.bottomBar), "Ranking");
        AppStart.follow(100);

        assertEquals(BottomBarTab.RANKING.getPosition(), pager.getCurrentItem());
    }

    @Test
    public void drawerShowsTheUserAndOpensEachWebPageWithItsTitleAndUrl() {
        Activity home = AppStart.home(EMAIL, PASSWORD);
        openDrawer(home);
        assertEquals("fan", text(home.getWindow().getDecorView(), R.id.usernameTV));
        assertEquals(EMAIL, text(home.getWindow().getDecorView(), R.id.userEmailTV));
        // Parallel arrays: index i pairs a drawer button with the page title and the URL string
        // resource it must open.
        int[] buttons = {R.id.howToPlayBtn, R.id.termsOfServiceBtn, R.id.privacyPolicyBtn};
        String[] titles = {"How to play", "Terms of service", "Privacy policy"};
        int[] urls = {R.string.url_how_to_play, R.string.url_terms_and_conditions, R.string.url_privacy_policy};

        for (int i = 0; i < buttons.length; i++) {
            // Reopened on every round, because the previous click left Home for a web page.
            openDrawer(home);
            home.findViewById(buttons[i]).performClick();
            Activity page = AppStart.follow(1000);

            assertEquals(WebViewActivity.class, page.getClass());
            assertTrue(AppStart.visibleTexts(page).contains(titles[i]));
            WebView webView = page.findViewById(R.id.webView);
            // The shadow WebView records the last URL it loaded, which is compared with the string
            // resource resolved through Home.
            assertEquals(home.getString(urls[i]), shadowOf(webView).getLastLoadedUrl());
        }
    }

    @Test
    public void logOutSignsOutClearsTheSessionTellsTheServerAndShowsLogin() {
        Activity home = AppStart.home(EMAIL, PASSWORD);

        home.findViewById(R.id.logOutBtn).performClick();

        // After log-out the app lands on Login and the server no longer holds a session for this
        // user.
        assertEquals(LoginActivity.class, AppStart.follow(2000).getClass());
        assertFalse(GameServer.hasSession(EMAIL));
        // A fresh launch must still end on Login, so nothing kept on the device lets the user back
        // in.
        AppStart.launch();
        assertEquals(LoginActivity.class, AppStart.follow(5000).getClass());
    }

    @Test
    public void walletItemSlidesTheWalletOverviewInAndTheOverlayOrBackClosesIt() {
        Activity home = AppStart.home(EMAIL, PASSWORD);
        // Otherwise the tutorial's welcome dialog would still be up during the wallet steps.
        skipTutorial(home);
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        ViewGroup overview = home.findViewById(R.id.overviewContainer);
        View overlay = home.findViewById(R.id.overviewBackground);

        toolbar.getMenu().performIdentifierAction(R.id.wallet, 0);
        // The overview fills in asynchronously, so the test waits up to 3000 ms for the €1,000.00
        // equity before reading the other fields: all of it available, with nothing invested and
        // no profit.
        assertTrue(AppStart.await(() -> "€1,000.00".equals(text(overview, R.id.equityPV)), 3000));
        assertEquals("€1,000.00", text(overview, R.id.availablePV));
        assertEquals("€0.00", text(overview, R.id.investedPV));
        assertEquals("€0.00", text(overview, R.id.profitPV));
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // Tapping the overlay empties the overview container and leaves the overlay INVISIBLE
        // rather than GONE.
        overlay.performClick();
        AppStart.follow(500);
        assertEquals(0, overview.getChildCount());
        assertEquals(View.INVISIBLE, overlay.getVisibility());

        toolbar.getMenu().performIdentifierAction(R.id.wallet, 0);
        AppStart.follow(500);
        assertTrue(overview.getChildCount() > 0);
        // Back closes the open panel instead of leaving Home, so the activity must not be
        // finishing.
        home.onBackPressed();
        AppStart.follow(500);
        assertEquals(0, overview.getChildCount());
        assertFalse(home.isFinishing());
    }

    @Test
    public void firstRunTutorialWalksThroughTheTabsOnceAndIsThenStored() {
        AppCompatActivity home = (AppCompatActivity) AppStart.home(EMAIL, PASSWORD);
        // shownDialog returns the dialog fragment on screen, here the welcome dialog; later a null
        // result means no dialog is shown.
        DialogFragment welcome = AppStart.shownDialog(home);
        assertEquals(home.getString(R.string.desc_dialog_tutorial), text(welcome.getDialog().getWindow().getDecorView(), R.id.descriptionTV));

        welcome.getDialog().findViewById(R.id.positiveBtn).performClick();
        AppStart.follow(100);
        ViewPager pager = home.findViewById(R.id.viewPager);
        // Each step must show the tab whose position matches the enum's declared order, and Next
        // moves to the following step.
        for (BottomBarTab tab : BottomBarTab.values()) {
            assertEquals(tab.getPosition(), pager.getCurrentItem());
            home.getWindow().getDecorView().findViewById(R.id.nextBtn).performClick();
            AppStart.follow(100);
        }
        // After the last tab, the tutorial opens the wallet overview as a step of its own.
        assertTrue(((ViewGroup) home.findViewById(R.id.overviewContainer)).getChildCount() > 0); // the wallet step
        home.getWindow().getDecorView().findViewById(R.id.nextBtn).performClick();
        AppStart.follow(500);
        // The final Next ends the tutorial: no Next button is left in the window and the pager
        // rests on Trading.
        assertNull(home.getWindow().getDecorView().findViewById(R.id.nextBtn));
        assertEquals(BottomBarTab.TRADING.getPosition(), pager.getCurrentItem());

        // A restart goes straight to Home with no welcome dialog, which shows that completing the
        // tutorial was stored.
        AppStart.launch();
        AppCompatActivity again = (AppCompatActivity) AppStart.follow(5000);
        assertEquals(HomeActivity.class, again.getClass());
        assertNull(AppStart.shownDialog(again));
    }

    /** The user skips the first-run tutorial's welcome dialog. */
    public static void skipTutorial(Activity home) {
        // Cast needed because shownDialog takes a FragmentActivity; the negative button declines
        // the tutorial.
        AppStart.shownDialog((FragmentActivity) home).getDialog().findViewById(R.id.negativeBtn).performClick();
        AppStart.follow(100);
    }

    /** The user taps the toolbar's drawer button (the drawer slides in as it is drawn, which Robolectric does not do). */
    private static void openDrawer(Activity home) {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The navigation button is found as an ImageButton child of the toolbar rather than by id,
        // and every such child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        AppStart.follow(100);
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // Returns null when the id is not in the tree, so callers can compare against an absent
        // view as well as a text.
        return view == null ? null : view.getText().toString();
    }

    /** Clicks the clickable view holding the text, as a user's tap on it does. */
    private static void clickText(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * Depth-first search in child order: the first TextView whose text equals text exactly is
     * returned, or null if none matches; contentEquals compares CharSequence content, so styled
     * text matches too.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
