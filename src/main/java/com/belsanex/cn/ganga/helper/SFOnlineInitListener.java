package com.belsanex.cn.ganga.helper;

public interface SFOnlineInitListener {
	void onResponse(String paramString1, String paramString2);
}
