/*
 * Runs once per process start: it keeps a static reference to itself, opens the database session,
 * starts the router with debug mode only for debuggable builds, and starts analytics through
 * UMengUtils, in that order.
 */
package com.talrotra.man.app;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.talrotra.man.greendao.MyDatabaseLoader;
import com.talrotra.man.utils.router.ARouterUtil;
import com.talrotra.man.utils.umeng.UMengUtils;

/**
 * Starts the database, the router and the analytics SDK.
 */
public class MyApplication extends Application {
    /**
     * Null until onCreate runs.
     */
    private static MyApplication application;

    public static MyApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        MyDatabaseLoader.init(this);
        // Debug mode is on only when the FLAG_DEBUGGABLE bit is set in the application flags.
        ARouterUtil.getInstance().init((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0, this);
        UMengUtils.initUmeng(this);
    }
}
