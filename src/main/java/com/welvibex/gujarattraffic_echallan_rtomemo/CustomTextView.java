/*
 * A text view that picks one of five DIN font files from assets according to a dinFont attribute
 * read from XML. Both constructors read the attribute and set the typeface before the view is
 * used.
 */
package com.welvibex.gujarattraffic_echallan_rtomemo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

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
        // A missing attribute means DIN-Bold, not Regular.
        int textStyle = typedArray.getInt(R.styleable.CustomTextView_dinFont, DINBold);
        setTypeface(selectTypeface(context, textStyle));
        // Recycling returns the shared attribute array, so it must follow the last read from it.
        typedArray.recycle();
    }

    /**
     * Maps 0 to 4 to Bold, Light, Medium, Regular and Sans; any other value, such as 7, gets
     * DIN-Regular. Each call asks createFromAsset for the file.
     */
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
