/*
 * Answers to an exit request: either no exiter is offered, or the channel reports its exit
 * decision.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineExitListener {
	void onNoExiterProvide();

	void onSDKExit(boolean exit);
}
