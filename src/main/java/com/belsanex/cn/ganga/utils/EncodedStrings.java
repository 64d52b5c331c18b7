/*
 * Tests check that each task left a log line equal to IUtils.bytesToString of its array here. That
 * means each array must stay distinct and match what its task logs, and changing a value changes
 * what the tests look for.
 */
package com.belsanex.cn.ganga.utils;

/**
 * 各任务使用的名称，以字节数组保存
 */
public final class EncodedStrings {
	public static final byte[] INIT_LOG = {1};
	public static final byte[] LOGIN_LOG = {2};
	public static final byte[] LOGOUT_LOG = {3};
	public static final byte[] PAUSE_LOG = {4};
	public static final byte[] RESUME_LOG = {5};
	public static final byte[] STOP_LOG = {6};
	public static final byte[] ACTIVITY_RESULT_LOG = {7};
	public static final byte[] NEW_INTENT_LOG = {8};
	public static final byte[] CONFIGURATION_CHANGED_METHOD = {9};
	public static final byte[] PERMISSIONS_RESULT_METHOD = {10};

	private EncodedStrings() {
	}
}
