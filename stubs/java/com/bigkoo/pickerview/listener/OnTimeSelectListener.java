/*
 * Stand-in for Android-PickerView 4.1.x OnTimeSelectListener (not served by any registry reached here). Only the
 * members this project calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the chosen date when the time picker is confirmed. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
