/*
 * Runs initialisation in a fixed order. First it initialises utilities with the application
 * context, then calls the adapter's init, then the activity stub's onCreate, then postInit. No
 * exception is caught, so a failure at any step stops the later steps and propagates out of run.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.helper.SFOnlineInitListener;
import com.belsanex.cn.ganga.utils.EncodedStrings;
import com.belsanex.cn.ganga.utils.Utils;

final class InitTask implements Runnable {
    private final Activity activity;
    private final SFOnlineInitListener listener;
    private SdkAdapter adapter;

    InitTask(SdkAdapter adapter, Activity activity, SFOnlineInitListener listener) {
        this.adapter = adapter;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Utils.init(activity.getApplicationContext());
        boolean adapterAnswers = adapter.init(activity, listener);
        SdkAdapter.getActivityStub(adapter, activity).onCreate(activity);
        adapter.postInit(activity);
        // When adapter.init returns false, the listener gets a "success" response with an empty
        // message here; when it returns true, this task sends nothing.
        if (!adapterAnswers) {
             listener.onResponse("success", "");
        }
        Log.w(adapter.tag, IUtils.bytesToString(EncodedStrings.INIT_LOG));
    }
}
