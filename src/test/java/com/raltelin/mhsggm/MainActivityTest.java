/*
 * Robolectric tests of the game's main activity. Creating it must set up the channel SDK, log the
 * init task and open the game page in a JavaScript-enabled WebView with the activity as its
 * bridge. Each lifecycle event must reach the adapter's tasks, and back must ask for confirmation
 * before finishing.
 */
package com.raltelin.mhsggm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.webkit.WebView;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.lefengwan.stub.LefengwanActivityStub;
import com.belsanex.cn.ganga.utils.EncodedStrings;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Messages logged under the adapter's tag, in order.
	 */
	private static List<String> adapterLogs() {
		return ShadowLog.getLogsForTag("SdkAdapter").stream().map(log -> log.msg).collect(Collectors.toList());
	}

	@Test
	public void initCreatesChannelSdkThenLoadsGamePage() {
		// Cleared first, so the assertion below proves that this create made a new SDK instance.
		LefengwanActivityStub.sdk = null;
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		assertNotNull(LefengwanActivityStub.sdk);
		// The init task must have logged the bracketed number list of INIT_LOG.
		assertTrue(adapterLogs().contains(IUtils.bytesToString(EncodedStrings.INIT_LOG)));
		WebView webView = activity.findViewById(R.id.wb);
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		// The page's JavaScript reaches the activity through this bridge name.
		assertSame(activity, shadowOf(webView).getJavascriptInterface("cocentBridge"));
		// The game page must be loaded from a fixed https address.
		assertEquals("https://zgml.cdn.aly.7yao.net/xygj_wsw_ily_gm/client/publish/index_yj_ilygm117.html",
				shadowOf(webView).getLastLoadedUrl());
		// The cleartext-traffic flag must be off in the app's manifest.
		assertEquals(0, activity.getApplicationInfo().flags & ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC);
	}

	@Test
	public void lifecycleEventsReachTheActivityStub() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		// Cleared after setup so that only the events below are counted.
		ShadowLog.clear();
		// Drives pause, stop, restart, start and resume in that order through the controller.
		controller.pause().stop().restart().start().resume();
		// These four are called straight on the activity, which must pass each one on to the
		// adapter.
		activity.onActivityResult(1, Activity.RESULT_OK, new Intent());
		activity.onNewIntent(new Intent());
		activity.onConfigurationChanged(new Configuration());
		activity.onRequestPermissionsResult(1, new String[]{"android.permission.CAMERA"}, new int[]{0});
		controller.pause().stop().destroy();

		List<String> logs = adapterLogs();
		for (byte[] name : new byte[][]{EncodedStrings.PAUSE_LOG, EncodedStrings.STOP_LOG, EncodedStrings.RESUME_LOG,
				EncodedStrings.ACTIVITY_RESULT_LOG, EncodedStrings.NEW_INTENT_LOG,
				EncodedStrings.CONFIGURATION_CHANGED_METHOD, EncodedStrings.PERMISSIONS_RESULT_METHOD}) {
			// contains only checks that each name was logged at least once, not how many times.
			assertTrue(logs.contains(IUtils.bytesToString(name)));
		}
		// only the two reflective lookups of a hidden method name fail, and they are caught
		assertEquals(2, logs.stream().filter(msg -> msg.contains(" e")).count());
	}

	@Test
	public void backAsksThenFinishes() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// This only shows a dialog; nothing finishes until the positive button is pressed.
		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// The dialog title must match this text exactly.
		assertEquals("确定退出游戏吗", shadowOf(dialog).getTitle());
		assertFalse(activity.isFinishing());

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs whatever the click posted, after which the activity must be
		// finishing.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
