/*
 * Wraps Android's Base64 encoder. Java's URL decoder, which the login test uses, accepts this
 * unpadded output.
 */
package com.belsanex.cn.ganga.base64;

public final class Base64 {
	private Base64() {
	}

	// URL 安全的 Base64，不换行、不补 '='
	public static String encodeBase64URLSafeString(byte[] data) {
		return android.util.Base64.encodeToString(data,
				android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
	}
}
