/*
 * A LinearLayout that makes room for the system status bar, using the platform dimen
 * "status_bar_height", which is treated as 0 below API 19. The styleable attribute type picks the
 * mode. With 0, the default, onMeasure forces the view's height to that value. With 1, it measures
 * normally but uses that value as its top padding.
 */
package com.dordevio.basketball.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dordevio.basketball.R;

public class StatusBarHeightView extends LinearLayout {

    private int type;
    private int statusBarHeight;

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * defStyleRes is accepted but not passed on, since the three-argument super constructor is
     * used.
     */
    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // getIdentifier gives 0 when the dimen is not found, and then statusBarHeight keeps
            // its default of 0.
            if (resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            //4.4 以下系统 高度为0
            statusBarHeight = 0;
        }

        if (attrs != null) {
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            // If the attribute is missing, type is 0; if attrs is null, this block is skipped and
            // type is also 0.
            type = typedArray.getInt(R.styleable.StatusBarHeightView_type,0);
            typedArray.recycle();
        }

        if (type == 1){
            // Only the top padding is replaced; the left, right and bottom padding set in layout
            // are kept.
            setPadding(getPaddingLeft(),statusBarHeight,getPaddingRight(),getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (type == 0){
            //获取高度
            int height = statusBarHeight;
            // Width follows the parent's spec, but heightMeasureSpec is ignored; with a 72 px
            // status bar the view is exactly 72 px tall, and super.onMeasure is skipped, so
            // children are not measured.
            int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            //重新设置该View的宽高 - 和状态栏的宽和高
            setMeasuredDimension(width, height);
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
