/*
 * Checks where the launcher sends the user on start, driving the app through AppStart under
 * Robolectric against GameServer. With no session it opens login. With a stored session it opens
 * Home on the Matches tab, and it still does once GameServer has expired the access token. An API
 * status of maintenanceShutdown ends on a blocking ConfirmActivity. A connectivity broadcast with
 * no active network shows the no-network bar on the login screen.
 */
package com.galmerex.feature.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.galmerex.AppStart;
import com.galmerex.feature.authorization.login.activity.view.LoginActivity;
import com.galmerex.feature.confirm.view.ConfirmActivity;
import com.galmerex.feature.home.activity.view.HomeActivity;
import com.galmerex.ui.view.bottombar.BottomBarTab;

import gameserver.GameServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: application, component, startup work and the launcher's routing, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Credentials for the tests that log in before launching.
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
    public void withoutSessionTheLauncherOpensLogin() {
        // No logIn call comes before launch here, so no session is stored.
        AppStart.launch();

        assertEquals(LoginActivity.class, AppStart.follow(5000).getClass());
    }

    @Test
    public void storedSessionOfActivatedUserOpensHomeOnMatchesAfterTheProfileCheck() {
        // logIn stores the session that launch then finds.
        AppStart.logIn(EMAIL, PASSWORD);

        AppStart.launch();

        Activity home = AppStart.follow(5000);
        assertEquals(HomeActivity.class, home.getClass());
        // Home learns its start page from the initialPage extra, which must be the MATCHES tab.
        assertEquals(BottomBarTab.MATCHES, home.getIntent().getSerializableExtra("initialPage"));
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheProfileCheckRetriedWithTheNewOne() {
        AppStart.logIn(EMAIL, PASSWORD);
        // The token is expired after login, so Home can only be reached if the profile check
        // passes again with a refreshed token.
        GameServer.expireAccessToken(EMAIL);

        AppStart.launch();

        assertEquals(HomeActivity.class, AppStart.follow(5000).getClass());
    }

    @Test
    public void maintenanceShutdownShowsTheBlockingConfirmScreen() {
        AppStart.follow(1000); // the start's own status check answers first (upToDate)
        GameServer.setApiStatus("maintenanceShutdown"); // config/statusCheckRequired makes the app ask again

        // This follow, made after the status change, picks up the screen that the second status
        // check opens.
        Activity screen = AppStart.follow(5000);

        assertEquals(ConfirmActivity.class, screen.getClass());
        assertTrue(AppStart.visibleTexts(screen).contains("Server under maintenance"));
    }

    @Test
    public void losingConnectivityShowsTheNoNetworkBar() {
        AppStart.launch();
        Activity login = AppStart.follow(5000);
        Context app = RuntimeEnvironment.getApplication();
        // Clearing the active network through the ConnectivityManager shadow makes the app find no
        // connection when it next looks.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        // The broadcast is what prompts the app to look; changing the shadow sends nothing by
        // itself.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Half a second lets the receiver run and the bar appear.
        AppStart.follow(500);

        assertTrue(AppStart.visibleTexts(login).contains("No network connection…"));
    }
}
