package com.galmerex.feature.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.galmerex.AppStart;
import com.galmerex.feature.help.activity.view.HelpActivity;
import com.galmerex.feature.home.activity.view.HomeActivity;
import com.galmerex.feature.home.HomeTest;
import com.galmerex.ui.view.bottombar.BottomBarTab;
import com.galmerex.uk.R;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import gameserver.GameServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Help: reached from Home's drawer. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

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

    private static AppCompatActivity help() {
        return help(AppStart.home(EMAIL, PASSWORD));
    }

    private static AppCompatActivity help(Activity home) {
        home.findViewById(R.id.helpBtn).performClick();
        // The click must start HelpActivity; the cast below relies on this check.
        Activity help = AppStart.follow(1000);
        assertEquals(HelpActivity.class, help.getClass());
        return (AppCompatActivity) help;
    }

    @Test
    public void faqOpensTheGuideInACustomTabOrTellsThatNoBrowserIsThere() throws Exception {
        AppCompatActivity help = help();

        // No activity resolves an https VIEW intent yet, so the click shows the missing-browser
        // dialog instead of starting anything.
        help.findViewById(R.id.faqSBtn).performClick();
        AppStart.follow(200);
        assertEquals(help.getString(R.string.desc_dialog_missing_browser),
                ((TextView) AppStart.shownDialog(help).getDialog().findViewById(R.id.descriptionTV)).getText().toString());

        // Registering an activity with an https VIEW filter lets the same button resolve a browser
        // and start the guide.
        ComponentName browser = new ComponentName("org.browser", "org.browser.Browser");
        IntentFilter webPages = new IntentFilter(Intent.ACTION_VIEW);
        webPages.addCategory(Intent.CATEGORY_DEFAULT);
        webPages.addDataScheme("https");
        shadowOf(help.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(help.getPackageManager()).addIntentFilterForActivity(browser, webPages);
        help.findViewById(R.id.faqSBtn).performClick();
        // Idling lets the click's started intent be recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent tab = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(help.getString(R.string.url_zendesk_guide), tab.getDataString());
    }

    @Test
    public void liveChatOpensTheChatScreen() {
        AppCompatActivity help = help();

        help.findViewById(R.id.chatSBtn).performClick();

        assertEquals(ZopimChatActivity.class, AppStart.follow(500).getClass());
    }

    @Test
    public void startGuideShowsTheTutorialAgainOnHomesTrading() {
        // The tutorial is skipped in a first session, and the relaunched Home must show no dialog.
        // This means the dialog asserted at the end can only come from the start-guide button.
        HomeTest.skipTutorial(AppStart.home(EMAIL, PASSWORD));
        AppStart.launch();
        AppCompatActivity home = (AppCompatActivity) AppStart.follow(5000);
        assertNull(AppStart.shownDialog(home)); // skipped: not shown again
        AppCompatActivity help = help(home);

        help.findViewById(R.id.startGuideSBtn).performClick();
        AppCompatActivity again = (AppCompatActivity) AppStart.follow(1000);

        assertEquals(HomeActivity.class, again.getClass());
        // Start guide lands on the Trading tab with the tutorial dialog shown again.
        assertEquals(BottomBarTab.TRADING.getPosition(), ((ViewPager) again.findViewById(R.id.viewPager)).getCurrentItem());
        assertNotNull(AppStart.shownDialog(again));
    }
}
