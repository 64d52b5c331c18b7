/*
 * Static front for the game: every method forwards to a single SdkAdapter that is created when the
 * class loads and shared by all activities. setData, setRoleData and exit reach the adapter's
 * factory at once on the caller's thread. The lifecycle, login, logout and pay calls are handed to
 * the adapter's UI-thread tasks. SdkAdapter sets its factory only in init, so any call that
 * reaches the factory before that finds it null.
 */
package com.belsanex.cn.ganga.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.lifecycle.SdkAdapter;

/**
 * The game's calls into the channel layer; each goes through the one SdkAdapter.
 */
public final class SFOnlineHelper {
	/**
	 * Created once at class load. It keeps the factory and the game's login listener, so every
	 * caller shares that state.
	 */
	private static final SdkAdapter adapter = new SdkAdapter();

	private SFOnlineHelper() {
	}

	/**
	 * The listener goes to the adapter's init task, which runs through runOnUiThread.
	 */
	public static void onCreate(Activity activity, SFOnlineInitListener listener) {
		adapter.onCreate(activity, listener);
	}

	/**
	 * The activity is not passed on. The new listener replaces any earlier one, and passing null
	 * stops login results from reaching the game.
	 */
	public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
		adapter.setLoginListener(listener);
	}

	public static void login(Activity activity, Object customParams) {
		adapter.login(activity, customParams);
	}

	public static void logout(Activity activity, Object customParams) {
		adapter.logout(activity, customParams);
	}

	/**
	 * @param unitPrice 单价（分）
	 */
	public static void pay(Activity activity, int unitPrice, String itemName, int count, String callBackInfo,
			String callBackUrl, SFOnlinePayResultListener payResultListener) {
		// Only unitPrice, count and the listener go into PayInfo, and isCharge stays false.
		// itemName, callBackInfo and callBackUrl are not passed on here. For example,
		// pay(activity, 199, "gem", 3, ...) asks for 3 items at 199 fen each.
		adapter.pay(activity, new PayInfo(unitPrice, count, payResultListener));
	}

	/**
	 * Runs on the caller's thread; no UI-thread task is involved.
	 */
	public static void setData(Activity activity, String key, Object data) {
		adapter.setData(activity, key, data);
	}

	public static void setRoleData(Activity activity, String roleId, String roleName, String roleLevel,
			String zoneId, String zoneName) {
		adapter.setRoleData(activity, roleId, roleName, roleLevel, zoneId, zoneName);
	}

	/**
	 * Runs on the caller's thread with no UI-thread hop, unlike login and the lifecycle calls.
	 */
	public static void exit(Activity activity, SFOnlineExitListener listener) {
		adapter.exit(activity, listener);
	}

	public static void onPause(Activity activity) {
		adapter.onPause(activity);
	}

	public static void onResume(Activity activity) {
		adapter.onResume(activity);
	}

	public static void onStop(Activity activity) {
		adapter.onStop(activity);
	}

	public static void onRestart(Activity activity) {
		adapter.onRestart(activity);
	}

	/**
	 * The adapter calls the activity stub at once for destroy instead of queuing a task, so the
	 * stub's onDestroy has run when this returns.
	 */
	public static void onDestroy(Activity activity) {
		adapter.onDestroy(activity);
	}

	/**
	 * Like pause, resume, stop and restart, this reaches the adapter as a task posted with
	 * runOnUiThread.
	 */
	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		adapter.onActivityResult(activity, requestCode, resultCode, data);
	}

	public static void onNewIntent(Activity activity, Intent intent) {
		adapter.onNewIntent(activity, intent);
	}

	public static void onConfigurationChanged(Activity activity, Configuration newConfig) {
		adapter.onConfigurationChanged(activity, newConfig);
	}

	public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
			int[] grantResults) {
		adapter.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
	}
}
