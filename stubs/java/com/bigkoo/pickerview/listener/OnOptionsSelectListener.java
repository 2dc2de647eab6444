/*
 * Stand-in for Android-PickerView 4.1.x OnOptionsSelectListener (not served by any registry reached here). Only the
 * members this project calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Told the chosen index of each column when the options picker is confirmed. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
