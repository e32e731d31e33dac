/*
 * Provides java.lang.reflect.InvocationHandler classes, each wrapping one target of its own
 * interface type. Every handler follows the same path: log the method and arguments, call the
 * target by reflection, log the result, and return it unchanged. The two private static helpers do
 * all of the logging through Yodo1BridgeUtils.log. If the target throws, Method.invoke wraps the
 * error in InvocationTargetException and afterlog is skipped. Proxy then rethrows that checked
 * exception to the caller as UndeclaredThrowableException.
 */
package com.drateno.bridge.api;

import com.drateno.anti.bridge.open.IYodo1AntiInterface;
import com.drateno.bridge.interfaces.Yodo1AnalyticsInterface;
import com.drateno.bridge.interfaces.Yodo1NotificationInterface;
import com.drateno.bridge.interfaces.Yodo1PaymentInterface;
import com.drateno.bridge.interfaces.Yodo1SDKInterface;
import com.drateno.bridge.interfaces.Yodo1UserAccountInterface;
import com.drateno.bridge.interfaces.Yodo1UtilsInterface;
import com.drateno.mas.bridge.open.Yodo1MasInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;

public class UtilsInvocationHandler {
	/**
	 * The name printed is the generated proxy class, not the target's class. For a method with no
	 * parameters, args is null and Arrays.toString prints "null".
	 */
	private static void beforlog(Object proxy, Method method, Object[] args) {
		Yodo1BridgeUtils.log("----startCall-"+proxy.getClass().getName()+"   method:"+method.getName()+"   args:"+Arrays.toString(args));
	}
	
	/**
	 * A null result is logged as "return:void", so void methods and methods that return null look
	 * the same in the log.
	 */
	private static void afterlog(Object proxy, Object invoke, Method method, Object[] args) {
		if(invoke != null)
			Yodo1BridgeUtils.log("----endCall-"+proxy.getClass().getName()+"   method:"+method.getName()+"  args:"+Arrays.toString(args)+"  return:"+invoke);
		else
			Yodo1BridgeUtils.log("----endCall-"+proxy.getClass().getName()+"   method:"+method.getName()+"  args:"+Arrays.toString(args)+" return:void");
	}
	
	/**
	 * Proxy also sends toString, hashCode and equals here, so those calls are logged and answered
	 * by the target as well.
	 */
	public static final class AnalyticsInvaocationHandler implements InvocationHandler{
		private final Yodo1AnalyticsInterface yodo1Analytics;
		public AnalyticsInvaocationHandler(Yodo1AnalyticsInterface target) {
			this.yodo1Analytics = target ;
		}
		@Override
		public Object invoke(Object proxy, Method method, Object[] args)
				throws Throwable {
			beforlog(proxy, method, args);
			// Reflection unboxes primitive arguments and boxes a primitive return value before it
			// goes back through the proxy.
			Object invoke = method.invoke(yodo1Analytics, args);
			afterlog(proxy,invoke,method,args);
			return invoke;
		}
	}
	
	public static class NotificationInvaocationHandler implements InvocationHandler{
		private final Yodo1NotificationInterface notification;
		public NotificationInvaocationHandler(Yodo1NotificationInterface target) {
			this.notification = target;
		}
		@Override
		public Object invoke(Object proxy, Method method, Object[] args)
				throws Throwable {
			beforlog(proxy, method, args);
			Object invoke = method.invoke(notification,args);
			afterlog(proxy,invoke,method,args);
			return invoke;
		}
	}
	
	
	public static class PurchaseInvaocationHandler implements InvocationHandler{
		private final Yodo1PaymentInterface payment;
		public PurchaseInvaocationHandler(Yodo1PaymentInterface target) {
			this.payment = target ;
		}
		@Override
		public Object invoke(Object proxy, Method method, Object[] args)
				throws Throwable {
			beforlog(proxy, method, args);
			Object invoke = method.invoke(payment, args);
			afterlog(proxy,invoke,method,args);
			return invoke;
		}
	}
	
	public static class GameSdkInvaocationHandler implements InvocationHandler{
		private final Yodo1SDKInterface yodo1SDK;
		public GameSdkInvaocationHandler(Yodo1SDKInterface target) {
			this.yodo1SDK = target ;
		}
		@Override
		public Object invoke(Object proxy, Method method, Object[] args)
				throws Throwable {
			beforlog(proxy, method, args);
			Object invoke = method.invoke(yodo1SDK, args);
			afterlog(proxy,invoke,method,args);
			return invoke;
		}
	}
	
	public static class UserAccountInvaocationHandler implements InvocationHandler{
		private final Yodo1UserAccountInterface yodo1User;
		public UserAccountInvaocationHandler(Yodo1UserAccountInterface target) {
			this.yodo1User = target ;
		}
		@Override
		public Object invoke(Object proxy, Method method, Object[] args)
				throws Throwable {
			beforlog(proxy, method, args);
			Object invoke = method.invoke(yodo1User, args);
			afterlog(proxy,invoke,method,args);
			return invoke;
		}
	}
	
	public static class GameUtilsInvaocationHandler implements InvocationHandler{
		private final Yodo1UtilsInterface gameutils;
		public GameUtilsInvaocationHandler(Yodo1UtilsInterface target) {
			this.gameutils = target ;
		}
		@Override
		public Object invoke(Object proxy, Method method, Object[] args)
				throws Throwable {
			beforlog(proxy, method, args);
			Object invoke = method.invoke(gameutils, args);
			afterlog(proxy,invoke,method,args);
			return invoke;
		}
	}
	
	/**
	 * Yodo1AntiAdapter builds this handler for its cached anti-addiction proxy. The target it
	 * receives is null when instantiation failed there.
	 */
	public static class AntiInvaocationHandler implements InvocationHandler{
		private final IYodo1AntiInterface anti;
		public AntiInvaocationHandler(IYodo1AntiInterface target) {
			this.anti = target ;
		}
		@Override
		public Object invoke(Object proxy, Method method, Object[] args)
				throws Throwable {
			beforlog(proxy, method, args);
			Object invoke = method.invoke(anti, args);
			afterlog(proxy,invoke,method,args);
			return invoke;
		}
	}
	
	public static class MasInvaocationHandler implements InvocationHandler{
		private final Yodo1MasInterface mas;
		public MasInvaocationHandler(Yodo1MasInterface target) {
			this.mas = target ;
		}
		@Override
		public Object invoke(Object proxy, Method method, Object[] args)
				throws Throwable {
			beforlog(proxy, method, args);
			Object invoke = method.invoke(mas, args);
			afterlog(proxy,invoke,method,args);
			return invoke;
		}
	}
	
}
