/*
 * Tests the Login screen opened at the app's start: the first log-in on a device, which shows a
 * welcome screen and then Home; field validation; server refusals; and the links to Register and
 * password reset. GameServer seeds each user. Calling activateUser decides whether a correct
 * log-in goes on or ends on the verify-email screen. Screens are awaited with AppStart.follow, and
 * the start of Home is read from the next started intent.
 */
package com.galmerex.feature.authorization.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.galmerex.AppStart;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailActivity;
import com.galmerex.feature.authorization.forgot_password.activity.view.ForgotPasswordActivity;
import com.galmerex.feature.authorization.register.RegisterActivity;
import com.galmerex.feature.confirm.view.ConfirmActivity;
import com.galmerex.feature.home.activity.view.HomeActivity;
import com.galmerex.ui.view.bottombar.BottomBarTab;
import com.galmerex.uk.R;

import gameserver.GameServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in: the Login screen from the app's start against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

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
    public void firstLoginOnTheDeviceShowsTheWelcomeScreenThenHomeOnTrading() {
        // AppStart.logIn returns the first screen shown after logging in; on a fresh device that
        // is the welcome ConfirmActivity.
        Activity welcome = AppStart.logIn(EMAIL, PASSWORD);
        assertEquals(ConfirmActivity.class, welcome.getClass());
        assertTrue(AppStart.visibleTexts(welcome).contains("Welcome to GalmeRex"));

        welcome.findViewById(R.id.actionBtn).performClick();

        // Home is checked through its intent, whose initialPage extra selects the TRADING tab.
        Intent home = AppStart.nextStarted(5000);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(BottomBarTab.TRADING, home.getSerializableExtra("initialPage"));
    }

    @Test
    public void skippingTheWelcomeScreenAlsoLeadsHome() {
        Activity welcome = AppStart.logIn(EMAIL, PASSWORD);

        // The secondary action skips the welcome screen and also starts Home.
        welcome.findViewById(R.id.secondaryActionBtn).performClick();

        assertEquals(HomeActivity.class.getName(), AppStart.nextStarted(5000).getComponent().getClassName());
    }

    @Test
    public void malformedEmailAndWeakPasswordShowTheirFieldErrorsAndKeepLogInDisabled() {
        Activity login = AppStart.openLogin();

        // The address has nothing after the @, and the password lacks an upper-case letter and a
        // digit. Moving focus back to the e-mail field leaves the password field, so both errors
        // show.
        AppStart.type(login, R.id.emailTIET, "fan@");
        AppStart.type(login, R.id.passwordTIET, "secret");
        login.findViewById(R.id.emailTIET).requestFocus();
        AppStart.follow(100);

        assertEquals("Enter a valid e-mail address", AppStart.fieldError(login, R.id.emailTIL));
        assertEquals("The password needs at least 8 characters, a number, an upper-case and a lower-case letter.",
                AppStart.fieldError(login, R.id.passwordTIL));
        // With either field invalid, the log-in button stays disabled.
        assertFalse(login.findViewById(R.id.loginBtn).findViewById(R.id.button).isEnabled());
    }

    @Test
    public void wrongPasswordShowsTheInvalidEmailOrPasswordSnackbar() {
        // The account is created and activated, so the failure can come only from the password,
        // which differs from PASSWORD in its last digit.
        GameServer.createUser(EMAIL, "fan", PASSWORD);
        GameServer.activateUser(EMAIL);
        Activity login = AppStart.openLogin();

        logIn(login, EMAIL, "Secret124");

        assertTrue(AppStart.await(() -> AppStart.visibleTexts(login).contains("Invalid e-mail or password"), 5000));
    }

    @Test
    public void accountWithUnverifiedEmailGoesToTheVerifyEmailScreen() {
        // The account is not activated, so a correct log-in leads to the verify-email screen
        // instead of Home.
        GameServer.createUser(EMAIL, "fan", PASSWORD);
        Activity login = AppStart.openLogin();

        logIn(login, EMAIL, PASSWORD);

        Activity verify = AppStart.follow(5000);
        assertEquals(VerifyEmailActivity.class, verify.getClass());
        assertTrue(AppStart.visibleTexts(verify).contains("Your account is not verified yet"));
    }

    @Test
    public void createNewAccountOpensRegisterAndForgotPasswordOpensTheResetScreen() {
        AppStart.openLogin().findViewById(R.id.createNewAccountBtn).performClick();
        assertEquals(RegisterActivity.class, AppStart.follow(5000).getClass());

        // Login is opened afresh for the second link.
        AppStart.openLogin().findViewById(R.id.forgotPasswordBtn).performClick();
        assertEquals(ForgotPasswordActivity.class, AppStart.follow(5000).getClass());
    }

    /**
     * Fills both fields and clicks the inner button of the log-in wrapper.
     */
    private static void logIn(Activity login, String email, String password) {
        AppStart.type(login, R.id.emailTIET, email);
        AppStart.type(login, R.id.passwordTIET, password);
        login.findViewById(R.id.loginBtn).findViewById(R.id.button).performClick();
    }
}
