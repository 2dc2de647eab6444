/*
 * Shows a popup listing report reasons and submits the reason the user taps as a report. While the
 * view is set up, the current user id is read from the local database on an IO coroutine. The
 * reason list is then fetched from HotSpotsModel on the main thread into reportLists, which the
 * adapter shares. A tap reads the user id again, sends the report built from reportEntity and
 * isComment, and closes the popup. Both network subscriptions are tied to the supplied Lifecycle
 * and end at ON_DESTROY.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.ReportListBean
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemReportListBinding
import com.quaribex.hotlook.listener.OnDeleteArticleListener
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

/**
 *Description 举报列表弹窗
 */
class ReportListPopupWindow(
    context: Context, val type: Int, val reportEntity: Companion.ReportEntity, val isComment: Int, val lifecycle: Lifecycle,
) : BasePopWindow(context, R.layout.popup_report_list, R.style.scale_report_anim) {

    /**
     * Content size measured once in initView; showPopupWindow uses it to place the popup above the
     * anchor.
     */
    private var popupHeight: Int = 0
    private var popupWidth: Int = 0
    private lateinit var mReportListRv: RecyclerView
    val hotspotModel: HotSpotsModel by obtainAppKodeinAware().instance()
    /**
     * The adapter is built over this same list, so it must be changed in place and followed by a
     * notify call rather than replaced.
     */
    private var reportLists = mutableListOf<ReportListBean>()
    private var mOnDeleteArticleListener: OnDeleteArticleListener? = null

    init {
        initView()
    }

    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val mBackIv = view.findViewById<ImageView>(com.mzsoft.hotspots.R.id.mBackIv)
        mReportListRv = view.findViewById(com.mzsoft.hotspots.R.id.mReportListRv)
        //获取需要在其中安装的视图测量大小值
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        //获取视图的宽度，高度
        popupHeight = view.measuredHeight //获取测量高度
        popupWidth = view.measuredWidth //获取测量宽度
        mReportListRv.layoutManager = LinearLayoutManager(context)
        mReportListRv.adapter = BaseBindingAdapter(reportLists){
            setProvider(ReportListProvider(reportEntity))
        }
        mBackIv.setOnClickListener { dismiss() }

        Coroutines.io {
            // If no user row or id exists, 0 is sent as the uid.
            val uid = AppDatabase.invoke(context.applicationContext).getUserDao()?.queryUserInfo()?.id
            withContext(Dispatchers.Main){
                // Page 1 with Int.MAX_VALUE records asks for the whole list in a single request.
                getReportListMark(uid?:0,type,1, Int.MAX_VALUE)
            }
        }
    }

    /**
     * 获取举报列表数据
     */
    private fun getReportListMark(uid: Int, type: Int, pageNumber: Int, recordNumber: Int) {
        hotspotModel.getReportMark(uid, type, pageNumber, recordNumber)
            .ioToUI()
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : RxSubscriber<List<ReportListBean>>(){
                override fun _onNext(t: List<ReportListBean>) {
                    // An empty response leaves the current list as it is, so earlier entries stay
                    // visible.
                    if (t.isEmpty()) return
                    reportLists.clear()
                    reportLists.addAll(t)
                    mReportListRv.adapter?.notifyDataSetChanged()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    private fun addReportMark(uid: Int, buid: Int, id: Int, describes: String, name: String, type: Int, flag: Int) {
        hotspotModel.addReportMark(uid, buid, id, describes, name, type, flag)
            .ioToUI()
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : RxSubscriber<NoneBaseResponse>(null, "", true) {
                override fun _onNext(t: NoneBaseResponse) {
                    "举报成功".toasty()
                    // The listener gets null; it is only called after a successful report.
                    mOnDeleteArticleListener?.onDeleteArticle(null)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    /**
     * 将弹窗在view上居中,并设置背景透明
     * @param activity - 调用弹窗的activity
     * @param view - 要居中的view
     */
    fun showPopupWindow(activity: Activity?, view: View?) {
        //半透明
        setBackgroundAlpha(activity, 0.5f)
        val location = IntArray(2)
        view?.getLocationOnScreen(location)
        //居中显示,view的x坐标+view宽度的一半-popupWindow宽度的一半
        val x = location[0] + (view?.width ?: 0) / 2 - popupWidth / 2
        //在view的上方显示
        val y = location[1] - popupHeight
        this.showAtLocation(view, Gravity.NO_GRAVITY, x, y)
    }

    companion object {
        /**
         * buid, id and type are passed unchanged into addReportMark.
         */
        class ReportEntity(var buid: Int, var id: Int, var type: Int)
        class ShieldEntity(var id: Int, val type: Int, val isShield: Boolean)
    }

    inner class ReportListProvider(val reportEntity: Companion.ReportEntity) :
        BaseBindingItemProvider<ReportListBean, ItemReportListBinding>() {

        /**
         * Uses the layout resource as the view type, so every row uses the same type.
         */
        override fun viewType(): Int = layout()

        override fun convert(helper: BaseBindingViewHolder<ItemReportListBinding>?, data: ReportListBean?, position: Int) {
            // Puts the bean into the binding's variable; a null bean clears it.
            helper?.binding?.reportListEntity = data
        }

        override fun onClick(helper: BaseBindingViewHolder<ItemReportListBinding>?, data: ReportListBean?, position: Int) {
            super.onClick(helper, data, position)
            Coroutines.io {
                val uid = AppDatabase.invoke(mContext.applicationContext).getUserDao().queryUserInfo()?.id
                withContext(Dispatchers.Main){
                    // The description is always empty. The reason name falls back to "" when the
                    // bean is null, and isComment is sent as the flag.
                    addReportMark(uid?:0, reportEntity.buid, reportEntity.id, "", data?.name?:"",reportEntity.type, isComment)
                }
            }
            // The popup closes straight away, while the id lookup and the report request keep
            // running. Their result is reported by a toast and the listener, not by the popup.
            dismiss()
        }

        override fun layout(): Int = R.layout.item_report_list
    }

    /**
     * Holds only one listener; each call replaces the previous one.
     */
    fun setOnDeleteArticleListener(onDeleteArticleListener: OnDeleteArticleListener) {
        mOnDeleteArticleListener = onDeleteArticleListener
    }
}
