/*
 * Declares no methods; any class can implement it without code.
 */
package com.drateno.bridge.interfaces;

public interface Yodo1SDKInterface {
}
