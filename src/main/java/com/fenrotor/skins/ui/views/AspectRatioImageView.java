package com.fenrotor.skins.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrotor.skins.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Класс реализующий view, с которой можно работать как с обычной ImageView,
 * но высота которой вычисляется из измеренной ширины и соотношения сторон.
 */
public final class AspectRatioImageView extends ImageView {

    public static final class AspectRatioCompanion {
        public AspectRatioCompanion(DefaultConstructorMarker marker) {
        }
    }

    public static final AspectRatioCompanion Companion = new AspectRatioCompanion(null);

    public float aspectRatio = 1f;

    // Конструктор с аргументами по умолчанию: биты mask указывают, какие аргументы берутся по умолчанию
    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Bit 2 drops attrs and bit 4 drops defStyle in favour of their defaults. For example,
        // mask 6 gives (context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public AspectRatioImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
            // The default is 1 (square). The TypedArray is recycled right after being read.
            aspectRatio = ta.getFloat(R.styleable.AspectRatioImageView_aspectRatio, 1f);
            ta.recycle();
        }
    }

    public AspectRatioImageView(@NonNull Context context) {
        this(context, null, 0);
    }

    public AspectRatioImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is the width divided by the ratio, so a width of 300 with ratio 1.5 gives
        // 200. A ratio of 0 makes a float infinity, and the cast clamps it to Integer.MAX_VALUE.
        int height = (int) (getMeasuredWidth() / aspectRatio);
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
