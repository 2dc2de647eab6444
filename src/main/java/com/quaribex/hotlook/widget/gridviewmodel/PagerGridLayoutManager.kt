package com.quaribex.hotlook.widget.gridviewmodel
// SCRATCH-DO-NOT-COMMIT
import androidx.recyclerview.widget.RecyclerView
class PagerGridLayoutManager(rows: Int, cols: Int, orientation: Int) : RecyclerView.LayoutManager() {
    interface PageListener { fun onPageSizeChanged(pageSize: Int); fun onPageSelect(pageIndex: Int) }
    fun setPageListener(l: PageListener) {}
    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(-2, -2)
}
class PagerGridSnapHelper { fun attachToRecyclerView(rv: RecyclerView?) {} }
