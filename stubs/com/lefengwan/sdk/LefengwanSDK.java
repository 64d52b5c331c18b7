/*
 * Stand-in for the channel's sign-in and billing SDK (outside code, not available here; not rebuilt).
 * login() and switchAccount() sign in a new local guest account and answer the callback with a token JSON
 * (user_sub_id, user_sub_name, login_auth_key). pay() logs what it was asked and answers unpaid: it never
 * calls onPay.
 */
package com.lefengwan.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class LefengwanSDK {
	private static final String TAG = "LefengwanSDK";
	private static final AtomicInteger guests = new AtomicInteger();

	private final ISDKCallback callback;

	private LefengwanSDK(ISDKCallback callback) {
		this.callback = callback;
	}

	public static LefengwanSDK Init(Activity activity, ISDKCallback callback) {
		Log.i(TAG, "Init " + activity.getPackageName());
		return new LefengwanSDK(callback);
	}

	public void login() {
		callback.onLogin(signInGuest());
	}

	public void switchAccount() {
		callback.onSwitchAccount(signInGuest());
	}

	public void pay(String roleId, String roleName, String zoneId, String price, String orderId) {
		Log.i(TAG, "pay roleId=" + roleId + " roleName=" + roleName + " zoneId=" + zoneId + " price=" + price
				+ " orderId=" + orderId + ": unpaid");
	}

	private static String signInGuest() {
		int id = guests.incrementAndGet();
		try {
			return new JSONObject()
					.put("user_sub_id", "guest" + id)
					.put("user_sub_name", "Guest " + id)
					.put("login_auth_key", UUID.randomUUID().toString())
					.toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
