/*
 * Delivers a permission-request result to the activity stub by reflection. It looks up a public
 * method named by an encoded constant with parameters Activity, int, String[] and int[]. It then
 * invokes that method with the captured request code, permissions and grant results. Failures
 * print a stack trace and are logged under the adapter's tag, so run does not throw them.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.utils.EncodedStrings;

import java.lang.reflect.Method;

final class PermissionsResultTask implements Runnable {
    private final Activity activity;
    private final int requestCode;
    private final String[] permissions;
    private final int[] grantResults;
    private SdkAdapter adapter;

    PermissionsResultTask(SdkAdapter adapter, Activity activity, int requestCode, String[] permissions,
                          int[] grantResults) {
        this.adapter = adapter;
        this.activity = activity;
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    @Override
    public final void run() {
        try {
            Log.w(adapter.tag, IUtils.bytesToString(EncodedStrings.PERMISSIONS_RESULT_METHOD));
            final IActivityStub activityStub = SdkAdapter.getActivityStub(adapter, this.activity);
            // the stub's method is looked up and invoked reflectively on its runtime class
            final Class<?> subClass = activityStub.getClass();
            // int.class and int[].class must match the stub's primitive parameter types exactly,
            // because getMethod does not match boxed types. When no method matches, getMethod
            // throws NoSuchMethodException.
            final Method method = subClass.getMethod(IUtils.bytesToString(EncodedStrings.PERMISSIONS_RESULT_METHOD),
                    new Class[]{Activity.class, int.class, String[].class, int[].class});
            if (method != null) {
                // invoke boxes the request code automatically. An exception thrown by the stub
                // arrives wrapped in InvocationTargetException.
                method.invoke(activityStub, this.activity, this.requestCode, this.permissions, this.grantResults);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(adapter.tag, IUtils.bytesToString(EncodedStrings.PERMISSIONS_RESULT_METHOD) + " e = " + e.toString());
        }
    }
}
