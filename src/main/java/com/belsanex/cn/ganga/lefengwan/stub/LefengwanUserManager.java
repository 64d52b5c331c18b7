/*
 * Drives login and logout through the shared SDK handle and relays login outcomes. setUserListener
 * stores the framework listener in a static field that handleLoginToken calls directly. This
 * object's own listener methods forward to that listener only when it is set. Logout is mapped to
 * the SDK's account switch, whose new token arrives through onSwitchAccount.
 */
package com.belsanex.cn.ganga.lefengwan.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

public final class LefengwanUserManager implements IUserManager, SFOnlineLoginListener {

	public static SFOnlineLoginListener loginListener;

	@Override
	public final void login(Activity activity, Object loginObj) {
		// Requires LefengwanActivityStub.onCreate to have run, since sdk is null until then. The
		// result comes back through LefengwanSdkCallback.onLogin, not as a return value.
		LefengwanActivityStub.sdk.login();
	}

	@Override
	public final void logout(Activity activity, Object logoutInfo) {
		LefengwanActivityStub.sdk.switchAccount();
	}

	@Override
	public final void setUserListener(Activity activity, SFOnlineLoginListener loginListener) {
		LefengwanUserManager.loginListener = loginListener;
	}

	@Override
	public final void onLogout(Object customParams) {
		if (loginListener != null) loginListener.onLogout(customParams);
	}

	@Override
	public final void onLoginSuccess(SFOnlineUser user, Object customParams) {
		if (loginListener != null) loginListener.onLoginSuccess(user, customParams);
	}

	@Override
	public final void onLoginFailed(String desc, Object customParams) {
		if (loginListener != null) loginListener.onLoginFailed(desc, customParams);
	}
}
