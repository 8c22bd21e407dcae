/*
 * Holds shared helpers for copying and opening the bundled database and for reporting the device
 * language as a three-letter ISO code. openDB copies the database only when the version number
 * stored in shared preferences is lower than the installed versionCode, then opens it. It returns
 * a localized message string on failure and null on success.
 */
package com.fenriro.stentsurgery;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.SQLException;
import android.util.Log;

import java.util.Locale;

public class Utility {
    public static final String PREFS_NAME = "StentSurgery";
    final public static String KEY_CHANGELOG_VERSION_VIEWED = "changelog_preference";
    public static final String DEVICE_LANGUAGE_ITA = "ita";

    public static String openDB(DataBaseHelper mDbHelper, Context context) {
        try {
            // A failed copy returns msg_1 here, so the open step is skipped.
            if (checkCopyDatabase(context))
                mDbHelper.createDataBase();
        } catch (Exception mSQLException) {

            return context.getString(R.string.msg_1);
        }

        if (mDbHelper != null) {

            try {
                mDbHelper.openDataBase();
            } catch (SQLException mSQLException) {

                return context.getString(R.string.msg_2);
            }
        }
        return null;
    }

    private static boolean checkCopyDatabase(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int currentVersionCode = packageInfo.versionCode;

            SharedPreferences sharedPref = context.getSharedPreferences(Utility.PREFS_NAME, Context.MODE_PRIVATE);
            // A missing preference reads as 0, so the first run with any positive versionCode
            // triggers the copy.
            if (sharedPref.getInt(Utility.KEY_CHANGELOG_VERSION_VIEWED, 0) < currentVersionCode) {
                // the stored version is older: the database must be copied again
                return true;
            } else
                return false;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("!", e);
            return false;
        }
    }

    public static String getDeviceLanguage() {

        // If the locale lookup throws, the method falls back to "ita", and callers then treat the
        // device as Italian.
        String deviceLang = DEVICE_LANGUAGE_ITA;
        try {
            Locale l = Locale.getDefault();
            deviceLang = l.getISO3Language();
        } catch (Exception e) {
        }

        return deviceLang;
    }
}
