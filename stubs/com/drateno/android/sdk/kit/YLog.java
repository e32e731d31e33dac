/*
 * Stand-in for the SDK core's log kit: the switches that the adapters read and set, and error
 * lines that go to android.util.Log while logging is on. Both switches start off.
 */
package com.drateno.android.sdk.kit;

import android.util.Log;

public class YLog {
	private static boolean onLog;
	private static boolean onDebug;

	public static boolean isOnLog() {
		return onLog;
	}

	public static void setOnLog(boolean on) {
		onLog = on;
	}

	public static boolean isOnDebug() {
		return onDebug;
	}

	public static void setDebugMode(boolean on) {
		onDebug = on;
	}

	public static void e(String tag, String msg) {
		if (onLog) {
			Log.e(tag, msg);
		}
	}

	public static void e(String tag, Exception e) {
		if (onLog) {
			Log.e(tag, String.valueOf(e.getMessage()), e);
		}
	}
}
