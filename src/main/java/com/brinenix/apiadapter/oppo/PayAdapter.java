/*
 * Bridges the platform's pay request to the game center SDK and reports the outcome through the
 * platform's pay notifier. pay stores the order in shared fields, converts the amount to fen,
 * builds a PayInfo from the helper getters and starts doPay. The SDK callback then routes to
 * paySuccessed, payCanceled or payFailed, which read those same fields. A single instance is
 * reached through getInstance.
 */
package com.brinenix.apiadapter.oppo;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.brinenix.Platform;
import com.brinenix.apiadapter.IPayAdapter;
import com.brinenix.entity.GameRoleInfo;
import com.brinenix.entity.OrderInfo;
import com.brinenix.ex.ExCollector;
import com.brinenix.ex.ExNode;
import com.brinenix.utility.AppConfig;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

public class PayAdapter implements IPayAdapter {

	private String TAG = ActivityAdapter.TAG;
	private OrderInfo orderInfo;
	private String orderID;

	/**
	 * AdapterHolder is loaded on the first call here, and JVM class initialization creates the
	 * instance once even when several threads call at the same moment.
	 */
	public static PayAdapter getInstance() {
		return AdapterHolder.adapter;
	}

	@Override
	public void pay(final Activity activity, String orderID, String channelOrderID, OrderInfo orderInfo,
			GameRoleInfo roleInfo) {
		Log.d(TAG, "pay");
		// The SDK callbacks read these fields rather than the arguments, so they always report the
		// most recently started order.
		// A null order is stored too, so its failure names no earlier order.
		this.orderID = orderID;
		this.orderInfo = orderInfo;
		if (orderInfo == null) {
			Log.e(TAG, "pay orderInfo is null error, return");
			payFailed("没有订单信息");
			return;
		}
		try {
			// Rounding instead of a plain cast keeps floating error from losing a fen: 0.29 yuan
			// times 100 is 28.999999999999996, which a cast would make 28 but Math.round makes 29.
			int amount = (int) Math.round(orderInfo.getAmount() * 100.0);// 元换成分
			PayInfo payInfo = new PayInfo(getOrderId(), "", amount);
			// 商品描述
			payInfo.setProductDesc(getGoodsDes());
			// 商品名称
			payInfo.setProductName(getGoodsDes());

			payInfo.setCallbackUrl(getCallbackURL());

			Log.d(TAG, "pay: amount == " + amount);

			GameCenterSDK.getInstance().doPay(activity, payInfo, new ApiCallback() {
				@Override
				public void onSuccess(String resultMsg) {
					paySuccessed();
				}

				@Override
				public void onFailure(String resultMsg, int resultCode) {
					// 1004: 用户取消支付
					if (resultCode == 1004) {
						payCanceled();
					} else {
						// Any other result is reported as a failure whose text is the code, a
						// space, then the SDK message.
						payFailed(resultCode + " " + resultMsg);
					}
				}
			});
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.PAY);
			// The exception goes first to the error collector and then to the notifier through the
			// Throwable overload, which logs its stack trace.
			payFailed(e);
		}
	}

	@Override
	public void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {

	}

	@Override
	public String getPayParams() {
		return null;
	}

	public String getGoodsDes() {
		// The quantity is prefixed only when it is not 1: a count of 3 with goods name "Gems"
		// gives "3Gems", while a count of 1 gives "Gems". The same text is used for both
		// description and name. It reads orderInfo, so pay calls it only after its null check.
		return (orderInfo.getCount() == 1 ? "" : orderInfo.getCount()) + orderInfo.getGoodsName();
	}

	/**
	 * 订单id
	 */
	public String getOrderId() {
		// A null or empty platform order id falls back to the game's own order id.
		return TextUtils.isEmpty(orderID) ? orderInfo.getCpOrderID() : orderID;
	}

	public String getCallbackURL() {
		return AppConfig.getInstance().getConfigValue("callbackUrl");
	}

	public void paySuccessed() {
		Log.d(TAG, "pay success");
		if (Platform.getInstance().getPayNotifier() != null) {
			Platform.getInstance().getPayNotifier().onSuccess(orderID, orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
		}
	}

	public void payFailed(Throwable tr) {
		Log.e(TAG, "pay failed");
		SdkAdapter.printThrowableInfo(tr);
		if (Platform.getInstance().getPayNotifier() != null) {
			Platform.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), tr.getMessage(), "");
		}
	}
	public void payFailed(String errInfo) {
		Log.e(TAG, "pay failed: " + errInfo);
		if (Platform.getInstance().getPayNotifier() != null) {
			Platform.getInstance().getPayNotifier().onFailed(orderInfo == null ? "" : orderInfo.getCpOrderID(), errInfo == null ? "" : errInfo, "");
		}
	}
	public void payCanceled() {
		Log.d(TAG, "pay canceled");
		if (Platform.getInstance().getPayNotifier() != null) {
			Platform.getInstance().getPayNotifier().onCancel(orderInfo.getCpOrderID());
		}
	}

	private static class AdapterHolder {
		private static PayAdapter adapter = new PayAdapter();
	}

}
