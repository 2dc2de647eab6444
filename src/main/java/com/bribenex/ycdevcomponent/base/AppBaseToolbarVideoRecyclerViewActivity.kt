/*
 * Provides an abstract toolbar-plus-list activity for the video layout, with the same setup and
 * event flow as the plain toolbar list base. It differs in how the end of the data is shown. A
 * short page switches load-more off on the SmartRefreshLayout, and mLoadMoreOffByShortPage
 * remembers this so that a later full refresh switches it back on. The footer shows
 * notMoreDataText and is taken away again by a full refresh of 20 or more items. The footer's
 * finish text also falls back to the nothing text when a page is empty.
 */
package com.bribenex.ycdevcomponent.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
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
abstract class AppBaseToolbarVideoRecyclerViewActivity<T, VM :BaseRecyclerViewModel<T>>:AppBaseActivity<VM>(){
    var mBackIcon:ImageView?=null
    var mCenterTv:TextView?=null
    var mRightTv:TextView?=null
    var mContainerLl: RelativeLayout? =null
    var mRightIconIv:ImageView?=null
    lateinit var mAdapter: BaseQuickAdapter<T,BaseViewHolder>
    /**
     * This is true only while load-more is off because of a short page. A full refresh therefore
     * turns load-more back on only in that case and leaves it alone if something else disabled it.
     */
    private var mLoadMoreOffByShortPage=false
    override fun layout(): Int {
        return R.layout.layout_base_toolbar_video_recyclerview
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
        // Hides the divider line under the toolbar.
        findViewById<View>(R.id.mDivideV).visibility=View.GONE
        val recyclerView=findViewById<RecyclerView>(R.id.recyclerView)
        mAdapter=provideAdapter()
        recyclerView.layoutManager=provideLinearLayoutManager()
        recyclerView.adapter=mAdapter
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


    fun setOnRightClickListener(clickListener: View.OnClickListener){
        mRightTv?.setOnClickListener(clickListener)
    }

    fun setRightIcon(icon:Int){
        mRightIconIv?.setImageResource(icon)
    }

    fun setRightIconClickListener(clickListener: View.OnClickListener){
        mRightIconIv?.setOnClickListener(clickListener)
    }


    override fun initViewObservable(viewModel: VM) {
        viewModel.dataListObservable.observe(this,object : Observer<DataToAdapterEvent<List<T>>> {
            override fun onChanged(event: DataToAdapterEvent<List<T>>) {

                // The footer's finish listener is replaced on every event, so it always reads the
                // latest event's data.
                val footer: RefreshFooter? = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).refreshFooter
                if(footer is UniClassicsFooter){

                    footer?.setOnFinishListener (object : UniClassicsFooter.OnFinishListener {
                        override fun getTextFinish(textFinish: String, textNothing: String): String {
                            // With no items the footer shows its nothing text instead of the
                            // finish text.
                            if(event.data==null||event.data!!.isEmpty()) return textNothing
                            return textFinish
                        }
                    })

                }

                if(event.data is List<*>){
                    val dataList=event.data as List<T>
                    // A page shorter than provideLimit() turns load-more off entirely rather than
                    // finishing with no-more-data. A later full refresh turns it back on.
                    if(dataList.size< viewModel.provideLimit()){
                        // For example, with a limit of 10, a refresh of 4 items turns load-more
                        // off and sets the flag. A following refresh of 10 items reaches the else
                        // branch, turns load-more on and clears the flag.
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).isEnableLoadMore=false
                        mLoadMoreOffByShortPage=true
                    }else if(!event.isLoadMore&&mLoadMoreOffByShortPage){
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).isEnableLoadMore=true
                        mLoadMoreOffByShortPage=false
                    }
                    // The threshold of 20 is fixed and separate from provideLimit(). For example,
                    // a refresh of 12 items adds the footer, a later refresh of 25 removes it
                    // below, and a following short page can add it again.
                    if(dataList.size<20&&mAdapter.footerLayoutCount==0){
                        val footView:View=provideNotMoreDataView()
                        val text=footView.findViewById<View>(R.id.bga_bottom_text) as TextView
                        text.text=notMoreDataText()
                        mAdapter.addFooterView(footView)
                    }
                    // The no-more-data footer is the only footer here; a full refresh takes it away.
                    if(!event.isLoadMore&&dataList.size>=20){
                        mAdapter.removeAllFooterView()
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
    open fun provideLinearLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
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
     * Inflates the footer row whose bga_bottom_text view is set to notMoreDataText by the
     * observer.
     */
    private fun provideNotMoreDataView():View{
      return LayoutInflater.from(this).inflate(R.layout.new_online_foolter,null)
    }


    /**
     * Override this to change the footer text; the default comes from the no_more_data string
     * resource.
     */
    open fun notMoreDataText():String{
        return resources.getString(R.string.no_more_data)
    }

}
