/*
 * Completes a login by passing the given user straight to the notifier's success, with no network
 * call; a null notifier does nothing. There is one shared instance.
 */
package com.brinenix.net;

import android.app.Activity;

import com.brinenix.entity.UserInfo;
import com.brinenix.notifier.LoginNotifier;

public class Connect {

	public static Connect getInstance() {
		return ConnectHolder.connect;
	}

	public void login(Activity activity, UserInfo userInfo, LoginNotifier loginNotifier) {
		if (loginNotifier != null) {
			loginNotifier.onSuccess(userInfo);
		}
	}

	private static class ConnectHolder {
		private static Connect connect = new Connect();
	}
}
