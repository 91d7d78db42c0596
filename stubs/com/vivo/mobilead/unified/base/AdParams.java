// Stand-in for the vivo ad SDK, which no registry serves: only what VIVOADSDK calls.
package com.vivo.mobilead.unified.base;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.function.Consumer;

public class AdParams {
    public final String positionId;
    public final int refreshIntervalSeconds;
    public final int videoPolicy;

    protected AdParams(Builder builder) {
        positionId = builder.positionId;
        refreshIntervalSeconds = builder.refreshIntervalSeconds;
        videoPolicy = builder.videoPolicy;
    }

    /**
     * Answers a load on the main thread: filled, unless the system property vivo.nofill
     * (comma-separated) names this position id. Returns whether it is filled.
     */
    public boolean deliver(Runnable filled, Consumer<com.vivo.mobilead.model.VivoAdError> failed) {
        boolean fill = !Arrays.asList(System.getProperty("vivo.nofill", "").split(",")).contains(positionId);
        new Handler(Looper.getMainLooper()).post(fill ? filled
                : () -> failed.accept(new com.vivo.mobilead.model.VivoAdError(1, "no ad for " + positionId)));
        return fill;
    }

    public static class Builder {
        private final String positionId;
        protected int refreshIntervalSeconds;
        private int videoPolicy;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            this.videoPolicy = videoPolicy;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
