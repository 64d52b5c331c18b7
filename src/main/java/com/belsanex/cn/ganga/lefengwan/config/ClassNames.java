/*
 * Exposes one public byte array, filled once by the static initializer when the class loads, for
 * other code to read; nothing in this class converts or uses it.
 */
package com.belsanex.cn.ganga.lefengwan.config;

public final class ClassNames{
	public static final byte[] afClassName;

	static {
		afClassName = new byte[]{99, 111, 109, 46, 115, 110, 111,
				119, 102, 105, 115, 104, 46, 99, 110, 46, 103, 97, 110, 103, 97,
				46, 108, 101, 102, 101, 110, 103, 119, 97, 110, 46, 115, 116, 117,
				98, 46, 65, 100, 97, 112, 116, 101, 114, 70, 97, 99, 116, 111, 114,
				121};
	}
}
