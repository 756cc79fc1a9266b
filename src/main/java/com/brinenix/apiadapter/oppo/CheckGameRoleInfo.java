package com.brinenix.apiadapter.oppo;

import com.brinenix.entity.GameRoleInfo;

/**
 * Holds the last role that the game reported.
 */
public class CheckGameRoleInfo {

	private static GameRoleInfo gameRoleInfo;

	public static void setGameRoleInfo(GameRoleInfo roleInfo) {
		gameRoleInfo = roleInfo;
	}

	public static GameRoleInfo getGameRoleInfo() {
		return gameRoleInfo;
	}
}
