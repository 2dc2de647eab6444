/*
 * Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime (not served by any registry reached
 * here). Only the members this project's generated mappers override and its runtime calls.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps a layout id and its inflated root view(s) to the binding class of that layout. */
public abstract class DataBinderMapper {
    /** The binding for a layout with one root, or null if the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout with several roots, or null if the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag {@code layout/<name>_0}, or 0 if unknown here. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null if unknown here. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
