/*
 * Form for adding a target: a title, a hint, one of six type chips, and an optional daily reminder
 * time. The time is picked in a bottom sheet that is built on first use and then reused. The
 * fields type and preSelectType track the chosen chip, and timePicker stays null until the sheet
 * is first opened. Saving builds a TitleModel from the form, adds it through TitleDaoHelper, shows
 * a toast and closes the screen.
 */
package com.talrotra.man.view.home;

import android.annotation.SuppressLint;
import android.text.TextUtils;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrotra.man.R;
import com.talrotra.man.base.BaseActivity;
import com.talrotra.man.greendao.helper.TitleDaoHelper;
import com.talrotra.man.model.TitleModel;
import com.talrotra.man.utils.router.ViewConstant;
import com.talrotra.man.widget.DDocShapeTextView;
import com.talrotra.man.widget.TitleBarView;

@Route(path = ViewConstant.ADD_TARGET_ACTIVITY)
public class AddTargetActivity extends BaseActivity {

    @BindView(R.id.tbv_add_target_title)
    TitleBarView tbvAddTargetTitle;
    @BindView(R.id.et_target)
    EditText etTarget;
    @BindView(R.id.et_hint)
    EditText etHint;
    @BindView(R.id.switch_add_target_custom_open)
    Switch switchAddTargetCustomOpen;
    @BindView(R.id.ll_add_target_custom)
    LinearLayout llAddTargetCustom;
    @BindView(R.id.tv_add_target_time_hint)
    TextView tvAddTargetTimeHint;
    @BindView(R.id.tv_save_btn)
    CardView tvSaveBtn;
    @BindView(R.id.tv_type_1)
    DDocShapeTextView tvType1;
    @BindView(R.id.tv_type_2)
    DDocShapeTextView tvType2;
    @BindView(R.id.tv_type_3)
    DDocShapeTextView tvType3;
    @BindView(R.id.tv_type_4)
    DDocShapeTextView tvType4;
    @BindView(R.id.tv_type_5)
    DDocShapeTextView tvType5;
    @BindView(R.id.tv_type_6)
    DDocShapeTextView tvType6;
    /**
     * The chip that currently has the highlight colours. initView points it at tvType1 to match
     * the starting type of 1.
     */
    private DDocShapeTextView preSelectType;
    /**
     * Always 1 to 6, matching the number of the last chip clicked, and stored in the saved model.
     */
    private int type = 1;
    /**
     * Both are created on the first tap on the reminder row. Until then timePicker is null, and
     * the save step falls back to 12:00.
     */
    private BottomSheetDialog bottomSheetDialog;
    private TimePicker timePicker;

    @Override
    protected void initView() {
        preSelectType = tvType1;
    }

    @Override
    protected void initListener() {
        switchAddTargetCustomOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                llAddTargetCustom.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE hides the row but keeps its space in the layout, unlike GONE.
                llAddTargetCustom.setVisibility(View.INVISIBLE);
            }
        });
    }

    @OnClick({R.id.ll_add_target_custom,
            R.id.tv_save_btn,
            R.id.tv_type_1,
            R.id.tv_type_2,
            R.id.tv_type_3,
            R.id.tv_type_4,
            R.id.tv_type_5,
            R.id.tv_type_6})
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_target_custom: //自定义提醒
                // The sheet is built once, so later taps reopen the same picker with the time it
                // last showed.
                if (bottomSheetDialog == null) {
                    bottomSheetDialog = new BottomSheetDialog(this);
                    bottomSheetDialog.setContentView(R.layout.dialog_target_time);
                    timePicker = bottomSheetDialog.findViewById(R.id.tp_target_time);
                    // The 12:00 start matches the fallback the save step uses when there is no
                    // picker.
                    timePicker.setHour(12);
                    timePicker.setMinute(0);
                    bottomSheetDialog.findViewById(R.id.tv_target_time_cancel).setOnClickListener(v -> {
                        bottomSheetDialog.dismiss();
                    });
                    bottomSheetDialog.findViewById(R.id.tv_target_time_sure).setOnClickListener(v -> {
                        // "%02d" pads to two digits, so 9:05 is shown as "每天：09点05分". The cancel
                        // button leaves the label as it was.
                        tvAddTargetTimeHint.setText("每天：" + String.format("%02d", timePicker.getHour()) + "点"
                                + String.format("%02d", timePicker.getMinute()) + "分");
                        bottomSheetDialog.dismiss();
                    });
                }
                bottomSheetDialog.show();
                break;
            case R.id.tv_save_btn:
                String title = etTarget.getText().toString().trim();
                String hint = etHint.getText().toString().trim();
                // Saving is refused when the title is empty. The hint may be left empty.
                if (TextUtils.isEmpty(title)){
                    Toast.makeText(mContext,"请填写目标",Toast.LENGTH_SHORT).show();
                    return;
                }
                int isOpen = switchAddTargetCustomOpen.isChecked() ? 1 : 0;
                // With the switch off, or the sheet never opened, this saves 12 and 0. With the
                // switch on and the sheet never opened, it saves isOpen 1 with 12:00.
                int hour = isOpen == 1 && timePicker != null ? timePicker.getHour() : 12;
                int min = isOpen == 1 && timePicker != null ? timePicker.getMinute() : 0;
                // Passes title, hint, hour, min, type and isOpen in that order, between a leading
                // null and a trailing 0.
                TitleModel model = new TitleModel(null,title,hint,hour,min,type,isOpen,0);
                TitleDaoHelper.getInstance().add(model);
                Toast.makeText(mContext,"添加成功",Toast.LENGTH_SHORT).show();
                // The screen closes right after the add, so the success toast shows over the
                // previous screen.
                finish();

                break;
            case R.id.tv_type_1:
                // Each chip case sets type to its own number and then moves the highlight to that
                // chip.
                type = 1;
                setSelectTypeStyle(tvType1);
                break;
            case R.id.tv_type_2:
                type = 2;
                setSelectTypeStyle(tvType2);
                break;
            case R.id.tv_type_3:
                type = 3;
                setSelectTypeStyle(tvType3);
                break;
            case R.id.tv_type_4:
                type = 4;
                setSelectTypeStyle(tvType4);
                break;
            case R.id.tv_type_5:
                type = 5;
                setSelectTypeStyle(tvType5);
                break;
            case R.id.tv_type_6:
                type = 6;
                setSelectTypeStyle(tvType6);
                break;
        }
    }

    /**
     * Resets the previous chip to transparent and black, then gives tv the primary colour and
     * white text. Clicking the chip that is already selected resets it and then highlights it
     * again, so it stays selected. The null check covers a call made before initView sets
     * preSelectType.
     */
    private void setSelectTypeStyle(DDocShapeTextView tv) {
        if (preSelectType != null) {
            preSelectType.setBgColor(getColor(R.color.transparent));
            preSelectType.setTextColor(getColor(R.color.black));
        }
        preSelectType = tv;
        preSelectType.setBgColor(getColor(R.color.color_primary));
        preSelectType.setTextColor(getColor(R.color.white));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_target;
    }

    @Override
    protected void initData() {

    }
}
