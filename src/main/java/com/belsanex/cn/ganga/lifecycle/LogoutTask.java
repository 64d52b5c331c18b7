/*
 * Forwards a logout to the user manager for the adapter and activity. It catches any Throwable,
 * errors included, and logs it under the adapter's tag, so a failing logout never propagates out
 * of run. Unlike LoginTask, it registers no listener first.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.utils.EncodedStrings;

final class LogoutTask implements Runnable {
    private final Activity activity;
    private final Object logoutData;
    private SdkAdapter adapter;

    LogoutTask(SdkAdapter adapter, Activity activity, Object logoutData) {
        this.adapter =adapter;
        this.activity = activity;
        this.logoutData = logoutData;
    }

    @Override
    public final void run() {
        try {
            Log.w(adapter.tag, IUtils.bytesToString(EncodedStrings.LOGOUT_LOG));
            SdkAdapter.getUserManager(adapter,activity).logout(activity, logoutData);
        } catch (Throwable e) {
            Log.w(adapter.tag, IUtils.bytesToString(EncodedStrings.LOGOUT_LOG) + " e = " + e.toString());
        }
    }
}
