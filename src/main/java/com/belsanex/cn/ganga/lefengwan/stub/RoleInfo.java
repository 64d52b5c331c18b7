/*
 * Keeps the current role's id, name and zone id in a lazily created singleton. The values start as
 * "0", "001" and "0" and are overwritten when the game passes role JSON. updateRoleInfo parses the
 * payload as a JSON string and copies only those three keys when present; the other listed keys
 * are read but not stored. The charger reads the values when it builds an SDK payment.
 */
package com.belsanex.cn.ganga.lefengwan.stub;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class RoleInfo {
	private static RoleInfo instance=null;
	
	public static void updateRoleInfo(Object data){
		if(instance==null){
			instance=new RoleInfo();
		}
		try {
			// data must be a String holding a JSON object, since a non-String throws
			// ClassCastException, which this handler does not catch. Fields copied before a
			// JSONException keep their new values. For example, {"roleId":"42","zoneId":"3"} sets
			// roleId to "42" and zoneId to "3" and keeps roleName at "001".
			JSONObject gameRoleInfo=new JSONObject((String)data);
			//角色id
			if(gameRoleInfo.has("roleId"))
				instance.roleId=gameRoleInfo.getString("roleId");
			// 角色名称
			if(gameRoleInfo.has("roleName"))
				instance.roleName=gameRoleInfo.getString("roleName");
			// 角色等级
			if(gameRoleInfo.has("roleLevel"))
				gameRoleInfo.getString("roleLevel");
			// 服务器ID
			if(gameRoleInfo.has("zoneId"))
				instance.zoneId=gameRoleInfo.getString("zoneId");
			// 服务器名称
			if(gameRoleInfo.has("zoneName"))
				gameRoleInfo.getString("zoneName");
			// 角色创建时间
			if(gameRoleInfo.has("roleCTime"))
				gameRoleInfo.getString("roleCTime");
			// 角色升级时间
			if(gameRoleInfo.has("roleLevelMTime"))
				gameRoleInfo.getString("roleLevelMTime");
				// vip等级（没有填写0）
			if(gameRoleInfo.has("vip"))
				gameRoleInfo.getString("vip");
			// 游戏币余额（没有填写0）
			if(gameRoleInfo.has("balance"))
				gameRoleInfo.getString("balance");
				// 所属公会（没有填写无）
			if(gameRoleInfo.has("partyName"))
				gameRoleInfo.getString("partyName");
		} catch (JSONException e) {
			Log.e("sfwarning","gameInfo_error");
			e.printStackTrace();
		}
	}
	
	// 角色id
	String roleId="0";
	// 角色名称
	String roleName="001";
	// 服务器ID
	String zoneId="0";
	
	/**
	 * Creates the instance with its defaults on the first call, so callers get a non-null object
	 * even if updateRoleInfo has never run.
	 */
	public static RoleInfo getInstance(){
		if(instance==null){
			instance=new RoleInfo();
		}
		return instance;
	}
	
	private RoleInfo(){
	}
}
