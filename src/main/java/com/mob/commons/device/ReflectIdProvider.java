/*
 * Builds an IdInfo by loading a class whose name comes from Strings, creating it through its
 * no-argument constructor, and calling four of its methods that each take a Context. Each method
 * lookup and each call is guarded on its own, so a missing or failing method leaves only its own
 * field null. The supported flag records only whether the class was loaded and instantiated,
 * whatever the methods return.
 */
package com.mob.commons.device;

import android.content.Context;

import com.mob.commons.Strings;

import java.lang.reflect.Method;

public class ReflectIdProvider extends IdProvider {

	public ReflectIdProvider(Context ctx) {
		super(ctx);
	}

	@Override
	protected IdInfo buildInfo() {
        String selector = Strings.get(98);

		// 初始化选择器
        Class<?> clsSelector = null;
        Object selectorInstance = null;
		try {
			clsSelector = Class.forName(selector);
			selectorInstance = clsSelector.newInstance();
		} catch (Throwable e) {
			ErrorReporter.getInstance().report(e);
		}

		// 初始化反射方法
        Method methodImei1 = null;
        Method methodImei2 = null;
        Method methodImsi = null;
        Method methodSerialno = null;
		// Methods are looked up only when both the class and its instance exist; otherwise all
		// four stay null and every field reads null.
		if (clsSelector != null && selectorInstance != null) {
			try {
                // The method named by Strings.get(99) fills secondImei, while the one named by
                // Strings.get(100) fills imei.
                methodImei2 = clsSelector.getMethod(Strings.get(99), new Class<?>[]{Context.class});
            } catch (Throwable e) {
                ErrorReporter.getInstance().report(e);
            }
            try {
                methodImei1 = clsSelector.getMethod(Strings.get(100), new Class<?>[]{Context.class});
            } catch (Throwable e) {
                ErrorReporter.getInstance().report(e);
            }
            try {
                methodImsi = clsSelector.getMethod(Strings.get(101), new Class<?>[]{Context.class});
            } catch (Throwable e) {
                ErrorReporter.getInstance().report(e);
            }
            try {
                methodSerialno = clsSelector.getMethod(Strings.get(102), new Class<?>[]{Context.class});
            } catch (Throwable e) {
                ErrorReporter.getInstance().report(e);
            }
		}

		// 读取ID信息
        IdInfo res = new IdInfo();
        res.imei = invokeStringMethod(ctx, selectorInstance, methodImei1);
        res.imsi = invokeStringMethod(ctx, selectorInstance, methodImsi);
        res.serialNumber = invokeStringMethod(ctx, selectorInstance, methodSerialno);
        res.secondImei = invokeStringMethod(ctx, selectorInstance, methodImei2);
		res.supported = clsSelector != null && selectorInstance != null;
		return res;
	}

	/**
	 * Returns null for a null instance or method, a null return value, or any thrown error; a
	 * non-String result fails the cast, which is caught and reported.
	 */
	private String invokeStringMethod(Context ctx, Object selectorInstance, Method method) {
		Object ret = null;
		if (selectorInstance != null && method != null) {
			try {
				ret = method.invoke(selectorInstance, new Object[]{ctx});
				if (ret != null) {
					return (String) ret;
				}
			} catch (Throwable t) {
				ErrorReporter.getInstance().report(t);
			}
		}
		return null;
	}

}
