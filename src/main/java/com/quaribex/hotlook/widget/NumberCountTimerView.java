/*
 * Builds a minus / amount / plus stepper from three bordered text views and keeps a whole amount
 * between 0 and a stock limit. Every change, by key or from code, goes through the clamping
 * setters and then show(), which writes the number and disables a key at its bound. Only the key
 * handlers call the listener, after the clamp, so it receives the value actually stored.
 */
package com.quaribex.hotlook.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A quantity stepper: a minus key, the amount and a plus key. The keys change the amount between 0
 * and the stock ({@link #setGoods_storage}) and tell the listener; setting the amount from code
 * does not.
 */
public class NumberCountTimerView extends LinearLayout {

    /** Told of each change made with the keys; action is 1 for minus, 2 for plus. */
    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount, int action);
    }

    private final TextView minusTv;
    private final TextView amountTv;
    private final TextView plusTv;
    /**
     * Starts at 1 with an unlimited stock, so a new stepper shows 1 with both keys enabled until
     * setGoods_storage lowers the limit.
     */
    private int amountNum = 1;
    private int goods_storage = Integer.MAX_VALUE;
    private OnAmountChangeListener listener;

    public NumberCountTimerView(Context context) {
        this(context, null);
    }

    public NumberCountTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minusTv = key("-");
        amountTv = key("");
        plusTv = key("+");
        amountTv.setMinWidth(dp(36));
        addView(minusTv);
        addView(amountTv);
        addView(plusTv);
        minusTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This repeats the bound that show() enforces by disabling the key, and keeps the
                // listener silent when nothing would change.
                if (amountNum > 0) {
                    setAmountNum(amountNum - 1);
                    if (listener != null) {
                        listener.onAmountChange(NumberCountTimerView.this, amountNum, 1);
                    }
                }
            }
        });
        plusTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (amountNum < goods_storage) {
                    setAmountNum(amountNum + 1);
                    if (listener != null) {
                        listener.onAmountChange(NumberCountTimerView.this, amountNum, 2);
                    }
                }
            }
        });
        // Fills the amount cell, which is empty until now, and sets each key's enabled state for
        // the starting amount.
        show();
    }

    private TextView key(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.DKGRAY);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setMinWidth(dp(28));
        tv.setMinHeight(dp(28));
        GradientDrawable border = new GradientDrawable();
        // The stroke width is in pixels, not dp, so the border is one pixel wide on every screen.
        border.setStroke(1, Color.LTGRAY);
        tv.setBackground(border);
        return tv;
    }

    private int dp(int value) {
        // Truncates rather than rounds: 36 dp at density 2.75 is 99 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private void show() {
        amountTv.setText(String.valueOf(amountNum));
        minusTv.setEnabled(amountNum > 0);
        plusTv.setEnabled(amountNum < goods_storage);
    }

    public int getAmountNum() {
        return amountNum;
    }

    public void setAmountNum(int amountNum) {
        // Clamps into 0..stock: with a stock of 5, 8 becomes 5 and -3 becomes 0.
        this.amountNum = Math.max(0, Math.min(amountNum, goods_storage));
        show();
    }

    public int getGoods_storage() {
        return goods_storage;
    }

    public void setGoods_storage(int goods_storage) {
        // A negative stock counts as 0. Lowering the stock pulls the amount down with it (amount 4
        // with stock set to 2 gives 2), but raising the stock never raises the amount, and no
        // listener call is made.
        this.goods_storage = Math.max(0, goods_storage);
        if (amountNum > this.goods_storage) {
            amountNum = this.goods_storage;
        }
        show();
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }
}
