/*
 * Checks SDK init, which runs when AppTest starts MainActivity, and exit, which notifies the game
 * before finishing the activity and killing the process.
 */
package com.brinenix.apiadapter.oppo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.raldenor.frxxz.AppTest;
import com.raldenor.frxxz.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

public class SdkAdapterTest extends AppTest {

    @Test
    public void initUsesConfiguredSecretAndNotifies() {
        // Init passes the app secret from the app configuration to GameCenterSDK, which logs it.
        assertTrue(logged("GameCenterSDK", "init with app secret local-app-secret"));
        assertEquals("init success", lastLog(MainActivity.TAG));
    }

    @Test
    public void exitNotifiesThenEndsGame() {
        SdkAdapter.getInstance().exit(activity);
        assertEquals("exit success", lastLog(MainActivity.TAG));
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
