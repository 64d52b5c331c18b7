/*
 * Passes a new intent to the activity stub. Only the intent reaches the stub, but the activity is
 * still needed to resolve which stub to use. Exceptions are logged under the adapter's tag and
 * swallowed.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.utils.EncodedStrings;

final class NewIntentTask implements Runnable {
    private final Activity activity;
    private final Intent intent;
    private SdkAdapter adapter;

    NewIntentTask(SdkAdapter adapter, Activity activity, Intent intent) {
        this.adapter = adapter;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        try {
            Log.w(adapter.tag, IUtils.bytesToString(EncodedStrings.NEW_INTENT_LOG));
            SdkAdapter.getActivityStub(adapter, activity).onNewIntent(this.intent);
        } catch (Exception e) {
            Log.w(adapter.tag, IUtils.bytesToString(EncodedStrings.NEW_INTENT_LOG) + " e = " + e.toString());
        }
    }
}
