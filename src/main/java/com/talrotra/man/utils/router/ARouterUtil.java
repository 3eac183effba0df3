/*
 * Wraps ARouter in a lazily created singleton that builds one navigation at a time. A call chain
 * starts with setViewPath, which clears the extras, options and context left over from the last
 * navigation. It then adds extras with withObject, and optionally a context and transition
 * options. It ends with startView or getFragment, which copy the extras into a Postcard according
 * to each value's runtime type. Every caller shares the one instance, so two chains must not be
 * interleaved, and init must have run before any navigation.
 */
package com.talrotra.man.utils.router;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

public class ARouterUtil {

    private static final String TAG = "ARouter";
    private static ARouterUtil aRouterUtil;
    /**
     * Path of the page being built. setViewPath sets it, and startView and getFragment read it.
     */
    private String nowViewPath = "";
    /**
     * The last path and time that startView let through, used to drop repeated taps on the same
     * target.
     */
    private String preViewPath = "";
    private long preTimeClick = 0;

    private Context mContext;
    private ActivityOptionsCompat optionsCompat;
    private Map<String, Object> parameters;

    private ARouterUtil() {
        parameters = new HashMap<>();
    }

    //初始化日志级别及调试信息
    public void init(boolean isDebug, Application application) {
        if (isDebug) {
            //打印日志
            ARouter.openLog();
            //开启debug
            ARouter.openDebug();
        }
        ARouter.init(application);
    }

    //注入实例
    public void inject(Object object) {
        ARouter.getInstance().inject(object);
    }

    public static ARouterUtil getInstance() {
        if (aRouterUtil == null) {
            aRouterUtil = new ARouterUtil();
        }
        return aRouterUtil;
    }

    /**
     * @param nowViewPath 详细到需要跳转到的目标页面
     * @description 页面跳转
     */
    public ARouterUtil setViewPath(String nowViewPath) {
        // Clearing here keeps extras from the previous navigation out of this one, because the map
        // lives on the shared instance.
        parameters.clear();
        optionsCompat = null;
        mContext = null;
        this.nowViewPath = nowViewPath;
        return this;
    }

    /**
     * 动画增加
     */
    public ARouterUtil addOptionsCompat(ActivityOptionsCompat optionsCompat) {
        this.optionsCompat = optionsCompat;
        return this;
    }

    public ARouterUtil addContext(Context context){
        this.mContext=context;
        return this;
    }
    /**
     * 根据value值自行注入如需其他类型可自行添加 无需强转 自动识别
     */
    public ARouterUtil withObject(String key, Object value) {
        this.parameters.put(key, value);
        return this;
    }

    /**
     * 跳转View 页面
     */
    public void startView() {
        long currentTime = System.currentTimeMillis();
        // The same path within 1000 ms is dropped. A tap at 0 ms goes through, one at 600 ms
        // returns here, and one at 1200 ms goes through again. A different path is never held
        // back.
        if (nowViewPath.equals(preViewPath)) {
            long diffTime = currentTime - preTimeClick;
            if (diffTime < 1000) {
                return;
            }
        }
        preViewPath = nowViewPath;
        preTimeClick = System.currentTimeMillis();

        Postcard postcard = ARouter.getInstance().build(nowViewPath);
        for (String key : parameters.keySet()) {
            Object value = parameters.get(key);
            if (value instanceof Integer) {
                postcard.withInt(key, (Integer) value);
            } else if (value instanceof String) {
                postcard.withString(key, (String) value);
            } else if (value instanceof Boolean) {
                postcard.withBoolean(key, (Boolean) value);
            } else if (value instanceof Short) {
                postcard.withShort(key, (Short) value);
            } else if (value instanceof Long) {
                postcard.withLong(key, (Long) value);
            } else if (value instanceof Double) {
                postcard.withDouble(key, (Double) value);
            } else if (value instanceof Byte) {
                postcard.withByte(key, (Byte) value);
            } else if (value instanceof Float) {
                postcard.withFloat(key, (Float) value);
            } else {
                // Null and any other type fall through to withObject, which ARouter converts to
                // JSON through the registered SerializationService, here JsonServiceImpl.
                postcard.withObject(key, value);
            }
        }
        if (mContext == null) {
            postcard.navigation();
        } else {
            // Options are attached only on this branch, so they have no effect unless addContext
            // was called as well.
            if (optionsCompat != null) {
                postcard.withOptionsCompat(optionsCompat);
            }
            postcard.navigation(mContext);
        }
    }

    // 获取Fragment以便使用
    public Fragment getFragment(){
        Fragment fragment;
        // Unlike startView, there is no repeat check and no state is reset, so the same extras
        // stay until the next setViewPath.
        Postcard postcard = ARouter.getInstance().build(nowViewPath);
        for (String key : parameters.keySet()) {
            Object value = parameters.get(key);
            if (value instanceof Integer) {
                postcard.withInt(key, (Integer) value);
            } else if (value instanceof String) {
                postcard.withString(key, (String) value);
            } else if (value instanceof Boolean) {
                postcard.withBoolean(key, (Boolean) value);
            } else if (value instanceof Short) {
                postcard.withShort(key, (Short) value);
            } else if (value instanceof Long) {
                postcard.withLong(key, (Long) value);
            } else if (value instanceof Double) {
                postcard.withDouble(key, (Double) value);
            } else if (value instanceof Byte) {
                postcard.withByte(key, (Byte) value);
            } else if (value instanceof Float) {
                postcard.withFloat(key, (Float) value);
            } else {
                postcard.withObject(key, value);
            }
        }
        // The cast expects nowViewPath to be a Fragment route.
        fragment = (Fragment) postcard.navigation();
        return fragment;
    }

    /**
     * Static and independent of the builder state and the repeat check. The callback reports how
     * the navigation turned out.
     */
    public static void skipView(Uri uri, Context mContext, NavCallback callback) {
        ARouter.getInstance().build(uri).navigation(mContext, callback);
    }
}
