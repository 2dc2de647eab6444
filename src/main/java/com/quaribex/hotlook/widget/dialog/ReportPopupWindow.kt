/*
 * Shows a popup above an anchor view with two actions. Not interested sends a shield request for
 * the current entry and tells the delete listener when it succeeds. Report dismisses this popup
 * and opens the supplied report-list popup 300 ms later, against the activity and view that
 * showPopupWindow cached.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleShieldResp
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.quaribex.hotlook.R
import com.quaribex.hotlook.listener.OnDeleteArticleListener
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class ReportPopupWindow(context: Context, var shieldEntity: ReportListPopupWindow.Companion.ShieldEntity, val mReportListPopupWindow: ReportListPopupWindow, val lifecycle: Lifecycle)
    : BasePopWindow(context, R.layout.popup_report, R.style.scale_report_anim) {


    private var mOnDeleteArticleListener: OnDeleteArticleListener? = null
    /**
     * The content's natural size, measured once in initView; showPopupWindow uses it to center the
     * popup over the anchor and to sit it just above.
     */
    private var popupHeight = 0
    private var popupWidth = 0
    /**
     * Kept from the latest showPopupWindow call so the report click can show the report list
     * against the same activity and view; null before the first show.
     */
    private var activity: Activity? = null
    private var decorView: View? = null

    init {
        initView()
    }

    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        //背景设为全屏
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // UNSPECIFIED lets the layout take its natural size, whatever the MATCH_PARENT width set
        // above.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popupHeight = view.measuredHeight
        popupWidth = view.measuredWidth

        val mNoInterestRl = view.findViewById<RelativeLayout>(R.id.mNoInterestRl)
        val mReportRl = view.findViewById<RelativeLayout>(R.id.mReportRl)

        mNoInterestRl?.setOnClickListener {
            // 屏蔽不感兴趣
            setShield(shieldEntity.id, shieldEntity.type, shieldEntity.isShield, context)
            dismiss()
        }

        mReportRl?.setOnClickListener {
            // The report list is posted 300 ms ahead while this window dismisses at once, so the
            // two popups do not appear together.
            mReportRl.postDelayed({
                mReportListPopupWindow.showPopupWindow(activity, decorView)
            }, 300L)
            dismiss()
        }
    }

    private fun setShield(id: Int, type: Int, shield: Boolean, context: Context) {
        val hotSpotsModel: HotSpotsModel by obtainAppKodeinAware().instance()
        Coroutines.io {
            var uid: Int?
            val userEntity = AppDatabase.invoke(context.applicationContext).getUserDao().queryUserInfo()

            // With no stored user, uid stays null and is sent as 0 below.
            uid = userEntity?.id

            // state 2 = shielded, 1 = not shielded
            val state = if (shield) 2 else 1
            // autoDisposable ties the subscription to the lifecycle, so it is disposed at
            // ON_DESTROY.
            withContext(Dispatchers.Main) {
                hotSpotsModel.setShield(uid ?: 0, id, type, state).ioToUI()
                    .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY).subscribe(object : RxSubscriber<ArticleShieldResp>() {
                    override fun _onNext(t: ArticleShieldResp) {
                        // The listener gets null rather than an article; nothing happens if no
                        // listener was set.
                        mOnDeleteArticleListener?.let { it1 -> it1.onDeleteArticle(null) }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
            }
        }
    }

    fun setOnDeleteArticleListener(onDeleteArticleListener: OnDeleteArticleListener) {
        mOnDeleteArticleListener = onDeleteArticleListener
    }

    /**
     * show PopupWindow
     * @param activity
     * @param view
     */
    fun showPopupWindow(activity: Activity?, view: View) {
        this.activity = activity
        setBackgroundAlpha(activity, 0.5f)
        this.decorView = view
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Example: an anchor at x=100 with width 40 and popupWidth 200 gives x = 100 + 20 - 100 =
        // 20, centered over the anchor; y puts the popup's bottom at the anchor's top.
        val x = location[0] + view.width / 2 - popupWidth / 2
        val y = location[1] - popupHeight
        showAtLocation(view, Gravity.NO_GRAVITY, x, y)
    }
}
