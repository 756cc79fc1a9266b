/*
 * Login result callback: the signed-in user, a cancel, or a failure.
 */
package com.brinenix.notifier;

import com.brinenix.entity.UserInfo;

public interface LoginNotifier {
	void onSuccess(UserInfo userInfo);

	void onCancel();

	void onFailed(String message, String trace);
}
