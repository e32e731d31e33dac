/*
 * Static entry points for Unity that forward each call unchanged to the cached proxy from
 * Yodo1AntiAdapter.anti() and return its result. Both UnityInit overloads first store the
 * activity's Application and apply the logging flags from extra, then call Init.
 */
package com.drateno.anti.bridge.open;

import android.app.Activity;

import com.drateno.anti.bridge.adapter.Yodo1AntiAdapter;

public class UnityYodo1AntiAddiction {
	/**
	 * handleExtraAndDebug runs before anti(), so any logging enabled by extra is already active
	 * when the proxy logs this Init call.
	 */
	public static void UnityInit(Activity activity, String appKey, String extra, String gameObject, String method) {
		Yodo1AntiAdapter.application = activity.getApplication();
		Yodo1AntiAdapter.handleExtraAndDebug(extra);
		Yodo1AntiAdapter.anti().Init(activity, appKey, extra, gameObject, method);
	}

	public static void UnityInit(Activity activity, String appKey, String extra, String regionCode, String gameObject, String method) {
		Yodo1AntiAdapter.application = activity.getApplication();
		Yodo1AntiAdapter.handleExtraAndDebug(extra);
		Yodo1AntiAdapter.anti().Init(activity, appKey, extra, regionCode, gameObject, method);
	}

	public static void UnityVerifyCertificationInfo(String extra, String objName, String method) {
		Yodo1AntiAdapter.anti().VerifyCertificationInfo(extra, objName, method);
	}

	public static void UnityOnline(String objName, String method) {
		Yodo1AntiAdapter.anti().Online(objName, method);
	}

	public static void UnityOffline(String objName, String method) {
		Yodo1AntiAdapter.anti().Offline(objName, method);
	}

	public static void UnityVerifyPurchase(double amount, String regionCode, String objName, String method) {
		Yodo1AntiAdapter.anti().VerifyPurchase(amount,regionCode, objName, method);
	}

	public static void UnityReportProductReceipt(String extra) {
		Yodo1AntiAdapter.anti().ReportProductReceipt(extra);
	}

	/**
	 * The proxy handler returns the target's Boolean unchanged, and it is unboxed here.
	 */
	public static boolean UnityIsGuestUser() {
		return Yodo1AntiAdapter.anti().IsGuestUser();
	}
}
