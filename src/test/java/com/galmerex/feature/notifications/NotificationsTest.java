/*
 * Checks the notifications screen reached from Home's toolbar, with the user logged in through
 * AppStart.home. The helper notifications() taps the menu item and waits for the two-row list,
 * badge() reads which drawable the toolbar icon was built from, and assertTitleColours() compares
 * each row's title colour. One test follows the notifications from unread to read across a back
 * press. The other switches the JVM default locale, which restoreLocale puts back after every
 * test.
 */
package com.galmerex.feature.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.galmerex.AppStart;
import com.galmerex.feature.notifications.activity.view.NotificationsActivity;
import com.galmerex.uk.R;

import gameserver.GameServer;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Notifications: opened from Home's toolbar. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private static final String EMAIL = "fan@example.com";
    private static final String PASSWORD = "Secret123";
    /**
     * Captured once at class load, before any test changes it, so restoreLocale can return to it.
     */
    private static final Locale DEVICE_LOCALE = Locale.getDefault();

    @BeforeClass
    public static void startGameServer() {
        GameServer.start();
    }

    @Before
    public void bindGameServer() {
        GameServer.start();
    }

    /**
     * Runs after each test, even one that fails midway, so a locale set by one test does not leak
     * into the next.
     */
    @After
    public void restoreLocale() {
        Locale.setDefault(DEVICE_LOCALE);
    }

    /** The user taps the toolbar's notifications icon; returns the screen once it lists the notifications. */
    private static Activity notifications(Activity home) {
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.notifications, 0);
        // performIdentifierAction runs the menu item's handler without a view click, and
        // AppStart.follow then yields the activity it started.
        Activity notifications = AppStart.follow(1000);
        assertEquals(NotificationsActivity.class, notifications.getClass());
        RecyclerView list = notifications.findViewById(R.id.notificationsRV);
        // Waits up to 3 s for exactly two rows; a list that settles on any other count fails here.
        assertTrue(AppStart.await(() -> list.getChildCount() == 2, 3000));
        return notifications;
    }

    private static int badge(Activity home) {
        // Robolectric's drawable shadow records the resource id the icon was created from, which
        // is how the badge state is compared.
        return shadowOf(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.notifications).getIcon())
                .getCreatedFromResId();
    }

    private static void assertTitleColours(Activity notifications, int colour) {
        RecyclerView list = notifications.findViewById(R.id.notificationsRV);
        for (int i = 0; i < list.getChildCount(); i++) {
            int shown = ((TextView) list.getChildAt(i).findViewById(R.id.titleTV)).getCurrentTextColor();
            // ContextCompat resolves the colour resource to the ARGB int that getCurrentTextColor
            // returns, so the two can be compared directly.
            assertEquals(ContextCompat.getColor(notifications, colour), shown);
        }
    }

    @Test
    public void unreadNotificationsAreListedMarkedAndReadOnPauseAfterWhichTheBadgeShowsNone() {
        Activity home = AppStart.home(EMAIL, PASSWORD);
        assertEquals(R.drawable.ic_notifications_available, badge(home));
        Activity notifications = notifications(home);
        assertTrue(AppStart.visibleTexts(notifications).contains("Welcome to GalmeRex"));
        assertTrue(AppStart.visibleTexts(notifications).contains("Matchday 4"));
        // Highlighted titles show that both notifications are still unread at this point.
        assertTitleColours(notifications, R.color.notification_title_text_highlight);

        AppStart.pressBack(notifications);

        // The badge changes some time after the screen pauses, so it is polled for up to 3 s.
        assertTrue(AppStart.await(() -> badge(home) == R.drawable.ic_notifications_empty, 3000));
        assertTitleColours(notifications(home), R.color.notification_title_text);
    }

    @Test
    public void notificationsComeInTheDeviceLanguageOrElseInEnglish() {
        Activity home = AppStart.home(EMAIL, PASSWORD);

        // The locale is set before the screen opens, so the app sees it when it loads the
        // notifications.
        Locale.setDefault(Locale.GERMANY);
        Activity german = notifications(home);
        assertTrue(AppStart.visibleTexts(german).contains("Willkommen bei GalmeRex"));
        AppStart.pressBack(german);

        Locale.setDefault(Locale.FRANCE);
        // French has no text of its own here and gets the English one, which shows the fallback.
        assertTrue(AppStart.visibleTexts(notifications(home)).contains("Welcome to GalmeRex"));
    }
}
