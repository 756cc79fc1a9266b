/*
 * Connects platform lifecycle calls to the game center SDK. init sets the SDK up and reports
 * through the init notifier, and exit hands the exit flow to the SDK and ends the process when it
 * confirms. The other methods answer fixed capability and version queries. Each notify helper
 * checks its platform notifier for null before calling it, so when no listener is registered the
 * event is simply dropped. printThrowableInfo is shared with the pay and user adapters for logging
 * exceptions.
 */
package com.brinenix.apiadapter.oppo;

import android.app.Activity;
import android.util.Log;

import com.brinenix.Platform;
import com.brinenix.apiadapter.ISdkAdapter;
import com.brinenix.ex.ExCollector;
import com.brinenix.ex.ExNode;
import com.brinenix.utility.AppConfig;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.util.AppUtil;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {

	private static String TAG = ActivityAdapter.TAG;
	private boolean channelHasExitDialog = true;// 渠道是否有退出框，没有退出框则游戏需要创建一个


	@Override
	public void init(final Activity activity) {
		Log.d(TAG, "init");
		try {
			// 初始化渠道SDK
			// 如果游戏是多进程模式，只允许在游戏主进程中初始化渠道SDk
			if (activity.getApplicationInfo().packageName
					.equals(AppUtil.getCurrentProcessName(activity))) {
				String appSecret = AppConfig.getInstance().getConfigValue("channel_app_secret");
				GameCenterSDK.init(appSecret, activity);
			}

			// The version query's result is only logged. initSuccessed runs as soon as this call
			// has been made, not from the callback, so init success does not wait for the SDK's
			// answer.
			GameCenterSDK.getInstance().getNewestVersionCode(new ApiCallback() {
				@Override
				public void onSuccess(String resultMsg) {
					Log.d(TAG, "getNewestVersionCode onSuccess: ");
				}

				@Override
				public void onFailure(String resultMsg, int resultCode) {
					Log.d(TAG, "getNewestVersionCode onFailure: ");
				}
			});

			initSuccessed();
		} catch (Exception ex) {
			ExCollector.reportError(ex, ExNode.INIT);
			initFailed(ex);
		}
	}

	@Override
	public void exit(final Activity activity) {
		Log.d(TAG, "exit1");
		try {
			// 在游戏的退出界面调用
			GameCenterSDK.getInstance().onExit(activity, new GameExitCallback() {
				@Override
				public void exitGame() {
					exitSuccessed();
					// 调用SDK退出接口 退出游戏进程
					AppUtil.exitGameProcess(activity);
				}
			});
		} catch (Exception ex) {
			ExCollector.reportError(ex, ExNode.EXIT);
			exitFailed(ex, activity);
		}
	}

	/**
	 * 渠道是否有退出框
	 */
	@Override
	public boolean isShowExitDialog() {
		// Nothing in this class changes the field, so this returns true and tells the platform the
		// channel supplies its own exit dialog.
		return channelHasExitDialog;
	}

	/**
	 * 检查更新
	 */
	@Override
	public void checkUpdate(Activity activity) {
	}

	@Override
	public String getSdkSubVersion() {
		return "46";
	}

	@Override
	public String getChannelSdkVersion() {
		return "1.0.6";
	}

	public void initSuccessed() {
		Log.d(TAG, "init successed");
		if (Platform.getInstance().getInitNotifier() != null) {
			Platform.getInstance().getInitNotifier().onSuccess();
		}
	}

	public void initFailed(Throwable tr) {
		Log.e(TAG, "init failed");
		printThrowableInfo(tr);
		if (Platform.getInstance().getInitNotifier() != null) {
			Platform.getInstance().getInitNotifier().onFailed(tr.getMessage(), "");
		}
	}

	public void initFailed(String errInfo) {
		Log.e(TAG, "init failed:" + errInfo);
		if (Platform.getInstance().getInitNotifier() != null) {
			Platform.getInstance().getInitNotifier().onFailed(errInfo == null ? "" : errInfo, "");
		}
	}

	public void exitSuccessed() {
		Log.d(TAG, "exit successed");
		if (Platform.getInstance().getExitNotifier() != null) {
			Platform.getInstance().getExitNotifier().onSuccess();
		}
	}

	public void exitFailed(Throwable tr, Activity activity) {
		Log.e(TAG, "exit failed");
		printThrowableInfo(tr);
		if (Platform.getInstance().getExitNotifier() != null) {
			Platform.getInstance().getExitNotifier().onFailed(tr.getMessage(), "");
		}
		// Even when the SDK exit call throws, the game still closes: the activity is finished and
		// the JVM exits with status 0.
		activity.finish();
		System.exit(0);
	}

	public void exitFailed(String errInfo, Activity activity) {
		Log.e(TAG, "exit failed :" + errInfo);
		if (Platform.getInstance().getExitNotifier() != null) {
			Platform.getInstance().getExitNotifier().onFailed(errInfo == null ? "" : errInfo, "");
		}
		activity.finish();
		System.exit(0);
	}

	// 工具方法
	public static void printThrowableInfo(Throwable tr) {
		Log.e(TAG, "====printThrowableInfo begin====");
		// The trace is written into a string so the whole stack goes out as one log entry between
		// the begin and end markers.
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		tr.printStackTrace(printWriter);
		Log.e(TAG, stringWriter.toString());
		Log.e(TAG, "====printThrowableInfo end====");
	}

	public static SdkAdapter getInstance() {
		return AdapterHolder.adapter;
	}

	private static class AdapterHolder {
		private static SdkAdapter adapter = new SdkAdapter();
	}

}
