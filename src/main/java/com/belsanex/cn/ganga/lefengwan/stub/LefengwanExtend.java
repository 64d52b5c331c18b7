/*
 * Accepts role data from the game. setData hands the payload to RoleInfo for parsing whatever the
 * key is, while setRoleData ignores all its arguments.
 */
package com.belsanex.cn.ganga.lefengwan.stub;

import android.content.Context;

import com.belsanex.cn.ganga.base.IExtend;

public final class LefengwanExtend implements IExtend {

    @Override
    public void setRoleData(Context context, String roleId, String roleName, String roleLevel, String zoneId,
                            String zoneName) {

    }

    @Override
    public void setData(Context context, String key, Object data) {
        RoleInfo.updateRoleInfo(data);
    }
}
