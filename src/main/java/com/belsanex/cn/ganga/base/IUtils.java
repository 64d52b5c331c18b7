/*
 * Turns bytes into their bracketed number list; tests compare adapter log lines against that text.
 */
package com.belsanex.cn.ganga.base;

import java.util.Arrays;

public interface IUtils {
	/**
	 * 把字节数组写成数字列表（如 [1, 2]），不做解码
	 */
	static String bytesToString(byte[] bytes) {
		return Arrays.toString(bytes);
	}
}
