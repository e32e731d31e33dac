/*
 * Connects game code to an ad-service implementation and sends results back to Unity. mas() lazily
 * builds a proxy around either a class found by reflection or the bundled sample, and caches it in
 * a static map. sendMessage delivers results to a named Unity object and also to an optional
 * registered callback. The same map caches two flags, whether Unity messaging works and whether
 * logging is on, so later calls reuse the first probe's answer.
 */
package com.drateno.mas.bridge.adapter;

import android.text.TextUtils;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.drateno.android.sdk.Yodo1SampleMas;
import com.drateno.android.sdk.kit.YLog;
import com.drateno.mas.bridge.open.Yodo1MasInterface;
import com.drateno.bridge.api.IYodo1CallBack;
import com.drateno.bridge.api.UtilsInvocationHandler;

import java.lang.reflect.Proxy;
import java.util.concurrent.ConcurrentHashMap;

public class Yodo1MasAdapter {
    /**
     * Holds values of mixed types under the keys "mas", "isUnity" and "log". Readers cast on read,
     * so each key must always keep one value type.
     */
    static final ConcurrentHashMap<String, Object> classes = new ConcurrentHashMap<>();
    private static IYodo1CallBack messageCallback = null;

    public static Yodo1MasInterface mas() {
        Yodo1MasInterface instance = (Yodo1MasInterface)classes.get("mas");
        if (instance == null) {
            Class bizImple;
            try {
                bizImple = Class.forName("com.drateno.advert.unity.UnityYodo1Advertising");
            } catch (Exception e) {
                log(e);
                // Fall back to the sample implementation when the advertising bridge is absent
                bizImple = Yodo1SampleMas.class;
            }

            Yodo1MasInterface anInterface = null;

            try {
                anInterface = (Yodo1MasInterface)bizImple.newInstance();
            } catch (Exception e) {
                log(e);
            }

            // Every interface call goes through the invocation handler, which wraps whatever
            // instance the step above produced. The proxy, not the raw instance, is what gets
            // cached.
            instance = (Yodo1MasInterface)Proxy.newProxyInstance(bizImple.getClassLoader(), new Class[]{Yodo1MasInterface.class}, new UtilsInvocationHandler.MasInvaocationHandler(anInterface));
            classes.put("mas", instance);
        }

        return instance;
    }

    public static void sendMessage(String obj, String method, String param) {
        // Null means Unity delivery has not been tried yet. Both null and true attempt delivery;
        // false skips it from then on.
        Boolean isUnity = (Boolean)classes.get("isUnity");
        log("drateno-games-sdk sendMessage: method:" + method + " obj:" + obj + "  param:" + param + "  isUnity:" + isUnity);
        if (isUnity == null || isUnity) {
            try {
                // An empty object or method name sends nothing and leaves the flag unchanged, so a
                // later valid call still probes Unity.
                if (!TextUtils.isEmpty(obj) && !TextUtils.isEmpty(method)) {
                    UnityPlayer.UnitySendMessage(obj, method, param);
                    classes.put("isUnity", true);
                } else {
                    log("\n\n\n\n\n");
                }
            } catch (Throwable e) {
                // Any Throwable, including a missing Unity player class, turns off Unity delivery
                // for every later message.
                classes.put("isUnity", false);
                log(e);
            }
        }

        // The callback runs whether or not Unity delivery happened, with the same three arguments.
        if (messageCallback != null) {
            messageCallback.callBackParameter(obj, method, param);
        }

    }

    public static void setCallback(IYodo1CallBack callBack) {
        messageCallback = callBack;
    }

    public static void log(Throwable e) {
        Boolean logEnabled = (Boolean)classes.get("log");
        // The debug flag is read once and cached. If the check itself throws, logging defaults to
        // on.
        if (logEnabled == null) {
            try {
                logEnabled = YLog.isOnDebug();
            } catch (Throwable ignored) {
                logEnabled = true;
            }

            classes.put("log", logEnabled);
        }

        if (logEnabled) {
            Log.e("drateno-games-sdk", "exception", e);
        }

    }

    /**
     * Uses the same cached flag as the Throwable overload, but logs only the message text.
     */
    public static void log(String msg) {
        Boolean logEnabled = (Boolean)classes.get("log");
        if (logEnabled == null) {
            try {
                logEnabled = YLog.isOnDebug();
            } catch (Throwable ignored) {
                logEnabled = true;
            }

            classes.put("log", logEnabled);
        }

        if (logEnabled) {
            Log.e("drateno-games-sdk", msg);
        }

    }

}
