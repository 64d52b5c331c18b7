/*
 * Forwards a stop to the activity stub, logging before the call. If resolving the stub or the stub
 * itself throws an Exception, it logs again with the exception text; Errors are not caught.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.utils.EncodedStrings;

final class StopTask implements Runnable {
    private final Activity activity;
    private SdkAdapter adapter;

    StopTask(SdkAdapter adapter, Activity activity) {
        this.adapter=adapter;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Log.w(adapter.tag, IUtils.bytesToString(EncodedStrings.STOP_LOG));
            SdkAdapter.getActivityStub(adapter, activity).onStop(activity);
        } catch (Exception e) {
            Log.w(adapter.tag, IUtils.bytesToString(EncodedStrings.STOP_LOG) + " e = " + e.toString());
        }
    }
}
