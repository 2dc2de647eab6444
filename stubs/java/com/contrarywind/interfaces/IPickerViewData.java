/*
 * Stand-in for Android-PickerView's IPickerViewData (not served by any registry reached here):
 * an item of a picker, shown by its text.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
