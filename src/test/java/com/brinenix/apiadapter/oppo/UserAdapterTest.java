/*
 * Checks the user adapter's login, logout and role reporting against the game's notifiers.
 * GameCenterSDK.setAccount decides what login receives: a JSON text with ssoid and token, or null
 * when no account is signed in.
 */
package com.brinenix.apiadapter.oppo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brinenix.entity.GameRoleInfo;
import com.nearme.game.sdk.GameCenterSDK;
import com.raldenor.frxxz.AppTest;
import com.raldenor.frxxz.MainActivity;

import org.junit.Test;

public class UserAdapterTest extends AppTest {

    /**
     * Sets the account text and then logs in, so each call reuses the shared adapter with a new
     * answer.
     */
    private void login(String account) {
        GameCenterSDK.getInstance().setAccount(account);
        UserAdapter.getInstance().login(activity);
    }

    @Test
    public void loginNamesUserByChannelAndAdId() {
        login("{\"ssoid\":\"s1\",\"token\":\"t1\"}");
        // Without channel and adId, the user name becomes default@@@default; with them, it joins
        // channel and adId around @@@, giving store@@@ad7.
        assertEquals("login success: s1 default@@@default t1", lastLog(MainActivity.TAG));
        login("{\"ssoid\":\"s2\",\"token\":\"t2\",\"channel\":\"store\",\"adId\":\"ad7\"}");
        assertEquals("login success: s2 store@@@ad7 t2", lastLog(MainActivity.TAG));
        assertEquals("s2", UserAdapter.getInstance().getUid());
    }

    @Test
    public void loginFailuresReachNotifier() {
        // JSON without a token fails with a JSON parse message, and a null account fails with the
        // adapter's own prefix; both reach the game's onFailed.
        login("{\"ssoid\":\"s1\"}");
        assertTrue(lastLog(MainActivity.TAG).startsWith("login failed: oppo JSONException"));
        login(null);
        assertTrue(lastLog(MainActivity.TAG).startsWith("login failed: GG "));
    }

    @Test
    public void logoutClearsUser() {
        login("{\"ssoid\":\"s1\",\"token\":\"t1\"}");
        UserAdapter.getInstance().logout(activity);
        assertNull(UserAdapter.getInstance().getUserInfo(activity));
        assertEquals("logout success", lastLog(MainActivity.TAG));
    }

    private static GameRoleInfo role(String id, String level) {
        GameRoleInfo role = new GameRoleInfo();
        role.setGameRoleID(id);
        role.setGameRoleLevel(level);
        return role;
    }

    @Test
    public void roleIsStoredAndReportedWithNumericLevel() {
        GameRoleInfo role = role("r1", "12");
        // A numeric level is reported through the SDK, and the SDK's answer is logged with the
        // role ID and level.
        UserAdapter.getInstance().setGameRoleInfo(activity, role, false);
        assertSame(role, CheckGameRoleInfo.getGameRoleInfo());
        assertEquals("setGameRoleInfo_roleId=r1 roleLevel=12", lastLog(ActivityAdapter.TAG));

        // "ten" is not a number, so only the bare tag text is logged, although the role is still
        // stored.
        GameRoleInfo bad = role("r2", "ten");
        UserAdapter.getInstance().setGameRoleInfo(activity, bad, true);
        assertSame(bad, CheckGameRoleInfo.getGameRoleInfo());
        assertEquals("setGameRoleInfo", lastLog(ActivityAdapter.TAG));
    }
}
