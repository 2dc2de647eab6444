package com.bribenex.ycdevcomponent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.databinding.LayoutBaseFixRecyclerviewBindingImpl;
import com.bribenex.ycdevcomponent.databinding.LayoutBaseRecyclerviewBindingImpl;
import com.bribenex.ycdevcomponent.databinding.LayoutBaseToolbarRecyclerviewBindingImpl;
import com.bribenex.ycdevcomponent.databinding.LayoutBaseToolbarVideoRecyclerviewBindingImpl;
import com.bribenex.ycdevcomponent.databinding.LayoutSearchToolbarBindingImpl;
import com.bribenex.ycdevcomponent.databinding.LayoutToolbarSearchToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's six layouts to their generated binding classes and returns null for any other
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. A local id of 0
     * therefore means the layout is not one of these six.
     */
    public static final int LAYOUT_LAYOUTBASEFIXRECYCLERVIEW = 1;

    public static final int LAYOUT_LAYOUTBASERECYCLERVIEW = 2;

    public static final int LAYOUT_LAYOUTBASETOOLBARRECYCLERVIEW = 3;

    public static final int LAYOUT_LAYOUTBASETOOLBARVIDEORECYCLERVIEW = 4;

    public static final int LAYOUT_LAYOUTSEARCHTOOLBAR = 5;

    public static final int LAYOUT_LAYOUTTOOLBARSEARCHTOOLBAR = 6;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        // Keys are R.layout resource ids and values are the local ids above. A layout added here
        // also needs a switch case and an InnerLayoutIdLookup entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_fix_recyclerview, LAYOUT_LAYOUTBASEFIXRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_recyclerview, LAYOUT_LAYOUTBASERECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_toolbar_recyclerview, LAYOUT_LAYOUTBASETOOLBARRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_toolbar_video_recyclerview, LAYOUT_LAYOUTBASETOOLBARVIDEORECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_toolbar, LAYOUT_LAYOUTSEARCHTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_search_toolbar, LAYOUT_LAYOUTTOOLBARSEARCHTOOLBAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layouts from other modules give 0 here and fall through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout whose root has no tag throws instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the tag "layout/<name>_0". Any other tag throws
            // IllegalArgumentException rather than returning null.
            switch (localizedLayoutId) {
                case LAYOUT_LAYOUTBASEFIXRECYCLERVIEW: {
                    if ("layout/layout_base_fix_recyclerview_0".equals(tag)) {
                        return new LayoutBaseFixRecyclerviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_base_fix_recyclerview is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTBASERECYCLERVIEW: {
                    if ("layout/layout_base_recyclerview_0".equals(tag)) {
                        return new LayoutBaseRecyclerviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_base_recyclerview is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTBASETOOLBARRECYCLERVIEW: {
                    if ("layout/layout_base_toolbar_recyclerview_0".equals(tag)) {
                        return new LayoutBaseToolbarRecyclerviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_base_toolbar_recyclerview is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTBASETOOLBARVIDEORECYCLERVIEW: {
                    if ("layout/layout_base_toolbar_video_recyclerview_0".equals(tag)) {
                        return new LayoutBaseToolbarVideoRecyclerviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_base_toolbar_video_recyclerview is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTSEARCHTOOLBAR: {
                    if ("layout/layout_search_toolbar_0".equals(tag)) {
                        return new LayoutSearchToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_search_toolbar is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTTOOLBARSEARCHTOOLBAR: {
                    if ("layout/layout_toolbar_search_toolbar_0".equals(tag)) {
                        return new LayoutToolbarSearchToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar_search_toolbar is invalid. Received: " + tag);
                }
            }
        }
        // Null means this mapper does not handle the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // A null or empty array returns null before view[0] is read.
        if (view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // No multi-root binding is built here. After the tag check the result is always null, and
        // a null tag on the first view still throws.
        if (localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives 0. For example, "layout/layout_search_toolbar_0" gives
        // R.layout.layout_search_toolbar.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only ids 0, 1 and 50 are registered here, so any other id returns null.
        String tmpVal = InnerBrLookup.sKeys.get(id);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Layouts and BR ids this module does not own are resolved through these mappers. The
        // cyextkt mapper lists baseAdapters and ycdevcore again.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bribenex.cyextkt.DataBinderMapperImpl());
        result.add(new com.bribenex.ycdevcore.DataBinderMapperImpl());
        result.add(new com.bribenex.ycdevdatabinding.DataBinderMapperImpl());
        result.add(new com.bribenex.ycdevvm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps a BR id to its variable name.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "actionJoinBean");
            sKeys.put(50, "viewModel");
        }
    }

    /**
     * Maps each layout tag string to its resource id. The entries must match the tags checked in
     * getDataBinder.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/layout_base_fix_recyclerview_0", R.layout.layout_base_fix_recyclerview);
            sKeys.put("layout/layout_base_recyclerview_0", R.layout.layout_base_recyclerview);
            sKeys.put("layout/layout_base_toolbar_recyclerview_0", R.layout.layout_base_toolbar_recyclerview);
            sKeys.put("layout/layout_base_toolbar_video_recyclerview_0", R.layout.layout_base_toolbar_video_recyclerview);
            sKeys.put("layout/layout_search_toolbar_0", R.layout.layout_search_toolbar);
            sKeys.put("layout/layout_toolbar_search_toolbar_0", R.layout.layout_toolbar_search_toolbar);
        }
    }
}
