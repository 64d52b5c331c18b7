/*
 * Forwards a resume to the activity stub after logging. It catches any Exception and logs it under
 * the adapter's tag, so run does not pass exceptions on; Errors are not caught.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.utils.EncodedStrings;

final class ResumeTask implements Runnable {
    private final Activity activity;
    private SdkAdapter adapter;

    ResumeTask(SdkAdapter adapter, Activity activity) {
        this.adapter=adapter;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Log.w(adapter.tag, IUtils.bytesToString(EncodedStrings.RESUME_LOG));
            SdkAdapter.getActivityStub(adapter, activity).onResume(activity);
        } catch (Exception e) {
            Log.w(adapter.tag, IUtils.bytesToString(EncodedStrings.RESUME_LOG) + " e = " + e.toString());
        }
    }
}
