/*
 * Channel login and logout. setUserListener chooses where login results go, and SdkAdapter
 * registers itself there in postInit.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;

import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;

public interface IUserManager {
	void login(Activity activity, Object loginObj);

	void logout(Activity activity, Object logoutInfo);

	void setUserListener(Activity activity, SFOnlineLoginListener loginListener);
}
