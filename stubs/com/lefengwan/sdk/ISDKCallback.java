/*
 * Stand-in for the channel SDK's callback interface (outside code, not available here): only the
 * members that the app's channel adapter implements.
 */
package com.lefengwan.sdk;

public interface ISDKCallback {
	void onLogin(String token);

	void onSwitchAccount(String token);

	void onPay(String result);
}
