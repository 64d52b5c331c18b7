/*
 * One channel's set of parts; SdkAdapter asks the factory for the part it needs on each call.
 */
package com.belsanex.cn.ganga.base;

public interface IAdapterFactory {
	ICharger charger();

	IActivityStub activityStub();

	IExiter exiter();

	IUserManager userManager();

	IExtend extend();
}
