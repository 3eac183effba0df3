/*
 * Shows one check-in item, a TitleModel passed in by the router, and lets the user record today's
 * check-in for it. initView copies the item's title, hint and daily reminder time into the form,
 * and marks the item as done if a record already exists for today's date. The record button
 * inserts a RecordModel for today. If every title returned by the title store then has a record
 * for today, a congratulation dialog shows before the screen closes; otherwise the screen closes
 * at once. The title bar's back key closes the screen, and its text button opens the history
 * screen with the same model.
 */
package com.talrotra.man.view.home;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrotra.man.R;
import com.talrotra.man.base.BaseActivity;
import com.talrotra.man.greendao.helper.RecordDaoHelper;
import com.talrotra.man.greendao.helper.TitleDaoHelper;
import com.talrotra.man.model.RecordModel;
import com.talrotra.man.model.TitleModel;
import com.talrotra.man.utils.TimeUtil;
import com.talrotra.man.utils.router.ARouterUtil;
import com.talrotra.man.utils.router.ViewConstant;
import com.talrotra.man.widget.TitleBarView;

import java.util.List;

@Route(path = ViewConstant.RECORD_ACTIVITY)
public class RecordActivity extends BaseActivity {
    @BindView(R.id.et_target)
    EditText etTarget;
    @BindView(R.id.et_hint)
    EditText etHint;
    @BindView(R.id.switch_record_custom_open)
    Switch switchRecordCustomOpen;
    @BindView(R.id.tv_record_time_hint)
    TextView tvRecordTimeHint;
    @BindView(R.id.ll_record_custom)
    LinearLayout llRecordCustom;
    @BindView(R.id.tbv_record)
    TitleBarView tbvRecord;
    @BindView(R.id.tv_record_btn)
    CardView tvRecordBtn;
    @BindView(R.id.tv_daka)
    TextView tvDaka;

    //TimePicker
    private TimePicker timePicker;
    //底部弹出框
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Set by router injection from the "model" intent extra. initView and onViewClicked read it
     * without a null check, so it must be set before they run.
     */
    @Autowired
    TitleModel model;

    @Override
    protected int getLayout() {
        return R.layout.activity_record;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        etTarget.setText(model.getTitle());
        etHint.setText(model.getHint());
        // Hour and minute are zero-padded, so hour 7 and minute 5 show as 每天：07点05分.
        tvRecordTimeHint.setText(
                "每天：" + String.format("%02d", model.getHour()) + "点" + String.format("%02d", model.getMinute()) + "分");
        // The custom-reminder block starts hidden and is shown only when the item's remind flag
        // equals 1. INVISIBLE keeps its space in the layout.
        llRecordCustom.setVisibility(View.INVISIBLE);
        if (model.getRemind() == 1) {
            llRecordCustom.setVisibility(View.VISIBLE);
            switchRecordCustomOpen.setChecked(true);
        }

        Integer year = TimeUtil.getNowYear();
        int month = TimeUtil.getNowMonth();
        int day = TimeUtil.getNowDay();

        Long tId = model.getId();
        // queryMonthList gets the item id and today's year, month and day. Any returned record
        // means today is already checked in.
        List<RecordModel> list = RecordDaoHelper.getInstance().queryMonthList(tId, year, month, day);
        if (list.size() >= 1) {
            tvDaka.setText("今日已打卡");
        }
    }

    @Override
    protected void initListener() {
        // Toggling the switch only shows or hides the reminder block here; nothing is saved.
        switchRecordCustomOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                llRecordCustom.setVisibility(View.VISIBLE);
            } else {
                llRecordCustom.setVisibility(View.INVISIBLE);
            }
        });

        tbvRecord.setClickListener(type -> {
            switch (type) {
                case BACK_KEY:
                    finish();
                    break;
                case BTN_TEXT:
                    // Passes the same TitleModel on under the key "model".
                    ARouterUtil.getInstance().setViewPath(ViewConstant.HISTORY_RECORD_ACTIVITY)
                            .withObject("model", model)
                            .startView();
                    break;
            }
        });
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @OnClick({R.id.ll_record_custom, R.id.tv_record_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicks on the reminder block are received but do nothing.
            case R.id.ll_record_custom:
                break;
            case R.id.tv_record_btn:
                // Today's records are queried again at click time. A second tap after a successful
                // check-in therefore only shows the toast and writes nothing.
                Integer year = TimeUtil.getNowYear();
                int month = TimeUtil.getNowMonth();
                int day = TimeUtil.getNowDay();

                Long tId = model.getId();
                List<RecordModel> list = RecordDaoHelper.getInstance().queryMonthList(tId, year, month, day);
                if (list.size() >= 1) {
                    Toast.makeText(mContext, "今日已打卡", Toast.LENGTH_SHORT).show();
                    break;
                }

                // Only the item id and today's date are set on the new record before it is stored.
                RecordModel recordModel = new RecordModel();
                recordModel.setTId(tId);
                recordModel.setYear(year);
                recordModel.setMonth(month);
                recordModel.setDay(day);
                RecordDaoHelper.getInstance().add(recordModel);
                Toast.makeText(mContext, "打卡成功", Toast.LENGTH_SHORT).show();

                // Counts how many titles from queryTitleList(0) already have a record for today.
                // With three titles all checked in, flag ends at 3 and equals the list size, so
                // the dialog shows. An empty list also gives 0 == 0 and shows the dialog.
                List<TitleModel> titleModelList = TitleDaoHelper.getInstance().queryTitleList(0);
                int flag = 0;
                for (TitleModel titleModel : titleModelList) {
                    List<RecordModel> recordList = RecordDaoHelper.getInstance().queryMonthList(titleModel.getId(), year, month, day);
                    if (recordList.size() >= 1) {
                        flag++;
                    }
                }
                if (flag == titleModelList.size()) {
                    new MaterialDialog.Builder(mContext)
                            .title("恭喜您完成今日打卡任务？")
                            .positiveText("确定")
                            .negativeText("取消")
                            .onAny((dialog, which) -> {
                                // Both buttons only dismiss the dialog; the dismiss listener then
                                // closes the screen.
                                if (which == DialogAction.POSITIVE) {
                                    dialog.dismiss();
                                } else if (which == DialogAction.NEGATIVE) {
                                    dialog.dismiss();
                                }
                            })
                            // The screen closes once the dialog is gone, so that it is seen.
                            .dismissListener(dialog -> finish())
                            .show();
                } else {
                    // Without the dialog, the screen closes straight after saving.
                    finish();
                }

                break;
        }
    }
}
