/*
 * Drives the H5 reward page under Robolectric. Helpers open MXWebActivity from a bean or from
 * JSON, take the Intent that the host activity started, and launch it. Time is moved forward on
 * the main looper clock to run the reward and close-button countdowns. Calls records each
 * MXTrackListener callback as text, so tests can compare exact order. Dialogs are found through
 * ShadowDialog's latest dialog. The static big icon and Unity current activity are reset after
 * each test.
 */
package com.mx.braratra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mx.h5.bridge.AdWinBridge;
import com.mx.h5.bridge.OkSpinBridge;
import com.mx.h5.dialog.MXDoubleDialog;
import com.mx.h5.dialog.MXStayDialog;
import com.mx.h5.listener.MXTrackListener;
import com.mxy.h5.R;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class H5PageTest {

    /** Records each listener call as text, as a host would see it. */
    public static class Calls implements MXTrackListener {
        /**
         * Listener calls in the order they arrive. It is public so tests can compare it whole
         * against Arrays.asList.
         */
        public final List<String> calls = new ArrayList<>();

        /**
         * Every callback goes through this method. H5PageExample overrides it to print instead,
         * which leaves calls empty.
         */
        protected void add(String call) {
            calls.add(call);
        }

        @Override public void onPageClick(int touchCount) { add("onPageClick(" + touchCount + ")"); }
        @Override public void onPageClose(boolean isReward, boolean isDoubleReward) {
            add("onPageClose(" + isReward + ", " + isDoubleReward + ")");
        }
        @Override public void onPageJump(String url) { add("onPageJump(" + url + ")"); }
        @Override public void onStayClick() { add("onStayClick()"); }
        @Override public void onStayDismiss() { add("onStayDismiss()"); }
        @Override public void onDoubleGiveUpClick() { add("onDoubleGiveUpClick()"); }
        @Override public void onDoubleGoClick() { add("onDoubleGoClick()"); }
    }

    /**
     * The title's {time} becomes the remaining reward seconds, so 5000 gives "Reward in 5S". The
     * stay text's {cash} becomes the float reward, "5.0". Reward type 1 is the case without the
     * big icon; the icon test switches to 2.
     */
    public static MXH5Bean bean(long rewardTime, long showCloseBtnTime) {
        MXH5Bean bean = new MXH5Bean();
        bean.setWebUrl("https://example.com/h5");
        bean.setH5Title("Reward in {time}");
        bean.setRewardTime(rewardTime);
        bean.setShowCloseBtnTime(showCloseBtnTime);
        bean.setStayTitle("Leave now?");
        bean.setStayContent("Stay to get {cash} coins");
        bean.setStayBtnContent("Keep watching");
        bean.setReward(5f);
        bean.setRewardType(1);
        return bean;
    }

    /** The app's part: a host activity opens the page; the page is then started as Android would. */
    public static MXWebActivity open(MXH5Bean bean, MXTrackListener listener) {
        // setup() takes the host activity to resumed, so the SDK gets a live activity to start the
        // page from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Under Robolectric a started activity is only recorded on the host's shadow and is not
        // created, so start() builds it.
        MXWebSDK.Companion.openH5Url(host, bean, listener);
        return start(host);
    }

    /** Unity's part: its current activity, the bean as JSON, the listener as a proxy. */
    public static MXWebActivity openFromUnity(String json, MXTrackListener listener) {
        Activity unity = Robolectric.buildActivity(Activity.class).setup().get();
        // openH5UrlFromUnity takes no activity and starts from this field.
        // emptyJsonOrNoUnityActivityOpensNothing shows that nothing opens while the field is null.
        UnityPlayer.currentActivity = unity;
        MXWebSDK.Companion.openH5UrlFromUnity(json, listener);
        return start(unity);
    }

    private static MXWebActivity start(Activity host) {
        // This takes the recorded Intent off the shadow. It is null when nothing was started, for
        // example for empty JSON, and callers then get a null page.
        Intent intent = shadowOf(host).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // The page is built from the SDK's own Intent, so it reads the bean the SDK put there.
        // Tests compare that bean by equals.
        return Robolectric.buildActivity(MXWebActivity.class, intent).setup().get();
    }

    /** Lets ms pass on the looper clock (showing views moves it on by a few ms too). */
    public static void waitMs(long ms) {
        // idleFor runs every task due within ms, so tests wait 100 ms past or short of a timer's
        // due time to land on a known side of it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static String text(Object owner, int id) {
        // owner must be a Dialog or an Activity, and the view must be a TextView; anything else
        // throws ClassCastException. mxClickIv is read this way too.
        View view = owner instanceof Dialog ? ((Dialog) owner).findViewById(id) : ((Activity) owner).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    public static void click(Object owner, int id) {
        View view = owner instanceof Dialog ? ((Dialog) owner).findViewById(id) : ((Activity) owner).findViewById(id);
        view.performClick();
        // Idling after the click lets posted work run first, such as dialogs being shown or
        // dismissed and finish calls, before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Dialog shownDialog() {
        // Idles first so that a dialog posted to show has shown.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is still returned after it is dismissed. Checking isShowing is what
        // lets assertNull(shownDialog()) prove a dismissal.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and point make one tap. The page reports the number of
        // taps as onPageClick(n) when it closes.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @After
    public void reset() {
        // Both values are static and would carry into the next test.
        MXWebSDK.Companion.setBigIcon(null);
        UnityPlayer.currentActivity = null;
    }

    @Test
    public void pageOpensFromBeanAndFromUnityJsonAndCountsDown() {
        Calls calls = new Calls();
        MXH5Bean bean = bean(5000, 3000);
        MXWebActivity page = open(bean, calls);

        assertEquals(bean, page.mxH5Bean);
        assertEquals("https://example.com/h5", shadowOf(page.mxWebView).getLastLoadedUrl());
        // 5000 ms reward time shows as 5S and the 3000 ms close delay as 3S, with the close button
        // hidden until the delay ends.
        assertEquals("Reward in 5S", text(page, R.id.mxWebTitleTv));
        assertEquals("3S", text(page, R.id.mxWebCountDownTv));
        assertEquals(View.GONE, page.closeIv.getVisibility());

        // At 3000 ms the close countdown is done: the button shows and 2 s of reward remain.
        waitMs(3000);
        assertEquals("Reward in 2S", text(page, R.id.mxWebTitleTv));
        assertEquals(View.GONE, page.countDownTv.getVisibility());
        assertEquals(View.VISIBLE, page.closeIv.getVisibility());
        waitMs(2000);
        assertEquals("Reward in 0S", text(page, R.id.mxWebTitleTv));

        Calls unityCalls = new Calls();
        MXWebActivity fromUnity = openFromUnity(
                "{\"webUrl\":\"https://example.com/u\",\"h5Title\":\"{time} left\",\"rewardTime\":2000}", unityCalls);
        // The JSON entry point stores the listener on the SDK companion as the same object that
        // was passed in.
        assertSame(unityCalls, MXWebSDK.Companion.getMxTrackListener());
        assertEquals("https://example.com/u", shadowOf(fromUnity.mxWebView).getLastLoadedUrl());
        assertEquals("2S left", text(fromUnity, R.id.mxWebTitleTv));
        // Keys the JSON leaves out keep the bean's defaults
        assertEquals(new MXH5Bean("https://example.com/u", "{time} left", 2000, "", "", "", 0, 0, "", "", "", "", "", 0f,
                "", 0, 0, 0), fromUnity.mxH5Bean);
    }

    @Test
    public void emptyJsonOrNoUnityActivityOpensNothing() {
        // Empty JSON starts no activity, so the helper returns null.
        assertNull(openFromUnity("", new Calls()));

        // This activity is built but never made current, so its shadow shows no started activity.
        Activity unity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = null;
        MXWebSDK.Companion.openH5UrlFromUnity("{\"webUrl\":\"https://example.com/u\"}", new Calls());
        assertNull(shadowOf(unity).getNextStartedActivity());
    }

    @Test
    public void leavingEarlyOffersStayAndClosesWithoutReward() {
        Calls calls = new Calls();
        // A 10000 ms reward with a 2000 ms close delay: closing at 2 s is early, so the stay
        // dialog appears.
        MXWebActivity page = open(bean(10000, 2000), calls);
        touch(page.mxWebView);
        touch(page.mxWebView);
        waitMs(2000);

        click(page, R.id.mxWebCloseIv);
        Dialog stay = shownDialog();
        assertTrue(stay instanceof MXStayDialog);
        assertEquals("Leave now?", text(stay, R.id.mxTitleTv));
        // {cash} is filled with the float reward 5f, giving "5.0".
        assertEquals("Stay to get 5.0 coins", text(stay, R.id.mxContentTv));
        assertEquals("5.0", text(stay, R.id.mxCoinTv));
        assertEquals("Keep watching", text(stay, R.id.mxClickIv));
        click(stay, R.id.mxClickIv);
        assertNull(shownDialog());
        // Staying reports only onStayClick. The taps are not reported until the page closes.
        assertEquals(Arrays.asList("onStayClick()"), calls.calls);
        assertFalse(page.isFinishing());

        click(page, R.id.mxWebCloseIv);
        click(shownDialog(), R.id.mxCloseIv);
        // Leaving reports the tap count, then a close without reward, then the dismissal, in that
        // order.
        assertEquals(Arrays.asList("onStayClick()", "onPageClick(2)", "onPageClose(false, false)", "onStayDismiss()"),
                calls.calls);
        assertTrue(page.isFinishing());
    }

    @Test
    public void stayDialogStopsTheRewardTimeUntilItCloses() {
        MXH5Bean bean = bean(4000, 1000);
        bean.setShowDoubleDialog(1);
        MXWebActivity page = open(bean, new Calls());
        waitMs(1000);
        click(page, R.id.mxWebCloseIv);
        Dialog stay = shownDialog();

        // The stay dialog is still showing 10 s later, and the title still reads 3S, so the reward
        // time is held while the dialog is open.
        waitMs(10000);
        assertSame(stay, shownDialog());
        assertEquals("Reward in 3S", text(page, R.id.mxWebTitleTv));

        click(stay, R.id.mxClickIv);
        // After staying, 3000 ms of reward remain. At 2900 ms no double dialog has appeared; at
        // 3100 ms it is showing.
        waitMs(2900);
        assertNull(shownDialog());
        waitMs(200);
        assertTrue(shownDialog() instanceof MXDoubleDialog);
    }

    @Test
    public void closingAfterTheRewardTimeReportsTheReward() {
        Calls calls = new Calls();
        MXWebActivity page = open(bean(3000, 1000), calls);
        touch(page.mxWebView);
        waitMs(3000);
        // The reward time is over, so closing skips the stay dialog and finishes with isReward
        // true.
        click(page, R.id.mxWebCloseIv);

        assertNull(shownDialog());
        assertEquals(Arrays.asList("onPageClick(1)", "onPageClose(true, false)"), calls.calls);
        assertTrue(page.isFinishing());
    }

    @Test
    public void doubleRewardIsOfferedAndEarnedAfterDoubleRewardTime() {
        MXH5Bean bean = bean(2000, 1000);
        bean.setShowDoubleDialog(1);
        bean.setDoubleRate(2);
        bean.setDoubleTitle("Double it?");
        bean.setDoubleContent("Stay a little longer");
        bean.setDoubleGiveUpText("No thanks");
        bean.setDoubleGoText("Double");
        bean.setDoubleRewardTime(3000);

        Calls calls = new Calls();
        MXWebActivity page = open(bean, calls);
        waitMs(2000);
        Dialog dialog = shownDialog();
        assertTrue(dialog instanceof MXDoubleDialog);
        assertEquals("Double it?", text(dialog, R.id.mxDoubleTitleTv));
        // doubleRate 2 is shown as "x2".
        assertEquals("x2", text(dialog, R.id.mxDoubleRateTv));
        assertEquals("Stay a little longer", text(dialog, R.id.mxDoubleContentTv));
        assertEquals("No thanks", text(dialog, R.id.mxDoubleGiveUpTv));
        click(dialog, R.id.mxDoubleGoTv);
        assertNull(shownDialog());

        // doubleRewardTime is 3000 ms from Go: still false at 2900 ms, true at 3100 ms.
        waitMs(2900);
        assertFalse(page.getCanDoubleReward());
        waitMs(200);
        assertTrue(page.getCanDoubleReward());
        click(page, R.id.mxWebCloseIv);
        // onPageClick(0) is still reported when there were no taps.
        assertEquals(Arrays.asList("onDoubleGoClick()", "onPageClick(0)", "onPageClose(true, true)"), calls.calls);

        Calls giveUp = new Calls();
        page = open(bean, giveUp);
        waitMs(2000);
        click(shownDialog(), R.id.mxDoubleGiveUpTv);
        // After giving up, even 5 s of waiting leaves isDoubleReward false at close.
        waitMs(5000);
        click(page, R.id.mxWebCloseIv);
        assertEquals(Arrays.asList("onDoubleGiveUpClick()", "onPageClick(0)", "onPageClose(true, false)"), giveUp.calls);
    }

    @Test
    public void noDoubleDialogWithoutRewardOrWhenNotAsked() {
        // The double dialog needs both showDoubleDialog 1 and a non-zero reward. bean() sets no
        // showDoubleDialog, so the second page shows none either.
        MXH5Bean noReward = bean(1000, 1000);
        noReward.setShowDoubleDialog(1);
        noReward.setReward(0f);
        open(noReward, new Calls());
        waitMs(1000);
        assertNull(shownDialog());

        open(bean(1000, 1000), new Calls());
        waitMs(1000);
        assertNull(shownDialog());
    }

    @Test
    public void pageLinksReportTheJumpAndOpenTheViewer() throws Exception {
        Calls calls = new Calls();
        MXWebActivity page = open(bean(5000, 1000), calls);
        ShadowWebView web = shadowOf(page.mxWebView);

        ((AdWinBridge) web.getJavascriptInterface("AdWin")).jsAction("OPEN_URL", "https://example.com/a");
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/a", started.getDataString());

        OkSpinBridge okSpin = (OkSpinBridge) web.getJavascriptInterface("OkSpin");
        okSpin.openBrowser("https://example.com/b");
        started = shadowOf(page).getNextStartedActivity();
        assertEquals("https://example.com/b", started.getDataString());
        // The browser call sets FLAG_ACTIVITY_NEW_TASK and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        okSpin.jsAction("OPEN_URL", "https://example.com/c");
        assertEquals("https://example.com/c", shadowOf(page).getNextStartedActivity().getDataString());

        // A download is not fetched here; its URL is opened in a viewer and reported as a jump,
        // like a link.
        web.getDownloadListener().onDownloadStart("https://example.com/app.apk", "ua", "", "application/zip", 10);
        assertEquals("https://example.com/app.apk", shadowOf(page).getNextStartedActivity().getDataString());
        assertEquals(Arrays.asList("onPageJump(https://example.com/a)", "onPageJump(https://example.com/b)",
                "onPageJump(https://example.com/app.apk)"), calls.calls);

        page.onBackPressed();
        // Back first asks the page whether it defines clickBackButton. Only after the callback
        // returns "true" is that function called, and the page does not finish.
        assertEquals("( function() { return  !!window['clickBackButton']; } )()", web.getLastEvaluatedJavascript());
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        assertEquals("window['clickBackButton']() ", web.getLastEvaluatedJavascript());
        assertFalse(page.isFinishing());
    }

    @Test
    public void adWinOpensIntentLinksAsBrowsableAndIgnoresOtherActions() throws Exception {
        Calls calls = new Calls();
        MXWebActivity page = open(bean(5000, 1000), calls);
        AdWinBridge adWin = (AdWinBridge) shadowOf(page.mxWebView).getJavascriptInterface("AdWin");

        // An intent: URL is parsed into an Intent. Its scheme and package are kept, its component
        // is dropped, and it is marked browsable, as the asserts below check.
        adWin.jsAction("OPEN_URL", "intent://item/7#Intent;scheme=shop;package=com.example.shop;"
                + "component=com.example.shop/.Hidden;end");
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals("shop://item/7", started.getDataString());
        assertEquals("com.example.shop", started.getPackage());
        assertNull(started.getComponent());
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
        // The reported jump has the intent: scheme replaced by https, with the rest of the string
        // unchanged.
        assertEquals(Arrays.asList("onPageJump(https://item/7#Intent;scheme=shop;package=com.example.shop;"
                + "component=com.example.shop/.Hidden;end)"), calls.calls);

        // An empty URL, another action, or a null action starts nothing and reports nothing, so
        // the list still holds a single call.
        adWin.jsAction("OPEN_URL", "");
        adWin.jsAction("CLOSE", "https://example.com/a");
        adWin.jsAction(null, "https://example.com/a");
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(1, calls.calls.size());
    }

    @Test
    public void stayDialogShowsTheBigIconForOtherRewardTypes() {
        Bitmap icon = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the 7 x 5 size survives as the big icon bytes. The page decodes
        // those bytes for the stay dialog when the reward type is 2.
        icon.compress(Bitmap.CompressFormat.PNG, 100, png);
        MXWebSDK.Companion.setBigIcon(png.toByteArray());

        MXH5Bean bean = bean(5000, 1000);
        bean.setRewardType(2);
        MXWebActivity page = open(bean, new Calls());
        waitMs(1000);
        click(page, R.id.mxWebCloseIv);
        ImageView iconIv = shownDialog().findViewById(R.id.mxIconIv);
        Bitmap shown = ((BitmapDrawable) iconIv.getDrawable()).getBitmap();
        assertEquals(7, shown.getWidth());
        assertEquals(5, shown.getHeight());
    }
}
