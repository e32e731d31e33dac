/*
 * Calls the static Yodo1Analytics entry points, which end in Yodo1SampleAnalytics, and checks each
 * effect. Setting reads return their defaults, events, login and purchase validation each leave
 * one info line under the SDK tag, and each invite call prints one UnitySendMessage line.
 */
package com.drateno.bridge.api;

import static com.drateno.Outputs.logged;
import static com.drateno.Outputs.stdout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsBridgeTest {
	@Test
	public void onlineParamsComeBackUnchanged() {
		assertEquals("fallback", Yodo1Analytics.getStringParams("welcome", "fallback"));
		assertTrue(Yodo1Analytics.getBoolParams("flag", true));
		// Both defaults are tried so that a fixed true or false would fail.
		assertFalse(Yodo1Analytics.getBoolParams("flag", false));
	}

	@Test
	public void customEventsAreLogged() {
		Yodo1Analytics.customEvent("level_start");
		Yodo1Analytics.onCustomEvent("level_end", "{\"score\":3}");
		Yodo1Analytics.onCustomEventAppsflyer("af_purchase", "{\"revenue\":1}");
		// Yodo1SampleAnalytics calls android.util.Log directly, so these checks need no YLog
		// switch.
		assertTrue(logged("onCustomEvent level_start"));
		assertTrue(logged("onCustomEvent level_end {\"score\":3}"));
		assertTrue(logged("onCustomEventAppsflyer af_purchase {\"revenue\":1}"));
	}

	@Test
	public void loginIsLogged() {
		Yodo1Analytics.login("player-7");
		assertTrue(logged("login player-7"));
	}

	@Test
	public void purchaseValidationIsLogged() {
		Yodo1Analytics.validateInAppPurchase("public-key", "receipt", "gems_100", "0.99", "USD");
		// The logged order is product, price, currency, then receipt data; the key is left out.
		assertTrue(logged("validateInAppPurchase gems_100 0.99 USD receipt"));
	}

	@Test
	public void inviteUrlIsRefused() {
		String out = stdout(() -> Yodo1Analytics.generateInviteUrlWithLinkGenerator("{}", "Analytics", "onInviteUrl"));
		// Invite generation is always refused, with extra echoed back as a string.
		assertEquals("UnitySendMessage Analytics.onInviteUrl: {\"event\":\"generateInviteUrl\",\"success\":false,\"extra\":\"{}\"}"
				+ System.lineSeparator(), out);
	}

	@Test
	public void inviteEventIsLoggedAndAnswered() {
		String out = stdout(() -> Yodo1Analytics.logInviteAppsFlyerWithEventData("{}", "Analytics", "onInvite"));
		assertEquals("UnitySendMessage Analytics.onInvite: {\"event\":\"logInvite\",\"success\":true,\"extra\":\"{}\"}"
				+ System.lineSeparator(), out);
		assertTrue(logged("logInvite {}"));
	}
}
