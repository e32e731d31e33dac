/*
 * Stand-in for the Unity engine's player, the host that loads this library; the engine is not
 * rebuilt here. It prints each message that would go to a Unity object, one line a message.
 */
package com.unity3d.player;

public class UnityPlayer {
	/**
	 * Unity's real UnitySendMessage is native and needs the engine library loaded; this one runs
	 * in plain Java.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		System.out.println("UnitySendMessage " + gameObject + "." + method + ": " + message);
	}
}
