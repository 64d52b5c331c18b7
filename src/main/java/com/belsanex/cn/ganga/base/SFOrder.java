/*
 * Order handle whose constructor is package-private, so only base-package code such as Charger can
 * create one.
 */
package com.belsanex.cn.ganga.base;

public final class SFOrder {
	public final String orderId;

	SFOrder(String orderId) {
		this.orderId = orderId;
	}
}
