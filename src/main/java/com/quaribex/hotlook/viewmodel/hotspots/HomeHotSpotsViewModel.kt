/*
 * Loads and pages a list of HotSpotsResp items for one tab, whose behaviour is chosen by the
 * integer type read from the arguments bundle. initData must run first: it reads type and id,
 * resolves uid from the locally stored user on an IO coroutine, posts a RefreshEvent with action 0
 * on the main thread, and starts observing mAttentionEvent. For the first page of type 2 or type
 * 6, loadData first runs a header fetch that fills mHotspotsLists, and getArticleData then puts
 * those items in front of the articles. If a header fetch fails, the article request still runs,
 * so the page loads without new headers.
 */
package com.quaribex.hotlook.viewmodel.hotspots

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.model.bean.me.FindPeopleOrSomethingBean
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.quaribex.hotlook.constant.Constant
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class HomeHotSpotsViewModel(application: Application):BaseRecyclerViewModel<HotSpotsResp>(application) {

    /**
     * Both services are resolved lazily from the application's Kodein container on first use.
     */
    val hotspotsModel:HotSpotsModel by obtainAppKodeinAware().instance()
    val meModel:MeModel by obtainAppKodeinAware().instance()
    /**
     * Header items placed before page 1 of type 2 and type 6. Each successful header fetch
     * rebuilds it from mRecommentTopDatas; a failed fetch leaves the previous headers in place.
     */
    val mHotspotsLists = ArrayList<HotSpotsResp>()
    val mRecommentTopDatas = ArrayList<HotSpotsResp>()
    /**
     * Stays null until initData reads it; a missing bundle key gives 1.
     */
    var type: Int? = null
    private var id: Int? = null
    private var name :String ? = null
    /**
     * Stays null until the database lookup in initData sets it; every request sends 0 while it is
     * null.
     */
    private var uid: Int? = null
    // Only type 6 sends the device's city code, read at each request; other types request with an empty code.
    private val code get() = if (type == 6) Constant.cityCode else ""

    /**
     * The view posts the item whose follow state should change; the observer is registered in
     * initData.
     */
    var mAttentionEvent = MutableLiveData<HotSpotsResp>()
    fun initData(owner:LifecycleOwner){
        val bundle = getData<Bundle>("arguments")
        type = bundle.getInt("type",1)
        id = bundle.getInt("id",0)
        name = bundle.getString("name")
        // The database query runs on IO, and each LiveData write switches to Main because setValue
        // must be called on the main thread.
        Coroutines.io {
            val finduser = AppDatabase(getApplicationContext()).getUserDao().queryUserInfo()
            // No user with type 3 posts a refresh and leaves uid null, sent as 0. A user with type
            // 3 gets uid 0, and a user with any other type gets the stored id. With no user and
            // any other type, no refresh is posted here.
            if(finduser == null && type == 3){
                withContext(Dispatchers.Main){
                    val refreshevent = RefreshEvent::class.java.newInstance()
                    refreshevent.action = 0
                    refreshUIChange.value = refreshevent
                }
            }else if(finduser != null){
                if (type != 3) {
                    uid = finduser.id
                    withContext(Dispatchers.Main){
                        val refreshevent = RefreshEvent::class.java.newInstance()
                        refreshevent.action = 0
                        refreshUIChange.value = refreshevent
                    }
                } else {
                    uid = 0
                    withContext(Dispatchers.Main){
                        val refreshevent = RefreshEvent::class.java.newInstance()
                        refreshevent.action = 0
                        refreshUIChange.value = refreshevent
                    }
                }

            }
            withContext(Dispatchers.Main){
                mAttentionEvent.observe(owner, Observer<HotSpotsResp> {
                    // The flag is 1 when the item's isgz is 2, and 2 for any other value,
                    // including null.
                    hotspotsModel
                        .addAttention(uid ?: 0,it.uid ?: 0,if(it.isgz != null &&  it.isgz == 2) 1 else 2)
                        .ioToUI()
                        .autoDisposable(scopeProvider)
                        .subscribe(object :RxSubscriber<NoneBaseResponse>(){
                            override fun _onNext(t: NoneBaseResponse) {
                                // Only the type 1 tab reloads after a follow change; other tabs
                                // keep their current rows.
                                if(type == 1){
                                    val refreshevent = RefreshEvent::class.java.newInstance()
                                    refreshevent.action = 0
                                    refreshUIChange.value = refreshevent
                                }
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                e.printStackTrace()
                            }

                        })
                })

            }
        }


    }

    //刷新
    fun refreshRecommendListData(){
        // Reloads page 1 with 20 rows, but only on the type 1 tab.
        if(type == 1){
            loadData(false, 1, 20)
        }
    }

    //刷新
    fun refreshData(stype :Int){
        // Lets a caller target one tab by its type; tabs of other types ignore the call.
        if(type == stype){
            loadData(false, 1, 20)
        }
    }

    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        // Only page 1 of types 2 and 6 goes through a header fetch first; every other page, and
        // every other type, asks for articles directly.
        if(page == 1 && type == 2){
            getRecommendTopData()
        }else if(page==1 && type == 6){
            findPeopleOrSomething()
        } else {
            getArticleData(page,limit,loadMore)
        }
    }

    private fun getArticleData(page:Int,limit:Int,loadMore: Boolean){
        hotspotsModel.getHotSpotsData(type ?: 1, "", uid ?: 0, id ?: 0, code,page,limit).ioToUI().autoDisposable(scopeProvider).subscribe(object:RxSubscriber<java.util.ArrayList<HotSpotsResp>>(){
            override fun _onNext(t: java.util.ArrayList<HotSpotsResp>) {
                // realdata is the same list as t, but only the articles, not the prepended header
                // items, count toward the size check.
                var realdata = t
                // For example, with limit 20, 15 articles and 1 header give articleCount 15, which
                // is below 20, so the last flag is true even though the list holds 16 rows.
                val articleCount = t.size
                if(page == 1 && type == 2) {
                    t.addAll(0, mHotspotsLists)
                } else if(page == 1 && type == 6) {
                    t.addAll(0, mHotspotsLists)
                }
                if(articleCount < limit){
                    notifyDataSetChanged(realdata,true, loadMore, true)
                }else{
                    notifyDataSetChanged(realdata,true, loadMore, false)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // On failure an empty list is passed with false as the second argument.
                notifyDataSetChanged(ArrayList<HotSpotsResp>(),false,loadMore)
            }
        })
    }

    private fun getRecommendTopData(){
        hotspotsModel.getRecommendTopData().ioToUI().autoDisposable(scopeProvider).subscribe(object:RxSubscriber<List<HotSpotsResp>>(){
            override fun _onNext(t: List<HotSpotsResp>) {
                mRecommentTopDatas.clear()
                for (item in t){
                    // Each top item gets istype 6 before it is stored as a header.
                    item.istype = 6
                }
                if(!t.isEmpty()){
                    mRecommentTopDatas.addAll(t)
                }
                mHotspotsLists.clear()
                mHotspotsLists.addAll(mRecommentTopDatas)
                // The article request always uses page 1, limit 20 and loadMore false, not the
                // arguments that loadData received.
                getArticleData(1,20,false)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                e.printStackTrace()
                getArticleData(1,20,false)
            }
        })
    }

    /**
     * 找人和找地方会
     */
    private fun findPeopleOrSomething(){
        // The arguments 0, 1 and 20 are fixed, so only this first page of results is read.
        meModel.findPeopleOrSomething(0,1, 20).ioToUI().autoDisposable(scopeProvider).subscribe(object:RxSubscriber<List<FindPeopleOrSomethingBean>>(){
            override fun _onNext(t: List<FindPeopleOrSomethingBean>) {
                mRecommentTopDatas.clear()
                if(!t.isEmpty()){
                    // Only t[0].bt is used; it is wrapped in a single header item whose other
                    // fields are empty or zero, except for the 12.
                    mRecommentTopDatas.add(HotSpotsResp(null, t[0].bt, 0, 0L, "", "", ArrayList<HotSpotsResp.ImgBean>(),
                        0, 0, 0, 0, 0, 12, 0, 0, "", 0, 0, false, "", 0, "", "", 0L, 0, "", ""))
                }
                mHotspotsLists.clear()
                mHotspotsLists.addAll(mRecommentTopDatas)
                getArticleData(1,20,false)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                getArticleData(1,20,false)

            }

        })
    }


}
