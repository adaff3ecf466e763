package com.welvibex.gujarattraffic_echallan_rtomemo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that always replaces its typeface with a DIN font from assets, picked by the first
 * CustomTextView styleable attribute.
 */
public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    public final void applyCustomFont(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        // Index 0 is the first attribute of R.styleable.CustomTextView; missing means 0, which is
        // DIN-Bold, not Regular.
        int textStyle = typedArray.getInt(0, 0);
        int attr = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", 0);
        Typeface customFont;
        // A new Typeface is loaded from assets for every view; a missing font file throws here.
        customFont = selectTypeface(context, textStyle);
        setTypeface(customFont);
        typedArray.recycle();
    }

    public final Typeface selectTypeface(Context context, int textStyle) {
        switch (textStyle) {
            case DINBold:
                return Typeface.createFromAsset(context.getAssets(), "fonts/DIN-Bold.otf");
            case DINLight:
                return Typeface.createFromAsset(context.getAssets(), "fonts/DIN-Light.otf");
            case DINmedium:
                return Typeface.createFromAsset(context.getAssets(), "fonts/DIN-Medium.otf");
            case DINReg:
                return Typeface.createFromAsset(context.getAssets(), "fonts/DIN-Regular.otf");
            case DINSans:
                return Typeface.createFromAsset(context.getAssets(), "fonts/DIN-Sans.otf");

            // Values outside 0..4 fall back to DIN-Regular.
            default:
                return Typeface.createFromAsset(context.getAssets(), "fonts/DIN-Regular.otf");
        }
    }

    private static final int DINBold = 0;
    private static final int DINLight = 1;
    private static final int DINmedium = 2;
    private static final int DINReg = 3;
    private static final int DINSans = 4;

}
