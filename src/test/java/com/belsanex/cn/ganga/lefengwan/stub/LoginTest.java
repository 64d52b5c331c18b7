/*
 * Robolectric tests of channel login as the game page sees it. After login and after logout, the
 * WebView's last loaded URL must be a JavaScript call with code 200 carrying a guest user id and a
 * session. A null token before any login must answer the page with code 201.
 */
package com.belsanex.cn.ganga.lefengwan.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.raltelin.mhsggm.MainActivity;
import com.raltelin.mhsggm.R;

import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	/**
	 * Group 1 captures the guest user id and group 2 the session in URL-safe Base64 characters;
	 * everything else must match exactly.
	 */
	private static final Pattern SUCCESS = Pattern.compile(
			"javascript:cocent_AppSEND2js\\(200,'app:mhsggm,sdk:lefengwan,uin:(guest\\d+),sess:([A-Za-z0-9_-]+)'\\)");

	private MainActivity activity;
	private WebView webView;

	@Before
	public void setUp() {
		// setup() runs create, start and resume, so the page and the adapter are ready before each
		// test.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		webView = activity.findViewById(R.id.wb);
	}

	private Matcher lastAnswer() {
		// Reads the last URL the WebView shadow saw. The assertion message is that URL, so a
		// failure shows what the page actually got.
		Matcher matcher = SUCCESS.matcher(shadowOf(webView).getLastLoadedUrl());
		assertTrue(shadowOf(webView).getLastLoadedUrl(), matcher.matches());
		return matcher;
	}

	@Test
	public void loginThenSwitchAccountAnswerThePage() {
		// The answer is read right after this call without idling the looper, so the test relies
		// on login finishing on this thread.
		activity.login();
		Matcher first = lastAnswer();
		// the session is the URL-safe Base64 of the SDK's login key
		assertTrue(new String(Base64.getUrlDecoder().decode(first.group(2))).matches("[0-9a-f-]{36}"));

		// After logout the page must again get a 200 answer, and both the user id and the session
		// must differ from the first one.
		activity.logout();
		Matcher second = lastAnswer();
		assertNotEquals(first.group(1), second.group(1));
		assertNotEquals(first.group(2), second.group(2));
	}

	@Test
	public void nullTokenBeforeAnyLoginFails() {
		// Calls the channel callback directly with a null token, so the SDK itself plays no part.
		new LefengwanSdkCallback(new LefengwanActivityStub(), activity).onLogin(null);
		// Code 201 with argument 1 is the failure answer this test expects.
		assertEquals("javascript:cocent_AppSEND2js(201,1)", shadowOf(webView).getLastLoadedUrl());
	}
}
