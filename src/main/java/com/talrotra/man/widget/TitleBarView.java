/*
 * A custom title bar that inflates a back button, a title and a text button into this vertical
 * LinearLayout and styles them from XML attributes. The constructors run init() to inflate and
 * bind the child views first, then read colours and texts from the styleable attributes and apply
 * them. The view handles clicks on both children itself and forwards them as a CLICK_TYPE to an
 * optional TitleBarClickListener. With no listener set, the back button finishes the hosting
 * Activity and the text button does nothing.
 */
package com.talrotra.man.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.talrotra.man.R;

public class TitleBarView extends LinearLayout implements View.OnClickListener {

    /**
     * Optional; null changes what the back button does in onClick.
     */
    private TitleBarClickListener clickListener;

    private AppCompatImageButton mBtnTitleBarBack;
    private TextView mTvTitleBarText;
    private TextView mTvTitleBarBtn;

    private String btnText;
    private String titleText;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init() must run before the attributes are applied, because it assigns the child view fields
     * used below.
     */
    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView, defStyleAttr, 0);

        // Unset attributes fall back to a transparent background and black icon and text colours.
        int backgroundColor = typedArray.getColor(R.styleable.TitleBarView_tbvBgColor, Color.TRANSPARENT);
        int backKeyIconColor = typedArray.getColor(R.styleable.TitleBarView_tbvBackIconColor, Color.BLACK);
        int titleTextColor = typedArray.getColor(R.styleable.TitleBarView_tbvTitleTextColor, Color.BLACK);
        int buttonTextColor = typedArray.getColor(R.styleable.TitleBarView_tbvBtnTextColor, Color.BLACK);

        // These are null when the attribute is absent, so the getters can return null.
        titleText = typedArray.getString(R.styleable.TitleBarView_tbvTitleText);
        btnText = typedArray.getString(R.styleable.TitleBarView_tbvBtnText);
        typedArray.recycle();

        setBackgroundColor(backgroundColor);
        mBtnTitleBarBack.setImageTintList(ColorStateList.valueOf(backKeyIconColor));
        mTvTitleBarText.setTextColor(titleTextColor);
        mTvTitleBarBtn.setTextColor(buttonTextColor);

        mTvTitleBarText.setText(titleText);
        mTvTitleBarBtn.setText(btnText);
    }

    private void init(){
        setOrientation(LinearLayout.VERTICAL);

        // The layout is inflated without a parent and then added, so findViewById below can find
        // its children as descendants of this view.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_title_bar, null);
        addView(rootView);

        mBtnTitleBarBack = findViewById(R.id.btn_title_bar_back);
        mTvTitleBarText = findViewById(R.id.tv_title_bar_text);
        mTvTitleBarBtn = findViewById(R.id.tv_title_bar_btn_text);

        mBtnTitleBarBack.setOnClickListener(this);
        mTvTitleBarBtn.setOnClickListener(this);
    }

    public void setClickListener(TitleBarClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        mTvTitleBarText.setText(titleText);
    }

    /**
     * The resource id is resolved once to keep getTitleText() in step, while TextView.setText(int)
     * resolves the same id itself.
     */
    public void setTitleText(int titleText) {
        this.titleText = getContext().getString(titleText);
        mTvTitleBarText.setText(titleText);
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
        mTvTitleBarBtn.setText(btnText);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btn_title_bar_back) {
            // Without a listener the view's context must be an Activity for this cast to succeed.
            if (clickListener == null) {
                ((Activity)getContext()).finish();
            } else {
                clickListener.OnClick(CLICK_TYPE.BACK_KEY);
            }
        } else if (id == R.id.tv_title_bar_btn_text) {
            // Without a listener, clicks on the text button are ignored.
            if(clickListener != null) {
                clickListener.OnClick(CLICK_TYPE.BTN_TEXT);
            }
        }
    }

    public enum CLICK_TYPE{
        BACK_KEY,
        BTN_TEXT
    }

    public interface TitleBarClickListener {
        void OnClick(CLICK_TYPE type);
    }
}
