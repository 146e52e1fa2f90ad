/*
 * Reads three device identifiers from content providers and keeps them current with content
 * observers. buildInfo calls queryValue once per identifier type, and falls back to
 * getFallbackSerialNumber when the serial number comes back null or empty. queryValue turns the
 * type into a URI string with buildUri, reads the "value" column of the first row, and then
 * registers an observer for that type. On a change, each observer re-queries through handleChange
 * and passes the new value to the matching update method of IdProvider.
 */
package com.mob.commons.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.mob.commons.Strings;

import java.lang.reflect.Method;

public class ContentIdProvider extends IdProvider {

	private static final int QUERY_TYPE_IMEI = 0;
	private static final int QUERY_TYPE_IMSI = 1;
	private static final int QUERY_TYPE_SERIAL_NUMBER = 2;

	private IdObserver observer0 = null;
	private IdObserver observer1 = null;
	private IdObserver observer2 = null;
	/**
	 * Appended to the IMSI and serial-number URIs only; the IMEI URI is used as returned by
	 * Strings.
	 */
	private String suffix = "11154";

	public ContentIdProvider(Context ctx) {
		super(ctx);
	}

	@Override
	public synchronized boolean isAvailable() {
        // The property is read by reflection, and only the exact string "1" counts as available,
        // so an unset property, which reads as "unknown", gives false.
        String result = getSystemProperty(Strings.get(94), "0");
		if("1".equals(result)) {
			return true;
		}
		return false;

	}

	private String getSystemProperty(String key, String defaultValue) {
		try {
			@SuppressLint("PrivateApi")
			Class<?> clazz = Class.forName("android.os.SystemProperties");
			Method getMethod = clazz.getMethod("get", new Class<?>[]{String.class, String.class});
			return (String) getMethod.invoke(clazz, key, "unknown");
		} catch (Throwable t) {
			ErrorReporter.getInstance().report(t);
		}
		return defaultValue;
	}

	@Override
	protected IdInfo buildInfo() {
		// 读取ID信息
		IdInfo res = new IdInfo();
		res.imei = queryValue(QUERY_TYPE_IMEI);
		res.imsi = queryValue(QUERY_TYPE_IMSI);
		res.serialNumber = queryValue(QUERY_TYPE_SERIAL_NUMBER);
		if (TextUtils.isEmpty(res.serialNumber)) {
			res.serialNumber = getFallbackSerialNumber();
		}
		return res;
	}

	public String queryValue(int type) {
		// 根据ID类型构建存储的URI
		String uri = buildUri(type);
		if (uri == null) {
			return null;
		}
		Cursor c = null;
		try {
			Uri localUri = Uri.parse(uri);
			// With no projection or selection, every column and row is requested, but only the
			// first row is read.
			c = ctx.getContentResolver().query(localUri, null, null, null, null);
			// 解析查到的值
			if (c != null && c.moveToNext()) {
                return c.getString(c.getColumnIndex("value"));
			}
		} catch (Throwable t) {
			ErrorReporter.getInstance().report(t);
		} finally {
			if (c != null) {
				try {
					c.close();
				} catch (Throwable t) {
				}
			}
			// Registration sits in finally, so an observer is attached even when the query throws
			// or finds no row, and later changes still cause a re-read; any registration failure
			// is ignored.
			try {
				registerObserver(type);
			} catch (Throwable t) {
			}
		}
		return null;
	}
	private String buildUri(int type) {
		String uri = null;
		// An unknown type leaves uri null, which makes queryValue return null before it touches
		// the resolver or registers an observer.
		switch (type) {
			case QUERY_TYPE_IMEI:{
                uri = Strings.get(95);
			} break;
			case QUERY_TYPE_IMSI:{
				uri = Strings.get(96) + suffix;
			} break;
			case QUERY_TYPE_SERIAL_NUMBER:{
				uri = Strings.get(97) + suffix;
			} break;
		}
		return uri;
	}

	/**
	 * selfChange is not used, and the re-read value may be null, in which case null is passed to
	 * the update method.
	 */
	private void handleChange(boolean selfChange, int type) {
		try {
			String value = queryValue(type);
			if (type == QUERY_TYPE_IMEI) {
				updateImei(value);
			} else if (type == QUERY_TYPE_SERIAL_NUMBER) {
				updateSerialNumber(value);
			} else if (type == QUERY_TYPE_IMSI) {
				updateImsi(value);
			}
		} catch (Throwable t) {
		}
	}

	/**
	 * The observer fields are set on first registration and checked for null, so repeated queries
	 * of a type do not register it again.
	 */
	private void registerObserver(int type) {
		switch (type) {
			case QUERY_TYPE_IMEI:
				if (observer0 == null) {
					observer0 = new IdObserver(this, type);
					// Only the IMEI observer asks for notifications on descendant URIs; the other
					// two watch their exact URI.
					ctx.getContentResolver().registerContentObserver(Uri.parse(buildUri(QUERY_TYPE_IMEI)), true, observer0);
				}
				break;
			case QUERY_TYPE_IMSI:
				if (observer1 == null) {
					observer1 = new IdObserver(this, type);
					ctx.getContentResolver().registerContentObserver(Uri.parse(buildUri(QUERY_TYPE_IMSI)), false, observer1);
				}
				break;
			case QUERY_TYPE_SERIAL_NUMBER:
				if (observer2 == null) {
					observer2 = new IdObserver(this, type);
					ctx.getContentResolver().registerContentObserver(Uri.parse(buildUri(QUERY_TYPE_SERIAL_NUMBER)), false, observer2);
				}
				break;
		}
	}

	private static class IdObserver extends ContentObserver {

		private int type;
		private ContentIdProvider p;

		public IdObserver(ContentIdProvider p, int type) {
			// With no Handler, onChange runs on the thread that delivers the notification rather
			// than on a looper.
			super(null);
			this.type = type;
			this.p = p;
		}

		@Override
		public void onChange(boolean selfChange) {
			if (p != null) {
				p.handleChange(selfChange, type);
			}
		}

	}

}
