/*
 * Tests Register, opened from Login's create-account link, and the verify-email screen, opened by
 * logging in with an account that is not activated. Each registration fills all five fields, ticks
 * the terms box and submits. The tests then check the next screen, the mails GameServer records,
 * and server conflicts that come back as field errors. Accepting the terms is delivered by hand:
 * the result the Terms screen set is passed to Register's shadow through receiveResult, together
 * with the intent Register started.
 */
package com.galmerex.feature.authorization.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galmerex.AppStart;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailActivity;
import com.galmerex.feature.authorization.register.terms_and_conditions.view.TermsAndConditionsActivity;
import com.galmerex.uk.R;

import gameserver.GameServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Register with terms and conditions, and verify e-mail: reached from Login's links against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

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
    public void registeringLeadsToVerifyEmailForThatAddress() {
        Activity register = openRegister();

        fill(register, EMAIL, "fan", PASSWORD);
        // Ticks the terms box before submitting through the inner button of the register wrapper.
        register.findViewById(R.id.termsCB).performClick();
        register.findViewById(R.id.registerPB).findViewById(R.id.button).performClick();

        Activity verify = AppStart.follow(5000);
        assertEquals(VerifyEmailActivity.class, verify.getClass());
        assertTrue(AppStart.visibleTexts(verify).contains("Verify your e-mail address"));
        // The verify screen receives the registered address in its emailArg extra.
        assertEquals(EMAIL, verify.getIntent().getStringExtra("emailArg"));
        // The first mail GameServer lists is the verification mail to EMAIL.
        assertEquals(new GameServer.Mail(EMAIL, "verify-email"), GameServer.mails().get(0));
    }

    @Test
    public void termsOpenedFromRegisterAndAcceptedTickTheAcceptanceBox() {
        Activity register = openRegister();
        TextView termsLink = register.findViewById(R.id.termsTV);

        ((Spanned) termsLink.getText()).getSpans(0, termsLink.length(), ClickableSpan.class)[0].onClick(termsLink);
        // Clicking the first clickable span in the terms text starts the Terms screen for a
        // result.
        Activity terms = AppStart.follow(5000);
        // Kept so that receiveResult can match the result to the request Register made.
        Intent termsIntent = shadowOf(register).getNextStartedActivityForResult().intent;
        assertEquals(TermsAndConditionsActivity.class, terms.getClass());
        // Accepting the terms finishes the Terms screen. Its result code and intent are then
        // handed back to Register, and idling lets Register act on them.
        terms.findViewById(R.id.acceptBtn).performClick();
        AppStart.follow(100);
        assertTrue(terms.isFinishing());
        shadowOf(register).receiveResult(termsIntent, shadowOf(terms).getResultCode(), shadowOf(terms).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(((CheckBox) register.findViewById(R.id.termsCB)).isChecked());
    }

    @Test
    public void takenEmailAndUsernameComeBackAsFieldErrorsUntilChanged() {
        // An account that already uses both EMAIL and the username fan makes the server report
        // both as taken.
        GameServer.createUser(EMAIL, "fan", PASSWORD);
        Activity register = openRegister();

        fill(register, EMAIL, "fan", PASSWORD);
        register.findViewById(R.id.termsCB).performClick();
        register.findViewById(R.id.registerPB).findViewById(R.id.button).performClick();

        // The username error is awaited first; once it is shown, the e-mail error is expected to
        // be there as well.
        assertTrue(AppStart.await(() -> "This username is already taken".equals(AppStart.fieldError(register, R.id.usernameTIL)), 5000));
        assertEquals("This e-mail is already taken", AppStart.fieldError(register, R.id.emailTIL));
        // Changing the username clears only that field's error.
        AppStart.type(register, R.id.usernameTIET, "fan2");
        AppStart.follow(100);
        assertNull(AppStart.fieldError(register, R.id.usernameTIL));
    }

    @Test
    public void usernameRulesShowTheirErrorsOnceTheFieldIsLeft() {
        Activity register = openRegister();

        // "fa" has two characters, but no error shows while the field is being typed. Typing into
        // the password field leaves the username field and brings the error.
        AppStart.type(register, R.id.usernameTIET, "fa");
        AppStart.follow(100);
        assertNull(AppStart.fieldError(register, R.id.usernameTIL));
        AppStart.type(register, R.id.passwordTIET, "");
        AppStart.follow(100);
        assertEquals("The username must be 3–20 characters long", AppStart.fieldError(register, R.id.usernameTIL));

        // Each row pairs a username with its expected error, or with null when it is valid.
        // a_very_long_username_1 has 22 characters, two over the limit, and fan.club-2018 mixes a
        // dot, a dash and digits and passes.
        String[][] cases = {
                {"fan club", "The username can only contain letters, numbers, dots, dashes and underscores…"},
                {"_fan", "The username must start with a letter or a number"},
                {"fan_", "The username must end with a letter or a number"},
                {"a_very_long_username_1", "The username must be 3–20 characters long"},
                {"fan.club-2018", null},
        };
        // The username is passed as the assertion message, so a failure names its case.
        for (String[] usernameAndError : cases) {
            AppStart.type(register, R.id.usernameTIET, usernameAndError[0]);
            AppStart.follow(100);
            assertEquals(usernameAndError[0], usernameAndError[1], AppStart.fieldError(register, R.id.usernameTIL));
        }
    }

    @Test
    public void passwordRulesColourTheirIndicatorsAndTheRepeatMustMatch() {
        Activity register = openRegister();
        int valid = RuntimeEnvironment.getApplication().getColor(R.color.valid);
        int error = RuntimeEnvironment.getApplication().getColor(R.color.error);

        // "goal" has only lower-case letters, so only the lower-case indicator shows the valid
        // colour.
        AppStart.type(register, R.id.passwordTIET, "goal");
        AppStart.type(register, R.id.repeatPasswordTIET, "goal");
        AppStart.follow(100);
        assertEquals(error, textColor(register, R.id.charactersValidationTV));
        assertEquals(error, textColor(register, R.id.numberValidationTV));
        assertEquals(error, textColor(register, R.id.upperCaseValidationTV));
        assertEquals(valid, textColor(register, R.id.lowerCaseValidationTV));

        // Goal2018 meets every rule, and the repeat differs from it in the last digit. Emptying
        // the e-mail field leaves the repeat field, so the mismatch error shows.
        AppStart.type(register, R.id.passwordTIET, "Goal2018");
        AppStart.type(register, R.id.repeatPasswordTIET, "Goal2019");
        AppStart.type(register, R.id.emailTIET, "");
        AppStart.follow(100);
        assertEquals(valid, textColor(register, R.id.charactersValidationTV));
        assertEquals(valid, textColor(register, R.id.numberValidationTV));
        assertEquals(valid, textColor(register, R.id.upperCaseValidationTV));
        assertEquals("The passwords don't match.", AppStart.fieldError(register, R.id.repeatPasswordTIL));
    }

    @Test
    public void verifyEmailOpensTheMailAppAndResendsTheMailWithItsDialog() {
        // The account exists but is not activated, which is what sends the log-in to the verify
        // screen.
        GameServer.createUser(EMAIL, "fan", PASSWORD);
        Activity verify = openVerifyEmail();

        // The primary action opens a mail app, read from the application's started activities
        // after idling.
        verify.findViewById(R.id.actionBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent mailApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, mailApp.getAction());
        assertTrue(mailApp.hasCategory(Intent.CATEGORY_APP_EMAIL));

        // After the resend, GameServer holds two verification mails to EMAIL, found by equals on
        // Mail.
        verify.findViewById(R.id.secondaryActionBtn).performClick();
        assertTrue(AppStart.await(() -> "A verification e-mail has been sent".equals(AppStart.dialogDescription(verify)), 5000));
        assertEquals(2, GameServer.mails().stream().filter(new GameServer.Mail(EMAIL, "verify-email")::equals).count());
    }

    @Test
    public void rejectedResendShowsItsSnackbar() {
        GameServer.createUser(EMAIL, "fan", PASSWORD);
        Activity verify = openVerifyEmail();
        // Activating the account after the verify screen is open makes the server refuse the
        // resend: the snackbar shows and no dialog opens.
        GameServer.activateUser(EMAIL);

        verify.findViewById(R.id.secondaryActionBtn).performClick();

        assertTrue(AppStart.await(() -> AppStart.visibleTexts(verify).contains("The verification e-mail could not be sent"), 5000));
        assertNull(AppStart.dialogDescription(verify));
    }

    /**
     * Reaches Register through Login's create-account link.
     */
    private static Activity openRegister() {
        AppStart.openLogin().findViewById(R.id.createNewAccountBtn).performClick();
        return AppStart.follow(5000);
    }

    /** The verify-e-mail screen a login with the not yet activated account leads to. */
    private static Activity openVerifyEmail() {
        Activity login = AppStart.openLogin();
        AppStart.type(login, R.id.emailTIET, EMAIL);
        AppStart.type(login, R.id.passwordTIET, PASSWORD);
        login.findViewById(R.id.loginBtn).findViewById(R.id.button).performClick();
        return AppStart.follow(5000);
    }

    /**
     * Puts the address in both e-mail fields and the password in both password fields, so the
     * confirmation rules pass.
     */
    private static void fill(Activity register, String email, String username, String password) {
        AppStart.type(register, R.id.emailTIET, email);
        AppStart.type(register, R.id.emailConfirmTIET, email);
        AppStart.type(register, R.id.usernameTIET, username);
        AppStart.type(register, R.id.passwordTIET, password);
        AppStart.type(register, R.id.repeatPasswordTIET, password);
    }

    /**
     * Returns the colour currently drawn, for comparison with the valid and error colour
     * resources.
     */
    private static int textColor(Activity activity, int textViewId) {
        return ((TextView) activity.findViewById(textViewId)).getCurrentTextColor();
    }
}
