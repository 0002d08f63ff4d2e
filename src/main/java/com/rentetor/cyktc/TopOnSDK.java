/*
 * Connects a Cocos2d-x JavaScript game to the com.anythink ad SDK for banner, short banner, native
 * feed, reward, interstitial, full-screen and splash ads. init stores the hosting activity and the
 * unit ids, tags the user with a channel, then creates and starts each format except reward once.
 * Every ad object and view lives in a static field, so the public static show, hide and load
 * methods all act on the one current instance, and init must run first because they dereference
 * appthis. View changes are posted with runOnUiThread, and results reach JS as nativeData.*
 * strings evaluated on the GL thread through runOnGLThread. Banners, the feed view and the splash
 * container are added to and removed from the activity frame, while reward, interstitial and
 * full-screen ads are shown with the activity and started again after they close.
 */
package com.rentetor.cyktc;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.anythink.a.b.b_2;
import com.anythink.core.b.k;
import com.anythink.core.b.n;
import com.anythink.core.b.p;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.a_2;
import com.anythink.nativead.api.c;
import com.anythink.nativead.api.d;
import com.anythink.nativead.api.e;
import com.anythink.nativead.api.g;
import com.anythink.network.toutiao.TTATRequestInfo;
import com.rentetor.cyktc.service.SDKClass;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Only init is an instance method; every other member is static, so all instances share one set of
 * ads, views and flags.
 */
public class TopOnSDK extends SDKClass{
    /**
     * Set only by init from the context it receives; each method uses it for views, thread posting
     * or ad construction, so a call before init throws NullPointerException.
     */
    private static AppActivity appthis;
    private static final String TAG="TOPON";
    //feed信息流
    static ATNativeAdView anyThinkNativeAdView;
    /**
     * Holds the last ad taken from atNatives by showNativeAd and is replaced on each successful
     * take.
     */
    static g mNativeAd;
    /**
     * Created only by initNativeAd; loadFeedAd and showNativeAd do nothing while it is null.
     */
    private static a_2 atNatives;

    /*******    AT ID     *******/
    //feed ID
    private static String topOnFeedID;

    //激励id
    private static String topOnRewardID;

    //插屏id
    private static String topOnInterstitialAdID;

    //bannerID
    private static b_2 mBannerView;
    /**
     * Paired with mBannerView: loadBannerAd builds a fresh view from this id, and hideBanner drops
     * the attached view and builds a new one.
     */
    private static String topOnBannerID;

    //shortBannerID
    private static b_2 mShortBannerView;
    private static String topOnShortBannerID;

    //fullscreenID
    private static com.anythink.b.b.a_2 mFullVideoAd;
    /**
     * Uses the same SDK class as the interstitial but its own unit id, listener and watched flag.
     */
    private static String topOnFullID;

    //splashID
    private static com.anythink.d.b.a_2 splashAd;
    /**
     * The container made in initSplashAd; while non-null a splash can be attached, and
     * goToMainActivity sets it back to null after removing it.
     */
    private static View splashView;
    private static String topOnSplashID;

    /*******    AT ID     *******/

    // 是否显示了banner
    private static boolean bShowBanner =false;
    /**
     * Each banner flag is set true when its view is attached and false whenever the matching hide
     * method runs.
     */
    private static boolean bShowShortBanner=false;
    //是否存在开屏广告
    private static boolean bHaveSplashView = true;
    /**
     * 激励视频用户ID
     */
    private static String ttUserId;

    /*********   激励视频调用的JS代码   ***********/
    private static String sucCall ="nativeData.onWatchVideoSuc()";
    /**
     * Evaluated as-is by failCallBack, with no arguments, while the success path builds its call
     * with the ad info as the argument.
     */
    private static String failCall ="nativeData.onWatchVideoFail()";


    //自动显示开屏广告
    private static boolean bAutoShowSplashView =false;
    /**
     * The ids must be assigned before the load methods below read them, and the channel map and
     * the three n.a calls happen before any ad object is made.
     */
    @Override
    public void init(Context context) {

        // Throws ClassCastException if the context is not an AppActivity.
        appthis=(AppActivity) context;
        topOnFeedID = "b5fb7229e6c801";
        topOnRewardID= "b5fb7221f57d4e";
        topOnInterstitialAdID= "b5fb7225c960fb";
        topOnShortBannerID= "b5fb7224a72e02";
        topOnBannerID = "b5fb7971f058ec";
        topOnFullID = "b5fb72368cec2e";
        topOnSplashID = "b5fb722af4e799";

        //number渠道号码
        final String number = AppActivity.getChannel();
        //获取String的渠道名称
        String channel = getTopOnChannelName(Integer.valueOf(number));
        // The channel is parsed with Integer.valueOf above, so a non-numeric channel throws
        // NumberFormatException and stops init; for example channel "1500" yields the name "ks".
        Log.d(TAG, "channel:" + number + "channelname:" + channel);
        /**
         * 进行用户信息统计
         * */
        Map<String, Object> customMap = new HashMap<>();
        // The map carries both the mapped name and the raw number, for example "ks" and "1500".
        customMap.put("channel", channel); // 渠道Channel信息
        customMap.put("sub_channel", number); // 子渠道Sub_Channel信息
        n.a(customMap);

        n.a(false);
        n.a(context, "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY");

        //初始化开屏广告
        initSplashAd();

        //预加载插屏广告
        perloadInteractionAd();

        //初始化banner
        loadBannerAd();
        // Both banners are built and started here but not attached; showBanner and showShortBanner
        // add them to the frame later.
        loadShortBannerAd();
        //初始化feed
        initNativeAd();
        // initNativeAd must come first, because loadFeedAd does nothing while atNatives is still
        // null.
        loadFeedAd();

        //初始化全屏视频
        loadFullScreenAd();
    }


    /**
     * Builds a new reward ad on each call, replacing any earlier object, then attaches the
     * listener, passes ttUserId and starts it. It runs from setRewardID and from showRewardAd when
     * no object exists yet; init never calls it, so mRewardVideoAd stays null until one of those
     * runs.
     */
    public static void loadRewardAd() {
        mRewardVideoAd = new com.anythink.c.b.a_2(appthis, topOnRewardID);
        mRewardVideoAd.a(new com.anythink.c.b.b_2() {
            //广告素材成功被加载后调用
            @Override
            public void a() {
                Log.d(TAG, "激励加载成功回调");
            }

            //广告加载失败时调用
            @Override
            public void a(p adError) {
                Log.d(TAG, "激励加载失败回调:" + adError);
                // A load failure is reported to JS as a failed watch, just like a failure during
                // play.
                failCallBack();
            }

            //广告开始播放时调用
            @Override
            public void a(com.anythink.core.b.b_2 adInfo) {
                Log.d(TAG, "激励开始播放回调:" + adInfo);
            }

            //广告播放结束时调用
            @Override
            public void b(com.anythink.core.b.b_2 adInfo) {
                Log.d(TAG, "激励播放结束回调:" + adInfo);
            }

            //广告播放过程中，出现了异常时调用
            @Override
            public void a(p adError, com.anythink.core.b.b_2 adInfo) {
                Log.d(TAG, "激励播放失败回调:" + adInfo + ";" + adError);
                failCallBack();
            }

            //广告关闭时调用
            @Override
            public void c(com.anythink.core.b.b_2 adInfo) {
                Log.d(TAG, "激励关闭回调:" + adInfo);
                // JS is told of success when the ad closes only if e granted the reward since the
                // last show, and of failure otherwise. The same instance is then reloaded.
                if (bIsPlayRewardVideo) {
                    sucCallBack(adInfo);
                } else {
                    failCallBack();
                }
                //加载下一个激励
                mRewardVideoAd.a();
            }

            //下发激励时调用
            @Override
            public void e(com.anythink.core.b.b_2 adInfo) {
                Log.d(TAG, "下发激励的时候会回调:" + adInfo);
                // The flag set here is what the close callback reads; showRewardAd clears it right
                // before each show.
                bIsPlayRewardVideo=true;
            }

            //广告被点击时调用
            @Override
            public void d(com.anythink.core.b.b_2 adInfo) {
                Log.d(TAG, "激励点击:" + adInfo);
            }
        });
        /**
         *
         * 传入激励视频的用户信息
         * **/
        Map<String, Object> extra = new HashMap<>();
        // ttUserId is whatever setRewardID last stored; if this runs from showRewardAd before any
        // setRewardID call, both entries hold null.
        extra.put("user_id", ttUserId);
        extra.put("user_custom_data", ttUserId);
        //设置本地参数
        mRewardVideoAd.b(extra);

        //开始激励加载
        mRewardVideoAd.a();
    }

    /**
     * Declared after its first use, which Java allows for fields; stays null until loadRewardAd
     * runs.
     */
    private static com.anythink.c.b.a_2 mRewardVideoAd;

    //展示激励广告对象
    public static void showRewardAd() {
        //调用加载的激励广告
        if (mRewardVideoAd != null && mRewardVideoAd.b()) {
            //Context上下文对象:传入当前的Activity的实例:为了让广告正常展示
            bIsPlayRewardVideo=false;
            // Cleared just before showing, so only a reward callback during this show turns the
            // later close into success.
            mRewardVideoAd.a(appthis);
        } else {
            // Not ready: JS gets the failure at once, then either a first object is built or the
            // existing one is started again, and nothing is shown by this call.
            failCallBack();
            if (mRewardVideoAd == null) {
                loadRewardAd();
            } else {
                //加载激励广告
                bIsPlayRewardVideo=true;
                mRewardVideoAd.a();
            }
        }
    }


    /**
     * 奖励视频关闭后回调给JS
     */
    private static void sucCallBack(com.anythink.core.b.b_2 adInfo){
        // Converted on the callback thread so the Runnable captures only a String, which %s places
        // directly between the parentheses of the JS call.
        final String infoText = adInfo.toString();
        appthis.runOnGLThread(new Runnable(){
            @Override
            public void run(){
                // 实现播放完毕的回调函数
                String js = String.format("nativeData.onWatchVideoSuc(%s);",infoText);
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }

    /**
     * 奖励视频播放失败回调给JS
     */
    private static void failCallBack() {

        // Runs the failure JS on the GL thread, as every JS call in this class does; it is reached
        // from load failure, play failure, close without reward and a not-ready show request.
        appthis.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                //播放失败
                Cocos2dxJavascriptJavaBridge.evalString(failCall);
            }
        });
    }

    /**
     * Decides at close whether JS hears success or failure for the show that just ended.
     */
    private static boolean bIsPlayRewardVideo = false;

    /**
     * Each call stores the user id and builds a brand-new reward ad that carries it, so calling it
     * twice discards the first object.
     */
    public static void setRewardID(final String id){
        Log.d(TAG, "激励视频id:" + id);

        ttUserId = id;
        loadRewardAd();
    }

    //预加载插屏广告
    public static void perloadInteractionAd() {
        // Runs once from init; afterwards the close callback starts the same object again instead
        // of building a new one.
        mInterstitialAd = new com.anythink.b.b.a_2(appthis, topOnInterstitialAdID);
        mInterstitialAd.a(new com.anythink.b.b.b_2() {
            //广告素材成功被加载后调用
            @Override
            public void a() {
                Log.d(TAG, "插屏加载成功回调:");
            }

            //广告加载失败时调用
            @Override
            public void a(p adError) {
                Log.d(TAG, "插屏加载失败回调:" + adError);
            }

            //广告被点击时调用
            @Override
            public void d(com.anythink.core.b.b_2 adInfo) {
                Log.d(TAG, "插屏点击:" + adInfo);

            }

            //广告开始展示时调用
            @Override
            public void e(com.anythink.core.b.b_2 adInfo) {
                Log.d(TAG, "插屏展示回调:" + adInfo);
            }

            //广告关闭时调用
            @Override
            public void c(com.anythink.core.b.b_2 adInfo) {
                Log.d(TAG, "插屏关闭回调:" + adInfo);

                //发送关闭插屏广告的信息给JS
                appthis.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        //关闭插屏广告
                        Cocos2dxJavascriptJavaBridge.evalString("nativeData.closeInteractionAd()");
                    }
                });

                //预加载下一个插屏
                mInterstitialAd.a();

            }

            //插屏视频开始播放时调用
            @Override
            public void a(com.anythink.core.b.b_2 adInfo) {
                Log.d(TAG, "插屏视频广告开始播放回调" + adInfo);

            }

            //插屏视频播放结束时调用
            @Override
            public void b(com.anythink.core.b.b_2 adInfo) {
                Log.d(TAG, "插屏视频广告播放结束回调" + adInfo);
            }

            //插屏视频播放失败时调用
            @Override
            public void b(p adError) {
                Log.d(TAG, "插屏视频广告播放失败回调" + adError);
            }


        });

        /**
         *
         * 传入额外参数
         * **/
        Map<String, Object> extra = new HashMap<>();
        //允许激励视频广告作为插屏使用
        extra.put("is_use_rewarded_video_as_interstitial", true);
        // The extras are set before the first start so that load already carries them.
        mInterstitialAd.b(extra);

        mInterstitialAd.a();
    }


    private static com.anythink.b.b.a_2 mInterstitialAd;

    //展示插屏广告
    public static void showInteractionAd() {

        // Needs init first, because mInterstitialAd is created only by perloadInteractionAd; when
        // b() is false the object is started again rather than shown, and JS is not told.
        if (mInterstitialAd.b()) {
            //Activity上下文对象:传入当前的Activity的实例:为了让广告正常展示
            mInterstitialAd.a(appthis);
        } else {
            mInterstitialAd.a();
        }
    }

    /*****Banner start*****/
    //预加载Banner广告
    private static void loadBannerAd() {
        // Always builds a new view and overwrites the old reference, so callers detach the
        // previous view first, as hideBanner does.
        mBannerView = new b_2(appthis);
        mBannerView.setUnitId(topOnBannerID);

        //获得屏幕宽度
        int width = appthis.getWindowManager().getDefaultDisplay().getWidth();
        // The initial size is screen width by 300 px; showBanner replaces it with MATCH_PARENT by
        // WRAP_CONTENT when it attaches the view.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, 300);
        //设置Banner大小
        mBannerView.setLayoutParams(params);

        mBannerView.setBannerAdListener(new com.anythink.a.b.a_2() {
            @Override
            public void a() {
                Log.d(TAG, "Banner加载成功回调:");
            }

            @Override
            public void a(p adError) {
                Log.d(TAG, "Banner加载失败回调:" + adError);
            }

            @Override
            public void a(com.anythink.core.b.b_2 entity) {
                Log.d(TAG, "Banner点击:" + entity);
            }

            @Override
            public void b(com.anythink.core.b.b_2 entity) {
                Log.d(TAG, "Banner展示回调:" + entity);
            }

            @Override
            public void c(com.anythink.core.b.b_2 entity) {
                Log.d(TAG, "Banner关闭回调:" + entity);

                // On close the view is detached from whatever parent holds it, but mBannerView is
                // kept, so a later showBanner can attach the same view again.
                if (mBannerView != null && mBannerView.getParent() != null) {
                    ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
                }
            }

            @Override
            public void d(com.anythink.core.b.b_2 entity) {
                Log.d(TAG, "Banner自动刷新回调:" + entity);

            }

            @Override
            public void b(p adError) {
                Log.d(TAG, "Banner自动刷新失败回调:" + adError);
            }


        });
        mBannerView.a();

    }

    //显示Banner
    public static void showBanner() {

        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Attaches only a view that exists and has no parent; an attached view is left
                // alone, and a null view is rebuilt but not shown until the next call.
                if (mBannerView!=null&&mBannerView.getParent()==null) {
                    bShowBanner=true;
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                    params.gravity = Gravity.BOTTOM;
                    // Pinned to the bottom of the frame at full width.
                    appthis.getFrame().addView(mBannerView, params);
                    Log.d(TAG, "run: banner显示");
                }else if(mBannerView == null){
                    loadBannerAd();
                }
            }
        });

    }

    //隐藏banner
    public static void hideBanner() {
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bShowBanner = false;
                // Removes, discards and rebuilds only when the view was attached, so the next show
                // gets a fresh view; if it was detached nothing is replaced.
                if (mBannerView != null && mBannerView.getParent() != null) {
                    appthis.getFrame().removeView(mBannerView);
                    mBannerView = null;
                    loadBannerAd();
                }
            }
        });
    }



    /****Banner end****/
    /*****ShortBanner start*****/
    //预加载ShortBanner广告
    private static void loadShortBannerAd() {
        mShortBannerView = new b_2(appthis);
        mShortBannerView.setUnitId(topOnShortBannerID);

        int width = appthis.getWindowManager().getDefaultDisplay().getWidth();
        // Height follows the frame height: 960 to 1919 px gives 100, anything else gives 150; for
        // example 1080 gives 100, while 1920, 800 or a frame height of 0 give 150.
        int height = 150;
        Log.d(TAG, "loadShortBannerAd height：" + appthis.getFrame().getHeight());

        if (appthis.getFrame().getHeight()<1920&&appthis.getFrame().getHeight()>=960){
            height=100;
        }else {
            height=150;

        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        mShortBannerView.setLayoutParams(params);

        mShortBannerView.setBannerAdListener(new com.anythink.a.b.a_2() {
            @Override
            public void a() {
                Log.d(TAG, "Banner加载成功回调:");
            }

            @Override
            public void a(p adError) {
                Log.d(TAG, "Banner加载失败回调:" + adError);
            }

            @Override
            public void a(com.anythink.core.b.b_2 entity) {
                Log.d(TAG, "Banner点击:" + entity);
            }

            @Override
            public void b(com.anythink.core.b.b_2 entity) {
                Log.d(TAG, "Banner展示回调:" + entity);
            }

            @Override
            public void c(com.anythink.core.b.b_2 entity) {
                Log.d(TAG, "Banner关闭回调:" + entity);

                if (mShortBannerView != null && mShortBannerView.getParent() != null) {
                    ((ViewGroup) mShortBannerView.getParent()).removeView(mShortBannerView);
                }
            }

            @Override
            public void d(com.anythink.core.b.b_2 entity) {
                Log.d(TAG, "Banner自动刷新回调:" + entity);

            }

            @Override
            public void b(p adError) {
                Log.d(TAG, "Banner自动刷新失败回调:" + adError);
            }


        });
        mShortBannerView.a();


    }

    //显示ShortBanner
    public static void showShortBanner() {
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mShortBannerView!=null&&mShortBannerView.getParent()==null) {
                    bShowShortBanner = true;
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                    // Recomputes the same height rule from the current frame height at show time,
                    // overriding WRAP_CONTENT; for example a 1280 px frame gives 100.
                    params.height = 150;

                    Log.d(TAG, "showShortBanner height：" + appthis.getFrame().getHeight());
                    if (appthis.getFrame().getHeight() < 1920 && appthis.getFrame().getHeight() >= 960) {
                        params.height = 100;
                    }

                    params.gravity = Gravity.BOTTOM;
                    appthis.getFrame().addView(mShortBannerView, params);
                    Log.d(TAG, "run: banner显示");
                } else if (mShortBannerView == null) {
                    loadShortBannerAd();

                }
            }
        });

    }

    //隐藏ShortBanner
    public static void hideShortBanner() {
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bShowShortBanner = false;
                // Same as hideBanner: only an attached view is removed, dropped and rebuilt.
                if (mShortBannerView != null && mShortBannerView.getParent() != null) {
                    appthis.getFrame().removeView(mShortBannerView);
                    mShortBannerView = null;
                    loadShortBannerAd();
                }
            }
        });
    }

    /****ShortBanner end****/


    public void initNativeAd(){
        // Its success callback calls showNativeAd, so each finished load prepares a new view at
        // once instead of waiting for showFeed.
        atNatives = new a_2(appthis, topOnFeedID, new e() {
            @Override
            public void a() {
                Log.d(TAG, "信息流加载成功回调:");
                //资源已经加载成功, 可以调用show 展示了
                showNativeAd();
            }

            @Override
            public void a(p adError) {
                Log.d(TAG, "信息流加载失败回调:" + adError);
            }
        });

    }

    public static void loadFeedAd(){
        if(atNatives != null){
            int width = appthis.getWindowManager().getDefaultDisplay().getWidth();
            Map<String, Object> extra = new HashMap<String, Object>();
            //传入广告的大小尺寸
            extra.put("key_width", width);
            // Height is two thirds of the width, truncated to int: width 1080 gives 720, width
            // 1000 gives 666.
            extra.put("key_height", (int)(width / 1.5));
            atNatives.b(extra);
            //加载广告
            atNatives.a();
        }
    }

    public static void showNativeAd() {
        if(atNatives == null){
            return;
        }
        // When b() gives null, nothing here changes and any earlier view stays referenced.
        g nativeAd = atNatives.b();
        if (nativeAd != null) {


            // Each ready ad gets its own fresh ATNativeAdView, stored in anyThinkNativeAdView for
            // showFeed and hideFeed to use.
            mNativeAd = nativeAd;
            //代码中创建ATNativeAdView对象
            anyThinkNativeAdView = new ATNativeAdView(appthis);

            mNativeAd.a(new d() {

                @Override
                public void a(ATNativeAdView atNativeAdView, com.anythink.core.b.b_2 entity) {
                    Log.i(TAG, "native ad onAdImpressed:\n" + entity.toString());
                }

                @Override
                public void b(ATNativeAdView atNativeAdView, com.anythink.core.b.b_2 entity) {
                    Log.i(TAG, "native ad onAdClicked:\n" + entity.toString());
                }

                @Override
                public void a(ATNativeAdView atNativeAdView) {
                    Log.i(TAG, "native ad onAdVideoStart");
                }

                @Override
                public void b(ATNativeAdView atNativeAdView) {
                    Log.i(TAG, "native ad onAdVideoEnd");
                }

                @Override
                public void a(ATNativeAdView atNativeAdView, int i) {
                    Log.i(TAG, "native ad onAdVideoProgress:" + i);
                }
            });

            //处理关闭按钮点击回调
            mNativeAd.a(new c() {
                @Override
                public void a(ATNativeAdView atNativeAdView, com.anythink.core.b.b_2 entity) {
                    Log.i(TAG, "native ad onAdCloseButtonClick");
                    // Detaches the view but keeps the reference, so anyThinkNativeAdView stays
                    // non-null and showFeed may attach it again.
                    if (atNativeAdView.getParent() != null) {
                        ((ViewGroup) atNativeAdView.getParent()).removeView(atNativeAdView);
                    }

                }
            });


            //创建自定义渲染对象
            NativeDemoRender nativeRender = new NativeDemoRender(appthis);

            //渲染ATNativeAdView并设置可点击区域
            mNativeAd.a(anyThinkNativeAdView, nativeRender);
            // The view is rendered first, then the renderer's getClickView result is registered as
            // the clickable area.
            mNativeAd.a(anyThinkNativeAdView, nativeRender.getClickView(), null);

        }
    }

    public static void showFeed() {
        Log.d(TAG, "showFeed");
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Adds only an existing, detached view; a view that is already attached is left as
                // it is.
                if (anyThinkNativeAdView != null&&anyThinkNativeAdView.getParent()==null) {

                    RelativeLayout.LayoutParams adLayoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                    adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

                    // Top margin is half the current frame height, for example 1920 gives 960.
                    adLayoutParams.topMargin = appthis.getFrame().getHeight() / 2;

                    appthis.getFrame().addView(anyThinkNativeAdView,adLayoutParams);
                    Log.d(TAG, "打开feed 成功");

                } else if (anyThinkNativeAdView == null) {
                    // With no view yet this only starts a new load, whose success builds the view;
                    // it appears on a later showFeed call.
                    loadFeedAd();
                }
            }
        });


    }


    public static void hideFeed() {
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Acts only when the view is attached: it is removed and dropped, then a new load
                // starts whose success builds the next view.
                if (anyThinkNativeAdView != null && anyThinkNativeAdView.getParent() != null) {
                    appthis.getFrame().removeView(anyThinkNativeAdView);
                    anyThinkNativeAdView = null;
                    Log.d(TAG, "关闭feed 成功");
                    loadFeedAd();
                }
            }
        });
    }

    //*****全屏广告开始*****

    public static void loadFullScreenAd() {
        // Built like the interstitial with its own unit id; after each close the listener starts
        // the same object again.
        mFullVideoAd = new com.anythink.b.b.a_2(appthis, topOnFullID);
        mFullVideoAd.a(new com.anythink.b.b.b_2() {
            //广告素材成功被加载后调用
            @Override
            public void a() {
                Log.d(TAG, "全屏加载成功回调:");
            }

            //广告加载失败时调用
            @Override
            public void a(p adError) {
                Log.d(TAG, "全屏加载失败回调:" + adError);
            }

            //广告被点击时调用
            @Override
            public void d(com.anythink.core.b.b_2 adInfo) {
                Log.d(TAG, "全屏点击:" + adInfo);
            }

            //广告开始展示时调用
            @Override
            public void e(com.anythink.core.b.b_2 adInfo) {
                Log.d(TAG, "全屏展示回调:" + adInfo);
            }

            //广告关闭时调用
            @Override
            public void c(com.anythink.core.b.b_2 adInfo) {
                Log.d(TAG, "全屏关闭回调:" + adInfo);

                appthis.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onFullScreenAdEnd");
                        // The second argument is iFinishWatchFullVideoAd, 1 only if the play-end
                        // callback ran since showFullScreenAd reset it; an ad closed before that
                        // callback sends 0.
                        String js = String.format("nativeData.onFullScreenAdEnd(%s,%d);",adInfo.toString(),iFinishWatchFullVideoAd);
                        Cocos2dxJavascriptJavaBridge.evalString(js);
                    }
                });
                //预加载下一个全屏视频
                mFullVideoAd.a();
            }

            //全屏视频开始播放时调用
            @Override
            public void a(com.anythink.core.b.b_2 adInfo) {
                Log.d(TAG, "全屏视频广告开始播放回调" + adInfo);

            }

            //全屏视频播放结束时调用，记录已看完
            @Override
            public void b(com.anythink.core.b.b_2 adInfo) {
                iFinishWatchFullVideoAd = 1;
                Log.d(TAG, "全屏视频广告播放结束回调" + adInfo);
            }

            //全屏视频播放失败时调用
            @Override
            public void b(p adError) {
                Log.d(TAG, "全屏视频广告播放失败回调" + adError);
            }


        });

        /**
         *
         * 传入额外参数
         * **/
        Map<String, Object> extra = new HashMap<>();
        //允许激励视频广告作为插屏使用
        extra.put("is_use_rewarded_video_as_interstitial", true);
        mFullVideoAd.b(extra);

        mFullVideoAd.a();
    }

    /**
     * A 0 or 1 flag, reset on each show request and read when the close message is built.
     */
    private static int iFinishWatchFullVideoAd = 0;

    //展示全屏广告
    public static void showFullScreenAd() {
        // Reset before the readiness check, so even a not-ready request clears the flag.
        iFinishWatchFullVideoAd = 0;
        if (mFullVideoAd.b()) {
            //Activity上下文对象:传入当前的Activity的实例:为了让广告正常展示
            mFullVideoAd.a(appthis);
        } else {
            mFullVideoAd.a();
        }
    }



    //*****全屏广告结束*****
    //*******开屏广告开始*******
    static public void initSplashAd(){
        Log.d(TAG, "loadSplashAd: 初始化开屏广告1111");
        // The inflated container serves both as the ad's container and as splashView; it is not
        // attached to the frame here.
        RelativeLayout splashContainer = new RelativeLayout(appthis);
        RelativeLayout.inflate(appthis, R.layout.activity_splashad, splashContainer);

        k ttRequestInfo = new TTATRequestInfo("YOUR_PANGLE_APP_ID", "887396792", false);


        ttRequestInfo.setAdSourceId("197589");

        splashView=splashContainer;
        Log.d(TAG, "initSplashAd: 初始化开屏广告");
        // A failure, a click or the c callback each run goToMainActivity, which ends the splash
        // and clears its flags.
        splashAd = new com.anythink.d.b.a_2(appthis, splashContainer, topOnSplashID,
                ttRequestInfo, new com.anythink.d.b.b_2() {
            @Override
            public void a() {
                Log.d(TAG, "加载开屏广告");
            }

            @Override
            public void a(p adError) {
                Log.d(TAG, "加载开屏广告错误" + adError);
                goToMainActivity();
            }

            @Override
            public void a(com.anythink.core.b.b_2 adInfo) {
                Log.d(TAG, "显示开屏广告");
                Log.i("NativeSplashActivity", "Develop callback onAdShow:" + adInfo.toString());
                // Attaches the container only when loadSplashAd has set bAutoShowSplashView.
                if(bAutoShowSplashView){
                    //显示当前开屏广告
                    showSplashView(splashView);
                }

            }

            @Override
            public void b(com.anythink.core.b.b_2 adInfo) {
                Log.i("NativeSplashActivity", "Develop callback onAdClick:" + adInfo.toString());
                goToMainActivity();
            }

            @Override
            public void c(com.anythink.core.b.b_2 adInfo) {
                Log.d(TAG, "跳过");
                goToMainActivity();
            }

            @Override
            public void a(long timeRemaining) {
                Log.i("NativeSplashActivity", "Develop callback onAdTick:" + timeRemaining);
            }

        });


    }

    /**
     * Three outcomes: an existing container is attached; with no container and bHaveSplashView
     * false, JS is told at once that the splash finished; otherwise bAutoShowSplashView is set for
     * the show callback to act on.
     */
    static public void loadSplashAd(){
        Log.d(TAG, "loadSplashAd");
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(splashView != null){
                    //显示当前开屏广告
                    showSplashView(splashView);
                }else{
                    //判断当前是否有预加载的广告
                    if(!bHaveSplashView){
                        //没有开屏广告，直接通知开屏结束
                        onSplashFinish();
                    }else{
                        //自动显示开屏
                        bAutoShowSplashView =true;
                    }

                }

            }
        });

    }

    //显示splash广告
    static private void showSplashView(View view){
        // Skips a second addView, since Android throws IllegalStateException when the view already
        // has a parent.
        if(splashView.getParent() != null){
            return ;
        }

        appthis.getFrame().addView(splashView);


    }

    //是否有预加载成功的开屏
    static public boolean hasSplashAd(){
        // Starts true and turns false after the first goToMainActivity, whatever the splash
        // outcome was.
        Log.d(TAG, "hasSplashAd " + bHaveSplashView);
        return bHaveSplashView;
    }

    //关闭当前开屏，进行后续业务流程
    static private void goToMainActivity() {
        //移除当前开屏
        if(splashView != null){
            // JS gets onSplashFinish once when a container existed or an auto-show was pending;
            // both flags are then cleared, so a later loadSplashAd with no container finishes
            // immediately.
            appthis.getFrame().removeView(splashView);
            splashView = null;
            //通知当前开屏完成
            onSplashFinish();
        }else if(bAutoShowSplashView){
            //重置进行下一次开屏准备
            onSplashFinish();
        }

        bHaveSplashView = false;
        bAutoShowSplashView = false;
    }

    static private void onSplashFinish(){
        // Every path that ends the splash reports to JS through this GL-thread post.
        appthis.runOnGLThread(new Runnable()
        {
            @Override
            public void run(){
                Log.d(TAG, "onSplashFinish");
                Cocos2dxJavascriptJavaBridge.evalString("nativeData.onSplashFinish()");
            }
        });
    }

    /**
     * The ranges do not overlap: 100 to 1000 gives "dy", 1001 to 2000 "ks", 2001 to 3000 "csj",
     * 3001 to 4000 "gdt", and 1 to 5 each map to a single name; any other value, including 0, 6 to
     * 99, negatives and anything above 4000, gives "qt", while for example 2500 gives "csj".
     */
    public static String getTopOnChannelName(int channel){
        if (channel >= 2001&&channel<=3000) {
            return "csj";
        } else if (channel >= 1001&&channel <= 2000) {
            return "ks";
        } else if (channel >= 100&&channel <= 1000) {
            return "dy";
        } else if (channel >= 3001&&channel <= 4000) {
            return "gdt";
        } else if (channel == 1) {
            return "gf";
        } else if (channel == 2) {
            return "yyb";
        } else if (channel == 3) {
            return "hw";
        } else if (channel == 4) {
            return "ppo";
        } else if (channel == 5) {
            return "dc";
        } else {
            return "qt";
        }
    }
}
