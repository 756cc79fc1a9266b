/*
 * A process-wide registry for the game's five result callbacks, which whoever reports an SDK
 * result reads back. MainActivity sets all five in its onCreate. Every field starts null, and the
 * setters replace values without checks, so a getter returns null until the matching setter has
 * run.
 */
package com.brinenix;

import com.brinenix.notifier.ExitNotifier;
import com.brinenix.notifier.InitNotifier;
import com.brinenix.notifier.LoginNotifier;
import com.brinenix.notifier.LogoutNotifier;
import com.brinenix.notifier.PayNotifier;

/**
 * Holds the game's notifiers; the channel adapters hand each result to the matching one.
 */
public class Platform {

	private InitNotifier initNotifier;
	private LoginNotifier loginNotifier;
	private LogoutNotifier logoutNotifier;
	private PayNotifier payNotifier;
	private ExitNotifier exitNotifier;

	public static Platform getInstance() {
		return PlatformHolder.platform;
	}

	public InitNotifier getInitNotifier() {
		return initNotifier;
	}

	public void setInitNotifier(InitNotifier initNotifier) {
		this.initNotifier = initNotifier;
	}

	public LoginNotifier getLoginNotifier() {
		return loginNotifier;
	}

	public void setLoginNotifier(LoginNotifier loginNotifier) {
		this.loginNotifier = loginNotifier;
	}

	public LogoutNotifier getLogoutNotifier() {
		return logoutNotifier;
	}

	public void setLogoutNotifier(LogoutNotifier logoutNotifier) {
		this.logoutNotifier = logoutNotifier;
	}

	public PayNotifier getPayNotifier() {
		return payNotifier;
	}

	public void setPayNotifier(PayNotifier payNotifier) {
		this.payNotifier = payNotifier;
	}

	public ExitNotifier getExitNotifier() {
		return exitNotifier;
	}

	public void setExitNotifier(ExitNotifier exitNotifier) {
		this.exitNotifier = exitNotifier;
	}

	/**
	 * The JVM loads this holder, and so builds the Platform, only on the first getInstance call;
	 * class initialisation makes that creation thread-safe.
	 */
	private static class PlatformHolder {
		private static Platform platform = new Platform();
	}

}
