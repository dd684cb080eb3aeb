/*
 * Drives the forgot-password, reset-confirmation and change-password screens with real clicks in
 * Robolectric. AppStart helpers type into fields, wait for the next started activity, and poll for
 * visible texts. GameServer seeds the users and records the mails the tests count. Each test
 * reaches its screen from Login or from Home's Profile, so the navigation between these screens is
 * exercised too. A 5000 ms wait covers a server reply or a screen change, and follow(100), whose
 * result is ignored, is a short settle step before field errors or colours are read.
 */
package com.galmerex.feature.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galmerex.AppStart;
import com.galmerex.feature.authorization.change_password.activity.view.ChangePasswordActivity;
import com.galmerex.feature.authorization.forgot_password.activity.view.ForgotPasswordActivity;
import com.galmerex.feature.authorization.forgot_password.confirm.view.ForgotPasswordConfirmActivity;
import com.galmerex.feature.authorization.login.activity.view.LoginActivity;
import com.galmerex.feature.authorization.register.RegisterActivity;
import com.galmerex.feature.confirm.view.ConfirmActivity;
import com.galmerex.feature.home.activity.view.HomeActivity;
import com.galmerex.uk.R;

import gameserver.GameServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Forgot password with its confirmation, and change password from Profile, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private static final String EMAIL = "fan@example.com";
    private static final String PASSWORD = "Secret123";
    private static final String NEW_PASSWORD = "Striker2018";
    /**
     * The mail GameServer records for a reset request to EMAIL; the tests find it in
     * GameServer.mails() by equals.
     */
    private static final GameServer.Mail RESET_MAIL = new GameServer.Mail(EMAIL, "reset-password");

    @BeforeClass
    public static void startGameServer() {
        GameServer.start();
    }

    @Before
    public void bindGameServer() {
        GameServer.start();
    }

    @Test
    public void requestedResetShowsTheConfirmationAndTheServerSendsTheMail() {
        // Here the account exists; rejectedResetShowsItsSnackbar skips createUser and uses an
        // unknown address, and that request is refused.
        GameServer.createUser(EMAIL, "fan", PASSWORD);
        Activity forgot = openForgotPassword();

        AppStart.type(forgot, R.id.emailTIET, EMAIL);
        // The reset button is a wrapper view; the view that takes the click is its inner
        // R.id.button child. The same pattern is used for the other submit buttons.
        forgot.findViewById(R.id.resetPasswordBtn).findViewById(R.id.button).performClick();

        // Waits up to 5000 ms for the activity the click starts.
        Activity confirmation = AppStart.follow(5000);
        assertEquals(ForgotPasswordConfirmActivity.class, confirmation.getClass());
        assertTrue(AppStart.visibleTexts(confirmation).contains("We have sent a reset link to " + EMAIL));
        assertTrue(GameServer.mails().contains(RESET_MAIL));
    }

    @Test
    public void rejectedResetShowsItsSnackbar() {
        Activity forgot = openForgotPassword();

        AppStart.type(forgot, R.id.emailTIET, "nobody@example.com");
        forgot.findViewById(R.id.resetPasswordBtn).findViewById(R.id.button).performClick();

        // await polls the condition until it holds or 5000 ms pass, and returns whether it held.
        assertTrue(AppStart.await(() -> AppStart.visibleTexts(forgot).contains("The reset e-mail could not be sent"), 5000));
    }

    @Test
    public void malformedOrEmptiedEmailShowsTheFieldErrorAndKeepsResetDisabled() {
        Activity forgot = openForgotPassword();
        EditText email = forgot.findViewById(R.id.emailTIET);

        // While the user is typing, the malformed address shows no error; the error appears only
        // after the field loses focus.
        AppStart.type(forgot, R.id.emailTIET, "fan@");
        AppStart.follow(100);
        assertNull(AppStart.fieldError(forgot, R.id.emailTIL));
        email.clearFocus();
        AppStart.follow(100);
        assertEquals("Enter a valid e-mail address", AppStart.fieldError(forgot, R.id.emailTIL));

        // A valid address clears the error. Emptying the field afterwards brings the same error
        // back, because the field has already been checked once.
        email.setText(EMAIL);
        AppStart.follow(100);
        assertNull(AppStart.fieldError(forgot, R.id.emailTIL));
        email.setText("");
        AppStart.follow(100);
        assertEquals("Enter a valid e-mail address", AppStart.fieldError(forgot, R.id.emailTIL));
        // While the address is invalid, the reset button stays disabled.
        assertFalse(forgot.findViewById(R.id.resetPasswordBtn).findViewById(R.id.button).isEnabled());
    }

    @Test
    public void createNewAccountOnTheResetScreenOpensRegister() {
        openForgotPassword().findViewById(R.id.createNewAccountBtn).performClick();

        assertEquals(RegisterActivity.class, AppStart.follow(5000).getClass());
    }

    @Test
    public void confirmationOpensTheMailAppAndResendsTheMailWithItsDialog() {
        GameServer.createUser(EMAIL, "fan", PASSWORD);
        Activity forgot = openForgotPassword();
        AppStart.type(forgot, R.id.emailTIET, EMAIL);
        forgot.findViewById(R.id.resetPasswordBtn).findViewById(R.id.button).performClick();
        Activity confirmation = AppStart.follow(5000);

        // The primary action opens a mail app. Idling runs the click's queued work, and the intent
        // is then read from the application's list of started activities: ACTION_MAIN with
        // CATEGORY_APP_EMAIL.
        confirmation.findViewById(R.id.actionBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent mailApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, mailApp.getAction());
        assertTrue(mailApp.hasCategory(Intent.CATEGORY_APP_EMAIL));

        // The secondary action resends the mail. The count of two covers the mail from the reset
        // click and the one from the resend.
        confirmation.findViewById(R.id.secondaryActionBtn).performClick();
        assertTrue(AppStart.await(() -> "A reset e-mail has been sent".equals(AppStart.dialogDescription(confirmation)), 5000));
        assertEquals(2, GameServer.mails().stream().filter(RESET_MAIL::equals).count());
    }

    @Test
    public void changedPasswordLeadsBackToProfileAndOnlyTheNewPasswordLogsIn() {
        // AppStart.home takes EMAIL and PASSWORD, and the log-ins at the end of this test reuse
        // the same credentials.
        Activity home = AppStart.home(EMAIL, PASSWORD);
        home.findViewById(R.id.profileBtn).performClick();
        Activity profile = AppStart.follow(5000);
        profile.findViewById(R.id.changePasswordSBtn).performClick();
        Activity change = AppStart.follow(5000);
        assertEquals(ChangePasswordActivity.class, change.getClass());

        changePassword(change, PASSWORD, NEW_PASSWORD);

        Activity changed = AppStart.follow(5000);
        assertEquals(ConfirmActivity.class, changed.getClass());
        assertTrue(AppStart.visibleTexts(changed).contains("Password has been changed"));
        // The change screen has finished by the time the confirmation is up. Its action then
        // finishes only the confirmation, so Profile is still open.
        assertTrue(change.isFinishing());
        changed.findViewById(R.id.actionBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(changed.isFinishing());
        assertFalse(profile.isFinishing());

        // Going back from Profile returns to Home, whose log-out button opens Login.
        AppStart.pressBack(profile);
        home.findViewById(R.id.logOutBtn).performClick();
        Activity login = AppStart.follow(5000);
        assertEquals(LoginActivity.class, login.getClass());
        // The old password is refused with the snackbar; the new one leads to Home, which is
        // checked through the next started intent.
        logIn(login, PASSWORD);
        assertTrue(AppStart.await(() -> AppStart.visibleTexts(login).contains("Invalid e-mail or password"), 5000));
        logIn(login, NEW_PASSWORD);
        assertEquals(HomeActivity.class.getName(), AppStart.nextStarted(5000).getComponent().getClassName());
    }

    @Test
    public void wrongCurrentPasswordShowsItsError() {
        Activity change = openChangePassword();

        // The entered value differs from PASSWORD in its last digit, so the server refuses it and
        // the screen stays open.
        changePassword(change, "Secret124", NEW_PASSWORD);

        assertTrue(AppStart.await(() -> AppStart.visibleTexts(change).contains("The current password is wrong"), 5000));
        assertFalse(change.isFinishing());
    }

    @Test
    public void newPasswordRulesColourTheirIndicatorsAndTheCurrentOneMustBeGiven() {
        Activity change = openChangePassword();
        int valid = RuntimeEnvironment.getApplication().getColor(R.color.valid);
        int error = RuntimeEnvironment.getApplication().getColor(R.color.error);

        // STRIKER has seven upper-case letters, no digit and no lower-case letter, so only the
        // upper-case indicator shows the valid colour.
        AppStart.type(change, R.id.passwordTIET, "STRIKER");
        AppStart.type(change, R.id.repeatPasswordTIET, "STRIKER");
        AppStart.follow(100);
        assertEquals(error, textColor(change, R.id.charactersValidationTV));
        assertEquals(error, textColor(change, R.id.numberValidationTV));
        assertEquals(valid, textColor(change, R.id.upperCaseValidationTV));
        assertEquals(error, textColor(change, R.id.lowerCaseValidationTV));

        AppStart.type(change, R.id.passwordTIET, NEW_PASSWORD);
        // The repeat field gets an extra trailing character, and the current-password field is
        // emptied. Focus then moves to the new-password field, so the other fields are left; as
        // the e-mail test above shows, field errors wait for that.
        AppStart.type(change, R.id.repeatPasswordTIET, NEW_PASSWORD + "!");
        AppStart.type(change, R.id.currentPasswordTIET, "");
        change.findViewById(R.id.passwordTIET).requestFocus();
        AppStart.follow(100);
        // NEW_PASSWORD has eleven characters, digits and lower-case letters, so these indicators
        // turn to the valid colour.
        assertEquals(valid, textColor(change, R.id.charactersValidationTV));
        assertEquals(valid, textColor(change, R.id.numberValidationTV));
        assertEquals(valid, textColor(change, R.id.lowerCaseValidationTV));
        assertEquals("The passwords don't match.", AppStart.fieldError(change, R.id.repeatPasswordTIL));
        assertEquals("The current password cannot be empty", AppStart.fieldError(change, R.id.currentPasswordTIL));
        // The save button stays disabled while the field errors above are shown.
        assertFalse(change.findViewById(R.id.saveChangesPB).findViewById(R.id.button).isEnabled());
    }

    @Test
    public void forgotPasswordOnTheChangeScreenOpensTheResetScreen() {
        openChangePassword().findViewById(R.id.forgotPasswordBtn).performClick();

        assertEquals(ForgotPasswordActivity.class, AppStart.follow(5000).getClass());
    }

    /**
     * Reaches the reset screen through Login's forgot-password link.
     */
    private static Activity openForgotPassword() {
        AppStart.openLogin().findViewById(R.id.forgotPasswordBtn).performClick();
        return AppStart.follow(5000);
    }

    /**
     * Goes from Home to Profile and then to the change-password screen, waiting for each screen to
     * start.
     */
    private static Activity openChangePassword() {
        AppStart.home(EMAIL, PASSWORD).findViewById(R.id.profileBtn).performClick();
        AppStart.follow(5000).findViewById(R.id.changePasswordSBtn).performClick();
        return AppStart.follow(5000);
    }

    /**
     * Both new-password fields get the same value, so the mismatch rule never fails here and only
     * the current password decides the outcome.
     */
    private static void changePassword(Activity change, String currentPassword, String newPassword) {
        AppStart.type(change, R.id.currentPasswordTIET, currentPassword);
        AppStart.type(change, R.id.passwordTIET, newPassword);
        AppStart.type(change, R.id.repeatPasswordTIET, newPassword);
        change.findViewById(R.id.saveChangesPB).findViewById(R.id.button).performClick();
    }

    private static void logIn(Activity login, String password) {
        AppStart.type(login, R.id.emailTIET, EMAIL);
        AppStart.type(login, R.id.passwordTIET, password);
        login.findViewById(R.id.loginBtn).findViewById(R.id.button).performClick();
    }

    /**
     * Returns the colour currently drawn, for comparison with the valid and error colour
     * resources.
     */
    private static int textColor(Activity activity, int textViewId) {
        return ((TextView) activity.findViewById(textViewId)).getCurrentTextColor();
    }
}
