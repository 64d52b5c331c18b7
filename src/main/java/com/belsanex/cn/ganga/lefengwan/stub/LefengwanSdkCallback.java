/*
 * Receives SDK events. Login and account-switch tokens both go to
 * LefengwanActivityStub.handleLoginToken with the activity captured at construction. A pay result
 * is reported as success to the pending payment request. Tokens are logged only as "null" or
 * masked.
 */
package com.belsanex.cn.ganga.lefengwan.stub;

import android.app.Activity;
import android.util.Log;

import com.lefengwan.sdk.ISDKCallback;

final class LefengwanSdkCallback implements ISDKCallback {

	private final Activity activity;

	private LefengwanActivityStub activityStub;

	LefengwanSdkCallback(LefengwanActivityStub activityStub, final Activity activity) {
		this.activityStub = activityStub;
		this.activity = activity;
	}

	@Override
	public void onSwitchAccount(final String token) {
		Log.e("sfwarning", "onSwitchAccount token:" + (token == null ? "null" : "***"));
		LefengwanActivityStub.handleLoginToken(activity, token);
	}

	@Override
	public void onPay(String result) {
		Log.e("sfwarning", "only give a callback to go on, please judge the server callback ");
		// Reports success whatever result holds; LefengwanCharger.pendingPayInfo and its
		// payCallback must both be non-null here.
		LefengwanCharger.pendingPayInfo.payCallback.onSuccess("the major callback for payment in server");
	}

	@Override
	public void onLogin(final String token) {
		Log.e("sfwarning", "onLogin token:" + (token == null ? "null" : "***"));
		LefengwanActivityStub.handleLoginToken(activity, token);
	}
}
