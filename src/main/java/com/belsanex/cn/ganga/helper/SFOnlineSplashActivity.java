/*
 * Base splash screen: subclasses supply the colour and decide in onSplashStop what happens next.
 * The splash test shows one subclass starting MainActivity and finishing.
 */
package com.belsanex.cn.ganga.helper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

/**
 * 闪屏：无标题栏，整屏显示 getBackgroundColor() 的颜色，短暂停留后调用 onSplashStop()
 */
public abstract class SFOnlineSplashActivity extends Activity {
	/**
	 * Delay in milliseconds, 1.5 seconds; the splash test idles for 2 seconds to get past it.
	 */
	private static final long SPLASH_MILLIS = 1500;

	public abstract void onSplashStop();

	public abstract int getBackgroundColor();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = new View(this);
		view.setBackgroundColor(getBackgroundColor());
		setContentView(view);
		// Posting to the main looper means onSplashStop runs on the UI thread even though the call
		// only schedules it.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				onSplashStop();
			}
		}, SPLASH_MILLIS);
	}
}
