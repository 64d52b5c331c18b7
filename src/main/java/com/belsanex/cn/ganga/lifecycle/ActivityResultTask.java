/*
 * Forwards an activity result to the activity stub as a Runnable. The request code, result code
 * and intent are captured at construction so they can be delivered whenever the task runs. Any
 * exception from resolving the stub or from the stub itself is caught and logged under the
 * adapter's tag instead of propagating.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.utils.EncodedStrings;

final class ActivityResultTask implements Runnable {
    private final Activity activity;
    private final int requestCode;
    private final int resultCode;
    private final Intent intent;
    private SdkAdapter adapter;

    ActivityResultTask(SdkAdapter adapter, Activity activity, int requestCode, int resultCode, Intent intent) {
        this.adapter = adapter;
        this.activity = activity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    @Override
    public final void run() {
        try {
            // The log text is an encoded byte constant turned into a string by
            // IUtils.bytesToString.
            Log.w(adapter.tag, IUtils.bytesToString(EncodedStrings.ACTIVITY_RESULT_LOG));
            // SdkAdapter.getActivityStub resolves the stub for this adapter and activity.
            SdkAdapter.getActivityStub(adapter, activity).onActivityResult(this.activity, this.requestCode,
                    this.resultCode, this.intent);
        } catch (Exception e) {
            Log.w(adapter.tag, IUtils.bytesToString(EncodedStrings.ACTIVITY_RESULT_LOG) + " e = " + e.toString());
        }
    }
}
