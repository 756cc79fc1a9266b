/*
 * Account calls a channel adapter must offer: login, logout, reporting the current role, and
 * reading the signed-in user.
 */
package com.brinenix.apiadapter;

import android.app.Activity;

import com.brinenix.entity.GameRoleInfo;
import com.brinenix.entity.UserInfo;

public interface IUserAdapter {
	void login(Activity activity);

	void logout(Activity activity);

	void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean createRole);

	UserInfo getUserInfo(Activity activity);
}
