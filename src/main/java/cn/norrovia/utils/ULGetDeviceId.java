/*
 * Supplies a stable id for this install. getUserId initializes once per process: it reuses the id
 * stored under sp_devices_id in ul_sp, or else takes the OAID, or a random id if the OAID is empty
 * or all zeros. It then caches the id in userId and saves it back.
 */
package cn.norrovia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.norrovia.base.ULLog;

import java.util.UUID;
import java.util.regex.Pattern;

public class ULGetDeviceId {
    private final static String TAG = ULGetDeviceId.class.getSimpleName();
    private static String userId;
    private static boolean isInit = false;

    private static String getDeviceId(Context context) {
        String oaid = ULOAID.getOAID();
        if (!isDeviceIdValid(oaid)) {
            // The fallback is "$u+" followed by the 32 hex digits of a UUID with its hyphens
            // removed.
            oaid = "$u+" + UUID.randomUUID().toString().replace("-", "");
        }
        return oaid;
    }

    private static boolean isDeviceIdValid(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        // Strings made only of zeros and hyphens, such as 0000-0000, are rejected.
        if (Pattern.matches("^[0-]+$", deviceId)) {
            return false;
        }
        return true;
    }

    private static void initDevicesId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ul_sp", Context.MODE_PRIVATE);
        String spDeviceID = sharedPreferences.getString("sp_devices_id", null);
        if (spDeviceID == null) {
            spDeviceID = getDeviceId(context);
        }
        ULLog.i(TAG, "spDeviceID : " + spDeviceID);
        setUserId(spDeviceID);
        // The id is saved even when it was read from the store, so the first generated id
        // persists.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("sp_devices_id", spDeviceID);
        edit.apply();
    }

    private static void setUserId(String userId) {
        isInit = true;
        ULGetDeviceId.userId = userId;
    }

    public static String getUserId(Context context) {
        if (!isInit) {
            ULLog.w(TAG, "devices not init!");
            initDevicesId(context);
        }
        return userId;
    }
}
