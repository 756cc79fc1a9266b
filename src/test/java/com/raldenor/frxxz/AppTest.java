/*
 * Each test starts from a fresh MainActivity whose onCreate has already registered the notifiers
 * and run init. The helpers read ShadowLog by tag.
 */
package com.raldenor.frxxz;

import com.nearme.game.sdk.GameCenterSDK;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Starts the game's main screen, with no account signed in and pay unpaid. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected MainActivity activity;

    @Before
    public void startGame() {
        ShadowLog.stream = System.out;
        // These resets run before the activity is built, because GameCenterSDK's single instance
        // outlives each test.
        GameCenterSDK.getInstance().setAccount(null);
        GameCenterSDK.getInstance().setPayResult(GameCenterSDK.UNPAID);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Returns the newest message under the tag; with no entries, get(-1) throws
        // IndexOutOfBoundsException.
        return logs.get(logs.size() - 1).msg;
    }

    public static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }
}
