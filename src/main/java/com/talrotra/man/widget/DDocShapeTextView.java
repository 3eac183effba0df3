/*
 * Text view that draws its background from one GradientDrawable, created on first use and set up
 * from XML attributes or from the public setters. Each setter first makes sure the drawable
 * exists, changes one property on it, and sets it again as the background. Settings from different
 * setters therefore build up on the same drawable.
 */
package com.talrotra.man.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.talrotra.man.R;

public class DDocShapeTextView extends AppCompatTextView {
    private GradientDrawable shapeDrawable;

    /**
     * Built from code with no attributes, the view has no drawable until a setter is first called,
     * so its background is left as it was until then.
     */
    public DDocShapeTextView(Context context) {
        super(context);
    }

    public DDocShapeTextView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.DDocShapeTextView);
        if (typedArray != null) {
            int mBgColor = typedArray.getColor(R.styleable.DDocShapeTextView_dstBgColor, 0);
            this.setBgColor(mBgColor);
            // The integer goes straight to GradientDrawable.setShape, where 0 is RECTANGLE, 1
            // OVAL, 2 LINE and 3 RING.
            this.setShape(typedArray.getInteger(R.styleable.DDocShapeTextView_dstShape, 0));
            float mRadius = typedArray.getDimension(R.styleable.DDocShapeTextView_dstRadius, 0.0F);
            this.setRadius(mRadius);
            float mTopLeftRadius = typedArray.getDimension(R.styleable.DDocShapeTextView_dstTopLeftRadius, 0.0F);
            float mTopRightRadius = typedArray.getDimension(R.styleable.DDocShapeTextView_dstTopRightRadius, 0.0F);
            float mBottomLeftRadius = typedArray.getDimension(R.styleable.DDocShapeTextView_dstBottomLeftRadius, 0.0F);
            float mBottomRightRadius = typedArray.getDimension(R.styleable.DDocShapeTextView_dstBottomRightRadius, 0.0F);
            // Per-corner radii replace the single radius only when at least one is non-zero. For
            // example, dstRadius 8 with only dstTopLeftRadius 4 gives corners of 4, 0, 0 and 0.
            if (mTopLeftRadius != 0.0F || mBottomLeftRadius != 0.0F || mTopRightRadius != 0.0F || mBottomRightRadius != 0.0F) {
                this.setRadius(mTopLeftRadius, mTopRightRadius, mBottomLeftRadius, mBottomRightRadius);
            }

            // The width is cut to whole pixels; 1.5px becomes 1.
            int mBorderWidth = (int) typedArray.getDimension(R.styleable.DDocShapeTextView_dstBorderWidth, 0.0F);
            // The border color defaults to the background color, so a width given without a color
            // draws a border in the fill color.
            int mBorderColor = typedArray.getColor(R.styleable.DDocShapeTextView_dstBorderColor, mBgColor);
            this.setBorder(mBorderWidth, mBorderColor);
            // The TypedArray goes back to the pool here and must not be read after this call.
            typedArray.recycle();
        }
    }

    public void setBorder(int mBorderWidth, @ColorInt int mBorderColor) {
        this.getGradientDrawable();
        this.shapeDrawable.setStroke(mBorderWidth, mBorderColor);
        this.setDrawable(this.shapeDrawable);
    }

    public void setBgColor(@ColorInt int backgroundColor) {
        this.getGradientDrawable();
        this.shapeDrawable.setColor(backgroundColor);
        this.setDrawable(this.shapeDrawable);
    }

    public void setRadius(float cornerRadius) {
        this.getGradientDrawable();
        this.shapeDrawable.setCornerRadius(cornerRadius);
        this.setDrawable(this.shapeDrawable);
    }

    public void setRadius(float mTopLeftRadius, float mTopRightRadius, float mBottomLeftRadius, float mBottomRightRadius) {
        this.getGradientDrawable();
        // GradientDrawable wants x/y radius pairs clockwise from top-left, so each value is
        // repeated, and bottom-right comes before bottom-left, unlike the order of the parameters.
        float[] corners = new float[]{mTopLeftRadius, mTopLeftRadius, mTopRightRadius, mTopRightRadius, mBottomRightRadius, mBottomRightRadius, mBottomLeftRadius, mBottomLeftRadius};
        this.shapeDrawable.setCornerRadii(corners);
        this.setDrawable(this.shapeDrawable);
    }

    public void setShape(int shape) {
        this.getGradientDrawable();
        this.shapeDrawable.setShape(shape);
        this.setDrawable(this.shapeDrawable);
    }

    /**
     * setBackgroundDrawable is the deprecated form of setBackground; passing the same instance
     * again keeps the background tied to the shared drawable.
     */
    public void setDrawable(Drawable mDrawable) {
        this.setBackgroundDrawable(mDrawable);
    }

    /**
     * Creates the shared drawable on the first call and returns nothing; each setter calls it
     * before using shapeDrawable.
     */
    public void getGradientDrawable() {
        if (this.shapeDrawable == null) {
            this.shapeDrawable = new GradientDrawable();
        }

    }
}
