/*
 * Static entry points that a Unity script can call with string, number and boolean arguments. Each
 * method fetches the shared proxy from Yodo1MasAdapter.mas() and forwards its arguments unchanged.
 * As a result, the first call to any of these methods, not only initSDK, creates the ad
 * implementation. Overloads without a placement id pass "default" in its place.
 */
package com.drateno.mas.bridge.open;

import android.app.Activity;

import com.drateno.mas.bridge.adapter.Yodo1MasAdapter;

public class UnityYodo1Mas {

    public static void initSDK(Activity activity, String appKey) {
        Yodo1MasAdapter.mas().initSDK(activity, appKey);
    }

    public static void setPersonal(boolean isPersonal) {
        Yodo1MasAdapter.mas().setPersonal(isPersonal);
    }

    public static void showVideo(String obj, String callbackTag) {
        // Here the placement id goes last, after the callback tag, in the same order as the
        // three-argument overload.
        Yodo1MasAdapter.mas().showVideo(obj, callbackTag, "default");
    }

    public static void showVideo(String obj, String callbackTag, String placementId) {
        Yodo1MasAdapter.mas().showVideo(obj, callbackTag, placementId);
    }

    public static boolean videoIsReady() {
        // The readiness answer comes straight from the implementation through the proxy; nothing
        // is cached here.
        return Yodo1MasAdapter.mas().videoIsReady();
    }

    public static void showInterstitial(String obj, String callbackTag) {
        Yodo1MasAdapter.mas().showInterstitial(obj, callbackTag, "default");
    }

    public static void showInterstitial(String obj, String callbackTag, String placementId) {
        Yodo1MasAdapter.mas().showInterstitial(obj, callbackTag, placementId);
    }

    public static boolean interstitialIsReady() {
        return Yodo1MasAdapter.mas().interstitialIsReady();
    }

    public static void showNativeAd(String obj, float x, float y, float width, float height, String callbackTag) {
        // Unlike the video, interstitial and banner calls, the native-ad call takes the placement
        // id second, before the position and size, and takes the callback tag last.
        Yodo1MasAdapter.mas().showNativeAd(obj, "default", x, y, width, height, callbackTag);
    }

    public static void showNativeAd(String obj, String placementId, float x, float y, float width, float height, String callbackTag) {
        Yodo1MasAdapter.mas().showNativeAd(obj, placementId, x, y, width, height, callbackTag);
    }

    public static void removeNativeAd() {
        Yodo1MasAdapter.mas().removeNativeAd();
    }

    public static boolean nativeIsReady() {
        return Yodo1MasAdapter.mas().nativeIsReady();
    }

    public static void showBanner(String obj, String callbackTag) {
        Yodo1MasAdapter.mas().showBanner(obj, callbackTag, "default");
    }

    public static void showBanner(String obj, String callbackTag, String placementId) {
        Yodo1MasAdapter.mas().showBanner(obj, callbackTag, placementId);
    }

    public static void setBannerAlign(int align) {
        // The align value is passed through as is; what each value means is decided by the
        // implementation.
        Yodo1MasAdapter.mas().setBannerAlign(align);
    }

    public static void hideBanner() {
        Yodo1MasAdapter.mas().hideBanner();
    }

    public static void removeBanner() {
        Yodo1MasAdapter.mas().removeBanner();
    }

    public static boolean bannerIsReady() {
        return Yodo1MasAdapter.mas().bannerIsReady();
    }

    public static boolean isRewardGameEnable() {
        return Yodo1MasAdapter.mas().isRewardGameEnable();
    }

    public static void showRewardGame(String obj, String callbackTag) {
        // There is no placement overload for this call; it forwards only the object name and the
        // callback tag.
        Yodo1MasAdapter.mas().showRewardGame(obj, callbackTag);
    }
}
