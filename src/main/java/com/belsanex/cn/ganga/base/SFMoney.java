/*
 * Immutable RMB amount held in fen. multiply scales it, and valueOfRMBYuan divides by 100,
 * rounding half up. For example, 199 fen × 3 = 597 fen, which becomes 5.97 yuan.
 */
package com.belsanex.cn.ganga.base;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class SFMoney {
	private final BigDecimal fen;

	private SFMoney(BigDecimal fen) {
		this.fen = fen;
	}

	public static SFMoney createFromRMBFen(BigDecimal fen) {
		return new SFMoney(fen);
	}

	public SFMoney multiply(BigDecimal count) {
		return new SFMoney(fen.multiply(count));
	}

	// 以元为单位，保留两位小数
	public BigDecimal valueOfRMBYuan() {
		return fen.divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
	}
}
