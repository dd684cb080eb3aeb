package com.galmerex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.core.executor.ArchTaskExecutor;
import android.arch.core.executor.DefaultTaskExecutor;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galmerex.feature.authorization.login.activity.view.LoginActivity;
import com.galmerex.uk.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import gameserver.GameServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command (README): {@code mvn -B -q test -Dtest=AppStart}. Starts the app under Robolectric as Android
 * does (the manifest's application, then the launcher intent resolved through the package manager) against the
 * game-server stand-in, follows the activities the app starts and prints the screen it reaches with its visible
 * texts. Its name is outside Surefire's default includes, so {@code mvn test} does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** How long the app may stay quiet (no activity started) before the current screen counts as reached. */
    static final long QUIET_MILLIS = 3000;

    /** The controllers of the activities started, which drive their lifecycle. */
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new WeakHashMap<>();

    @BeforeClass
    public static void startGameServer() {
        GameServer.start();
    }

    @Test
    public void start() {
        GameServer.start(); // binds the stand-in to the app's Firebase database and loads its football data
        // Collects screen class names joined by " -> ", from the launcher activity to the one
        // where the app went quiet.
        StringBuilder path = new StringBuilder();
        Activity screen = launch();
        path.append(screen.getClass().getSimpleName());
        // Ends when follow finds no new activity within QUIET_MILLIS, or one outside the app.
        for (Activity next = follow(QUIET_MILLIS); next != null; next = follow(QUIET_MILLIS)) {
            screen = next;
            path.append(" -> ").append(screen.getClass().getSimpleName());
        }
        System.out.println("Started: " + path);
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : visibleTexts(screen)) {
            System.out.println("  " + text);
        }
    }

    /**
     * LiveData's posts to the main thread. One that the app's background work makes after its test has ended would run
     * while Robolectric sets up the next test, on no app: it is dropped.
     */
    private static final DefaultTaskExecutor POSTS = new DefaultTaskExecutor() {
        @Override
        public void postToMainThread(Runnable runnable) {
            super.postToMainThread(() -> {
                if (RuntimeEnvironment.getActivityThread() != null) runnable.run();
            });
        }
    };

    /**
     * Starts the activity the package manager resolves for the MAIN/LAUNCHER intent of the app's package. The device
     * is online: as Android's connectivity service does, a sticky CONNECTIVITY_ACTION reaches each receiver the app
     * registers for it.
     */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Set before anything starts, so the app's LiveData posts go through POSTS from the first
        // one.
        ArchTaskExecutor.getInstance().setDelegate(POSTS);
        // Sticky, so receivers that register later still get this broadcast when they register. It
        // is sent before the activity starts.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // A null here means the package has no launcher activity, and the next line throws
        // NullPointerException.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        // The explicit class tells start() which activity to build.
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        return start(intent);
    }

    /**
     * Runs the main looper (and lets background work finish) until the app starts an activity, then starts that one
     * as Android would; returns null if the app starts none within {@code timeoutMillis}, or an activity outside the app.
     */
    public static Activity follow(long timeoutMillis) {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            // idleFor advances the looper clock by 20 ms, while the real sleep below gives
            // background threads time. The timeout is counted in wall-clock time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Takes the intent off Robolectric's queue, so it is not seen twice.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                ResolveInfo target = app.getPackageManager().resolveActivity(next, 0);
                // An activity outside the app ends the chain with null; its intent is already
                // consumed.
                if (target == null) return null;
                next.setClassName(target.activityInfo.packageName, target.activityInfo.name);
                return start(next);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /**
     * A user the stand-in registers and activates logs in on the Login screen reached from the app's start, which
     * stores the session; returns the screen the login leads to.
     */
    public static Activity logIn(String email, String password) {
        // The username is the part of the email before the first '@'. An email without '@' throws
        // StringIndexOutOfBoundsException.
        GameServer.createUser(email, email.substring(0, email.indexOf('@')), password);
        GameServer.activateUser(email);
        Activity login = openLogin();
        ((EditText) login.findViewById(R.id.emailTIET)).setText(email);
        ((EditText) login.findViewById(R.id.passwordTIET)).setText(password);
        // The click goes to the view with id button inside loginBtn, not to loginBtn itself.
        login.findViewById(R.id.loginBtn).findViewById(R.id.button).performClick();
        return follow(5000);
    }

    /** The Login screen the app's start leads to without a stored session. */
    public static Activity openLogin() {
        Activity login = launch();
        // A launch that shows another screen first is followed for up to 5 s.
        return login instanceof LoginActivity ? login : follow(5000);
    }

    /**
     * Runs the main looper (and lets background work run) until the app starts an activity and returns its intent
     * without starting it (for a last step whose screen the test does not go on with); null if none within the time.
     */
    public static Intent nextStarted(long timeoutMillis) {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand the intent out.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMillis);
        return next[0];
    }

    /** A user of the stand-in logs in (see {@link #logIn}) and starts the app again: the launcher opens Home on its own. */
    public static Activity home(String email, String password) {
        logIn(email, password);
        // The second launch starts from the session stored by the login.
        launch();
        return follow(5000);
    }

    /**
     * Runs the main looper (and lets background work run) until the condition holds; returns whether it came to
     * hold within {@code timeoutMillis}.
     */
    public static boolean await(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        // The condition is checked before the clock, so it returns true at once if the condition
        // already holds, even with a zero timeout. It returns false only after the time has
        // passed.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /** Waits as {@link #await} does (up to 5 s) until the view's tree shows the texts; fails if it does not. */
    public static void awaitTexts(View root, String... texts) {
        if (!await(() -> visibleTexts(root).containsAll(Arrays.asList(texts)), 5000)) {
            throw new AssertionError("Not shown: " + Arrays.asList(texts) + " in " + visibleTexts(root));
        }
    }

    /** The user presses Back: the activity handles it and, if it finishes, is paused, stopped and destroyed. */
    public static void pressBack(Activity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Only activities started through start() have a controller. For any other finishing
        // activity, remove returns null and this line throws NullPointerException.
        if (activity.isFinishing()) CONTROLLERS.remove(activity).pause().stop().destroy();
    }

    /** The dialog the activity or one of its fragments shows, or null. */
    public static DialogFragment shownDialog(FragmentActivity activity) {
        return shownDialog(activity.getSupportFragmentManager());
    }

    /** The user types into a field of the screen (which takes the focus first, as a tap on it gives). */
    public static void type(Activity activity, int fieldId, String text) {
        EditText field = activity.findViewById(fieldId);
        field.requestFocus();
        // setText also fires the field's TextWatchers, as typing would.
        field.setText(text);
    }

    /** The error the field's TextInputLayout shows, or null. */
    public static String fieldError(Activity activity, int layoutId) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    /** What the app's Firebase database holds at the path, as a listener of it first sees it. */
    public static DataSnapshot read(String path) {
        DataSnapshot[] snapshot = new DataSnapshot[1];
        ValueEventListener reader = FirebaseDatabase.getInstance().getReference().child(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot data) {
                snapshot[0] = data;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Fails if no snapshot arrives within 3 s. The listener is removed after the first
        // snapshot.
        assertTrue(AppStart.await(() -> snapshot[0] != null, 3000));
        FirebaseDatabase.getInstance().getReference().child(path).removeEventListener(reader);
        return snapshot[0];
    }

    /** The description of the dialog the screen shows, or null. */
    public static String dialogDescription(Activity activity) {
        DialogFragment dialog = shownDialog((FragmentActivity) activity);
        // The dialog's layout must hold a TextView with id descriptionTV.
        return dialog == null ? null : ((TextView) dialog.getDialog().findViewById(R.id.descriptionTV)).getText().toString();
    }

    private static DialogFragment shownDialog(FragmentManager manager) {
        // Fragments are checked in order, each before its own children. Only added fragments are
        // searched inside.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return (DialogFragment) fragment;
            }
            DialogFragment inner = fragment.isAdded() ? shownDialog(fragment.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> activityClass =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start and resume and makes the activity visible before it is
            // returned.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent).setup();
            // The controller is kept so pressBack can finish the lifecycle.
            CONTROLLERS.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the text shown in the view's tree: the click lands on the nearest clickable view around it. */
    public static void tap(View root, String text) {
        View view = viewWithText(root, text);
        while (view != null && !view.isClickable()) view = (View) view.getParent();
        if (view == null) throw new AssertionError("Nothing to tap shows " + text);
        view.performClick();
    }

    private static View viewWithText(View view, String text) {
        // Returns the first match in depth-first child order. contentEquals compares characters
        // only, ignoring spans.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts (or, for empty fields, the hints) of the activity's text views that are shown. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts (or hints) of the text views in the view's tree that are shown. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view skips its whole subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // The hint counts only while the text is empty.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
