/*
 * Settings screen made of five rows whose clicks all go to onViewClicked, which picks an action by
 * view id. The rating row builds a custom-view dialog on first use and keeps it for later clicks;
 * the dialog's label and action depend on the stars chosen. The update row hands off to
 * CheckUpdates, and the contact row shows a fresh info dialog each time. The privacy and agreement
 * rows open the same text screen with a title and a type number of 1 or 2.
 */
package com.talrotra.man.view.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.talrotra.man.R;
import com.talrotra.man.base.BaseActivity;
import com.talrotra.man.utils.CheckUpdates;
import com.talrotra.man.utils.router.ARouterUtil;
import com.talrotra.man.utils.router.ViewConstant;
import com.talrotra.man.widget.InfoLayout;

@Route(path = ViewConstant.SETTING_ACTIVITY)
public class SettingActivity extends BaseActivity {

    //Widget
    @BindView(R.id.il_setting_haoping)
    InfoLayout ilSettingHaoping;
    @BindView(R.id.il_setting_check_update)
    InfoLayout ilSettingCheckUpdate;
    @BindView(R.id.il_setting_contact)
    InfoLayout ilSettingContact;
    @BindView(R.id.il_setting_privacy)
    InfoLayout ilSettingPrivacy;
    @BindView(R.id.il_setting_agreement)
    InfoLayout ilSettingAgreement;

    //Dialog
    private MaterialDialog haopingDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.il_setting_haoping, R.id.il_setting_check_update, R.id.il_setting_contact,
            R.id.il_setting_privacy, R.id.il_setting_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.il_setting_haoping:
                // Only the first click builds the dialog. Later clicks go straight to show, and
                // the stars and label from the last use remain.
                if (haopingDialog == null) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext);
                    builder.customView(R.layout.view_setting_haoping, false);
                    haopingDialog = builder.build();

                    // Both views come from the custom layout. The listeners below assume these ids
                    // exist in it.
                    RatingBar ratingBar = (RatingBar) haopingDialog.findViewById(R.id.ratingBar_haoping);
                    TextView jcTextView = (TextView) haopingDialog.findViewById(R.id.dstv_go_incite);
                    // Under five stars, for example 4.5, the label asks for complaints; exactly
                    // five switches it to encouragement.
                    ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
                        if (rating < 5) {
                            jcTextView.setText("我要吐槽");
                        } else {
                            jcTextView.setText("去鼓励");
                        }
                    });

                    jcTextView.setOnClickListener(v -> {
                        // Reads the bar's rating at tap time. Below five it opens an in-app route;
                        // five opens the store page for this package.
                        if (ratingBar.getRating() < 5) {
                            ARouterUtil.getInstance().setViewPath(ViewConstant.FUCK_ACTIVITY).startView();
                        } else {
                            // startActivity throws when no installed app handles market: links,
                            // and the catch turns that into a toast.
                            try {
                                //直接调用系统的应用市场评论代码
                                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } catch (Exception e) {
                                //异常就显示toast
                                Toast.makeText(mContext, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        }
                        // The dialog closes after either branch, including after a failed store
                        // launch.
                        haopingDialog.dismiss();
                    });
                }
                haopingDialog.show();
                break;
            case R.id.il_setting_check_update:
                CheckUpdates.checkUpdate(mContext);
                break;
            case R.id.il_setting_contact:
                // A new dialog is built on every click, and both buttons just close it.
                new MaterialDialog.Builder(mContext)
                        .title("联系方式")
                        .content("QQ:123456789")
                        .positiveText("确定")
                        .negativeText("取消")
                        .show();
                break;
            case R.id.il_setting_privacy:
                // The privacy and agreement rows differ only in the title and type passed to the
                // text screen.
                ARouterUtil.getInstance().setViewPath(ViewConstant.TEXT_ACTIVITY)
                        .withObject("title", "隐私政策")
                        .withObject("type", 1)
                        .startView();
                break;
            case R.id.il_setting_agreement:
                ARouterUtil.getInstance().setViewPath(ViewConstant.TEXT_ACTIVITY)
                        .withObject("title", "用户许可协议")
                        .withObject("type", 2)
                        .startView();
                break;
        }
    }
}
