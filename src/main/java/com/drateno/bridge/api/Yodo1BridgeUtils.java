/*
 * Lazily builds one analytics object on the first call and reuses it: a dynamic proxy over
 * Yodo1AnalyticsInterface that passes every call to an AnalyticsInvaocationHandler wrapping a
 * Yodo1SampleAnalytics. log writes error lines under the SDK tag through YLog.
 */
package com.drateno.bridge.api;

import com.drateno.android.sdk.Yodo1SampleAnalytics;
import com.drateno.android.sdk.kit.YLog;
import com.drateno.bridge.interfaces.Yodo1AnalyticsInterface;

import java.lang.reflect.Proxy;

/**
 * Builds and caches the analytics proxy, and logs for the invocation handlers.
 */
public class Yodo1BridgeUtils {
	private static Yodo1AnalyticsInterface analytics;

	public static Yodo1AnalyticsInterface analytics() {
		if (analytics == null) {
			analytics = (Yodo1AnalyticsInterface) Proxy.newProxyInstance(Yodo1AnalyticsInterface.class.getClassLoader(), new Class[]{Yodo1AnalyticsInterface.class}, new UtilsInvocationHandler.AnalyticsInvaocationHandler(new Yodo1SampleAnalytics()));
		}
		return analytics;
	}

	public static void log(String msg) {
		YLog.e("drateno-games-sdk", msg);
	}
}
