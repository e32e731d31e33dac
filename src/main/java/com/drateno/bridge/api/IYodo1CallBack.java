/*
 * Adapters hand every outgoing message here as object, method and payload.
 */
package com.drateno.bridge.api;

/**
 * Receives every message that an adapter's sendMessage delivers, whether or not Unity got it.
 */
public interface IYodo1CallBack {
	void callBackParameter(String obj, String method, String param);
}
