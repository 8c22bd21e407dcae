/*
 * Creates the database helper when the application starts, opens the database through Utility, and
 * hands the helper out to callers.
 */
package com.fenriro.stentsurgery;

import android.app.Application;

public class StentSurgeryApp extends Application {

    private DataBaseHelper mDbHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        mDbHelper = new DataBaseHelper(this);
        openDB();
    }

    public String openDB() {

        Utility.openDB(mDbHelper, this);
        // The message from Utility.openDB is discarded, so this always returns null.
        return null;
    }

    @Override
    public void onTerminate() {

        if (mDbHelper != null)
            mDbHelper.close();
        super.onTerminate();
    }

    public DataBaseHelper getDbHelper() {

        return mDbHelper;
    }
}
