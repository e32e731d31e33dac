/*
 * Stand-in for the analytics and attribution services, which are not rebuilt. There are no online
 * settings (each read returns its default) and no link service: events go to android.util.Log,
 * and the invite calls answer their Unity object straight away.
 */
package com.drateno.android.sdk;

import android.util.Log;

import com.drateno.bridge.interfaces.Yodo1AnalyticsInterface;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class Yodo1SampleAnalytics implements Yodo1AnalyticsInterface {
	private static final String TAG = "drateno-games-sdk";

	@Override
	public String getStringParams(String key, String def) {
		return def;
	}

	@Override
	public boolean getBoolParams(String key, boolean def) {
		return def;
	}

	@Override
	public void onCustomEvent(String event) {
		Log.i(TAG, "onCustomEvent " + event);
	}

	@Override
	public void onCustomEvent(String event, String data) {
		Log.i(TAG, "onCustomEvent " + event + " " + data);
	}

	@Override
	public void login(String account) {
		Log.i(TAG, "login " + account);
	}

	@Override
	public void validateInAppPurchase(String key, String data, String productid, String price, String currencyCode) {
		Log.i(TAG, "validateInAppPurchase " + productid + " " + price + " " + currencyCode + " " + data);
	}

	@Override
	public void onCustomEventAppsflyer(String event, String extra) {
		Log.i(TAG, "onCustomEventAppsflyer " + event + " " + extra);
	}

	@Override
	public void generateInviteUrlWithLinkGenerator(String extra, String gameObject, String method) {
		answer(gameObject, method, "generateInviteUrl", false, extra);
	}

	@Override
	public void logInviteAppsFlyerWithEventData(String extra, String gameObject, String method) {
		Log.i(TAG, "logInvite " + extra);
		answer(gameObject, method, "logInvite", true, extra);
	}

	private static void answer(String gameObject, String method, String event, boolean success, String extra) {
		try {
			String json = new JSONObject().put("event", event).put("success", success).put("extra", extra).toString();
			UnityPlayer.UnitySendMessage(gameObject, method, json);
		} catch (JSONException e) {
			Log.e(TAG, "answer", e);
		}
	}
}
