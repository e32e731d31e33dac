/*
 * Calls the UnityYodo1Mas entry points against Yodo1SampleMas and reads each JSON answer through
 * Answers. Every answer has type, placementId, event and personal; native ads add their geometry
 * and banners their alignment. Show calls answer error before initSDK and shown after it, while
 * hide and remove answer only while a banner or native ad is held.
 */
package com.drateno.mas.bridge.adapter;

import static com.drateno.Outputs.stdout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drateno.Outputs.Answers;
import com.drateno.mas.bridge.open.UnityYodo1Mas;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MasBridgeTest {
    private final Answers answers = new Answers();
    private Activity activity;

    @Before
    public void setUp() {
        // classes caches isUnity; clearing it undoes the false stored by the sendMessage test.
        Yodo1MasAdapter.classes.clear();
        Yodo1MasAdapter.setCallback(answers);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Joins the fields into one string so a mismatch shows all three; a missing placementId reads
     * as null through optString's null default and prints as the word null.
     */
    private void assertAd(JSONObject json, String type, String placementId, String event) throws JSONException {
        assertEquals(type + " " + placementId + " " + event,
                json.getString("type") + " " + json.optString("placementId", null) + " " + json.getString("event"));
    }

    @Test
    public void adsAreReadyOnlyAfterInit() throws JSONException {
        // Before initSDK every ready check is false, yet show still answers, with event error.
        assertFalse(UnityYodo1Mas.videoIsReady() || UnityYodo1Mas.interstitialIsReady() || UnityYodo1Mas.nativeIsReady()
                || UnityYodo1Mas.bannerIsReady() || UnityYodo1Mas.isRewardGameEnable());
        UnityYodo1Mas.showVideo("Ads", "onVideo");
        // The two-argument showVideo reports placement default.
        assertAd(answers.take("Ads", "onVideo"), "video", "default", "error");

        UnityYodo1Mas.initSDK(activity, "key");
        assertTrue(UnityYodo1Mas.videoIsReady() && UnityYodo1Mas.interstitialIsReady() && UnityYodo1Mas.nativeIsReady()
                && UnityYodo1Mas.bannerIsReady() && UnityYodo1Mas.isRewardGameEnable());
    }

    @Test
    public void personalFlagGoesWithEachAd() throws JSONException {
        UnityYodo1Mas.showVideo("Ads", "onVideo");
        // personal starts false and rides on every answer; setPersonal changes the next one.
        assertFalse(answers.take("Ads", "onVideo").getBoolean("personal"));
        UnityYodo1Mas.setPersonal(true);
        UnityYodo1Mas.showVideo("Ads", "onVideo");
        assertTrue(answers.take("Ads", "onVideo").getBoolean("personal"));
    }

    @Test
    public void rewardedVideoIsShown() throws JSONException {
        UnityYodo1Mas.initSDK(activity, "key");
        UnityYodo1Mas.showVideo("Ads", "onVideo", "level_end");
        assertAd(answers.take("Ads", "onVideo"), "video", "level_end", "shown");
    }

    @Test
    public void interstitialIsShown() throws JSONException {
        UnityYodo1Mas.initSDK(activity, "key");
        UnityYodo1Mas.showInterstitial("Ads", "onInterstitial");
        assertAd(answers.take("Ads", "onInterstitial"), "interstitial", "default", "shown");
        UnityYodo1Mas.showInterstitial("Ads", "onInterstitial", "pause");
        assertAd(answers.take("Ads", "onInterstitial"), "interstitial", "pause", "shown");
    }

    @Test
    public void nativeAdIsShownAndRemoved() throws JSONException {
        UnityYodo1Mas.initSDK(activity, "key");
        UnityYodo1Mas.showNativeAd("Ads", "menu", 1, 2, 3, 4, "onNative");
        JSONObject json = answers.take("Ads", "onNative");
        assertAd(json, "native", "menu", "shown");
        // A width of 3 goes in as a float and reads back as exactly 3.0.
        assertEquals(3, json.getDouble("width"), 0);

        UnityYodo1Mas.removeNativeAd();
        assertEquals("removed", answers.take("Ads", "onNative").getString("event"));
        UnityYodo1Mas.removeNativeAd();
        // Removal answers the object and tag stored when the ad was shown, then forgets them, so a
        // second remove sends nothing.
        assertTrue(answers.list.isEmpty());
    }

    @Test
    public void shortNativeAdKeepsGeometryAndTagInPlace() throws JSONException {
        UnityYodo1Mas.initSDK(activity, "key");
        // This overload has no placement: the geometry follows obj and the tag comes last, and
        // placementId reads default.
        UnityYodo1Mas.showNativeAd("Ads", 10, 20, 300, 50, "onNative");
        JSONObject json = answers.take("Ads", "onNative");
        assertAd(json, "native", "default", "shown");
        // getInt truncates the stored floats, so 10.0 reads as 10.
        assertEquals("10 20 300 50", json.getInt("x") + " " + json.getInt("y") + " " + json.getInt("width") + " " + json.getInt("height"));
    }

    @Test
    public void bannerIsShownAlignedHiddenAndRemoved() throws JSONException {
        UnityYodo1Mas.initSDK(activity, "key");
        // Alignment is set before show and copied into the banner answer; 3 just passes through.
        UnityYodo1Mas.setBannerAlign(3);
        UnityYodo1Mas.showBanner("Ads", "onBanner");
        JSONObject json = answers.take("Ads", "onBanner");
        assertAd(json, "banner", "default", "shown");
        assertEquals(3, json.getInt("align"));

        UnityYodo1Mas.hideBanner();
        assertEquals("hidden", answers.take("Ads", "onBanner").getString("event"));
        UnityYodo1Mas.removeBanner();
        assertEquals("removed", answers.take("Ads", "onBanner").getString("event"));
        UnityYodo1Mas.hideBanner();
        // removeBanner forgot the banner, so this hide sends nothing.
        assertTrue(answers.list.isEmpty());
    }

    @Test
    public void rewardGameIsShown() throws JSONException {
        UnityYodo1Mas.initSDK(activity, "key");
        UnityYodo1Mas.showRewardGame("Ads", "onRewardGame");
        // Reward game puts a null placementId, which org.json drops, so assertAd expects null.
        assertAd(answers.take("Ads", "onRewardGame"), "rewardGame", null, "shown");
    }

    @Test
    public void sendMessageSkipsUnityWithoutTargetButAlwaysCallsBack() {
        String out = stdout(() -> {
            Yodo1MasAdapter.sendMessage(null, "m", "p1");
            Yodo1MasAdapter.sendMessage("o", "", "p2");
            Yodo1MasAdapter.sendMessage("o", "m", "p3");
        });
        // Only p3 had both an object and a method, so only it was printed; the callback got all
        // three messages.
        assertEquals("UnitySendMessage o.m: p3" + System.lineSeparator(), out);
        assertEquals("p1 p2 p3", answers.list.get(0)[2] + " " + answers.list.get(1)[2] + " " + answers.list.get(2)[2]);

        // Once Unity has failed it is skipped, and the callback still gets the message.
        Yodo1MasAdapter.classes.put("isUnity", false);
        assertEquals("", stdout(() -> Yodo1MasAdapter.sendMessage("o", "m", "p4")));
        assertEquals("p4", answers.list.get(3)[2]);
    }
}
