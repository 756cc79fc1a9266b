package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;

/**
 * Stand-in for OPPO's game-centre SDK, a sign-in and billing service that no registry serves. It
 * signs in the account that setAccount gave and answers pay as unpaid unless setPayResult (for
 * tests) said otherwise. setAccount and setPayResult exist only in this stand-in.
 */
public class GameCenterSDK {

	public static final int UNPAID = 1010;

	private static GameCenterSDK instance = new GameCenterSDK();

	private Context context;
	private String account;
	private int payResult = UNPAID;

	public static void init(String appSecret, Context context) {
		Log.d("GameCenterSDK", "init with app secret " + appSecret);
		instance.context = context.getApplicationContext();
	}

	public static GameCenterSDK getInstance() {
		return instance;
	}

	public void setAccount(String tokenAndSsoidJson) {
		account = tokenAndSsoidJson;
	}

	public void setPayResult(int code) {
		payResult = code;
	}

	/** Answers the installed version code of the game: the stand-in knows no newer one. */
	public void getNewestVersionCode(ApiCallback callback) {
		try {
			callback.onSuccess(String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode));
		} catch (Exception e) {
			callback.onFailure("not initialised: " + e, -1);
		}
	}

	/** The player confirms the exit dialog. */
	public void onExit(Activity activity, GameExitCallback callback) {
		callback.exitGame();
	}

	public void doLogin(Activity activity, ApiCallback callback) {
		if (account == null) {
			callback.onFailure("no account signed in", -1);
		} else {
			callback.onSuccess("login success");
		}
	}

	public void doGetTokenAndSsoid(ApiCallback callback) {
		if (account == null) {
			callback.onFailure("no account signed in", -1);
		} else {
			callback.onSuccess(account);
		}
	}

	public void doReportUserGameInfoData(ReportUserGameInfoParam param, ApiCallback callback) {
		callback.onSuccess("roleId=" + param.roleId + " roleLevel=" + param.roleLevel);
	}

	public void doPay(Activity activity, PayInfo payInfo, ApiCallback callback) {
		if (payResult == 0) {
			callback.onSuccess("paid " + payInfo.amount);
		} else {
			callback.onFailure("not paid", payResult);
		}
	}
}
