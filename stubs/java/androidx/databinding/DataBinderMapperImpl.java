/*
 * Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler normally generates in the
 * app (the runtime is not served by any registry reached here). It merges the app's own mapper and, recursively,
 * the mappers that mapper depends on. The app mapper is found by its class name, so this compiles without it.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The merged mapper {@link DataBindingUtil} asks: the first mapper that knows a layout answers. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /** The app's generated mapper, the root of the merge. */
    static final String APP_MAPPER = "com.quaribex.hotlook.DataBinderMapperImpl";

    private final Set<Class<?>> mExisting = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError e) {
            android.util.Log.w("DataBinding", "no app binder mapper " + APP_MAPPER + ": " + e);
        }
    }

    /** Adds a mapper and, once each, the mappers it depends on. */
    public void addMapper(DataBinderMapper mapper) {
        if (mExisting.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
