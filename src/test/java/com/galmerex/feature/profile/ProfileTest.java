/*
 * Checks the profile screen reached from Home's drawer button: opening change password, and
 * deactivating the account with the server accepting or refusing the request. profile() logs in
 * and opens the screen, and confirmDeactivation() taps deactivate and confirms in the dialog it
 * shows. Each test then arranges GameServer state and reads the outcome on screen or on the
 * server.
 */
package com.galmerex.feature.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.galmerex.AppStart;
import com.galmerex.feature.authorization.change_password.activity.view.ChangePasswordActivity;
import com.galmerex.feature.authorization.login.activity.view.LoginActivity;
import com.galmerex.feature.profile.activity.view.ProfileActivity;
import com.galmerex.uk.R;

import gameserver.GameServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Profile: reached from Home's drawer. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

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

    private static AppCompatActivity profile() {
        // Each call logs in afresh through AppStart.home, so every test starts from Home.
        Activity home = AppStart.home(EMAIL, PASSWORD);
        home.findViewById(R.id.profileBtn).performClick();
        Activity profile = AppStart.follow(1000);
        assertEquals(ProfileActivity.class, profile.getClass());
        return (AppCompatActivity) profile;
    }

    private static void confirmDeactivation(AppCompatActivity profile) {
        profile.findViewById(R.id.deactivateAccountSBtn).performClick();
        // The short follow gives the confirmation dialog time to appear before it is looked up.
        AppStart.follow(100);
        AppStart.shownDialog(profile).getDialog().findViewById(R.id.positiveBtn).performClick();
    }

    @Test
    public void changePasswordOpensTheChangePasswordScreen() {
        AppCompatActivity profile = profile();

        profile.findViewById(R.id.changePasswordSBtn).performClick();

        assertEquals(ChangePasswordActivity.class, AppStart.follow(500).getClass());
    }

    @Test
    public void confirmedDeactivationLogsOutAndTheAccountCanNoLongerLogIn() {
        AppCompatActivity profile = profile();

        confirmDeactivation(profile);

        // Allows up to 2 s for the app to leave the profile and land on the login screen.
        Activity login = AppStart.follow(2000);
        assertEquals(LoginActivity.class, login.getClass());
        // The server-side session must be gone as well, not only the app's local state.
        assertFalse(GameServer.hasSession(EMAIL));
        ((EditText) login.findViewById(R.id.emailTIET)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.passwordTIET)).setText(PASSWORD);
        // The login button is a compound view, and its inner R.id.button child is the one that
        // takes the click.
        login.findViewById(R.id.loginBtn).findViewById(R.id.button).performClick();
        String refused = login.getString(R.string.error_invalid_email_or_password);
        assertTrue(AppStart.await(() -> AppStart.visibleTexts(login).contains(refused), 3000));
        // follow returning null means no screen opened after the refused login, so the user stays
        // on the login screen.
        assertNull(AppStart.follow(500));
    }

    @Test
    public void deactivationRefusedWithUnauthorizedShowsItsSnackbar() {
        AppCompatActivity profile = profile();
        // Ending the sessions first makes the server turn the deactivation request away as
        // unauthorized, which is the case this snackbar belongs to.
        GameServer.endSessions(EMAIL);

        confirmDeactivation(profile);

        String message = profile.getString(R.string.error_deactivate_account_request_failed);
        assertTrue(AppStart.await(() -> AppStart.visibleTexts(profile).contains(message), 3000));
    }
}
