/*
 * Loads a paged goods list for either a category screen or a new-user section, chosen from the
 * launching Intent. onCreate reads the Intent stored under the key "intent" and sets the mode
 * fields. loadData then calls GoodsModel.getNormalGoods with the category id, an empty string and
 * a mode value of 2 for the new-user section or 1 otherwise. It passes the results, or an empty
 * list on failure, to notifyDataSetChanged.
 */
package com.quaribex.hotlook.viewmodel.store

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBean
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent

import org.kodein.di.generic.instance

/**
 *
 * description : 商品分类
 */
class GoodsCategoryViewModel(application: Application) : BaseRecyclerViewModel<GoodsBean>(application) {
    val goodsModel by obtainAppKodeinAware().instance<GoodsModel>()

    private var mCid = 0
    private var name = ""
    private var isNewUser =false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val intent = getData("intent") as Intent
        // Only the presence of the extra matters, not its value; in this branch mCid stays 0 and
        // no RefreshEvent is posted.
        if (intent.hasExtra("isNewUser")){//是否为新人专区
            isNewUser =true
        }else{
            isNewUser =false
            // A missing cid extra gives 0, and a missing name gives an empty string.
            this.mCid = intent.getIntExtra("cid", 0)
            this.name = intent.getStringExtra("name") ?: ""

            // Only the category branch posts this RefreshEvent, with action 0, to refreshUIChange.
            refreshUIChange.value = RefreshEvent::class.java.newInstance().also {
                it.action = 0
            }
        }


    }

    override fun loadData(isLoadMore: Boolean, pageNum: Int, pageSize: Int) {
       if (isNewUser){
           goodsModel.getNormalGoods(mCid,"",2,pageNum,pageSize)
               .ioToUI()
               .autoDisposable(scopeProvider)
               .subscribe(object :RxSubscriber<List<GoodsBean>>(){
                   override fun _onNext(t: List<GoodsBean>) {
                       notifyDataSetChanged(t, true,isLoadMore)
                   }

                   override fun onError(e: Throwable) {
                       super.onError(e)
                       e.printStackTrace()
                       notifyDataSetChanged(ArrayList(), false, isLoadMore)
                   }
               })
       }else{
           goodsModel.getNormalGoods(mCid,"",1,pageNum,pageSize)
               .ioToUI()
               .autoDisposable(scopeProvider)
               .subscribe(object :RxSubscriber<List<GoodsBean>>(){
                   override fun _onNext(t: List<GoodsBean>) {
                       notifyDataSetChanged(t, true,isLoadMore)
                   }

                   // In either mode, errors report an empty list with the success flag false and
                   // the unchanged isLoadMore.
                   override fun onError(e: Throwable) {
                       super.onError(e)
                       e.printStackTrace()
                       notifyDataSetChanged(ArrayList(), false, isLoadMore)
                   }
               })
       }
    }
}
