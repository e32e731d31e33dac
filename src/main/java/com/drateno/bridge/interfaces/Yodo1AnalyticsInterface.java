/*
 * Declares the analytics calls: setting reads that take a default, event, login and purchase
 * reports that return nothing, and two invite calls naming the Unity object and method that
 * receives their JSON answer.
 */
package com.drateno.bridge.interfaces;

/**
 * The analytics service as Yodo1Analytics calls it through Yodo1BridgeUtils.analytics().
 */
public interface Yodo1AnalyticsInterface {
	String getStringParams(String key, String def);

	boolean getBoolParams(String key, boolean def);

	void onCustomEvent(String event);

	void onCustomEvent(String event, String data);

	void login(String account);

	void validateInAppPurchase(String key, String data, String productid, String price, String currencyCode);

	void onCustomEventAppsflyer(String event, String extra);

	void generateInviteUrlWithLinkGenerator(String extra, String gameObject, String method);

	void logInviteAppsFlyerWithEventData(String extra, String gameObject, String method);
}
