// Stand-in for the vivo ad SDK, which no registry serves: only what VIVOADSDK calls.
package com.vivo.mobilead.unified.interstitial;

/**
 * This stub has no members, unlike the vivo SDK class, which loads and shows an interstitial ad.
 */
public class UnifiedVivoInterstitialAd {
}
