/*
 * Collects a four-digit numeric code: an EditText with transparent text, no cursor and a
 * four-character limit lies over a row of four equal boxes, so taps and typing reach it while the
 * boxes draw its digits. Each change to its text runs showDigits, which refills every box and
 * rebuilds its border, and then tells the listener, if one is set: onSucess with the full code, or
 * onInput for any shorter text. getPhoneCode reads the field itself, so it always matches what the
 * boxes show.
 */
package com.quaribex.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A 4-digit SMS code input: four boxes show the digits typed into a hidden field that covers them.
 * The listener's onSucess gets the code once the fourth digit is in; any other edit calls onInput.
 */
public class PhoneCode extends FrameLayout {

    private static final int CODE_LENGTH = 4;

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }

    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private final EditText input;
    private OnInputListener onInputListener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // One height serves both the box row and the field laid over it, so the field covers the
        // boxes exactly; dp rounds down, e.g. 48 at density 1.5 gives 72 px.
        int size = dp(48);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            // Width 0 with weight 1 splits the row's width equally among the four boxes, after
            // their 6 dp side margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, size, 1f);
            params.setMargins(dp(6), 0, dp(6), 0);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, size));

        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        input.setTextColor(Color.TRANSPARENT);
        input.setBackground(null);
        input.setCursorVisible(false);
        input.setLongClickable(false);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The boxes are redrawn before the listener runs, so a listener reading them sees
                // the new state; deleting a digit also ends here and calls onInput.
                showDigits(s.toString());
                if (onInputListener != null) {
                    if (s.length() == CODE_LENGTH) {
                        onInputListener.onSucess(s.toString());
                    } else {
                        onInputListener.onInput();
                    }
                }
            }
        });
        // Draws the empty state without any listener call: box 0 gets the accent border.
        showDigits("");
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private void showDigits(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(dp(4));
            // Only the box at index code.length() gets the accent stroke: for "12" that is box 2,
            // while a full code of four matches no index, so all four borders are grey.
            border.setStroke(dp(1), i == code.length() ? Color.parseColor("#FF5A5F") : Color.LTGRAY);
            boxes[i].setBackground(border);
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /** The digits typed so far (all four once onSucess was called). */
    public String getPhoneCode() {
        return input.getText().toString();
    }
}
