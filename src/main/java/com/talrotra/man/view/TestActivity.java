/*
 * Screen registered at ViewConstant.HOME_ACTIVITY. It shows the routed name in tvHome and reacts
 * to one sticky event code.
 */
package com.talrotra.man.view;

import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.talrotra.man.R;
import com.talrotra.man.base.BaseActivity;
import com.talrotra.man.utils.eventbus.EventBusModel;
import com.talrotra.man.utils.router.ViewConstant;

@Route(path = ViewConstant.HOME_ACTIVITY)
public class TestActivity extends BaseActivity {
   @Autowired
    String name;
    @BindView(R.id.tv_home)
    TextView tvHome;

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Both name and tvHome must already be set here. A missing "name" extra leaves name null,
        // which TextView shows as empty text.
        tvHome.setText(name);
    }

    @Override
    public void onStickyEventMainThread(EventBusModel event) {
        // The parent handler runs first, for every code. Only code 666 adds the toast.
        super.onStickyEventMainThread(event);
        if (event.getCode() == 666){
            Toast.makeText(mContext,"111111111111111111111",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_test;
    }
}
