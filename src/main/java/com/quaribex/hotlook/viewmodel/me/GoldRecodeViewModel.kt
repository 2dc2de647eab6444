/*
 * Pages through RechargeRecodeBean records for the stored user into the list that
 * BaseRecyclerViewModel manages. onCreate reads the user id from the local database in an IO
 * coroutine. Back on the main thread, it emits a RefreshEvent with action 0 through
 * refreshUIChange. loadData requests each page with that id and passes the result or failure to
 * notifyDataSetChanged.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.me.RechargeRecodeBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.quaribex.hotlook.utils.Coroutines
import org.kodein.di.generic.instance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoldRecodeViewModel(application: Application) :
    BaseRecyclerViewModel<RechargeRecodeBean>(application) {

    private val meModel: MeModel by obtainAppKodeinAware().instance()
    /**
     * The id stays 0 until the database read in onCreate finishes, and also stays 0 when no user
     * is stored, so any load before then queries with 0.
     */
    private var uid :Int =0

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Coroutines.io {
            uid = AppDatabase(applicationContext).getUserDao().queryUserInfo()?.id ?: 0
            withContext(Dispatchers.Main){
                // This event is set only after uid has been assigned, so anything that reacts to
                // it sees the stored id.
                refreshUIChange.value = RefreshEvent::class.java.newInstance().apply {
                    action = 0
                }

            }
        }

    }


    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {


        // page and limit come from the caller, and loadMore is only forwarded to
        // notifyDataSetChanged.
        meModel.rechargeRecode(uid,1, page, limit).ioToUI().autoDisposable(scopeProvider).subscribe(object :
            RxSubscriber<List<RechargeRecodeBean>>() {
            override fun _onNext(t: List<RechargeRecodeBean>) {
                notifyDataSetChanged(t, true, loadMore)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // A failure reports an empty list with false in place of the success flag true,
                // keeping the same loadMore value.
                notifyDataSetChanged(ArrayList(), false, loadMore)
            }
        })


    }
}
