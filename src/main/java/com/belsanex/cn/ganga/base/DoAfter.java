/*
 * Callback pair for createOrder: one side gets the new order, the other gets the failure text and
 * the exception.
 */
package com.belsanex.cn.ganga.base;

public interface DoAfter {
	void afterSuccess(SFOrder order);

	void afterFailed(String reason, Exception e);
}
