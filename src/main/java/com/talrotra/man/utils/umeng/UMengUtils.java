/*
 * Wraps the Umeng analytics SDK. initUmeng configures the SDK, and the resume and pause pairs
 * report sessions and named pages through MobclickAgent. Some pairs take the caller's context, and
 * others always use MyApplication.getApplication(). A page counts as closed only when the pause
 * call gets the same name as the matching resume call. The remaining static helpers read the top
 * activity's short class name, a manifest meta-data value, and the device id and MAC.
 */
package com.talrotra.man.utils.umeng;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.talrotra.man.app.MyApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

/**
 * UMeng管理
 */
public class UMengUtils {
    /**
     * 初始化框架
     */
    public static void initUmeng(Application application){
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(application, UMConfigure.DEVICE_TYPE_PHONE, "");
    }


    /**
     * 统计activity统计帮助类
     */
    public static void onResume(Context context){
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context){
        MobclickAgent.onPause(context);
    }

    /**
     * The page name is the runtime class name of the context. A TestActivity context gives
     * "com.talrotra.man.view.TestActivity". onPausePageStartToActivity derives its name the same
     * way, so both calls must get the same object.
     */
    public static void onResumePageStartToActivity(Context context){
        MobclickAgent.onPageStart(context.getClass().getName());
        MobclickAgent.onResume(context);
    }

    public static void onPausePageStartToActivity(Context context){
        MobclickAgent.onPageEnd(context.getClass().getName());
        MobclickAgent.onPause(context);
    }

    /**
     * The caller supplies the page name, and the session calls use the application object, not an
     * activity. onPauseActivity must therefore be given the identical string.
     */
    public static void onResumeActivity(String name){
        MobclickAgent.onPageStart(name);
        MobclickAgent.onResume(MyApplication.getApplication());
    }

    public static void onPauseActivity(String name){
        MobclickAgent.onPageEnd(name);
        MobclickAgent.onPause(MyApplication.getApplication());
    }

    public static void onResumeToFragment(Fragment fragment){
    }

    public static void onPauseToFragment(Fragment fragment){
    }


    public static void onResumeFragment(String name){
        // The order differs from onResumeActivity: the session resumes before the page starts.
        // onPauseFragment ends the page before pausing, so the page interval sits inside the
        // session.
        MobclickAgent.onResume(MyApplication.getApplication());
        MobclickAgent.onPageStart(name);
    }

    public static void onPauseFragment(String name){
        MobclickAgent.onPageEnd(name);
        MobclickAgent.onPause(MyApplication.getApplication());
    }

    /**
     * Reads the top activity of the most recent task. get(0) expects the list to hold at least one
     * task. For package com.talrotra.man and class com.talrotra.man.view.TestActivity, the short name is
     * ".view.TestActivity".
     */
    public static String getActivityName(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) asks for at most one task, the most recent.
        ActivityManager.RunningTaskInfo runningTaskInfo = mActivityManager.getRunningTasks(1).get(0);
        String shortName = runningTaskInfo.topActivity.getShortClassName();
        String className = runningTaskInfo.topActivity.getClassName();
        String packageName = runningTaskInfo.topActivity.getPackageName();
        return shortName;
    }

    /**
     * 获取渠道
     */
    private static String getChannelValue(Application context) {
        return getAppMetaData(context, "UMENG_CHANNEL");
    }

    public static String getAppMetaData(Context ctx, String key) {
        // This default is returned when ctx is null, the key is empty, there is no PackageManager
        // or meta-data bundle, or the package lookup throws.
        String resultData = "APKTestDefault";
        try {
            if (ctx != null && !TextUtils.isEmpty(key)) {
                PackageManager packageManager = ctx.getPackageManager();
                if (packageManager != null) {
                    // Without GET_META_DATA the metaData bundle would come back null and the
                    // default would be kept.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null && applicationInfo.metaData != null)
                        resultData = applicationInfo.metaData.get(key) + "";
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return resultData;
    }

    public static String[] getTestDeviceInfo(Context context) {
        // Index 0 holds the general device id and index 1 the MAC. With a null context both stay
        // null. If the first call throws, both stay null. If only the second throws, index 1 stays
        // null.
        String[] devInfo = new String[2];
        if (context != null) {
            try {
                devInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                devInfo[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }
        return devInfo;
    }

}
