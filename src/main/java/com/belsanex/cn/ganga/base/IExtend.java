package com.belsanex.cn.ganga.base;

import android.content.Context;

public interface IExtend {
	void setRoleData(Context context, String event, String param1, String param2, String param3, String param4);

	void setData(Context context, String methodSign, Object data);
}
