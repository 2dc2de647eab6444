/*
 * Stand-in for Android-PickerView 4.1.x OptionsPickerView (not served by any registry reached here). Only the members
 * this project calls: one or two linked columns of options; confirm reports the chosen indexes.
 */
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/** A picker of options; the second column lists the options under the first column's choice. */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private int mOption1;
    private int mOption2;
    private NumberPicker mWheel1;
    private NumberPicker mWheel2;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        // Both selections restart at the first option in this stub, whereas the library reapplies
        // the selection set with setSelectOptions after new options are given.
        mOption1 = 0;
        mOption2 = 0;
    }

    @Override
    protected void fillWheels(LinearLayout wheels) {
        NumberPicker wheel1 = newWheel(wheels.getContext(), texts(mOptions1Items), mOption1);
        mWheel1 = wheel1;
        mOption1 = wheel1.getValue();
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mOption1 = newVal;
                mOption2 = 0;
                if (mWheel2 != null) {
                    setWheelValues(mWheel2, texts(secondColumn()), 0);
                }
            }
        });
        addColumn(wheels, wheel1, null);
        mWheel2 = null;
        if (mOptions2Items != null) {
            mWheel2 = newWheel(wheels.getContext(), texts(secondColumn()), mOption2);
            mOption2 = mWheel2.getValue();
            mWheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    mOption2 = newVal;
                }
            });
            addColumn(wheels, mWheel2, null);
        }
    }

    private List<T> secondColumn() {
        if (mOptions2Items == null || mOption1 >= mOptions2Items.size()) {
            return null;
        }
        return mOptions2Items.get(mOption1);
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        return texts;
    }

    @Override
    protected void returnData() {
        if (mWheel1 != null) {
            mOption1 = mWheel1.getValue();
        }
        mOption2 = mWheel2 != null ? mWheel2.getValue() : 0;
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mOption1, mOption2, 0, clickView);
        }
    }
}
