/*
 * Declares the anti-addiction calls; each call that takes an object and method name answers there
 * with a JSON message, while ReportProductReceipt and IsGuestUser have no target.
 */
package com.drateno.anti.bridge.open;

import android.app.Activity;

/**
 * The anti-addiction service as the static entry points call it through Yodo1AntiAdapter.
 */
public interface IYodo1AntiInterface {
	void Init(Activity activity, String appKey, String extra, String gameObject, String method);

	/**
	 * Adds regionCode, which is echoed in the answer; the shorter Init sends no such key.
	 */
	void Init(Activity activity, String appKey, String extra, String regionCode, String gameObject, String method);

	void VerifyCertificationInfo(String extra, String objName, String method);

	void Online(String objName, String method);

	void Offline(String objName, String method);

	void VerifyPurchase(double amount, String regionCode, String objName, String method);

	void ReportProductReceipt(String extra);

	boolean IsGuestUser();
}
