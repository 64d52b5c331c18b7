/*
 * Forwards a pause to the activity stub and logs afterwards, so the plain log line appears only
 * when onPause returns normally. An exception instead produces the same log text with the
 * exception appended.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.utils.EncodedStrings;

final class PauseTask implements Runnable {
    private final Activity activity;
    private SdkAdapter adapter;

    PauseTask(SdkAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            SdkAdapter.getActivityStub(adapter, activity).onPause(activity);
            Log.w(adapter.tag, IUtils.bytesToString(EncodedStrings.PAUSE_LOG));
        } catch (Exception e) {
            Log.w(adapter.tag, IUtils.bytesToString(EncodedStrings.PAUSE_LOG) + " e=" + e.toString());
        }
    }
}
