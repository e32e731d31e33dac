/*
 * Calls the anti-addiction entry points against Yodo1SampleAnti and checks what reaches Answers,
 * standard output and ShadowLog. setUp clears the adapter's classes map, switches YLog off and
 * installs a fresh Answers, since all of these are static and would otherwise carry over between
 * tests. Most tests take exactly one answer; the sendMessage tests check that the callback sees
 * every message even when Unity is skipped or fails.
 */
package com.drateno.anti.bridge.adapter;

import static com.drateno.Outputs.logged;
import static com.drateno.Outputs.stdout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drateno.Outputs.Answers;
import com.drateno.android.sdk.kit.YLog;
import com.drateno.anti.bridge.open.UnityYodo1AntiAddiction;
import com.drateno.anti.bridge.open.Yodo1AntiAddiction;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class AntiAddictionBridgeTest {
	private final Answers answers = new Answers();
	private Activity activity;

	@Before
	public void setUp() {
		// classes caches isUnity; clearing it lets Unity be tried again after a test has stored
		// false.
		Yodo1AntiAdapter.classes.clear();
		// handleExtraAndDebug only ever turns these switches on, so they are reset here.
		YLog.setOnLog(false);
		YLog.setDebugMode(false);
		Yodo1AntiAdapter.setCallback(answers);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void initAnswersWithAndWithoutRegionCode() throws JSONException {
		UnityYodo1AntiAddiction.UnityInit(activity, "key", "", "Anti", "onInit");
		JSONObject json = answers.take("Anti", "onInit");
		assertEquals("Init", json.getString("event"));
		assertTrue(json.getBoolean("success"));
		// The five-argument Init sends no regionCode key at all.
		assertFalse(json.has("regionCode"));
		// Init keeps the activity's Application in a static adapter field.
		assertSame(activity.getApplication(), Yodo1AntiAdapter.application);

		UnityYodo1AntiAddiction.UnityInit(activity, "key", "", "CN", "Anti", "onInit");
		assertEquals("CN", answers.take("Anti", "onInit").getString("regionCode"));
	}

	@Test
	public void certificationIsRefused() throws JSONException {
		UnityYodo1AntiAddiction.UnityVerifyCertificationInfo("{\"name\":\"A\"}", "Anti", "onCert");
		JSONObject json = answers.take("Anti", "onCert");
		assertEquals("VerifyCertificationInfo", json.getString("event"));
		assertFalse(json.getBoolean("success"));
		// extra comes back as the same string, unparsed.
		assertEquals("{\"name\":\"A\"}", json.getString("extra"));
	}

	@Test
	public void onlineAndOfflineSucceed() throws JSONException {
		UnityYodo1AntiAddiction.UnityOnline("Anti", "onOnline");
		JSONObject json = answers.take("Anti", "onOnline");
		assertEquals("Online", json.getString("event"));
		assertTrue(json.getBoolean("success"));

		UnityYodo1AntiAddiction.UnityOffline("Anti", "onOffline");
		json = answers.take("Anti", "onOffline");
		assertEquals("Offline", json.getString("event"));
		assertTrue(json.getBoolean("success"));
	}

	@Test
	public void purchaseIsRefusedWithItsAmountAndCurrency() throws JSONException {
		UnityYodo1AntiAddiction.UnityVerifyPurchase(6.5, "CNY", "Anti", "onPay");
		JSONObject json = answers.take("Anti", "onPay");
		assertEquals("VerifyPurchase", json.getString("event"));
		assertFalse(json.getBoolean("success"));
		// A delta of 0 is fair: 6.5 is exact in binary and passes through unchanged.
		assertEquals(6.5, json.getDouble("amount"), 0);
		assertEquals("CNY", json.getString("regionCode"));
	}

	@Test
	public void receiptIsLogged() {
		YLog.setOnLog(true);
		UnityYodo1AntiAddiction.UnityReportProductReceipt("receipt-1");
		assertTrue(logged("ReportProductReceipt: receipt-1"));
		// The call has no target, so nothing is sent to the callback.
		assertTrue(answers.list.isEmpty());
	}

	@Test
	public void playerIsGuest() {
		assertTrue(UnityYodo1AntiAddiction.UnityIsGuestUser());
	}

	@Test
	public void plainEntryPointsShareTheUnityInstance() throws JSONException {
		Yodo1AntiAddiction.Init(activity, "key", "", "CN", "Anti", "onInit");
		assertEquals("CN", answers.take("Anti", "onInit").getString("regionCode"));
		// Both accessors return one instance, so either entry point sees the same service.
		assertSame(Yodo1AntiAdapter.anti2(), Yodo1AntiAdapter.anti());
		assertTrue(Yodo1AntiAddiction.IsGuestUser());
	}

	@Test
	public void extraOnlyTurnsLogAndDebugOn() {
		Yodo1AntiAdapter.handleExtraAndDebug("");
		Yodo1AntiAdapter.handleExtraAndDebug(null);
		// Empty and null extras are skipped without throwing.
		assertFalse(YLog.isOnLog() || YLog.isOnDebug());

		UnityYodo1AntiAddiction.UnityInit(activity, "key", "{\"isEnableLog\":true}", "Anti", "onInit");
		assertTrue(YLog.isOnLog());
		// isEnableLog true sets only the log switch.
		assertFalse(YLog.isOnDebug());
		Yodo1AntiAdapter.handleExtraAndDebug("{\"isEnableDebugMode\":true}");
		assertTrue(YLog.isOnDebug());

		Yodo1AntiAdapter.handleExtraAndDebug("{\"isEnableLog\":false,\"isEnableDebugMode\":false}");
		// False values never turn a switch off, so both stay on.
		assertTrue(YLog.isOnLog() && YLog.isOnDebug());
	}

	@Test
	public void malformedExtraIsLoggedAndInitStillAnswers() throws JSONException {
		YLog.setOnLog(true);
		UnityYodo1AntiAddiction.UnityInit(activity, "key", "{not json", "Anti", "onInit");
		// The JSONException is logged with its throwable, and Init still answers below.
		assertTrue(ShadowLog.getLogsForTag("drateno-games-sdk").stream().anyMatch(item -> item.throwable instanceof JSONException));
		assertEquals("Init", answers.take("Anti", "onInit").getString("event"));
	}

	@Test
	public void sendMessageSkipsUnityWithoutTargetButAlwaysCallsBack() {
		String out = stdout(() -> {
			Yodo1AntiAdapter.sendMessage("", "m", "p1");
			Yodo1AntiAdapter.sendMessage("o", null, "p2");
			Yodo1AntiAdapter.sendMessage("o", "m", "p3");
		});
		// Only p3 had both an object and a method, so only it reached Unity; the callback got all
		// three messages in order.
		assertEquals("UnitySendMessage o.m: p3" + System.lineSeparator(), out);
		assertEquals("p1 p2 p3", answers.list.get(0)[2] + " " + answers.list.get(1)[2] + " " + answers.list.get(2)[2]);

		// Once Unity has failed it is skipped, and the callback still gets the message.
		Yodo1AntiAdapter.classes.put("isUnity", false);
		assertEquals("", stdout(() -> Yodo1AntiAdapter.sendMessage("o", "m", "p4")));
		assertEquals("p4", answers.list.get(3)[2]);
	}

	@Test
	public void sendMessageWithoutUnityLibraryStillCallsBack() throws JSONException {
		// The UnityPlayer stand-in prints, so output that fails plays Unity's missing native library.
		PrintStream old = System.out;
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				// This is an Error, not an Exception; the test expects Online to return normally
				// and still answer.
				throw new UnsatisfiedLinkError("no Unity library");
			}
		}));
		try {
			Yodo1AntiAddiction.Online("Anti", "onOnline");
		} finally {
			// Restored in finally so a throw cannot leave System.out broken for other tests.
			System.setOut(old);
		}
		assertEquals("Online", answers.take("Anti", "onOnline").getString("event"));
		// The failure is cached as isUnity false, which is why setUp clears classes.
		assertEquals(false, Yodo1AntiAdapter.classes.get("isUnity"));
	}
}
