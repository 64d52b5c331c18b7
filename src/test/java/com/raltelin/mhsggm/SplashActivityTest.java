/*
 * Robolectric test of the launch screen: a white full-screen view with no title bar and nothing
 * started before the delay. After two seconds of looper time, the main activity must be started
 * and the splash must be finishing.
 */
package com.raltelin.mhsggm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	@Test
	public void showsPlainScreenThenOpensMainActivity() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		// The content's first child is the plain View whose ColorDrawable holds the colour from
		// getBackgroundColor(), which is white here.
		assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
		assertTrue(splash.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// Before the looper idles, the delayed task has not run, so no activity has been started.
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		// Two seconds of idle time passes the 1.5-second delay set in SFOnlineSplashActivity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// The subclass's onSplashStop must both start MainActivity and finish the splash.
		assertTrue(splash.isFinishing());
	}
}
