/*
 * Stores the chat user's id, login, password and full name in the application's private "chat"
 * preferences file, one value under each of the four keys below.
 */
package com.cylelin.stafftrackidon.chats.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cylelin.stafftrackidon.TrackidonStaffApplication;

/**
 * Keeps the signed-in chat user.
 */
public class SharedPreferencesUtil {

    private static final String QB_USER_ID = "qb_user_id";
    private static final String QB_USER_LOGIN = "qb_user_login";
    private static final String QB_USER_PASSWORD = "qb_user_password";
    private static final String QB_USER_FULL_NAME = "qb_user_full_name";

    /**
     * Looked up on every call through the application singleton, so the application must already
     * be created.
     */
    private static SharedPreferences preferences() {
        return TrackidonStaffApplication.getInstance().getSharedPreferences("chat", Context.MODE_PRIVATE);
    }

    public static void saveQbUser(int id, String login, String password, String fullName) {
        // All four values go in one edit so they change together; apply writes them to disk in the
        // background.
        preferences().edit()
                .putInt(QB_USER_ID, id)
                .putString(QB_USER_LOGIN, login)
                .putString(QB_USER_PASSWORD, password)
                .putString(QB_USER_FULL_NAME, fullName)
                .apply();
    }
}
