/*
 * Stand-in for SmartRefreshLayout 1.1.x (SmartRefreshHeader) MaterialHeader (not served by any registry reached here).
 * Only the members this project calls: a circular progress mark in the scheme colour, spinning while refreshing.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/** The material-style refresh header. */
public class MaterialHeader extends FrameLayout implements RefreshHeader {
    private final ProgressBar mProgress;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        int padding = size / 4;
        setPadding(0, padding, 0, padding);
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        mProgress.setVisibility(INVISIBLE);
        addView(mProgress, new LayoutParams(size, size, Gravity.CENTER));
    }

    /** Whether a wave is drawn under the spinner; this stand-in draws none either way. */
    public MaterialHeader setShowBezierWave(boolean show) {
        return this;
    }

    /** Colours the spinner with the first of these colour resources. */
    public MaterialHeader setColorSchemeResources(int... colorIds) {
        if (colorIds.length > 0) {
            mProgress.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorIds[0])));
        }
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        mProgress.setVisibility(newState == RefreshState.Refreshing || newState == RefreshState.ReleaseToRefresh
                || newState == RefreshState.PullDownToRefresh ? VISIBLE : INVISIBLE);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mProgress.setVisibility(INVISIBLE);
        return 0;
    }
}
