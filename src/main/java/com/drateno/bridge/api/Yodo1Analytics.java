/*
 * Static pass-through that fetches Yodo1BridgeUtils.analytics() on every call and forwards the
 * arguments unchanged. Every method returns the analytics object's result as is, or nothing for
 * void calls.
 */
package com.drateno.bridge.api;

public class Yodo1Analytics {
    public static String getStringParams(String key, String def){
        return Yodo1BridgeUtils.analytics().getStringParams(key, def);
    }

    public static boolean getBoolParams(String key, boolean def){
        return Yodo1BridgeUtils.analytics().getBoolParams(key, def);
    }

    /**
     * Calls the one-argument onCustomEvent overload, which is a different call from the
     * two-argument onCustomEvent below.
     */
    public static void customEvent(String event){
        Yodo1BridgeUtils.analytics().onCustomEvent(event);
    }

    public static void onCustomEvent(String event, String data){
        Yodo1BridgeUtils.analytics().onCustomEvent(event, data);
    }

    public static void login(String account) {
        Yodo1BridgeUtils.analytics().login(account);
    }

    public static void validateInAppPurchase(String key, String data, String productid, String price, String currencyCode) {
		 Yodo1BridgeUtils.analytics().validateInAppPurchase(key, data, productid, price, currencyCode);
	}

    public static void onCustomEventAppsflyer(String event, String extra) {
        Yodo1BridgeUtils.analytics().onCustomEventAppsflyer(event, extra);
    }
	
	/**
	 * gameObject and method are passed through untouched with extra. This method and the next do
	 * not use them themselves.
	 */
	public static void generateInviteUrlWithLinkGenerator(String extra, String gameObject, String method){
        Yodo1BridgeUtils.analytics().generateInviteUrlWithLinkGenerator(extra, gameObject, method);
    }
    
    public static void logInviteAppsFlyerWithEventData(String extra, String gameObject, String method){
        Yodo1BridgeUtils.analytics().logInviteAppsFlyerWithEventData(extra, gameObject, method);
	}
}
