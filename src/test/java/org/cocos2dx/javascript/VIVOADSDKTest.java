/*
 * Tests each ad call of VIVOADSDK. An ad fills unless the vivo.nofill property names its position
 * id. Load answers are posted to the main looper, so each call is followed by idle(). Scripts sent
 * to the game are read back from the bridge's log, and placeholders are counted by the words
 * Start.onScreen finds. Each test resets VIVOADSDK's static fields and builds a new AppActivity,
 * and the property is cleared afterwards.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {
    private AppActivity activity;

    @Before
    public void start() {
        // Static state as a new process has it.
        VIVOADSDK.vivoBannerAd = null;
        VIVOADSDK.unifiedVivoFloaticonAd = null;
        VIVOADSDK.isPlaying = false;
        // The activity is built after the reset, so whatever its onCreate sets up starts from the
        // cleared fields.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void fill() {
        // System properties last for the whole JVM, so without this a no-fill set by one test
        // would carry into the next.
        System.clearProperty("vivo.nofill");
    }

    private static void idle() {
        // AdParams.deliver posts each load answer here, so the listeners of a call have not run
        // until this drains the looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int shown(String word) {
        // Counts views by their text, so two views showing Banner give 2.
        return Collections.frequency(Start.onScreen(activity), word);
    }

    private static List<String> scripts() {
        List<String> scripts = new ArrayList<>();
        // Cocos2dxJavascriptJavaBridge logs each script it is handed under this tag, so this lists
        // the scripts sent to the game in the order they were sent.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    @Test
    public void startAttachesTheBannerRootAtTheBottomCentre() {
        FrameLayout root = VIVOADSDK.view_root_banner;
        assertTrue(root.isAttachedToWindow());
        // BOTTOM | CENTER is 0x50 | 0x11 = 0x51, so the root's layout params must hold exactly
        // that gravity.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, ((FrameLayout.LayoutParams) root.getLayoutParams()).gravity);
        // adParams is read through the public refreshIntervalSeconds field of AdParams.
        assertEquals(20, VIVOADSDK.adParams.refreshIntervalSeconds);
    }

    @Test
    public void showBannerKeepsOneBannerAndCloseBannerEmptiesTheRoot() {
        // CloseBanner is called before any banner exists, so it must cope with none.
        VIVOADSDK.CloseBanner();
        VIVOADSDK.ShowBanner();
        // Both ShowBanner calls come before idle, so their loads are still pending together, and
        // the root must still end up with one banner view.
        VIVOADSDK.ShowBanner();
        idle();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertEquals(1, shown("Banner"));
        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
        assertEquals(0, shown("Banner"));
    }

    @Test
    public void nativeInterstitialPlaysAndTellsTheScriptOnCloseAndClick() {
        VIVOADSDK.showChaPing();
        idle();
        assertEquals(1, VIVOADSDK.container.getChildCount());
        assertTrue(VIVOADSDK.isPlaying);
        // VivoNativeExpressView adds the ad text as child 0 and Close as child 1, so this clicks
        // close, which calls onAdClose.
        VIVOADSDK.nativeExpressView.getChildAt(1).performClick(); // its close control
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertFalse(VIVOADSDK.isPlaying);
        // One close gives exactly one js_chaping() to the script.
        assertEquals(List.of("js_chaping()"), scripts());

        VIVOADSDK.showChaPing();
        idle();
        // Clicking the whole view calls onAdClick; the test expects that click also to remove the
        // ad and send js_chaping().
        VIVOADSDK.nativeExpressView.performClick();
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertEquals(List.of("js_chaping()", "js_chaping()"), scripts());

        // A second one asked for while the first shows takes its place; closing it leaves none.
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The count taken before lets the test check that a second interstitial replaces the first
        // rather than adding a view.
        int views = content.getChildCount();
        VIVOADSDK.showChaPing();
        idle();
        VIVOADSDK.showChaPing();
        idle();
        assertEquals(views, content.getChildCount());
        assertEquals(1, shown("Native ad"));
        VIVOADSDK.nativeExpressView.getChildAt(1).performClick();
        assertEquals(0, shown("Native ad"));
    }

    @Test
    public void withNoNativeAdTheClassicInterstitialShows() {
        // This makes the load for position yuansheng_cp_posid fail, and the classic interstitial
        // is then expected on screen.
        System.setProperty("vivo.nofill", VIVOADSDK.yuansheng_cp_posid);
        VIVOADSDK.showChaPing();
        idle();
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertEquals(1, shown("Interstitial"));
        // One js_chaping() is expected although nothing is clicked or closed.
        assertEquals(List.of("js_chaping()"), scripts());
    }

    @Test
    public void videoWatchedThroughSendsPlayADSuccess() {
        VIVOADSDK.ShowVideo();
        idle();
        // VivoVideoAd.showAd calls start, completion and close-after-complete in one go, and
        // exactly one playADSuccess event must result.
        assertEquals(List.of("java2JsEvent('playADSuccess')"), scripts());
    }

    @Test
    public void videoWithNoAdToastsAndSendsNothing() {
        // This id must match the one VIVOADSDK uses for video; if it differs the ad fills, and the
        // toast and script checks fail.
        System.setProperty("vivo.nofill", "YOUR_VIDEO_POSITION_ID");
        VIVOADSDK.ShowVideo();
        idle();
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertTrue(scripts().isEmpty());
    }

    @Test
    public void showIconKeepsOneIconAndCloseIconRemovesIt() {
        VIVOADSDK.CloseIcon();
        VIVOADSDK.showIcon();
        idle();
        // The second showIcon comes after the first icon is on screen, and only one icon may
        // remain.
        VIVOADSDK.showIcon();
        idle();
        assertEquals(1, shown("Icon"));
        VIVOADSDK.CloseIcon();
        assertEquals(0, shown("Icon"));
    }
}
