package com.bribenex.ycdevdatabinding.smartrefresh;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binding adapters that tie a SmartRefreshLayout to a view model: its refresh and load-more
 * gestures go into LiveData, and RefreshEvents from the view model drive the layout.
 */
public class ViewAdapter {
    /** The last event applied to each layout, so a rebind does not apply the same event twice. */
    private static final Map<SmartRefreshLayout, RefreshEvent> APPLIED = new WeakHashMap<>();
    /**
     * Layouts asked to refresh while a refresh ran: a view model asks again once what it loads by is known (the
     * signed-in user read from the database), so that refresh starts when the running one finishes.
     */
    private static final Map<SmartRefreshLayout, Boolean> PENDING = new WeakHashMap<>();

    /**
     * Called with the LiveData itself on every change of it: applies its current RefreshEvent.
     */
    @BindingAdapter(value = "app:refreshLayoutChange", requireAll = false)
    public static void setRefreshLayoutChange(SmartRefreshLayout layout, MutableLiveData<RefreshEvent> refreshChange) {
        if (refreshChange == null) {
            return;
        }
        RefreshEvent event = refreshChange.getValue();
        if (event == null || APPLIED.get(layout) == event) {
            return;
        }
        APPLIED.put(layout, event);
        switch (event.getAction()) {
            case 0:
                if (!layout.autoRefresh()) {
                    PENDING.put(layout, Boolean.TRUE);
                }
                break;
            case 2:
                layout.finishRefresh(event.getSuccess());
                if (PENDING.remove(layout) != null) {
                    layout.autoRefresh();
                }
                break;
            case 3:
                layout.finishLoadMore(event.getSuccess());
                break;
            default:
                break;
        }
    }

    /**
     * A pull to refresh sets the layout into onRefresh, a pull to load more into onLoadMore.
     */
    @BindingAdapter(value = {"app:onRefresh", "app:onLoadMore"}, requireAll = false)
    public static void setOnRefreshLoadMoreListener(SmartRefreshLayout layout,
            final MutableLiveData<RefreshLayout> onRefresh, final MutableLiveData<RefreshLayout> onLoadMore) {
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (onRefresh != null) {
                    onRefresh.setValue(refreshLayout);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (onLoadMore != null) {
                    onLoadMore.setValue(refreshLayout);
                }
            }
        });
    }
}
