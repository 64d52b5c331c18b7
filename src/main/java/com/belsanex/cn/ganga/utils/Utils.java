/*
 * Reads the product code and channel id from the app's manifest meta-data into static fields that
 * createUser reads later. Call init before building any user; until then both getters return null.
 */
package com.belsanex.cn.ganga.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public final class Utils {
	private static String productCode;
	private static String channelId;

	private Utils() {
	}

	/**
	 * 从 AndroidManifest.xml 的 meta-data 读取应用配置：产品代码 productCode、渠道id channelId
	 */
	public static void init(Context context) {
		// PackageManager.GET_META_DATA is needed, or ApplicationInfo.metaData is not filled in.
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle metaData = info.metaData;
			// A missing key comes back as the four-letter string "null", not as null. A numeric
			// meta-data value such as 123 is read as an Integer and becomes "123".
			productCode = String.valueOf(metaData.get("productCode"));
			channelId = String.valueOf(metaData.get("channelId"));
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("sfwarning", "meta-data error: " + e);
		}
	}

	public static String getProductCode() {
		return productCode;
	}

	public static String getChannelId() {
		return channelId;
	}
}
