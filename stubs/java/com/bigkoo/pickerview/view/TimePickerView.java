/*
 * Stand-in for Android-PickerView 4.1.x TimePickerView (not served by any registry reached here). Only the members
 * this project calls: columns for the chosen parts of a date, kept inside the allowed range; confirm reports the
 * date.
 */
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** A date and time picker. */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private final int[] mLow = new int[FIELDS.length];
    private Calendar mCurrent;
    private Calendar mStart;
    private Calendar mEnd;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    @Override
    protected void fillWheels(LinearLayout wheels) {
        mStart = mPickerOptions.startDate != null ? (Calendar) mPickerOptions.startDate.clone() : bound(1900, 0, 1, 0, 0, 0);
        mEnd = mPickerOptions.endDate != null ? (Calendar) mPickerOptions.endDate.clone() : bound(2100, 11, 31, 23, 59, 59);
        if (mCurrent == null) {
            // First show: the given date (or now); later shows keep the last choice.
            mCurrent = mPickerOptions.date != null ? (Calendar) mPickerOptions.date.clone() : Calendar.getInstance();
            mCurrent.set(Calendar.MILLISECOND, 0);
        }
        String[] labels = labels();
        for (int i = 0; i < FIELDS.length; i++) {
            mWheels[i] = null;
            if (i < mPickerOptions.type.length && mPickerOptions.type[i]) {
                final int column = i;
                mWheels[i] = newWheel(wheels.getContext(), new String[0], 0);
                mWheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        setField(FIELDS[column], mLow[column] + newVal);
                        refreshColumns();
                    }
                });
                addColumn(wheels, mWheels[i], mPickerOptions.isCenterLabel ? labels[i] : null);
            }
        }
        refreshColumns();
    }

    private static Calendar bound(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, second);
        return c;
    }

    private String[] labels() {
        return new String[]{mPickerOptions.labelYear, mPickerOptions.labelMonth, mPickerOptions.labelDay,
                mPickerOptions.labelHours, mPickerOptions.labelMinutes, mPickerOptions.labelSeconds};
    }

    /** Sets one field, keeping the day inside the month when the year or month changes. */
    private void setField(int field, int value) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            int day = mCurrent.get(Calendar.DAY_OF_MONTH);
            mCurrent.set(Calendar.DAY_OF_MONTH, 1);
            mCurrent.set(field, value);
            mCurrent.set(Calendar.DAY_OF_MONTH, Math.min(day, mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else if (field == Calendar.DAY_OF_MONTH) {
            mCurrent.set(field, Math.min(value, mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            mCurrent.set(field, value);
        }
    }

    /** Clamps the date into the range and shows, for each column, the values allowed under the columns before it. */
    private void refreshColumns() {
        if (mCurrent.before(mStart)) {
            mCurrent.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mCurrent.after(mEnd)) {
            mCurrent.setTimeInMillis(mEnd.getTimeInMillis());
        }
        String[] labels = labels();
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int lo = field == Calendar.YEAR ? mStart.get(field) : mCurrent.getActualMinimum(field);
            int hi = field == Calendar.YEAR ? mEnd.get(field) : mCurrent.getActualMaximum(field);
            if (sameBefore(mStart, i)) {
                lo = Math.max(lo, mStart.get(field));
            }
            if (sameBefore(mEnd, i)) {
                hi = Math.min(hi, mEnd.get(field));
            }
            int value = Math.max(lo, Math.min(hi, mCurrent.get(field)));
            setField(field, value);
            mLow[i] = lo;
            if (mWheels[i] != null) {
                String suffix = mPickerOptions.isCenterLabel || labels[i] == null ? "" : labels[i];
                String[] values = new String[hi - lo + 1];
                for (int v = lo; v <= hi; v++) {
                    int shown = field == Calendar.MONTH ? v + 1 : v;
                    values[v - lo] = (field == Calendar.YEAR ? String.valueOf(shown) : String.format("%02d", shown)) + suffix;
                }
                setWheelValues(mWheels[i], values, value - lo);
            }
        }
    }

    /** Whether the date agrees with {@code bound} in every column before {@code column}. */
    private boolean sameBefore(Calendar bound, int column) {
        for (int j = 0; j < column; j++) {
            if (mCurrent.get(FIELDS[j]) != bound.get(FIELDS[j])) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void returnData() {
        // The wheels show values from mLow upwards; take them all before any clamping moves them.
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = mWheels[i] != null ? mLow[i] + mWheels[i].getValue() : mCurrent.get(FIELDS[i]);
        }
        for (int i = 0; i < FIELDS.length; i++) {
            setField(FIELDS[i], values[i]);
        }
        refreshColumns();
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(mCurrent.getTime(), clickView);
        }
    }
}
