/*
 * Mutable bundle for one payment request: the unit price in fen, the count, whether it is a
 * recharge, and the listener that receives the result.
 */
package com.belsanex.cn.ganga.base;

import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;

public final class PayInfo {
	// 单价（分）
	public int unitPrice;
	// 购买数量
	public int defaultCount;
	/**
	 * The constructor does not set this, so it stays false unless a caller assigns it.
	 */
	public boolean isCharge;
	public SFOnlinePayResultListener payCallback;

	public PayInfo(int unitPrice, int defaultCount, SFOnlinePayResultListener payCallback) {
		this.unitPrice = unitPrice;
		this.defaultCount = defaultCount;
		this.payCallback = payCallback;
	}
}
