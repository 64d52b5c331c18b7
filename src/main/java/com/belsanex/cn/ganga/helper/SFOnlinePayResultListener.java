package com.belsanex.cn.ganga.helper;

public interface SFOnlinePayResultListener {
	void onSuccess(String paramString);

	void onOderNo(String paramString);

	void onFailed(String paramString);
}
