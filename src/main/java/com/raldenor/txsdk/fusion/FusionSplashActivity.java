/*
 * Shows the inherited splash screen on a white background, then launches MainActivity when
 * playback stops.
 */
package com.raldenor.txsdk.fusion;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.brinenix.GameSplashActivity;
import com.raldenor.frxxz.MainActivity;

/**
 * 这是一个融合闪屏show示例
 *
 */
public class FusionSplashActivity extends GameSplashActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

    /**
     * 闪屏播放完，进入游戏
     */
    @Override
    public void onSplashStop() {
        Intent intent = new Intent(FusionSplashActivity.this,
                MainActivity.class);
        startActivity(intent);
        // Closing the splash keeps it off the back stack, so pressing Back in the game does not
        // return here.
        finish();
    }

    /**
     * 闪屏背景色
     */
    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }
}
