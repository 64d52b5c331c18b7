/*
 * Callback that reports a payment's success or failure message, and an order number through
 * onOderNo.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlinePayResultListener {
	void onSuccess(String msg);

	void onOderNo(String orderNo);

	void onFailed(String msg);
}
