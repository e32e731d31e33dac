/*
 * Static entry points that forward each call unchanged to the proxy from Yodo1AntiAdapter.anti2(),
 * which is the same cached instance that the Unity entry points use. Both Init overloads store the
 * Application and apply the logging flags in extra before forwarding. The remaining methods are
 * one-line pass-throughs.
 */
package com.drateno.anti.bridge.open;

import android.app.Activity;

import com.drateno.anti.bridge.adapter.Yodo1AntiAdapter;

public class Yodo1AntiAddiction {
	/**
	 * This overload takes no regionCode and calls the matching five-argument Init on the proxy.
	 */
	public static void Init(Activity activity, String appKey, String extra, String gameObject, String method) {
		Yodo1AntiAdapter.application = activity.getApplication();
		Yodo1AntiAdapter.handleExtraAndDebug(extra);
		Yodo1AntiAdapter.anti2().Init(activity, appKey, extra, gameObject, method);
	}

	/**
	 * 初始化
	 * @param extra 内容为json的字符串
	 */
	public static void Init(Activity activity, String appKey, String extra, String regionCode, String gameObject, String method) {
		Yodo1AntiAdapter.application = activity.getApplication();
		Yodo1AntiAdapter.handleExtraAndDebug(extra);
		Yodo1AntiAdapter.anti2().Init(activity, appKey,extra, regionCode, gameObject, method);
	}

	/**
	 * 实名认证
	 */
	public static void VerifyCertificationInfo(String extra, String objName, String method) {
		Yodo1AntiAdapter.anti2().VerifyCertificationInfo(extra, objName, method);
	}

	/**
	 * Like every method here, this calls anti2() again on each use; after the first call that is a
	 * single map lookup.
	 */
	public static void Online(String objName, String method) {
		Yodo1AntiAdapter.anti2().Online(objName, method);
	}

	/**
	 * 下线
	 */
	public static void Offline(String objName, String method) {
		Yodo1AntiAdapter.anti2().Offline(objName, method);
	}

	/**
	 * 充值
	 * @param amount 充值的价格
	 * @param regionCode 货币
	 */
	public static void VerifyPurchase(double amount, String regionCode, String objName, String method) {
		Yodo1AntiAdapter.anti2().VerifyPurchase(amount,regionCode, objName, method);
	}

	public static void ReportProductReceipt(String extra) {
		Yodo1AntiAdapter.anti2().ReportProductReceipt(extra);
	}

	/**
	 * Returns the implementation's answer as passed back through the proxy handler.
	 */
	public static boolean IsGuestUser() {
		return Yodo1AntiAdapter.anti2().IsGuestUser();
	}
}
