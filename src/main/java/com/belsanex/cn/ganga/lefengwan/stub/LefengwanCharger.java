/*
 * Starts payments. pay and charge both record the request in a shared static field and set the
 * isCharge flag. They then ask the base Charger to create a server order, with this object as the
 * DoAfter callback. When the order succeeds, its id and the stored role data go to the SDK pay
 * call; when it fails, the request's callback gets the reason. Only one pending request is held,
 * so a second call replaces the first before its order returns.
 */
package com.belsanex.cn.ganga.lefengwan.stub;

import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.base.Charger;
import com.belsanex.cn.ganga.base.DoAfter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.base.SFMoney;
import com.belsanex.cn.ganga.base.SFOrder;

import java.math.BigDecimal;

public final class LefengwanCharger extends Charger implements DoAfter {
    /**
     * Request in flight, read later by createPayment, afterFailed and LefengwanSdkCallback.onPay;
     * each of them assumes it has been set.
     */
    public static PayInfo pendingPayInfo;

    @Override
    public final void pay(final Context context, final PayInfo payInfo) {
    	payInfo.isCharge = false;
    	pendingPayInfo = payInfo;
        super.createOrder(context, payInfo, this, null);
    }

    @Override
    public final void charge(final Context context, final PayInfo payInfo) {
    	payInfo.isCharge = true;
    	pendingPayInfo = payInfo;
        super.createOrder(context, payInfo, this, null);
    }
    
    private static void createPayment(SFOrder order) {
		BigDecimal unitPrice = new BigDecimal(pendingPayInfo.unitPrice);
		BigDecimal purchaseCount = new BigDecimal(pendingPayInfo.defaultCount);
		// The total is the BigDecimal unit price times defaultCount, both taken from the pending
		// request, converted through SFMoney into the yuan value that the SDK receives as a
		// string.
		SFMoney totalPrice = SFMoney.createFromRMBFen(unitPrice).multiply(purchaseCount);
		String price = String.valueOf(totalPrice.valueOfRMBYuan());
		Log.e("sfwarning", "price=" +price);
        // Role values come from RoleInfo, which holds its defaults until the game sends role JSON
        // through LefengwanExtend.setData.
        String roleId = RoleInfo.getInstance().roleId;//角色id
        String roleName = RoleInfo.getInstance().roleName;//我们的角色名称
        String zoneId = RoleInfo.getInstance().zoneId;//服务器ID
        String payNotifyId = order.orderId;//我们的订单号
        LefengwanActivityStub.sdk.pay(roleId,roleName,zoneId,price,payNotifyId);
	}

    @Override
    public void afterFailed(String reason, final Exception e) {
        // Only the failure path is reported here; success is reported from
        // LefengwanSdkCallback.onPay.
        if (pendingPayInfo.payCallback != null) pendingPayInfo.payCallback.onFailed(reason);
    }

    @Override
    public void afterSuccess(final SFOrder order) {
		createPayment(order);
    }
}
