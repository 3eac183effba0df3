/*
 * Base for the app's screens. onCreate inflates the subclass layout, then binds views, fills route
 * extras and subscribes to events, all before the subclass hooks run. onDestroy undoes the binding
 * and the subscription, and resume and pause are passed to UMengUtils.
 */
package com.talrotra.man.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrotra.man.utils.eventbus.EventBusModel;
import com.talrotra.man.utils.eventbus.EventBusUtil;
import com.talrotra.man.utils.router.ARouterUtil;
import com.talrotra.man.utils.umeng.UMengUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sets the layout, binds the views, injects the route extras and registers for sticky events,
 * then calls initView, initListener and initData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up the bound views in
        // it.
        setContentView(getLayout());
        mContext = this;
        unbinder = ButterKnife.bind(this);
        // Injected before initView so that route extras are already in the fields the hooks read.
        ARouterUtil.getInstance().inject(this);
        // Registered before the hooks, so a sticky event posted earlier can reach the handler
        // while the screen starts.
        EventBusUtil.register(this);
        initView();
        initListener();
        initData();
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    /**
     * Empty by default; a subclass overrides it to react to EventBusModel codes on the main
     * thread, including a sticky event posted before the screen opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventMainThread(EventBusModel event) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMengUtils.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMengUtils.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreate; unbinder is only set there, so this relies on
        // onCreate having run.
        unbinder.unbind();
        EventBusUtil.unRegister(this);
    }
}
