/*
 * Forwards a restart to the activity stub. Unlike the other lifecycle tasks it has no try block,
 * so any exception propagates out of run.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;

final class RestartTask implements Runnable {
    private final Activity activity;
    private SdkAdapter adapter;

    RestartTask(SdkAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void run() {
        SdkAdapter.getActivityStub(adapter, this.activity).onRestart(this.activity);
    }
}
