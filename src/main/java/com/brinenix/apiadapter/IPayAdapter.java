/*
 * Payment calls a channel adapter must offer: pay gets two order IDs plus the order and role,
 * charge just the order and role.
 */
package com.brinenix.apiadapter;

import android.app.Activity;

import com.brinenix.entity.GameRoleInfo;
import com.brinenix.entity.OrderInfo;

public interface IPayAdapter {
	void pay(Activity activity, String orderID, String channelOrderID, OrderInfo orderInfo, GameRoleInfo roleInfo);

	void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo);

	String getPayParams();
}
