/*
 * Checks the Wallet screen's balances, tabs and buttons for a user logged in through AppStart.
 * openWallet() builds WalletActivity directly with an explicit intent, and each test then reads
 * its views, switches pages or presses buttons. One test places a limit buy outside the app:
 * placeLimitBuy() logs in and posts the order over HTTP through post(), against the base address
 * that GameServer.start() returns. GameServer then executes the order by the returned id, so the
 * screen's overview can be read again.
 */
package com.galmerex.feature.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galmerex.AppStart;
import com.galmerex.feature.mock.RandomSampler;
import com.galmerex.feature.wallet.activity.view.WalletActivity;
import com.galmerex.uk.R;

import gameserver.GameServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Random;
import java.util.Scanner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The Wallet screen for a user logged in from the app's start. Nothing in the app starts WalletActivity (README), so
 * the tests start it as the host would, with an explicit intent.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * A different user from the trading tests; this wallet starts at €1,000.00, as the first test
     * checks.
     */
    private static final String EMAIL = "saver@example.com";
    private static final String PASSWORD = "Secret123";

    @BeforeClass
    public static void startGameServer() {
        GameServer.start();
    }

    @Before
    public void bindGameServer() {
        GameServer.start();
    }

    /**
     * Logs in before the activity exists so that it loads the logged-in user's data. setup() takes
     * the activity through create, start and resume, and the follow call serves only as a wait,
     * with its result discarded.
     */
    private static Activity openWallet() {
        AppStart.logIn(EMAIL, PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class);
        Activity wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
        AppStart.follow(300);
        return wallet;
    }

    /**
     * The cast is unchecked, so the id must belong to a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void walletShowsTheAvailableBalanceAsCollapsedTitleOverTheOverviewAndTabs() {
        Activity wallet = openWallet();

        assertEquals("€1,000.00", text(wallet, R.id.availablePV));
        ((AppBarLayout) wallet.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        // Collapsing without animation and then idling the main looper lets the collapsed title
        // update before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("€1,000.00", ((CollapsingToolbarLayout) wallet.findViewById(R.id.collapsingToolbarLayout)).getTitle());
        TabLayout tabs = wallet.findViewById(R.id.tabLayout);
        // Tab order matters, because the page indexes used later (2 for SB Points, 3 for Bonuses)
        // follow it.
        assertEquals(4, tabs.getTabCount());
        assertEquals("Pending", tabs.getTabAt(0).getText().toString());
        assertEquals("Completed", tabs.getTabAt(1).getText().toString());
        assertEquals("SB Points", tabs.getTabAt(2).getText().toString());
        assertEquals("Bonuses", tabs.getTabAt(3).getText().toString());
    }

    @Test
    public void withdrawAndDepositAreNotYetImplemented() {
        Activity wallet = openWallet();

        wallet.findViewById(R.id.withdrawBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Not yet implemented", ShadowToast.getTextOfLatestToast());
        // Clearing the recorded toasts makes the next assertion see the deposit's toast, not the
        // withdraw one again.
        ShadowToast.reset();
        wallet.findViewById(R.id.depositBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Not yet implemented", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void balanceOverviewFollowsTheWalletWhenAnOrderExecutes() throws Exception {
        Activity wallet = openWallet();
        assertEquals("€0.00", text(wallet, R.id.investedPV));

        // 10 Arsenal shares at 20.00 (fee 1 %): available 1000 - 200 - 2, equity 798 + 10 x 24.50 (the share's price)
        GameServer.executeOrder(placeLimitBuy("arsenal", 10, 20.0));
        // Gives the app time to pick up the executed order before the overview is read.
        AppStart.follow(300);

        assertEquals("€798.00", text(wallet, R.id.availablePV));
        assertEquals("€200.00", text(wallet, R.id.investedPV));
        // €43.00 is the equity of 1,043 less the 1,000 the wallet started with, and it is also the
        // holding's 245 less the 200 paid and the 2 fee.
        assertEquals("€43.00", text(wallet, R.id.profitPV));
        assertEquals("€1,043.00", text(wallet, R.id.equityPV));
    }

    @Test
    public void sbPointsCongratulateTheUserOnThePoints() {
        Activity wallet = openWallet();
        ((ViewPager) wallet.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = AppStart.visibleTexts(wallet);
        assertTrue(texts.toString(), texts.contains("Congratulations saver!"));
        assertTrue(texts.toString(), texts.contains("You have collected 1,000 SB Points so far."));
    }

    @Test
    public void bonusesInviteLinkIsCopiedToTheClipboardAndShared() throws Exception {
        // The field is read with get(null), so it must be static; seeding it fixes what
        // RandomSampler draws in this run.
        Field random = RandomSampler.class.getDeclaredField("random");
        random.setAccessible(true);
        ((Random) random.get(null)).setSeed(0); // the mock's sample then holds both cards
        Activity wallet = openWallet();
        ((ViewPager) wallet.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        // A longer wait lets the Bonuses page load its cards.
        AppStart.follow(2500);

        List<String> texts = AppStart.visibleTexts(wallet);
        assertTrue(texts.toString(), texts.contains("Trade risk free: losses up to €1,000.00 are refunded within 7 days"));
        assertTrue(texts.toString(), texts.contains("Invite friends and get rewarded. Friends invited: 2"));
        wallet.findViewById(R.id.copyLinkBtn).performClick();
        Application app = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the copied clip holds the invite link text.
        assertEquals("https://invite.example/user00001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Link copied to clipboard", ShadowToast.getTextOfLatestToast());
        wallet.findViewById(R.id.shareBtn).performClick();
        // Robolectric records started intents instead of launching them, so the share intent is
        // read back here.
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://invite.example/user00001", share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }

    /** The user places an order from another session (e.g. another device), as the app's NewOrder posts it. */
    private static String placeLimitBuy(String teamId, int amount, double limit) throws Exception {
        // The email is URL-encoded in the form body, and the grant fields ask for a password login
        // for the Android client.
        String login = post("oauth/login", "application/x-www-form-urlencoded", null, "email="
                + URLEncoder.encode(EMAIL, "UTF-8") + "&password=" + PASSWORD + "&grant_type=password&clientId=Android");
        // The regex keeps only the captured token. Its dots do not cross line breaks, so the
        // response must be on one line. If no accessToken is found, replaceAll leaves the whole
        // body, which then goes out as the token.
        String token = login.replaceAll(".*\"accessToken\":\"([^\"]+)\".*", "$1");
        String order = post("order", "application/json", token, "{\"teamId\":\"" + teamId + "\",\"type\":\"LIMIT\","
                + "\"action\":\"BUY\",\"amount\":" + amount + ",\"allOrNothing\":false,\"limitPrice\":" + limit + "}");
        // The same extraction gets the order's id for GameServer.executeOrder. Because the leading
        // .* is greedy, the last "id" field in the body is the one kept.
        return order.replaceAll(".*\"id\":\"([^\"]+)\".*", "$1");
    }

    private static String post(String path, String type, String token, String body) throws Exception {
        // The base address comes from GameServer.start() and is joined to the path with a slash.
        HttpURLConnection http = (HttpURLConnection) new URL(GameServer.start() + "/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", type);
        http.setRequestProperty("platform", "Android");
        http.setRequestProperty("version", "1.0.3");
        // Only the order request carries a bearer token; the login call passes null.
        if (token != null) http.setRequestProperty("Authorization", "Bearer " + token);
        // Closing the output stream in try-with-resources completes the body before the response
        // is read.
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws an IOException for an error status, so a refused request fails the
        // test here. The \A delimiter matches only at the start of input, so next() returns the
        // whole response, and an empty body makes next() throw NoSuchElementException.
        try (Scanner in = new Scanner(http.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }
}
