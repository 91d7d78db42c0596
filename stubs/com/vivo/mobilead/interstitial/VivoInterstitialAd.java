// Stand-in for the vivo ad SDK, which no registry serves: only what VIVOADSDK calls.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;

public class VivoInterstitialAd {
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        params.deliver(listener::onAdReady, listener::onAdFailed);
    }

    public void showAd() {
        TextView view = new TextView(activity);
        view.setText("Interstitial");
        view.setBackgroundColor(0xFFE65100);
        activity.addContentView(view, new FrameLayout.LayoutParams(600, 400, Gravity.CENTER));
        listener.onAdShow();
    }
}
