/*
 * Starts a login by registering the holder's adapter as the user manager's login listener and then
 * asking the user manager to log in with the given data. The listener is set first so that
 * outcomes reported through it have somewhere to go. Exceptions are not caught here.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.utils.EncodedStrings;

final class LoginTask implements Runnable {
    private final Activity activity;
    private final Object loginData;
    private AdapterHolder holder;

    LoginTask(AdapterHolder holder, Activity activity, Object loginData) {
        this.holder=holder;
        this.activity = activity;
        this.loginData = loginData;
    }

    @Override
    public final void run() {
        Log.w(holder.adapter.tag, IUtils.bytesToString(EncodedStrings.LOGIN_LOG));
        SdkAdapter.getUserManager(holder.adapter,activity).setUserListener(activity, holder.adapter);
        SdkAdapter.getUserManager(holder.adapter,activity).login(activity, loginData);
    }
}
