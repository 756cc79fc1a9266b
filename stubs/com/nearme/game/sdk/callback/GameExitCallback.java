package com.nearme.game.sdk.callback;

/** Stand-in for OPPO's game-centre SDK: the player confirmed the exit dialog. */
public interface GameExitCallback {
	void exitGame();
}
