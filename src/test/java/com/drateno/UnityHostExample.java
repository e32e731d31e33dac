/*
 * Walks all three bridges once inside a Robolectric activity: anti-addiction init, a purchase
 * check and the guest query, then ad init with a video and a banner, then an event, a setting read
 * and an invite request. Answers show as printed UnitySendMessage lines.
 */
package com.drateno;

import android.app.Activity;

import com.drateno.anti.bridge.open.UnityYodo1AntiAddiction;
import com.drateno.bridge.api.Yodo1Analytics;
import com.drateno.mas.bridge.open.UnityYodo1Mas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the Unity host's part: calls the entry points the way a game does. The UnityPlayer
 * stand-in prints each answer; this prints what the calls return. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		// The extra turns YLog logging on for the rest of the run.
		UnityYodo1AntiAddiction.UnityInit(activity, "example-app-key", "{\"isEnableLog\":true}", "AntiAddiction", "OnAntiAddiction");
		UnityYodo1AntiAddiction.UnityVerifyPurchase(6.0, "CNY", "AntiAddiction", "OnPurchaseChecked");
		System.out.println("UnityIsGuestUser: " + UnityYodo1AntiAddiction.UnityIsGuestUser());

		// initSDK comes first so that the video and banner answer shown, not error.
		UnityYodo1Mas.initSDK(activity, "example-ads-key");
		UnityYodo1Mas.showVideo("Ads", "OnVideo");
		UnityYodo1Mas.showBanner("Ads", "OnBanner");

		Yodo1Analytics.customEvent("level_start");
		System.out.println("getStringParams: " + Yodo1Analytics.getStringParams("welcome_text", "Hello"));
		Yodo1Analytics.generateInviteUrlWithLinkGenerator("{\"channel\":\"friends\"}", "Analytics", "OnInviteUrl");
	}
}
