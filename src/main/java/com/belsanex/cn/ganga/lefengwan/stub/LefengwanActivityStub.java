/*
 * Bridges the host framework's activity lifecycle to the third-party SDK. onCreate initialises the
 * SDK and stores the returned handle in a static field that the user manager and charger later use
 * for login, account switching and payment. handleLoginToken turns the JSON token delivered
 * through the SDK callback into a framework user and reports the result to the listener saved by
 * LefengwanUserManager.setUserListener. That listener must therefore be set before any token
 * arrives.
 */
package com.belsanex.cn.ganga.lefengwan.stub;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.lefengwan.sdk.LefengwanSDK;
import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import com.belsanex.cn.ganga.base64.Base64;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LefengwanActivityStub implements IActivityStub {

	/**
	 * Shared SDK handle, null until onCreate runs; login, logout and pay all dereference it, so
	 * each requires onCreate to have run first.
	 */
	public static LefengwanSDK sdk;

	@Override
	public final void onCreate(Activity activity) {
		// Passing this stub and the activity into the callback lets login and switch-account
		// events come back into handleLoginToken with the activity needed to create the user.
		sdk = LefengwanSDK.Init(activity, new LefengwanSdkCallback (this, activity));
	}

	@Override
	public final void onDestroy(Activity activity) {

	}

	@Override
	public final void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {

	}

	@Override
	public final void onRestart(Activity activity) {

	}

	@Override
	public final void onStop(Activity activity) {
		// Looks up this app's own process among the running processes by comparing each process
		// name with the package name.
		final ActivityManager activityManager = (ActivityManager) activity.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        final String packageName = activity.getApplicationContext().getPackageName();
        final List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // getRunningAppProcesses can return null, in which case the scan is skipped entirely.
        if (appProcesses != null) {
            final Iterator<ActivityManager.RunningAppProcessInfo> iterator = appProcesses.iterator();
            while (iterator.hasNext()) {
                final ActivityManager.RunningAppProcessInfo appProcess = iterator.next();
                if (appProcess.processName.equals(packageName)
                        && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {// 位于前台，不做任何操作
                    return;
                }
            }
        }
	}

	@Override
	public final void onPause(Activity activity) {

	}

	@Override
	public final void onResume(Activity activity) {

	}

	@Override
	public final void onNewIntent(Intent intent) {

	}

	@Override
	public final void applicationInit(Activity activity) {

	}

	@Override
	public final void applicationDestroy(Activity activity) {

	}

	@Override
	public final void onConfigurationChanged(Activity activity,
			Configuration newConfig) {


	}

	@Override
	public final void onRequestPermissionsResult(Activity activity,
			int requestCode, String[] permissions, int[] grantResults) {

	}


	/**
	 * Called from LefengwanSdkCallback on both login and account switch. A null token is reported
	 * as a failure instead of being parsed. Both branches call loginListener without a null check,
	 * so setUserListener must have run first.
	 */
	protected static void handleLoginToken(Activity activity, String token) {
		if (token == null) {
			LefengwanUserManager.loginListener.onLoginFailed("token is null", "onLoginFailed");
		}else {
			try {
				// Expects a JSON object with user_sub_id, user_sub_name and login_auth_key.
				// getString throws JSONException if any of them is missing, which sends control to
				// the failure branch with the parser's message.
				JSONObject tokenJson = new JSONObject(token);
				String userId = tokenJson.getString("user_sub_id");// 用户id
				String userName = tokenJson.getString("user_sub_name");// 用户名字
				String authKey = tokenJson.getString("login_auth_key");// 登录授权密钥
				// The auth key is re-encoded as URL-safe Base64 of its platform-default bytes, and
				// this encoded form becomes the user's key.
				authKey = Base64.encodeBase64URLSafeString(authKey.getBytes());
				// The framework helper builds the user from the id, name and encoded key. It is
				// then reported as a success with the fixed "loginSuccess" parameter.
				SFOnlineUser newUser = ISFOnlineUserHoloder.createUser(activity, userId, userName, authKey);
				LefengwanUserManager.loginListener.onLoginSuccess(newUser, "loginSuccess");
			} catch (JSONException e) {
				e.printStackTrace();
				LefengwanUserManager.loginListener.onLoginFailed(e.getMessage(), "onLoginFailed");
			}
		}
	}
}
