/*
 * Declares the ad calls: initSDK, a personalisation flag, and for each format a show call naming
 * the Unity object and callback tag, plus a ready check. Banners can also be aligned, hidden and
 * removed, and native ads removed.
 */
package com.drateno.mas.bridge.open;

import android.app.Activity;

/**
 * The ad service as UnityYodo1Mas calls it through Yodo1MasAdapter.mas().
 */
public interface Yodo1MasInterface {
    void initSDK(Activity activity, String appKey);

    void setPersonal(boolean isPersonal);

    void showVideo(String obj, String callbackTag, String placementId);

    boolean videoIsReady();

    void showInterstitial(String obj, String callbackTag, String placementId);

    boolean interstitialIsReady();

    /**
     * Note the order: placementId comes before the geometry and callbackTag comes last, unlike the
     * other show calls.
     */
    void showNativeAd(String obj, String placementId, float x, float y, float width, float height, String callbackTag);

    void removeNativeAd();

    boolean nativeIsReady();

    void showBanner(String obj, String callbackTag, String placementId);

    void setBannerAlign(int align);

    void hideBanner();

    void removeBanner();

    boolean bannerIsReady();

    boolean isRewardGameEnable();

    void showRewardGame(String obj, String callbackTag);
}
