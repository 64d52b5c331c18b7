/*
 * Delivers a configuration change to the activity stub by reflection. It resolves the stub and
 * looks up a public method whose name comes from an encoded constant and whose parameters are
 * Activity and Configuration. It then invokes that method with the captured activity and
 * configuration. Lookup and invocation failures are caught and logged rather than thrown.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.utils.EncodedStrings;

import java.lang.reflect.Method;

final class ConfigChangedTask implements Runnable {
    private final Activity activity;
    private final Configuration config;
    private SdkAdapter adapter;

    ConfigChangedTask(SdkAdapter adapter, Activity activity, Configuration config) {
        this.adapter = adapter;
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final void run() {
        try {
            Log.w(adapter.tag, IUtils.bytesToString(EncodedStrings.CONFIGURATION_CHANGED_METHOD));
            final IActivityStub activityStub = SdkAdapter.getActivityStub(adapter, this.activity);
            // the stub's method is looked up and invoked reflectively on its runtime class
            final Class<?> subClass = activityStub.getClass();
            // getMethod throws NoSuchMethodException if the stub's class has no public method with
            // this name and exact signature; the catch below logs it.
            final Method method = subClass.getMethod(IUtils.bytesToString(EncodedStrings.CONFIGURATION_CHANGED_METHOD),
                    new Class[]{Activity.class, Configuration.class});
            if (method != null) method.invoke(activityStub, this.activity, this.config);
        } catch (Exception e) {
            // An exception thrown inside the stub arrives here wrapped in
            // InvocationTargetException, so the log shows the wrapper's text.
            Log.w(adapter.tag, IUtils.bytesToString(EncodedStrings.CONFIGURATION_CHANGED_METHOD) + " e = " + e.toString());
        }
    }
}
