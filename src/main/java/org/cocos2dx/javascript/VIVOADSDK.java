/*
 * Wraps the vivo ad SDK for a Cocos2d-x game, covering banner, native-template interstitial,
 * fallback classic interstitial, video and floating-icon ads. Each ad is loaded by a static method
 * and shown from its listener once it is ready. The constructor must run first, because it stores
 * the activity and builds the bottom-anchored banner host that ShowBanner and CloseBanner use. All
 * state sits in static fields, so each show call replaces the previous ad object and later
 * callbacks act on the latest one. Native-interstitial failure falls back to showChaPing2, and
 * native-interstitial outcomes and a fully watched video call into Jsni.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class VIVOADSDK {
    /**
     * Log tag for most log calls here; the native-interstitial callbacks pass their own tag
     * strings instead.
     */
    private static String TAG = "VIVOADSDK";
    public static String appID = "YOUR_VIVO_APP_ID";//vivo联盟application id
    public static String lianmengID = "YOUR_VIVO_MEDIA_ID";//vivo联盟id
    public static String gameName = "快来躺平吧";//vivo联盟game name
    public static String kaiping_posid = "YOUR_SPLASH_POSITION_ID";//开屏广告id
    /**
     * Each position id below goes to the matching params builder in the show methods;
     * chaping_posid is used by both initChaping and showChaPing2.
     */
    private static String banner_posid = "YOUR_BANNER_POSITION_ID";//banner广告id
    private static String chaping_posid = "YOUR_INTERSTITIAL_POSITION_ID";//插屏广告id（备）
    private static String video_posid = "YOUR_VIDEO_POSITION_ID";//视频广告id
    public static String yuansheng_cp_posid = "YOUR_NATIVE_INTERSTITIAL_POSITION_ID";//原生插屏广告id
    private static String yuansheng_posid = "YOUR_FLOAT_ICON_POSITION_ID";//原生图标广告id


    /**
     * Static and set by the constructor; every load passes it to the SDK, so calling a show method
     * before construction hands the SDK a null activity.
     */
    private static Cocos2dxActivity activity;
    public static UnifiedVivoNativeExpressAd nativeExpressAd;//原生插屏
    public static VivoNativeExpressView nativeExpressView;//原生插屏view
    public static FrameLayout container;
    public static VivoBannerAd vivoBannerAd;//banner
    public static boolean IS_BAIBAO;
    private static FrameLayout viewContainer;
    private static View bannerView;
    /**
     * Built once in initParams with a 20-second refresh; ShowBanner reuses it for every new
     * banner.
     */
    public static BannerAdParams adParams;
    /**
     * Bottom-centered host for the banner, added to the content view once in initParams;
     * ShowBanner and CloseBanner only swap its children.
     */
    public static FrameLayout view_root_banner;
    public static VivoInterstitialAd mVivoInterstitialAd;//插屏
    public static InterstitialAdParams.Builder builder;
    public static VivoVideoAd mVivoVideoAd;//视频广告
    public static AdParams videoAdParams;
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;//图标广告
    /**
     * Set true by mediaListener on onVideoPlay and false on onVideoPause; completion and error
     * leave it at its last value.
     */
    public static boolean isPlaying;//原生插屏是否在播放广告

    public static UnifiedVivoInterstitialAd vivoInterstitialAd;

    public static UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    /**
     * Assigning through this writes the static field, so a second construction changes the
     * activity for all static methods. initParams must run after that assignment because it uses
     * the activity.
     */
    public VIVOADSDK(Cocos2dxActivity activity) {
        this.activity = activity;
        initParams();
        initChaping();
    }

    /**
     * Adds a WRAP_CONTENT FrameLayout to the activity content view, then rewrites its params to
     * bottom|center gravity with zero bottom margin. The cast holds because the params given to
     * addContentView were FrameLayout.LayoutParams. Each call adds one more host.
     */
    public static void initParams() {
        FrameLayout.LayoutParams videoFl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        view_root_banner = new FrameLayout(activity);

        view_root_banner.bringToFront();
        activity.addContentView(view_root_banner, videoFl);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        layoutParams.bottomMargin = 0;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        view_root_banner.setLayoutParams(layoutParams);


        // Banners requested with these params rotate every 20 seconds.
        BannerAdParams.Builder builder = new BannerAdParams.Builder(banner_posid);
        builder.setRefreshIntervalSeconds(20);
        adParams = builder.build();

    }

    public static void initChaping() {
        videoAdParams = new AdParams.Builder(chaping_posid).build();

    }

    /**
     * Destroys any previous banner and builds a new one from the shared adParams. Only if
     * getAdView returns a view is the host cleared and the view added; a null view leaves the
     * host's old children in place. The listener only logs failures.
     */
    public static void ShowBanner() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        BannerAdParams.Builder builder = new BannerAdParams.Builder(banner_posid);
        builder.setRefreshIntervalSeconds(20);//自定义轮播时长(单位为秒)
        vivoBannerAd = new VivoBannerAd(activity, adParams, new IAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.d(TAG, "banner调用失败" + vivoAdError);
            }

            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdClick() {

            }
        });

        View adView = vivoBannerAd.getAdView();
        if (adView != null) {
            view_root_banner.removeAllViews();
            FrameLayout.LayoutParams videoFl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            videoFl.bottomMargin = 0;
            videoFl.gravity = Gravity.BOTTOM | Gravity.CENTER;
            // Resets the host to bottom-center placement on every show, matching initParams.
            view_root_banner.setLayoutParams(videoFl);
            view_root_banner.addView(adView);
        }
    }

    /**
     * Destroys the banner and empties the host. The field keeps the destroyed object, and the next
     * ShowBanner replaces it.
     */
    public static void CloseBanner() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        view_root_banner.removeAllViews();
    }

    /**
     * Native interstitial: puts a fresh centered container on screen and loads an ad whose view is
     * placed in it once ready. On failure it falls back to showChaPing2 and calls Jsni.js_chaping;
     * click and close empty the container and make the same Jsni call.
     */
    public static void showNativeInterAd() {
        AdParams.Builder builder2 = new AdParams.Builder(yuansheng_cp_posid);
        builder2.setVideoPolicy(1);

        // Each call attaches a new container to the content view in place of the one before, so
        // one stays. The static field always points at the latest one, which the listener below clears.
        if (container != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        container = new FrameLayout(activity);

        container.bringToFront();

        FrameLayout.LayoutParams videoFl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        videoFl.gravity = Gravity.CENTER;
        activity.addContentView(container, videoFl);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder2.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView nativeExpressView) {
                Log.i("广告加载成功", "原生2 onAdReady................");

                // Only a non-null view is stored and given mediaListener, so isPlaying follows the
                // view currently on screen.
                if (nativeExpressView != null) {
                    VIVOADSDK.nativeExpressView = nativeExpressView;
                    VIVOADSDK.nativeExpressView.setMediaListener(mediaListener);
                    // Emptying first keeps at most one ad view in the container.
                    container.removeAllViews();
                    //原生模板宽高都为-2
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    container.addView(nativeExpressView, layoutParams);
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i("广告加载失败", "原生2 onAdFailed................" + vivoAdError.toString());
                // Falls back to the classic interstitial from the same call. js_chaping still runs
                // here as it does on click and close, so failure, click and close all end with
                // that call.
                showChaPing2();
                Jsni.js_chaping();


            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("广告被点击", "原生2 onAdClick................");
                Jsni.js_chaping();
                // A click removes the ad view as a close does; the empty container stays attached
                // until the next showNativeInterAd.
                container.removeAllViews();
            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("广告曝光", "原生2 onAdShow................");
            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("广告被关闭", "原生2 onAdClose................");
                Jsni.js_chaping();
                container.removeAllViews();
            }
        });
        nativeExpressAd.loadAd();

    }

    /**
     * Classic interstitial: builds params from chaping_posid, loads, and shows from onAdReady. A
     * failure is only logged, with no further fallback.
     */
    public static void showChaPing2() {
        //插屏广告
        builder = new InterstitialAdParams.Builder(chaping_posid);
        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "插屏:显示成功");
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.i(TAG, "插屏:" + vivoAdError.toString());
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, "插屏:onAdReady");
                // The field is assigned before load() below, so by the time onAdReady fires it
                // refers to this call's ad.
                if (mVivoInterstitialAd != null) {
                    mVivoInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {

            }
        });
        mVivoInterstitialAd.load();
    }

    /**
     * The public interstitial entry always tries the native template first; the classic one runs
     * only through its failure path.
     */
    public static void showChaPing() {
        showNativeInterAd();

    }

    /**
     * Loads a new video ad on each call and shows it from onAdLoad. Only onVideoCloseAfterComplete
     * sends "playADSuccess" through Jsni, so closing before the video completes (onVideoClose)
     * sends no event.
     */
    public static void ShowVideo() {//视频广告
        VideoAdParams.Builder builder = new VideoAdParams.Builder(video_posid);
        mVivoVideoAd = new VivoVideoAd(activity, builder.build(),
                new VideoAdListener() {
                    @Override
                    public void onAdLoad() {
                        Log.d(TAG, "onAdLoad");
                        // The field is set before loadAd(), so the else branch runs only if it has
                        // been cleared by the time the load callback arrives.
                        if (mVivoVideoAd != null) {
                            mVivoVideoAd.showAd(activity);
                        } else {
                            Toast.makeText(activity, "暂无广告", Toast.LENGTH_SHORT).show();
                            Log.d(TAG, "本地没有视频");
                        }
                    }

                    @Override
                    public void onVideoCompletion() {
                    }

                    @Override
                    public void onVideoClose(int i) {
                        Log.d(TAG, "onVideoClose-------------");
                    }

                    @Override
                    public void onVideoCloseAfterComplete() {
                        Log.d(TAG, "onVideoCloseAfterComplete-------------");

                        Jsni.java2JsEvent("playADSuccess");
                    }

                    @Override
                    public void onVideoStart() {
                    }

                    @Override
                    public void onVideoError(String s) {
                        Log.v(TAG, "onVideoError" + s);
                    }

                    @Override
                    public void onFrequency() {
                        Log.v(TAG, "onFrequency");
                    }

                    @Override
                    public void onAdFailed(String s) {
                        // A load failure tells the player with a short toast, the same text as the
                        // no-ad branch in onAdLoad.
                        Toast.makeText(activity, "暂无广告", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "onAdFailed" + s);
                    }

                    @Override
                    public void onNetError(String s) {
                        Log.v(TAG, "onNetError" + s);
                    }

                    @Override
                    public void onRequestLimit() {
                        Log.v(TAG, "onRequestLimit");
                    }

                    @Override
                    public void onVideoCached() {
                        Log.d(TAG, "onVideoCached");
                    }

                    @Override
                    public void onRewardVerify() {
                        Log.d(TAG, "onRewardVerify");
                    }
                });
        mVivoVideoAd.loadAd();

    }

    /**
     * Calling CloseIcon first means the previous icon is destroyed before its replacement loads;
     * the shared floaticonListener shows the new one when ready.
     */
    public static void showIcon() {
        CloseIcon();
        AdParams slotParams = new AdParams.Builder(yuansheng_posid).build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, slotParams, floaticonListener);
        unifiedVivoFloaticonAd.loadAd();

    }

    /**
     * Destroys the current icon without clearing the field; showIcon overwrites it right after.
     */
    public static void CloseIcon() {
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.destroy();
        }
    }

    //原生插屏视频监听
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i("onVideoStart", "onVideoStart................原生插屏");

        }

        // A pause clears isPlaying, so a paused native video does not count as playing.
        @Override
        public void onVideoPause() {
            Log.i("onVideoPause", "onVideoPause................原生插屏");
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay", "onVideoPlay................原生插屏");
            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i("原生插屏 onVideoError", "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());

        }

        @Override
        public void onVideoCompletion() {
            Log.i("onVideoCompletion", "onVideoCompletion................原生插屏");

        }

        @Override
        public void onVideoCached() {
            Log.v(TAG, "onVideoCached");
        }
    };


    /**
     * Shared by every icon load; onAdReady shows whatever ad the field holds at that moment, which
     * relies on showIcon assigning the field before loadAd.
     */
    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {


        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow-浮层icon");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed-浮层icon:" + vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            Log.i(TAG, "icon______onAdReady-浮层icon");
            // If showIcon runs again before the first ad is ready, this shows the newer ad, since
            // the field has already been replaced.
            unifiedVivoFloaticonAd.showAd(activity);
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick-浮层icon");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose-浮层icon");
        }
    };

}
