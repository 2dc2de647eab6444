/*
 * Stand-in for Android-PickerView 4.1.x BasePickerView (not served by any registry reached here). Only the members
 * this project calls: a bottom dialog with cancel, title and confirm over the picker's wheel columns (platform
 * NumberPickers); confirm reports the choice to the listener and closes.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/** The picker dialog; subclasses fill the wheels and report the choice. */
public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected View clickView;
    private Dialog mDialog;
    private LinearLayout mWheels;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
    }

    /** Puts the wheel columns into {@code wheels} (called on each show). */
    protected abstract void fillWheels(LinearLayout wheels);

    /** Reports the current choice to the listener. */
    protected abstract void returnData();

    public void show() {
        show(null);
    }

    /** Shows the picker; {@code v} is handed back to the listener as the clicked view. */
    public void show(View v) {
        clickView = v;
        if (mDialog == null) {
            mDialog = createDialog(mPickerOptions.context);
        }
        mWheels.removeAllViews();
        fillWheels(mWheels);
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /** A wheel column showing {@code values}, with {@code selected} in the centre. */
    protected NumberPicker newWheel(Context context, String[] values, int selected) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Only the text size and the centre colour reach the wheel here. The library's WheelView
        // also draws off-centre rows in textColorOut, draws its divider lines in dividerColor and
        // spaces rows by lineSpacingMultiplier, and this method applies none of them.
        picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                context.getResources().getDisplayMetrics()));
        picker.setTextColor(mPickerOptions.textColorCenter);
        setWheelValues(picker, values, selected);
        return picker;
    }

    protected static void setWheelValues(NumberPicker picker, String[] values, int selected) {
        String[] shown = values.length == 0 ? new String[]{""} : values;
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(shown.length - 1);
        picker.setDisplayedValues(shown);
        picker.setValue(Math.max(0, Math.min(selected, shown.length - 1)));
        picker.setWrapSelectorWheel(false);
    }

    /** Adds a column (with its unit label beside it when labels show at the centre only). */
    protected void addColumn(LinearLayout wheels, NumberPicker picker, String centerLabel) {
        LinearLayout column = new LinearLayout(wheels.getContext());
        column.setGravity(Gravity.CENTER);
        column.addView(picker);
        if (centerLabel != null && !centerLabel.isEmpty()) {
            TextView label = new TextView(wheels.getContext());
            label.setText(centerLabel);
            label.setTextColor(mPickerOptions.textColorCenter);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent);
            column.addView(label);
        }
        wheels.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    private Dialog createDialog(Context context) {
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        RelativeLayout bar = new RelativeLayout(context);
        bar.setBackgroundColor(0xfff5f5f5);
        TextView cancel = barButton(context, mPickerOptions.textContentCancel, mPickerOptions.textColorCancel, pad);
        TextView title = barButton(context, mPickerOptions.textContentTitle, Color.BLACK, pad);
        TextView submit = barButton(context, mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm, pad);
        RelativeLayout.LayoutParams left = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        left.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        center.addRule(RelativeLayout.CENTER_IN_PARENT);
        RelativeLayout.LayoutParams right = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        right.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(cancel, left);
        bar.addView(title, center);
        bar.addView(submit, right);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mWheels = new LinearLayout(context);
        mWheels.setOrientation(LinearLayout.HORIZONTAL);
        mWheels.setPadding(pad, pad, pad, pad);
        root.addView(mWheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // By default the library's BasePickerView adds its view to the activity's decor view with
        // slide animations, and uses a dialog only when asked to. This stub always shows a plain
        // Dialog pinned to the bottom of the window.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        return dialog;
    }

    private TextView barButton(Context context, String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        return view;
    }
}
