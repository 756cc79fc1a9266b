/*
 * Lifecycle calls a channel adapter must offer: init, exit, update check and version strings.
 */
package com.brinenix.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
	void init(Activity activity);

	void exit(Activity activity);

	boolean isShowExitDialog();

	void checkUpdate(Activity activity);

	String getSdkSubVersion();

	String getChannelSdkVersion();
}
