/*
 * Shows a plain-text document read from the app's assets on a screen opened through the router.
 * The router injects title and type. initView puts the title on the title bar, and initData picks
 * the asset file by type, reads it whole and shows it in the text view.
 */
package com.talrotra.man.view.home;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.talrotra.man.R;
import com.talrotra.man.base.BaseActivity;
import com.talrotra.man.utils.router.ViewConstant;
import com.talrotra.man.widget.TitleBarView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * 功能：展示隐私政策与用户协议
 */
@Route(path = ViewConstant.TEXT_ACTIVITY)
public class TextActivity extends BaseActivity {

    /**
     * 从上个页面传递过来的title
     */
    @Autowired
    String title;

    /**
     * 1隐私政策   2用户协议
     */
    @Autowired
    int type;

    @BindView(R.id.tbv_text_title)
    TitleBarView tbvTextTitle;
    @BindView(R.id.tv_text_view)
    TextView tvTextView;

    @Override
    protected int getLayout() {
        return R.layout.activity_text;
    }

    @Override
    protected void initView() {
        tbvTextTitle.setTitleText(title);
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        try {
            // Only type 1 selects yinsi.txt; every other value, such as 2 or an unset 0, loads
            // xuke.txt.
            String assetsFile = type == 1 ? "yinsi.txt" : "xuke.txt";
            InputStream in = getAssets().open(assetsFile);
            String assetsText = getString(in);
            // The stream is closed here, after getString has read it to the end.
            in.close();
            tvTextView.setText(assetsText);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the stream as UTF-8 line by line and puts a newline after each line. For example,
     * "a\r\nb" comes back as "a\nb\n", and an empty stream gives "". A read error is printed, and
     * the text read so far is returned.
     */
    private static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

}
