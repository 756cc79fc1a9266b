/*
 * Logout result callback: success, or failure with message and trace.
 */
package com.brinenix.notifier;

public interface LogoutNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
