/*
 * Lifecycle and setup hooks that a channel adapter receives from the host activity: create, pause,
 * resume, stop, restart and destroy, plus activity results, new intents, configuration changes and
 * permission answers. SdkAdapter gets the stub from the factory's activityStub(). It calls
 * onDestroy on the stub directly and wraps the other events in task objects that run on the UI
 * thread.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

public interface IActivityStub {
	void onCreate(Activity activity);

	void onDestroy(Activity activity);

	void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

	void onRestart(Activity activity);

	void onStop(Activity activity);

	void onPause(Activity activity);

	void onResume(Activity activity);

	void onNewIntent(Intent intent);

	void applicationInit(Activity activity);

	void applicationDestroy(Activity activity);

	void onConfigurationChanged(Activity activity, Configuration newConfig);

	void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
