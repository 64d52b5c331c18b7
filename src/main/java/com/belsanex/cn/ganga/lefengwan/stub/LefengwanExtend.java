package com.belsanex.cn.ganga.lefengwan.stub;

import android.content.Context;

import com.belsanex.cn.ganga.base.IExtend;

public final class LefengwanExtend implements IExtend {

    @Override
    public void setRoleData(Context context, String event, String param1, String param2, String param3,
                            String param4) {

    }

    @Override
    public void setData(Context context, String methodSign, Object data) {
        RoleInfo.updateRoleInfo(data);
    }
}
