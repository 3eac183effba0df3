/*
 * A two-sided info row: a bold label on the left, and on the right either a text value or an input
 * field, plus an optional tintable arrow with a divider line. The constructor reads the XML
 * attributes into fields, recycles the TypedArray, and only then calls init, which inflates the
 * child layout and pushes those fields into the child views. After that, each public setter
 * updates its field and the matching child view, so the getters report the last value set rather
 * than reading back from the views.
 */
package com.talrotra.man.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrotra.man.R;
import com.talrotra.man.utils.DensityUtil;

/**
 * @apiNote 左右格式化水平布局，左边为文字描述，右边可为文字描述或是编辑框，
 * 可设置左右字体大小、颜色，右边可单独设置文字描述，
 * or编辑框，与rightTextView互斥，右边还可设置水平小箭头
 **/
public class InfoLayout extends ConstraintLayout {

    /**
     * 左边描述文字
     */
    private TextView leftTextView;
    /**
     * 左边描述文字
     */
    private String leftText;
    /**
     * 左边图片
     */
    private RoundImageView leftImg;
    /**
     * 左边图片资源id
     */
    private int leftImgRes;
    /**
     * 左边文字颜色
     */
    private int leftTextColor;
    /**
     * 左边字号大小
     */
    private float leftTextSize;

    /**
     * 右边文字描述信息
     */
    private TextView rightTextView;
    /**
     * 右边文字
     */
    private String rightText;
    /**
     * 右边文字颜色
     */
    private int rightTextColor;
    /**
     * 右边字号大小
     */
    private float rightTextSize;
    /**
     * 是否显示右边水平箭头
     */
    private boolean rightArrowShow;
    /**
     * 右侧箭头颜色
     */
    private int rightArrowColor;
    /**
     * 右边水平箭头
     */
    private ImageView rightArrowView;
    /**
     * 右边是否显示输入框
     */
    private boolean rightEditShow;
    /**
     * 右边编辑框
     */
    private EditText rightEdit;

    /**
     * 方向枚举类型
     */
    public enum OrientationEnum {
        /**
         * These are the directions accepted by setArrowOrientation, each mapped to a rotation of
         * the right-pointing arrow image.
         */
        TOP, BOTTOM, LEFT, RIGHT
    }

    public InfoLayout(Context context) {
        this(context, null);
    }

    public InfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Defaults apply when an attribute is absent: black for both text colours and the arrow, 48
     * for both text sizes, false for arrow and edit, and 0 for the left image id.
     */
    public InfoLayout(Context context, AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.InfoLayout, defStyleAttr, 0);
        leftText = typedArray.getString(R.styleable.InfoLayout_infoLeftText);
        rightText = typedArray.getString(R.styleable.InfoLayout_infoRightText);

        leftTextColor = typedArray.getColor(R.styleable.InfoLayout_infoLeftTextColor, Color.BLACK);
        rightTextColor = typedArray.getColor(R.styleable.InfoLayout_infoRightTextColor, Color.BLACK);

        leftTextSize = typedArray.getDimension(R.styleable.InfoLayout_infoLeftTextSize, 48);
        // getDimension returns pixels, and the value is passed through DensityUtil.px2dip before
        // storing. TextView.setTextSize(float) reads its argument in scaled-pixel units, so the
        // stored number is what init later applies directly.
        leftTextSize = DensityUtil.px2dip(getContext(), leftTextSize);
        rightTextSize = typedArray.getDimension(R.styleable.InfoLayout_infoRightTextSize, 48);
        rightTextSize = DensityUtil.px2dip(getContext(), rightTextSize);

        rightArrowShow = typedArray.getBoolean(R.styleable.InfoLayout_infoRightArrow, false);
        rightEditShow = typedArray.getBoolean(R.styleable.InfoLayout_infoRightEdit, false);
        rightArrowColor = typedArray.getColor(R.styleable.InfoLayout_infoRightArrowColor, getContext().getColor(R.color.black));
        leftImgRes = typedArray.getResourceId(R.styleable.InfoLayout_infoLeftImg, 0);
        // recycle must come after the last read from typedArray. init runs afterwards and works
        // only from the copied fields.
        typedArray.recycle();
        init();
    }

    private void init() {
        // The layout is inflated with a null root, so the XML root's own layout_ attributes are
        // not applied. addView then attaches it with this ConstraintLayout's default layout
        // params.
        final View convertView = LayoutInflater.from(getContext()).inflate(R.layout.view_info_layout, null);
        addView(convertView);
        leftTextView = convertView.findViewById(R.id.infoLayoutLeftText);
        leftTextView.setText(leftText);
        leftTextView.setTextColor(leftTextColor);
        leftTextView.setTextSize(leftTextSize);
        TextPaint tp = leftTextView.getPaint();
        // Setting fake bold on the paint emboldens the left label without changing its typeface.
        tp.setFakeBoldText(true);

        leftImg = convertView.findViewById(R.id.infoLayoutLeftImg);
        rightTextView = convertView.findViewById(R.id.infoLayoutRightText);
        rightTextView.setText(rightText);
        rightTextView.setTextColor(rightTextColor);
        rightTextView.setTextSize(rightTextSize);

        rightArrowView = convertView.findViewById(R.id.infoLayoutArrowImg);
        View rightLineView = convertView.findViewById(R.id.view_line_right);
        rightArrowView.setImageResource(R.drawable.ic_keyboard_arrow_right);
        rightArrowView.setImageTintList(ColorStateList.valueOf(rightArrowColor));
        rightArrowView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (rightArrowShow) {
            rightArrowView.setVisibility(View.VISIBLE);
            rightLineView.setVisibility(VISIBLE);
        } else {
            rightArrowView.setVisibility(View.GONE);
            rightLineView.setVisibility(GONE);
        }

        rightEdit = convertView.findViewById(R.id.infoLayoutRightEdit);
        rightEdit.setTextColor(rightTextColor);
        rightEdit.setTextSize(rightTextSize);
        // When the edit field is shown, the right text view is hidden because the two share the
        // right side. When it is not shown, only the edit is hidden, and rightTextView keeps its
        // inflated visibility.
        if (rightEditShow) {
            rightEdit.setVisibility(View.VISIBLE);
            rightTextView.setVisibility(View.GONE);
        } else {
            rightEdit.setVisibility(View.GONE);
        }
    }

    public RoundImageView getLeftImg() {
        return leftImg;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
        leftTextView.setText(leftText);
    }

    public int getLeftTextColor() {
        return leftTextColor;
    }

    public void setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        leftTextView.setTextColor(leftTextColor);
    }

    public float getLeftTextSize() {
        return leftTextSize;
    }

    /**
     * The value goes straight to setTextSize without the px2dip step used in the constructor, so
     * callers pass a size already in scaled-pixel units.
     */
    public void setLeftTextSize(float leftTextSize) {
        this.leftTextSize = leftTextSize;
        leftTextView.setTextSize(leftTextSize);
    }

    public int getLeftImgRes() {
        return leftImgRes;
    }

    /**
     * This stores the id and applies it to leftImg, so getLeftImgRes returns the id given here. It
     * is not updated by setLeftImgBitmap.
     */
    public void setLeftImgRes(int leftImgRes) {
        this.leftImgRes = leftImgRes;
        leftImg.setImageResource(leftImgRes);
    }

    public void setLeftImgBitmap(Bitmap bitmap) {
        leftImg.setImageBitmap(bitmap);
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        rightTextView.setText(rightText);
    }

    /**
     * Unlike setRightEditShow, this also replaces the edit's text. Neither method changes
     * rightTextView's visibility.
     */
    public void showRightEdit(boolean rightEditShow, String rightEditText) {
        this.rightEditShow = rightEditShow;
        rightEdit.setVisibility(rightEditShow ? View.VISIBLE : View.GONE);
        rightEdit.setText(rightEditText);
    }

    public int getRightTextColor() {
        return rightTextColor;
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        rightTextView.setTextColor(rightTextColor);
    }

    public float getRightTextSize() {
        return rightTextSize;
    }

    public void setRightTextSize(float rightTextSize) {
        this.rightTextSize = rightTextSize;
        rightTextView.setTextSize(rightTextSize);
    }

    public boolean isRightArrowShow() {
        return rightArrowShow;
    }

    /**
     * Only the arrow's visibility changes here; the divider line toggled alongside it in init
     * keeps its current state.
     */
    public void setRightArrowShow(boolean rightArrowShow) {
        this.rightArrowShow = rightArrowShow;
        rightArrowView.setVisibility(rightArrowShow ? View.VISIBLE : View.GONE);
    }

    public int getRightArrowColor() {
        return rightArrowColor;
    }

    public void setRightArrowColor(int rightArrowColor) {
        this.rightArrowColor = rightArrowColor;
        rightArrowView.setImageTintList(ColorStateList.valueOf(rightArrowColor));
    }

    public boolean isRightEditShow() {
        return rightEditShow;
    }

    public void setRightEditShow(boolean rightEditShow) {
        this.rightEditShow = rightEditShow;
        if (rightEditShow) {
            rightEdit.setVisibility(View.VISIBLE);
        } else {
            rightEdit.setVisibility(View.GONE);
        }
    }

    /**
     * The field is read only while rightEditShow is true, otherwise the result is "". Empty input
     * also gives "", and other input is trimmed, so "  42 " returns "42" and a field holding only
     * spaces returns "".
     */
    public String getInputText() {
        if (rightEditShow) {
            if (TextUtils.isEmpty(rightEdit.getText())) {
                return "";
            } else {
                return rightEdit.getText().toString().trim();
            }
        } else {
            return "";
        }
    }

    /**
     * Each call decodes the arrow drawable afresh and replaces the image with a rotated copy. The
     * rotation is therefore never applied on top of an earlier rotation. A null orientation makes
     * the switch throw.
     */
    public void setArrowOrientation(OrientationEnum orientation) {
        final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_keyboard_arrow_right);
        final Matrix matrix = new Matrix();
        switch (orientation) {
            case TOP:
                // Android's Matrix rotates clockwise for positive degrees, so -90 turns the
                // right-pointing arrow to point up. BOTTOM's 90 turns it to point down, and LEFT's
                // -180 flips it to point left.
                matrix.setRotate(-90);
                break;
            case LEFT:
                matrix.setRotate(-180);
                break;
            case RIGHT:
                matrix.setRotate(0);
                break;
            case BOTTOM:
                matrix.setRotate(90);
                break;
        }
        // The filter flag set to true smooths the pixels of the rotated copy. For the quarter and
        // half turns used here, the copy's width and height are the source's width and height,
        // swapped for 90 degrees and unchanged for 180 degrees.
        final Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        rightArrowView.setImageBitmap(rotatedBitmap);
    }
}
