/*
 * Backs a report screen. On creation it reads the stored user's id off the main thread, then loads
 * the full list of report reasons into onReportListEvent. The view pushes the chosen reason into
 * onSelectReportEvent, and this model keeps it. A signal on onSubmitObservable then sends that
 * reason's name, reportContent and ids read from the launching Intent. A signal on
 * onBackObservable finishes the activity, and each subscription is tied to the scope provider so
 * it is disposed with it.
 */
package com.quaribex.hotlook.viewmodel.hotspots

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.observeOnUI
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.ReportListBean
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class HotReportViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved lazily from the application's Kodein container on first access.
     */
    val hotspotModel: HotSpotsModel by obtainAppKodeinAware().instance()

    var onBackObservable: PublishRelay<Unit> = PublishRelay.create()
    var onSubmitObservable: PublishRelay<Unit> = PublishRelay.create()
    var onReportListEvent = MutableLiveData<List<ReportListBean>>()
    var onSelectReportEvent = MutableLiveData<ReportListBean>()

    /**
     * Stays null until the view posts a selection, and a submit does nothing while it is null.
     */
    private var reportListBean: ReportListBean? = null

    var reportContent: String? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The submit handler below captures this and reads it only when a submit arrives, so a
        // submit before the database query finishes sends 0; a missing user row also leaves 0.
        var userId = 0
        Coroutines.io {
            val userInfo = AppDatabase.invoke(applicationContext).getUserDao().queryUserInfo()
            userId = userInfo?.id ?: 0
            withContext(Dispatchers.Main){
                // Page 1 with Int.MAX_VALUE as the page size asks for every entry in a single
                // page.
                reportList(userId,2,1,Int.MAX_VALUE)
            }
        }
        // The cast throws if no Intent was stored under "intent"; extras that are absent read as
        // 0.
        val intent = getData("intent") as Intent
        val buid = intent.getIntExtra("buid", 0)
        val wid = intent.getIntExtra("wid", 0)
        val reportType = intent.getIntExtra("reportType", 0)

        onSubmitObservable.observeOnUI()
            .autoDisposable(this.getScopeProvider())
            .subscribe {
                if (reportListBean != null) {
                    // A null reportContent is sent as an empty string, and the title is the
                    // selected reason's name.
                    addReportMark(
                        userId, buid, wid, reportContent ?: "",
                        reportListBean?.name ?: "", reportType
                    )
                }
            }

        onSelectReportEvent.observe(owner, androidx.lifecycle.Observer {
            reportListBean = it
        })

        onBackObservable.observeOnUI()
            .autoDisposable(this.getScopeProvider())
            .subscribe {
                finishActivity()
            }

    }

    //获取举报列表
    private fun reportList(userId: Int, type: Int, pageNo: Int, pageSize: Int) {
        hotspotModel.getReportMark(userId, type, pageNo, pageSize)
            .ioToUI()
            .autoDisposable(this.getScopeProvider())
            .subscribe(object : RxSubscriber<List<ReportListBean>>() {
                override fun _onNext(t: List<ReportListBean>) {
                    // Failures leave onReportListEvent unset and are only logged after the base
                    // handling.
                    onReportListEvent.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    //举报
    private fun addReportMark(
        userId: Int,
        buid: Int,
        id: Int,
        content: String,
        title: String,
        type: Int
    ) {
        hotspotModel.addReportMark(userId, buid, id, content, title, type)
            .ioToUI()
            .autoDisposable(this.getScopeProvider())
            .subscribe(object : RxSubscriber<NoneBaseResponse>(mLifecycleOwner, "", true) {
                override fun _onNext(t: NoneBaseResponse) {
                    // Success reaches the view only through onShowDialogEvent with the value 1;
                    // errors are just logged after the base handling.
                    onShowDialogEvent.postValue(1)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

}
