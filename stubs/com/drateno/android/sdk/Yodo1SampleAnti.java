/*
 * Stand-in for the anti-addiction service, which checks a player's real name and spending with its
 * own server; no real-name or spending rule is rebuilt. Init, Online and Offline succeed; the
 * certification and the purchase check always fail, so the player stays a guest and no purchase
 * passes. Each call that names an object and method answers it once with a JSON object.
 */
package com.drateno.android.sdk;

import android.app.Activity;

import com.drateno.anti.bridge.adapter.Yodo1AntiAdapter;
import com.drateno.anti.bridge.open.IYodo1AntiInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class Yodo1SampleAnti implements IYodo1AntiInterface {
	@Override
	public void Init(Activity activity, String appKey, String extra, String gameObject, String method) {
		answer(gameObject, method, "Init", true, "extra", extra);
	}

	@Override
	public void Init(Activity activity, String appKey, String extra, String regionCode, String gameObject, String method) {
		answer(gameObject, method, "Init", true, "extra", extra, "regionCode", regionCode);
	}

	@Override
	public void VerifyCertificationInfo(String extra, String objName, String method) {
		answer(objName, method, "VerifyCertificationInfo", false, "extra", extra);
	}

	@Override
	public void Online(String objName, String method) {
		answer(objName, method, "Online", true);
	}

	@Override
	public void Offline(String objName, String method) {
		answer(objName, method, "Offline", true);
	}

	@Override
	public void VerifyPurchase(double amount, String regionCode, String objName, String method) {
		answer(objName, method, "VerifyPurchase", false, "amount", amount, "regionCode", regionCode);
	}

	@Override
	public void ReportProductReceipt(String extra) {
		Yodo1AntiAdapter.log("ReportProductReceipt: " + extra);
	}

	@Override
	public boolean IsGuestUser() {
		return true;
	}

	private static void answer(String objName, String method, String event, boolean success, Object... fields) {
		try {
			JSONObject json = new JSONObject().put("event", event).put("success", success);
			for (int i = 0; i < fields.length; i += 2) {
				json.put((String) fields[i], fields[i + 1]);
			}
			Yodo1AntiAdapter.sendMessage(objName, method, json.toString());
		} catch (JSONException e) {
			Yodo1AntiAdapter.log(e);
		}
	}
}
