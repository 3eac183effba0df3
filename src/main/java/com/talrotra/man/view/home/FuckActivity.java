/*
 * Feedback screen with a text box and a live character counter. The title bar's back key closes
 * the screen. Its text button accepts the input only when at least one character is present, then
 * shows a success toast and closes. With no input it only shows a prompt.
 */
package com.talrotra.man.view.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talrotra.man.R;
import com.talrotra.man.base.BaseActivity;
import com.talrotra.man.utils.router.ViewConstant;
import com.talrotra.man.widget.TitleBarView;

@Route(path = ViewConstant.FUCK_ACTIVITY)
public class FuckActivity extends BaseActivity {

    @BindView(R.id.tbv_fuck_title)
    TitleBarView tbvFuckTitle;
    @BindView(R.id.et_fuck_word)
    EditText etFuckWord;
    @BindView(R.id.tv_fuck_word_count)
    TextView tvFuckWordCount;

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        etFuckWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length, so 12 characters gives "可输入12/100字". The count
                // includes spaces and updates on every edit.
                tvFuckWordCount.setText("可输入" + s.length() + "/100字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tbvFuckTitle.setClickListener(type -> {
            switch (type) {
                case BACK_KEY:
                    finish();
                    break;
                case BTN_TEXT:
                    // Any character counts here, so a single space is enough to submit.
                    if (etFuckWord.getText().toString().length() >= 1) {
                        Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(mContext, "请输入吐槽内容", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fuck;
    }

    @Override
    protected void initData() {

    }
}
