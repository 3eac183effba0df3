/*
 * Opens man.db through DaoMaster.DevOpenHelper and keeps one static session; getDaoSession returns
 * null before init.
 */
package com.talrotra.man.greendao;

import android.content.Context;

/**
 * Opens the app's database; MyApplication calls init once at start.
 */
public class MyDatabaseLoader {
    private static final String DB_NAME = "man.db";
    private static DaoSession daoSession;

    public static void init(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        // getWritableDb creates the file or upgrades it first, dropping all rows if the schema
        // version rose.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
