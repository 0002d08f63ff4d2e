/*
 * Checks TopOnSDK through three outputs: what it logs under TOPON, what it sends the game script
 * (read back from the bridge's log tag), and the views it leaves in the activity's frame. Ad
 * answers come from n.load, which posts them to the main looper, so after each call the tests idle
 * the looper by seconds of clock time before asserting. Every test builds a fresh activity, and
 * log counts include the loads made at start.
 */
package com.rentetor.cyktc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdView;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Each job as the app runs it: AppActivity starts TopOnSDK, the test plays the game script. */
@RunWith(RobolectricTestRunner.class)
public class TopOnSDKTest {

    /**
     * setup() takes the activity through its lifecycle to visible;
     * startReadsTheChannelAndPreloadsEveryAd expects the preload answers to be logged by the time
     * this returns, with no idling of its own.
     */
    private static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg)
                .collect(Collectors.toList());
    }

    private static List<String> script() {
        return log(Cocos2dxJavascriptJavaBridge.TAG);
    }

    @Test
    public void startReadsTheChannelAndPreloadsEveryAd() {
        start();
        List<String> topon = log("TOPON");
        assertTrue(topon.contains("channel:1channelname:gf"));
        assertTrue(topon.contains("加载开屏广告"));
        assertTrue(topon.contains("插屏加载成功回调:"));
        assertEquals(2, Collections.frequency(topon, "Banner加载成功回调:"));
        assertTrue(topon.contains("信息流加载成功回调:"));
        assertTrue(topon.contains("全屏加载成功回调:"));
    }

    @Test
    public void channelNamesFollowTheirRanges() {
        // Channels are paired by index with their expected names, and each range is tested at both
        // ends: 1 to 5 each have their own name, 100 and 1000 give dy, 1001 and 2000 ks, 2001 and
        // 3000 csj, 3001 and 4000 gdt, while 0, 6, 99, 4001 and -1 give qt.
        int[] channels = {1, 2, 3, 4, 5, 0, 6, 99, 100, 1000, 1001, 2000, 2001, 3000, 3001, 4000,
                4001, -1};
        String[] names = {"gf", "yyb", "hw", "ppo", "dc", "qt", "qt", "qt", "dy", "dy", "ks", "ks",
                "csj", "csj", "gdt", "gdt", "qt", "qt"};
        for (int i = 0; i < channels.length; i++) {
            assertEquals("channel " + channels[i], names[i],
                    TopOnSDK.getTopOnChannelName(channels[i]));
        }
    }

    @Test
    public void splashCoversTheFrameUntilItEnds() {
        FrameLayout frame = start().getFrame();
        TopOnSDK.loadSplashAd();
        idle(1);
        assertEquals(1, frame.getChildCount());
        // The splash loads at 0 s and its countdown ticks each second, so it dismisses at 5 s.
        // After 1 s it must fill the frame's height; at 6 s the frame must be empty and the script
        // told exactly once.
        assertEquals(frame.getHeight(), frame.getChildAt(0).getHeight());
        idle(5);
        assertEquals(0, frame.getChildCount());
        assertEquals(List.of("nativeData.onSplashFinish()"), script());

        // With no splash left (hasSplashAd is false), a second loadSplashAd is expected to add no
        // view and to finish after only already-due work runs, giving a second onSplashFinish.
        assertFalse(TopOnSDK.hasSplashAd());
        TopOnSDK.loadSplashAd();
        idle(0);
        assertEquals(0, frame.getChildCount());
        assertEquals(2, Collections.frequency(script(), "nativeData.onSplashFinish()"));
    }

    @Test
    public void splashWithoutNetworkFinishesUnshown() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, n.load calls the failure callback, so the splash that start
        // loads fails. The script must still get onSplashFinish, and no splash is shown.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        FrameLayout frame = start().getFrame();
        idle(1);
        assertEquals(List.of("nativeData.onSplashFinish()"), script());
        assertFalse(log("TOPON").contains("显示开屏广告"));
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void rewardAdPlaysOnlyWhenReadyAndCarriesTheId() {
        start();
        // Before setRewardID, a show is expected to report failure. After setRewardID and one
        // second of idling, a show succeeds and the ad info it reports carries user_id u1.
        TopOnSDK.showRewardAd();
        idle(1);
        assertEquals(List.of("nativeData.onWatchVideoFail()"), script());

        TopOnSDK.setRewardID("u1");
        idle(1);
        TopOnSDK.showRewardAd();
        idle(1);
        assertEquals(2, script().size());
        String success = script().get(1);
        assertTrue(success, success.startsWith("nativeData.onWatchVideoSuc({"));
        assertTrue(success, success.contains("\"user_id\":\"u1\""));

        // closedEarly is static, so it is reset before the assertion; that way a failing assert
        // cannot leave it set for later shows in the same process.
        com.anythink.c.b.a_2.closedEarly = true;
        TopOnSDK.showRewardAd();
        idle(1);
        com.anythink.c.b.a_2.closedEarly = false;
        assertEquals("nativeData.onWatchVideoFail()", script().get(2));
    }

    @Test
    public void interstitialTellsTheScriptItClosedAndPreloadsTheNext() {
        start();
        // A show plays through at once, so after one second the script should be told the ad
        // closed, and a second interstitial load should follow the preload from start.
        TopOnSDK.showInteractionAd();
        idle(1);
        assertEquals(List.of("nativeData.closeInteractionAd()"), script());
        assertEquals(2, Collections.frequency(log("TOPON"), "插屏加载成功回调:"));
    }

    @Test
    public void fullScreenAdPlayedToItsEndReportsOne() {
        start();
        TopOnSDK.showFullScreenAd();
        idle(1);
        assertEquals(1, script().size());
        // The ad info JSON comes from a HashMap, so its key order is not fixed; .* on both sides
        // lets unit_id sit anywhere, and the trailing 1 is required.
        assertTrue(script().get(0), script().get(0).matches(
                "nativeData\\.onFullScreenAdEnd\\(\\{.*\"unit_id\":\"b5fb72368cec2e\".*\\},1\\);"));
    }

    @Test
    public void bannerSitsAtTheBottomUntilHidden() {
        FrameLayout frame = start().getFrame();
        TopOnSDK.showBanner();
        idle(1);
        View banner = frame.getChildAt(0);
        assertTrue(banner.getHeight() > 0);
        assertEquals(frame.getHeight(), banner.getBottom());

        TopOnSDK.hideBanner();
        idle(1);
        assertEquals(0, frame.getChildCount());
        // Showing and then hiding the banner adds exactly one banner load to the two made at
        // start.
        assertEquals(3, Collections.frequency(log("TOPON"), "Banner加载成功回调:"));
    }

    @Test
    public void shortBannerIs100HighOnFramesFrom960To1919Else150() {
        // The default qualifiers are expected to give 150. At w360dp-h640dp xhdpi (2 px per dp),
        // the screen is 1280 px high, and 100 is expected there.
        assertEquals(150, shortBannerHeight());
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
        assertEquals(100, shortBannerHeight());
    }

    /**
     * Builds a new activity on each call, so it takes the qualifiers current at that moment. It
     * shows, measures and hides the short banner, checking that the banner sits on the frame's
     * bottom and leaves the frame empty.
     */
    private static int shortBannerHeight() {
        FrameLayout frame = start().getFrame();
        TopOnSDK.showShortBanner();
        idle(1);
        View banner = frame.getChildAt(0);
        assertEquals(frame.getHeight(), banner.getBottom());
        TopOnSDK.hideShortBanner();
        idle(1);
        assertEquals(0, frame.getChildCount());
        return banner.getHeight();
    }

    @Test
    public void feedShowsHalfwayDownAndReportsClicks() {
        AppActivity activity = start();
        FrameLayout frame = activity.getFrame();
        TopOnSDK.showFeed();
        idle(1);
        ATNativeAdView feed = (ATNativeAdView) frame.getChildAt(0);
        // The expected feed is the full display width with two thirds of that as its height. For
        // example, 720 px wide gives (int) (720 / 1.5) = 480 px, with its top at half the frame's
        // height.
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        assertEquals(frame.getHeight() / 2, feed.getTop());
        assertEquals(width, feed.getWidth());
        assertEquals((int) (width / 1.5), feed.getHeight());
        TextView title = feed.findViewById(R.id.native_ad_title);
        assertTrue(title.isShown() && title.getText().length() > 0);

        // performClick runs the click listener that g set on the title at once, so the click log
        // is checked without idling.
        title.performClick();
        assertTrue(log("TOPON").stream().anyMatch(line -> line.startsWith("native ad onAdClicked")));

        TopOnSDK.hideFeed();
        idle(1);
        assertEquals(0, frame.getChildCount());
        assertEquals(2, Collections.frequency(log("TOPON"), "信息流加载成功回调:"));
    }
}
