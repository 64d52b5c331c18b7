/*
 * Builds an order whose id is a random UUID with its hyphens removed (32 hex characters) and hands
 * it to doAfter.afterSuccess. Any exception thrown inside afterSuccess is caught and reported
 * through afterFailed, so afterFailed can follow an afterSuccess that had already partly run.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

import java.util.UUID;

public abstract class Charger implements ICharger {
	/**
	 * 生成新的订单交给 doAfter.afterSuccess；其间出错时把原因交给 doAfter.afterFailed
	 */
	protected void createOrder(Context context, PayInfo payInfo, DoAfter doAfter, Object extra) {
		SFOrder order = new SFOrder(UUID.randomUUID().toString().replace("-", ""));
		try {
			doAfter.afterSuccess(order);
		} catch (Exception e) {
			doAfter.afterFailed(String.valueOf(e), e);
		}
	}
}
