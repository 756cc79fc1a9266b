/*
 * Connects the game to the channel SDK. onCreate registers one notifier for each of the five
 * results with Platform, and each notifier writes one line under tag MainActivity. Only after that
 * does it start the SDK's init. The tests compare these exact log texts, so changing their wording
 * breaks them.
 */
package com.raldenor.frxxz;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.brinenix.Platform;
import com.brinenix.apiadapter.oppo.SdkAdapter;
import com.brinenix.entity.UserInfo;
import com.brinenix.notifier.ExitNotifier;
import com.brinenix.notifier.InitNotifier;
import com.brinenix.notifier.LoginNotifier;
import com.brinenix.notifier.LogoutNotifier;
import com.brinenix.notifier.PayNotifier;

/**
 * The game's main screen: registers the game's notifiers, each logging what it hears, and
 * initialises the channel SDK.
 */
public class MainActivity extends Activity {

	public static final String TAG = "MainActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Platform.getInstance().setInitNotifier(new InitNotifier() {
			@Override
			public void onSuccess() {
				Log.d(TAG, "init success");
			}

			@Override
			public void onFailed(String message, String trace) {
				Log.e(TAG, "init failed: " + message);
			}
		});
		Platform.getInstance().setLoginNotifier(new LoginNotifier() {
			@Override
			public void onSuccess(UserInfo userInfo) {
				// Logs UID, name and token in that order, which the tests match, for example "s1
				// default@@@default t1".
				Log.d(TAG, "login success: " + userInfo.getUID() + " " + userInfo.getUserName() + " " + userInfo.getToken());
			}

			@Override
			public void onCancel() {
				Log.d(TAG, "login cancel");
			}

			@Override
			public void onFailed(String message, String trace) {
				Log.e(TAG, "login failed: " + message);
			}
		});
		Platform.getInstance().setLogoutNotifier(new LogoutNotifier() {
			@Override
			public void onSuccess() {
				Log.d(TAG, "logout success");
			}

			@Override
			public void onFailed(String message, String trace) {
				Log.e(TAG, "logout failed: " + message);
			}
		});
		Platform.getInstance().setPayNotifier(new PayNotifier() {
			@Override
			public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
				// The field order sdkOrderID, cpOrderID, extrasParams is what PayAdapterTest
				// checks, for example "pay success: sdk1 cp1 extra".
				Log.d(TAG, "pay success: " + sdkOrderID + " " + cpOrderID + " " + extrasParams);
			}

			@Override
			public void onCancel(String cpOrderID) {
				Log.d(TAG, "pay cancel: " + cpOrderID);
			}

			@Override
			public void onFailed(String cpOrderID, String message, String trace) {
				// The message follows the order ID after one space; when the order was null the
				// tests see an empty ID here, which leaves two spaces after the colon.
				Log.e(TAG, "pay failed: " + cpOrderID + " " + message);
			}
		});
		Platform.getInstance().setExitNotifier(new ExitNotifier() {
			@Override
			public void onSuccess() {
				Log.d(TAG, "exit success");
			}

			@Override
			public void onFailed(String message, String trace) {
				Log.e(TAG, "exit failed: " + message);
			}
		});
		// Runs after every notifier is set, so an init result reported during this call already
		// finds its callback.
		SdkAdapter.getInstance().init(this);
	}
}
