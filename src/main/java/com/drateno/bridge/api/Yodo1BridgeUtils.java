package com.drateno.bridge.api;

import com.drateno.android.sdk.Yodo1SampleAnalytics;
import com.drateno.android.sdk.kit.YLog;
import com.drateno.bridge.interfaces.Yodo1AnalyticsInterface;

import java.lang.reflect.Proxy;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds and caches the analytics proxy, and logs for the invocation handlers.
 */
public class Yodo1BridgeUtils {
	static final ConcurrentHashMap<String, Object> classes = new ConcurrentHashMap<String, Object>();

	public static Yodo1AnalyticsInterface analytics() {
		Yodo1AnalyticsInterface instance = (Yodo1AnalyticsInterface) classes.get("analytics");
		if (instance == null) {
			instance = (Yodo1AnalyticsInterface) Proxy.newProxyInstance(Yodo1AnalyticsInterface.class.getClassLoader(), new Class[]{Yodo1AnalyticsInterface.class}, new UtilsInvocationHandler.AnalyticsInvaocationHandler(new Yodo1SampleAnalytics()));
			classes.put("analytics", instance);
		}
		return instance;
	}

	public static void log(String msg) {
		YLog.e("drateno-games-sdk", msg);
	}
}
