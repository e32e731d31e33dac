/*
 * Test helpers that capture what the bridges emit: Answers records each callback as a triple,
 * stdout redirects System.out into a buffer while a Runnable runs, and logged searches ShadowLog
 * under the SDK tag.
 */
package com.drateno;

import static org.junit.Assert.assertEquals;

import com.drateno.bridge.api.IYodo1CallBack;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * What the bridges hand out: answers to an adapter's callback, standard output, where the
 * UnityPlayer stand-in prints, and android.util.Log under the SDK's tag.
 */
public class Outputs {
	public static class Answers implements IYodo1CallBack {
		/**
		 * JUnit makes a new test instance for each test, so each test starts with an empty list.
		 */
		public final List<String[]> list = new ArrayList<>();

		@Override
		public void callBackParameter(String obj, String method, String param) {
			list.add(new String[]{obj, method, param});
		}

		/** The one answer waiting, which must go to obj.method; it is taken off the list. */
		public JSONObject take(String obj, String method) throws JSONException {
			// Fails if none or several answers are waiting, which catches a call that answered
			// twice or not at all.
			assertEquals(1, list.size());
			String[] answer = list.remove(0);
			assertEquals(obj + "." + method, answer[0] + "." + answer[1]);
			return new JSONObject(answer[2]);
		}
	}

	public static String stdout(Runnable run) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			run.run();
		} finally {
			// Restored in finally so a throwing Runnable cannot leave later output captured.
			System.setOut(old);
		}
		return out.toString();
	}

	public static boolean logged(String msg) {
		return ShadowLog.getLogsForTag("drateno-games-sdk").stream().anyMatch(item -> msg.equals(item.msg));
	}
}
