/*
 * Hands out the five platform implementations behind the framework interfaces. Each getter creates
 * its object on the first request and returns the same instance afterwards. Each getter checks
 * only its own field, so one factory keeps exactly one charger, activity stub, exiter, user
 * manager and extend object for its lifetime.
 */
package com.belsanex.cn.ganga.lefengwan.stub;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.base.IUserManager;

public class AdapterFactory implements IAdapterFactory {
	/**
	 * Cached instances; each stays null until its getter first runs and is then reused.
	 */
	private LefengwanCharger chargerImpl;
	private LefengwanActivityStub activityStubImpl;
	private LefengwanExiter exiterImpl;
	private LefengwanUserManager userManagerImpl;
	private LefengwanExtend extend;

	@Override
	public ICharger charger() {
		if (this.chargerImpl == null)
			this.chargerImpl = new LefengwanCharger();
		return this.chargerImpl;
	}

    @Override
    public IActivityStub activityStub() {
		if (this.activityStubImpl == null)
			this.activityStubImpl = new LefengwanActivityStub();
		return this.activityStubImpl;
    }

    @Override
    public IExiter exiter() {
		if (this.exiterImpl == null)
			this.exiterImpl = new LefengwanExiter();
		return this.exiterImpl;
    }

    @Override
    public IUserManager userManager() {
    	if(this.userManagerImpl == null){
    		this.userManagerImpl = new LefengwanUserManager();
    	}
    	return userManagerImpl;
    }

	@Override
	public IExtend extend() {
		if(extend==null){
			extend=new LefengwanExtend();
		}
		return extend;
	}
}
