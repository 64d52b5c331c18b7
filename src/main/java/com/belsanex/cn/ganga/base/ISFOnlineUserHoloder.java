/*
 * Builds the logged-in user from the channel's user id and token, plus the product code and
 * channel id that Utils read from the manifest. If Utils.init has not run, those two values are
 * null.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;

import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.belsanex.cn.ganga.utils.Utils;

public interface ISFOnlineUserHoloder {
	/**
	 * 用渠道返回的用户信息和应用配置（产品代码、渠道id）创建登录用户
	 */
	static SFOnlineUser createUser(Activity activity, String channelUserId, String userName, String token) {
		return new SFOnlineUser(channelUserId, token, Utils.getProductCode(), Utils.getChannelId());
	}
}
