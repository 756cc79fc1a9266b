package com.nearme.game.sdk.callback;

/** Stand-in for OPPO's game-centre SDK: a call's answer. */
public interface ApiCallback {
	void onSuccess(String resultMsg);

	void onFailure(String resultMsg, int resultCode);
}
