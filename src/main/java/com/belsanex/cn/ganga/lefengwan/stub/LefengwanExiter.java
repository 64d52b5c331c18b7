/*
 * Supplies no exit flow of its own: exit only tells a non-null listener that no exiter is
 * provided, which leaves exiting to the caller.
 */
package com.belsanex.cn.ganga.lefengwan.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

public final class LefengwanExiter implements IExiter {

	@Override
	public final void exit(Activity activity, SFOnlineExitListener exitListener) {
		if (exitListener != null) exitListener.onNoExiterProvide();
	}
}
