/*
 * Runs login and logout against the game center SDK and keeps the signed-in user for the platform.
 * login is a two-step chain: doLogin, then doGetTokenAndSsoid. The JSON result of the second step
 * becomes a UserInfo, which loginSuccessed passes to Connect along with the platform's login
 * notifier. Failures at either step, a bad token response, or an exception from the doLogin call
 * end in loginFailed. logout only clears the stored user and notifies, and setGameRoleInfo
 * forwards role data to the SDK's report call.
 */
package com.brinenix.apiadapter.oppo;

import android.app.Activity;
import android.util.Log;

import com.brinenix.Platform;
import com.brinenix.apiadapter.IUserAdapter;
import com.brinenix.entity.GameRoleInfo;
import com.brinenix.entity.UserInfo;
import com.brinenix.ex.ExCollector;
import com.brinenix.ex.ExNode;
import com.brinenix.net.Connect;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAdapter implements IUserAdapter {

    /**
     * Null until a login succeeds and null again after logout. getUserInfo and getUid read it, so
     * getUid returns null when nobody is logged in.
     */
    private UserInfo userInfo = null;

    private String tag = ActivityAdapter.TAG;

    /**
     * channel and adId keep their values across logins. A token response without one of these keys
     * reuses the value from an earlier login, or "default" if no login has supplied it.
     */
    private String channel = "default";
    private String adId = "default";

    public static UserAdapter getInstance() {
        return AdapterHolder.adapter;
    }

    @Override
    public void login(final Activity activity) {
        Log.d(tag, "login");
        try {
            GameCenterSDK.getInstance().doLogin(activity, new ApiCallback() {
                @Override
                public void onSuccess(String resultMsg) {
                    GameCenterSDK.getInstance().doGetTokenAndSsoid(new ApiCallback() {
                        @Override
                        public void onSuccess(String resultMsg) {
                            try {
                                JSONObject jsonObject = new JSONObject(resultMsg);
                                if (jsonObject.has("channel")) {
                                    channel = jsonObject.getString("channel");
                                }
                                if (jsonObject.has("adId")) {
                                    adId = jsonObject.getString("adId");
                                }
                                // ssoid becomes the uid and token the token. Both keys are
                                // required: a missing one makes getString throw a JSONException,
                                // which ends in loginFailed. The user name is channel and adId
                                // joined by "@@@", so a response with channel "c1" and no adId
                                // gives "c1@@@default".
                                loginSuccessed(activity, jsonObject.getString("ssoid"), channel + "@@@" + adId, jsonObject.getString("token"));
                            } catch (JSONException e) {
                                loginFailed("oppo JSONException: " + e.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(String resultMsg, int resultCode) {
                            // "" + resultMsg turns a null message into the text "null" instead of
                            // passing null.
                            loginFailed("" + resultMsg);
                        }
                    });
                }

                @Override
                public void onFailure(String resultMsg, int resultCode) {
                    // The "GG " prefix marks a failure in the first step, doLogin; the second
                    // step's failures are passed without a prefix.
                    loginFailed("GG " + resultMsg);
                }
            });
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGIN);
            loginFailed(e);
        }
    }

    @Override
    public void logout(Activity activity) {
        Log.d(tag, "logout");
        try {
            // No SDK call is made here; logging out only drops the local user and reports success.
            logoutSuccessed();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGOUT);
            logoutFailed(e);
        }
    }

    @Override
    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean createRole) {
        Log.d(tag, "setGameRoleInfo");
        CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
        // The role is stored before the report, so it is kept even if the level does not parse. A
        // missing or non-numeric level skips the report.
        int roleLevel;
        try {
            roleLevel = Integer.parseInt(gameRoleInfo.getGameRoleLevel());
        } catch (NumberFormatException e) {
            return;
        }
        // The report carries the role id, name, parsed level and server data, plus the fixed text
        // "chapter" and a null last argument. Its callbacks only log or do nothing, so a failed
        // report never reaches the platform.
        GameCenterSDK.getInstance().doReportUserGameInfoData(new ReportUserGameInfoParam(gameRoleInfo.getGameRoleID(), gameRoleInfo.getGameRoleName(), roleLevel,
                gameRoleInfo.getServerID(), gameRoleInfo.getServerName(), "chapter", null), new ApiCallback() {
            @Override
            public void onSuccess(String resultMsg) {
                Log.d(tag, "setGameRoleInfo_" + resultMsg);

            }

            @Override
            public void onFailure(String resultMsg, int resultCode) {

            }
        });
    }

    @Override
    public UserInfo getUserInfo(Activity activity) {
        return userInfo;
    }

    public String getUid() {
        return userInfo == null ? null : userInfo.getUID();
    }

    public void loginSuccessed(Activity activity, String uid, String userName,
                               String token) {
        Log.d(tag, "login successed");
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(userName);
        userInfo.setToken(token);
        // The notifier is handed to Connect together with the new user. This class sends no login
        // success event of its own.
        Connect.getInstance().login(activity, userInfo, Platform.getInstance().getLoginNotifier());
    }

    public void loginFailed(Throwable tr) {
        Log.e(tag, "login failed");
        SdkAdapter.printThrowableInfo(tr);
        if (Platform.getInstance().getLoginNotifier() != null) {
            Platform.getInstance().getLoginNotifier().onFailed(tr.getMessage(), "");
        }
    }

    public void loginFailed(String errInfo) {
        Log.e(tag, "login failed content：" + errInfo);
        if (Platform.getInstance().getLoginNotifier() != null) {
            // A null message is sent as "", so the notifier never receives null text.
            Platform.getInstance().getLoginNotifier().onFailed(errInfo == null ? "" : errInfo, "");
        }
    }

    public void loginCanceled() {
        Log.d(tag, "login canceled");
        if (Platform.getInstance().getLoginNotifier() != null) {
            Platform.getInstance().getLoginNotifier().onCancel();
        }
    }

    public void logoutSuccessed() {
        Log.d(tag, "logout successed");
        userInfo = null;
        if (Platform.getInstance().getLogoutNotifier() != null) {
            Platform.getInstance().getLogoutNotifier().onSuccess();
        }
    }

    public void logoutFailed(Throwable tr) {
        Log.e(tag, "logout failed");
        SdkAdapter.printThrowableInfo(tr);
        if (Platform.getInstance().getLogoutNotifier() != null) {
            Platform.getInstance().getLogoutNotifier().onFailed(tr.getMessage(), "");
        }
    }

    public void logoutFailed(String errInfo) {
        Log.e(tag, "logout failed content：" + errInfo);
        if (Platform.getInstance().getLogoutNotifier() != null) {
            Platform.getInstance().getLogoutNotifier().onFailed(errInfo == null ? "" : errInfo, "");
        }
    }

    private static class AdapterHolder {
        private static UserAdapter adapter = new UserAdapter();
    }

}
