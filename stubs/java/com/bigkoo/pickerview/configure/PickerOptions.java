/*
 * Stand-in for Android-PickerView 4.1.x PickerOptions (not served by any registry reached here): the settings the
 * builders collect for the picker views. Only the settings this project's callers make.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Picker settings (colours are ARGB ints, sizes sp). */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public String textContentTitle = "";
    public int textColorConfirm = 0xff057dff;
    public int textColorCancel = 0xff057dff;
    public int textSizeSubmitCancel = 17;
    public int textSizeContent = 18;
    public int textColorCenter = 0xff2a2a2a;
    /** Colour of the rows off centre (the platform wheel used here draws all rows in the centre colour). */
    public int textColorOut = 0xffa8a8a8;
    /** Colour of the lines around the centre row (the platform wheel used here keeps its own). */
    public int dividerColor = 0xffd5d5d5;
    public float lineSpacingMultiplier = 1.6f;
    /** Whether the unit label shows once beside the centre row instead of after every value. */
    public boolean isCenterLabel = true;

    /** Columns of the time picker: year, month, day, hours, minutes, seconds. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String labelYear = "年";
    public String labelMonth = "月";
    public String labelDay = "日";
    public String labelHours = "时";
    public String labelMinutes = "分";
    public String labelSeconds = "秒";
}
