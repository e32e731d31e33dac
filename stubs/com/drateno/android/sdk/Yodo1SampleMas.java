/*
 * Stand-in for the ad network, which is not rebuilt: it shows no ad. initSDK marks every ad loaded;
 * each show call then answers "shown" (before it, "error") to its object and callback tag.
 */
package com.drateno.android.sdk;

import android.app.Activity;

import com.drateno.mas.bridge.adapter.Yodo1MasAdapter;
import com.drateno.mas.bridge.open.Yodo1MasInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class Yodo1SampleMas implements Yodo1MasInterface {
    private boolean loaded;
    private boolean personal;
    private int bannerAlign;
    // Object and callback tag of the banner and native ad last shown, null when none is.
    private String[] banner;
    private String[] nativeAd;

    @Override
    public void initSDK(Activity activity, String appKey) {
        loaded = true;
    }

    @Override
    public void setPersonal(boolean isPersonal) {
        personal = isPersonal;
    }

    @Override
    public void showVideo(String obj, String callbackTag, String placementId) {
        show(obj, callbackTag, "video", placementId);
    }

    @Override
    public boolean videoIsReady() {
        return loaded;
    }

    @Override
    public void showInterstitial(String obj, String callbackTag, String placementId) {
        show(obj, callbackTag, "interstitial", placementId);
    }

    @Override
    public boolean interstitialIsReady() {
        return loaded;
    }

    @Override
    public void showNativeAd(String obj, String placementId, float x, float y, float width, float height, String callbackTag) {
        if (loaded) {
            nativeAd = new String[]{obj, callbackTag};
        }
        show(obj, callbackTag, "native", placementId, "x", x, "y", y, "width", width, "height", height);
    }

    @Override
    public void removeNativeAd() {
        if (nativeAd != null) {
            answer(nativeAd[0], nativeAd[1], "native", null, "removed");
            nativeAd = null;
        }
    }

    @Override
    public boolean nativeIsReady() {
        return loaded;
    }

    @Override
    public void showBanner(String obj, String callbackTag, String placementId) {
        if (loaded) {
            banner = new String[]{obj, callbackTag};
        }
        show(obj, callbackTag, "banner", placementId, "align", bannerAlign);
    }

    @Override
    public void setBannerAlign(int align) {
        bannerAlign = align;
    }

    @Override
    public void hideBanner() {
        if (banner != null) {
            answer(banner[0], banner[1], "banner", null, "hidden");
        }
    }

    @Override
    public void removeBanner() {
        if (banner != null) {
            answer(banner[0], banner[1], "banner", null, "removed");
            banner = null;
        }
    }

    @Override
    public boolean bannerIsReady() {
        return loaded;
    }

    @Override
    public boolean isRewardGameEnable() {
        return loaded;
    }

    @Override
    public void showRewardGame(String obj, String callbackTag) {
        show(obj, callbackTag, "rewardGame", null);
    }

    private void show(String obj, String callbackTag, String type, String placementId, Object... fields) {
        answer(obj, callbackTag, type, placementId, loaded ? "shown" : "error", fields);
    }

    private void answer(String obj, String callbackTag, String type, String placementId, String event, Object... fields) {
        try {
            JSONObject json = new JSONObject().put("type", type).put("placementId", placementId)
                    .put("event", event).put("personal", personal);
            for (int i = 0; i < fields.length; i += 2) {
                json.put((String) fields[i], fields[i + 1]);
            }
            Yodo1MasAdapter.sendMessage(obj, callbackTag, json.toString());
        } catch (JSONException e) {
            Yodo1MasAdapter.log(e);
        }
    }
}
