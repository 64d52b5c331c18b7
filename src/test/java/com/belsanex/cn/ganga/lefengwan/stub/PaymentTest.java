/*
 * Robolectric tests of paying from the game page. Role data and item JSON go into the activity,
 * and the channel SDK's log lines show what it was asked to charge. They check that the role used
 * is the type-1 role from updateRoleData, that the price is given in yuan, and that each order
 * gets a new id. They also check how the page is answered for paid, failed and malformed cases.
 */
package com.belsanex.cn.ganga.lefengwan.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.raltelin.mhsggm.MainActivity;
import com.raltelin.mhsggm.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
	/**
	 * Item JSON in single quotes: 199 fen each, 3 items, so 597 fen in total.
	 */
	private static final String ITEM = "{'price':199,'itemName':'gem','count':3,'callBackInfo':'cb'}";
	/**
	 * Matches the SDK's pay log line. Groups 1 to 5 are role id, role name, zone id, price and
	 * order id, and only lines ending in ": unpaid" count.
	 */
	private static final Pattern PAY =
			Pattern.compile("pay roleId=(.*) roleName=(.*) zoneId=(.*) price=(.*) orderId=(\\w+): unpaid");

	private MainActivity activity;
	private WebView webView;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		webView = activity.findViewById(R.id.wb);
		// Cleared after setup so that only log lines produced by the test itself are counted.
		ShadowLog.clear();
	}

	/**
	 * Builds role JSON in which only type, roleId, roleName and zoneId vary between calls.
	 */
	private static String role(int type, int roleId, String roleName, int zoneId) {
		return "{'type':" + type + ",'roleId':" + roleId + ",'roleName':'" + roleName + "','roleLevel':10,"
				+ "'zoneId':" + zoneId + ",'zoneName':'z','balance':0,'vip':0,'partyName':'p',"
				+ "'roleCTime':'1','roleLevelMTime':'2'}";
	}

	/**
	 * Every pay-request line under the channel SDK's log tag, in logging order.
	 */
	private static List<Matcher> sdkPayments() {
		return ShadowLog.getLogsForTag("LefengwanSDK").stream().map(log -> PAY.matcher(log.msg))
				.filter(Matcher::matches).collect(Collectors.toList());
	}

	@Test
	public void paymentCarriesRoleAndYuanPriceWithNewOrderIds() {
		activity.updateRoleData(role(1, 42, "Hero", 7));
		activity.updateRoleData(role(9, 43, "Other", 8)); // not a known type: not passed on
		// The role given to setRoleData must not replace the role used for pay; the assertions
		// below still expect role 42.
		activity.setRoleData("{'roleId':'44','roleName':'N','roleLevel':'1','zoneId':'9','zoneName':'z'}");
		activity.payItem(ITEM);
		activity.payItem(ITEM);

		List<Matcher> payments = sdkPayments();
		// Two payItem calls must produce exactly two SDK pay requests.
		assertEquals(2, payments.size());
		Matcher first = payments.get(0);
		assertEquals("42", first.group(1));
		assertEquals("Hero", first.group(2));
		assertEquals("7", first.group(3));
		// 199 fen × 3 = 597 fen, reported as 5.97 yuan.
		assertEquals("5.97", first.group(4));
		// Each payment must carry its own order id.
		assertNotEquals(first.group(5), payments.get(1).group(5));
	}

	@Test
	public void paidAnswerFromTheSdkReachesThePage() {
		activity.payItem(ITEM);
		// Calls the callback's onPay directly with "paid", as the SDK would after a completed
		// payment.
		new LefengwanSdkCallback(new LefengwanActivityStub(), activity).onPay("paid");
		// Code 203 with 0 is the paid answer. The toast text must match exactly, including its two
		// trailing spaces.
		assertEquals("javascript:cocent_AppSEND2js(203,0)", shadowOf(webView).getLastLoadedUrl());
		assertEquals("支付成功  ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failedOrderAnswersThePage() {
		// With no SDK instance, creating the order fails and the page must get 203 with 1.
		LefengwanActivityStub.sdk = null;
		activity.payItem(ITEM);
		assertEquals("javascript:cocent_AppSEND2js(203,1)", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void itemWithoutCountIsNotPaid() {
		// Item JSON without a count must not produce any pay request to the SDK.
		activity.payItem("{'price':199,'itemName':'gem','callBackInfo':'cb'}");
		assertTrue(sdkPayments().isEmpty());
		// The WebView still shows its http(s) page, so no JavaScript answer was loaded.
		assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("http"));
	}
}
