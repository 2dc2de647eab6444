/*
 * Provides an abstract activity that shows a toolbar above a paged list and binds its view model
 * to the layout's viewModel variable. initView finds the toolbar views and wires the RecyclerView
 * to the subclass adapter from provideAdapter and the manager from provideLinearLayoutManager.
 * initViewObservable then watches the view model's dataListObservable. Each DataToAdapterEvent
 * either appends a page (load more) or replaces the list (refresh). A short page tells the
 * SmartRefreshLayout there is no more data, and a bottom footer is added once. The public setters
 * let subclasses fill in titles, icons and click handlers once the views have been found.
 */
package com.bribenex.ycdevcomponent.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.BR
import com.bribenex.ycdevcomponent.R
import com.bribenex.ycdevcomponent.event.DataToAdapterEvent
import com.bribenex.ycdevvm.base.DataBind
import com.bribenex.ycdevvm.widget.UniClassicsFooter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter

@DataBind
abstract class AppBaseToolbarRecyclerViewActivity<T,VM :BaseRecyclerViewModel<T>>:AppBaseActivity<VM>(){
    var mBackIcon:ImageView?=null
    var mCenterTv:TextView?=null
    var mRightTv:TextView?=null
    var mContainerLl:LinearLayout? =null
    var mRightIconIv:ImageView?=null
    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: BaseQuickAdapter<T,BaseViewHolder>
    override fun layout(): Int {
        return R.layout.layout_base_toolbar_recyclerview
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBackIcon=findViewById(R.id.mBackIv)
        mCenterTv=findViewById(R.id.mCenterTitleTv)
        mRightTv=findViewById(R.id.mRightTitleTv)
        mContainerLl=findViewById(R.id.mContainerLl)
        mRightIconIv=findViewById(R.id.mRightIconIv)
        // Starts the container white; setBackgroundColor can replace this later.
        mContainerLl?.setBackgroundResource(R.color.common_white)
        val recyclerView=findViewById<RecyclerView>(R.id.recyclerView)
        mAdapter=provideAdapter()
        recyclerView.layoutManager=provideLinearLayoutManager()
        recyclerView.adapter=mAdapter
        // The back icon closes the activity.
        mBackIcon?.setOnClickListener (object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
    }
    fun setBackIconRes(@DrawableRes resId:Int){
        mBackIcon?.setImageResource(resId)
    }
    fun setAppCenterTitle(title:String){

        // The title view is made visible as well as filled, so it shows even if the layout starts
        // it hidden.
        mCenterTv?.visibility=View.VISIBLE
        mCenterTv?.text=title
    }
    fun setAppRightCenter(title:String){
        mRightTv?.visibility=View.VISIBLE
        mRightTv?.text=title
    }

    fun setBackgroundColor(@DrawableRes color:Int){
        mContainerLl?.setBackgroundResource(color)
    }


    fun setOnRightClickListener(clickListener:View.OnClickListener){
        mRightTv?.setOnClickListener(clickListener)
    }

    fun setRightIcon(icon:Int){
        mRightIconIv?.setImageResource(icon)
    }

    fun setRightIconClickListener(clickListener:View.OnClickListener){
        mRightIconIv?.setOnClickListener(clickListener)
    }


    override fun initViewObservable(viewModel: VM) {
        viewModel.dataListObservable.observe(this,object :Observer<DataToAdapterEvent<List<T>>>{
            override fun onChanged(event: DataToAdapterEvent<List<T>>) {


                // The footer is looked up again on every event, and its finish listener is
                // replaced each time, so the listener always reads the latest event's data.
                val footer: RefreshFooter? = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).refreshFooter
                if(footer is UniClassicsFooter){

                    footer?.setOnFinishListener (object :UniClassicsFooter.OnFinishListener{
                        // Returns a blank string when the event has no items and the footer's own
                        // finish text otherwise; textNothing is not used here.
                        override fun getTextFinish(textFinish: String, textNothing: String): String {
                            if(event.data==null||event.data!!.isEmpty()) return ""
                            return textFinish
                        }
                    })

                }

                if(event.data is List<*>){
                    val dataList=event.data as List<T>
                    // A page shorter than provideLimit() marks the end of the data. For example,
                    // with a limit of 10 and 4 items, a load more finishes with no more data, and
                    // a refresh does the same through finishRefreshWithNoMoreData.
                    if(dataList.size< viewModel.provideLimit()){
                        if(event.isLoadMore){
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
                        }else {
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefreshWithNoMoreData()
                        }
                    }

                    // The threshold of 20 is fixed and separate from provideLimit(). Because
                    // footerLayoutCount must be 0, the footer is added at most once, and nothing
                    // in this class removes it afterwards.
                    if(dataList.size<20&&mAdapter.footerLayoutCount==0){
                        val footView:View=provideNotMoreDataView()
                        val text=footView.findViewById<View>(R.id.bga_bottom_text) as TextView
                        // The footer text is cleared, so the footer row shows its layout without
                        // the no-more-data string.
                        text.text=""
                        mAdapter.addFooterView(footView)
                    }
                }


                // Load more appends to the rows already shown; null data fails the is check and
                // adds nothing.
                if(event.isLoadMore){
                    if(event.data is List<*>)
                        mAdapter.addData(event.data as List<T>)
                }else{
                    // A successful refresh with no items clears the list and installs the empty
                    // view; on this path provideEmptyOrErrorView always receives true.
                    if(event.data is List<*>
                        &&(event.data as List<T>).isEmpty()
                        &&event.success){

                        mAdapter.setNewData(event.data as List<T>?)
                        mAdapter.setEmptyView(provideEmptyOrErrorView(event.success))

                    }else {
                        // A failed refresh, or one with items, replaces the whole list with the
                        // event's data.
                        mAdapter.setNewData(event.data as List<T>?)
                    }
                }
            }
        })
    }

    /**
     * The default is a vertical linear list; override it to use a grid or another manager.
     */
    open fun provideLinearLayoutManager():RecyclerView.LayoutManager{
        return androidx.recyclerview.widget.LinearLayoutManager(this)
    }

    /**
     * Called once from initView; the returned adapter becomes mAdapter.
     */
    abstract fun provideAdapter(): BaseQuickAdapter<T,BaseViewHolder>

    open fun provideRecyclerView():RecyclerView{
        return findViewById<RecyclerView>(R.id.recyclerView)

    }

    /**
     * The default ignores success and always inflates the same empty-list layout; override it to
     * show a separate error view.
     */
    open fun provideEmptyOrErrorView(success: Boolean):View{
        return LayoutInflater.from(this).inflate(R.layout.layout_empty_list,null)
    }

    /**
     * Inflates the footer row whose bga_bottom_text view the observer fills in.
     */
    private fun provideNotMoreDataView():View{
      return LayoutInflater.from(this).inflate(R.layout.new_online_foolter,null)
    }


    /**
     * The default text comes from the no_more_data string resource.
     */
    open fun notMoreDataText():String{
        return resources.getString(R.string.no_more_data)
    }

}
