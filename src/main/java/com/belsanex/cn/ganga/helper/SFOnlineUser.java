/*
 * Immutable record of a logged-in user. The channel user id and token come from the channel; the
 * product code and channel id come from the manifest through ISFOnlineUserHoloder.createUser. It
 * holds no user name, and nothing here checks for null fields.
 */
package com.belsanex.cn.ganga.helper;

public final class SFOnlineUser {
	private final String channelUserId;
	private final String token;
	private final String productCode;
	private final String channelId;

	public SFOnlineUser(String channelUserId, String token, String productCode, String channelId) {
		this.channelUserId = channelUserId;
		this.token = token;
		this.productCode = productCode;
		this.channelId = channelId;
	}

	public String getChannelUserId() {
		return channelUserId;
	}

	public String getToken() {
		return token;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getChannelId() {
		return channelId;
	}
}
