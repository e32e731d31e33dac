/*
 * Creates and caches a logging proxy around the anti-addiction implementation, and passes result
 * messages to Unity and to an optional registered callback. The implementation class is loaded by
 * name, with Yodo1SampleAnti as the fallback when that lookup throws. The static map `classes`
 * holds the cached proxy under "anti" plus two probe flags under "isUnity" and "log". Each probe
 * flag is filled on first use and decides later behaviour. `anti` and `anti2` run the same code on
 * the same key, so whichever runs first builds the proxy that both then return.
 * `handleExtraAndDebug` can turn YLog logging and debug mode on from a JSON string but never turns
 * them off.
 */
package com.drateno.anti.bridge.adapter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.drateno.android.sdk.Yodo1SampleAnti;
import com.drateno.android.sdk.kit.YLog;
import com.drateno.anti.bridge.open.IYodo1AntiInterface;
import com.drateno.bridge.api.IYodo1CallBack;
import com.drateno.bridge.api.UtilsInvocationHandler;

import java.lang.reflect.Proxy;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class Yodo1AntiAdapter {

	public static Application application;
	
	/**
	 * Holds values of different types under fixed string keys: a proxy under "anti" and Boolean
	 * flags under "isUnity" and "log". Each reader casts to the type it expects.
	 */
	static final ConcurrentHashMap<String, Object> classes = new ConcurrentHashMap<String,Object>();

	
	/**
	 * Stays null until setCallback is called. While it is null, sendMessage only tries Unity.
	 */
	private static IYodo1CallBack messageCallback = null;
	
	/**
	 * The lookup and the put are separate steps, so two threads that both find no entry may each
	 * build a proxy; the later put replaces the earlier one.
	 */
	public static IYodo1AntiInterface anti(){
		String key = "anti";
		IYodo1AntiInterface antiInterface = (IYodo1AntiInterface) classes.get(key);
		if(antiInterface == null){
			Class bizImple = null;
			try {
				bizImple = Class.forName("com.drateno.anti.open.Yodo1AntiAddictionJson");
			} catch (Exception e) {
				Yodo1AntiAdapter.log(e);
				bizImple = Yodo1SampleAnti.class;
			}
			IYodo1AntiInterface obj = null;
			try {
				// If instantiation throws, the exception is logged and obj stays null, and the
				// proxy below is still built and cached around that null.
				obj = (IYodo1AntiInterface) bizImple.newInstance();
			} catch (Exception e) {
				Yodo1AntiAdapter.log(e);
			}
			// The proxy implements only IYodo1AntiInterface and uses the implementation class's
			// loader. Its handler logs every call before and after forwarding it to obj.
			antiInterface = (IYodo1AntiInterface) Proxy.newProxyInstance(bizImple.getClassLoader(), new Class[]{IYodo1AntiInterface.class}, new UtilsInvocationHandler.AntiInvaocationHandler(obj));
			classes.put(key, antiInterface);
		}
		return  antiInterface;
	}

	/**
	 * Uses the same "anti" key and the same steps as anti(), so both methods share one cached
	 * proxy.
	 */
	public static IYodo1AntiInterface anti2(){
		String key = "anti";
		IYodo1AntiInterface antiInterface = (IYodo1AntiInterface) classes.get(key);
		if(antiInterface == null){
			Class bizImple = null;
			try {
				bizImple = Class.forName("com.drateno.anti.open.Yodo1AntiAddictionJson");
			} catch (Exception e) {
				Yodo1AntiAdapter.log(e);
				bizImple = Yodo1SampleAnti.class;
			}
			IYodo1AntiInterface obj = null;
			try {
				obj = (IYodo1AntiInterface) bizImple.newInstance();
			} catch (Exception e) {
				Yodo1AntiAdapter.log(e);
			}
			antiInterface = (IYodo1AntiInterface) Proxy.newProxyInstance(bizImple.getClassLoader(), new Class[]{IYodo1AntiInterface.class}, new UtilsInvocationHandler.AntiInvaocationHandler(obj));
			classes.put(key, antiInterface);
		}
		return  antiInterface;
	}

	/**
	 * The callback, when set, receives obj, method and res whether or not the Unity send happened
	 * or failed.
	 */
	public static void sendMessage(String obj, String method, String res){
		String key = "isUnity";
		Boolean isUnity = (Boolean) classes.get(key);
		Yodo1AntiAdapter.log("Yodo1AntiAdapter sendMessage: method:"+method+" obj:"+obj+"  param:"+res+"  isUnity:"+isUnity);
		// A null flag means Unity has not been tried yet. After one failed send, an Exception or a
		// missing Unity class or library, the flag is false and Unity is skipped from then on.
		if(isUnity == null || isUnity){
			try {
				// An empty obj or method skips the Unity call but leaves the flag unchanged, so a
				// later call with both set still tries Unity.
				if(!TextUtils.isEmpty(obj) && !TextUtils.isEmpty(method)){
					UnityPlayer.UnitySendMessage(obj, method, res);
					classes.put(key, true);
				}else{
					log("\n\n\n\n\n");
				}
			} catch (Throwable e) {
				classes.put(key, false);
				Yodo1AntiAdapter.log(new Exception(e));
			}
		}
		if(messageCallback!=null){
			messageCallback.callBackParameter(obj, method, res);
		}
	}
	
	public static void setCallback(IYodo1CallBack callBack) {
		messageCallback = callBack;
	}
	
	/**
	 * The first call of either log overload probes YLog by calling isOnDebug. Catching Throwable
	 * also covers a missing YLog class, which throws an Error rather than an Exception. The result
	 * is cached under the shared "log" key.
	 */
	public static void log(Exception e){
		String key = "log";
		Boolean hasYLog = (Boolean) classes.get(key);
		if(hasYLog == null){
			try {
				YLog.isOnDebug();
				hasYLog = true;
			} catch (Throwable e2) {
				hasYLog = false;
			}
			classes.put(key, hasYLog);
		}
		if(hasYLog){
			YLog.e("drateno-games-sdk", e);
		}else{
			e.printStackTrace();
		}
	}
	
	public static void log(String msg){
		String key = "log";
		Boolean hasYLog = (Boolean) classes.get(key);
		if(hasYLog == null){
			try {
				YLog.isOnDebug();
				hasYLog = true;
			} catch (Throwable e2) {
				hasYLog = false;
			}
			classes.put(key, hasYLog);
		}
		if(hasYLog){
			YLog.e("drateno-games-sdk",msg);
		}else{
			Log.e("drateno-games-sdk ", msg);
		}
	}
	
	/**
	 * Each flag is ORed with YLog's current state. For example, {"isEnableLog":false} while
	 * logging is already on leaves it on. Null or empty extra changes nothing, and JSON errors are
	 * logged instead of thrown.
	 */
	public static void handleExtraAndDebug(String extra){
		Yodo1AntiAdapter.log("Yodo1AntiAdapter ->  handleExtraAndDebug : "+extra);
		try {
			if(!(TextUtils.isEmpty(extra))){
				JSONObject jsonObject = new JSONObject(extra);
				if(jsonObject.has("isEnableLog")){
					YLog.setOnLog(jsonObject.getBoolean("isEnableLog") || YLog.isOnLog());
				}
				if(jsonObject.has("isEnableDebugMode")){
					YLog.setDebugMode(jsonObject.getBoolean("isEnableDebugMode") || YLog.isOnDebug());
				}
			}
		} catch (Exception e) {
			log(e);
		}
	}
}
