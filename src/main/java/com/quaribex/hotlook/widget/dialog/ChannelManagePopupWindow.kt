/*
 * A bottom popup for managing article channels, with two grids. The upper grid (mChannelRv) is a
 * draggable list of added channels supplied through addArticleCategoryData. The lower grid
 * (mAddChannelRv) holds the rest of the catalog, which initChannelCategoryData works out as the
 * full channel list minus any names already added. Taps in either grid go through
 * addOrRemoveArticleCategory, which sends the change through userModel, updates the shared added
 * list once OnSelectClickListener agrees, and then refreshes both grids. The global
 * Constant.isAddCategory flag allows one add or remove request at a time, and the edit toggle
 * flips isSort flags that the upper adapter reads to show close icons.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.getDp
import com.bribenex.cyextkt.getScreenHeight
import com.bribenex.cyextkt.getScreenWidth
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCategoryBean
import com.bribenex.ycdevcomponent.module.UserModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.quaribex.hotlook.R
import com.quaribex.hotlook.constant.Constant
import com.quaribex.hotlook.listener.OnChannelSortClickListener
import com.quaribex.hotlook.utils.ClickUtils
import com.quaribex.hotlook.utils.CustomItemDragAndSwipeCallback

import org.kodein.di.generic.instance

/**
 * The lifecycle is used to dispose pending requests at ON_DESTROY, and onSelectClickListener
 * receives the select, add and remove events and can veto list changes.
 */
class ChannelManagePopupWindow(val lifecycle: Lifecycle, context: Context, val onSelectClickListener: OnSelectClickListener) : BasePopWindow(context, R.layout.popup_channel_manage, R.style.bottom_translate_animation) {

    /**
     * Delegated property, so the UserModel is looked up from the app's Kodein container rather
     * than created here.
     */
    val userModel: UserModel by obtainAppKodeinAware().instance<UserModel>()

    /**
     * Index into addArticleLists of the highlighted channel; it is set by showPopupWindow and by
     * taps on a name, and restored as the highlight when edit mode starts.
     */
    private var mSelectPosition = 0//选择的位置
    private var mSortChannelClickListener: OnChannelSortClickListener? = null
    /**
     * Stays null until addArticleCategoryData runs; the same list object backs the upper adapter
     * and is handed to the listeners, so changes made here show up in both.
     */
    private var addArticleLists: MutableList<ArticleCategoryBean>? = null
    private lateinit var userArticleCategoryAdapter: UserArticleCategoryAdapter
    /**
     * Backing list of userArticleCategoryAdapter, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private var articleCategoryLists= mutableListOf<ArticleCategoryBean>()
    /**
     * Full channel catalog set by addChannelCategoryData; the lower grid is derived from it.
     */
    private var channelLists: List<ArticleCategoryBean> = mutableListOf()
    private lateinit var addArticleCategoryAdapter: AddArticleCategoryAdapter

    private lateinit var mChannelRv: RecyclerView
    private lateinit var mAddChannelRv: RecyclerView
    private lateinit var mAddChannelTv: TextView
    private lateinit var mClickIntoChannelTv: TextView

    private var isEdit = false//是否是编辑模式
    /**
     * Filled in by an asynchronous database query, so it stays 0 until that query finishes or when
     * no user row exists.
     */
    private var uid=0//当前用户id

    /**
     * Runs after the field initializers above, so articleCategoryLists already exists when the
     * views and adapters are built.
     */
    init {
        initView()
    }

    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        val mBackIv = view.findViewById<ImageView>(com.mzsoft.hotspots.R.id.mBackIv)
        mClickIntoChannelTv = view.findViewById(R.id.mClickIntoChannelTv)
        val mEditTv: TextView = view.findViewById(R.id.mEditTv)
        val mNestScrollView: ConstraintLayout = view.findViewById(R.id.mNestScrollView)
        //动态设置宽高
        val layoutParams = mNestScrollView.layoutParams
        layoutParams.width = getScreenWidth(context)
        // Height is the screen height minus getDp(120); for example, if getDp(120) returns 360 on
        // a 2000 px screen, the panel is 1640 px tall.
        layoutParams.height = getScreenHeight(context) - getDp(120)
        mNestScrollView.layoutParams = layoutParams

        mChannelRv = view.findViewById(R.id.mChannelRv)
        mAddChannelRv = view.findViewById(R.id.mAddChannelRv)
        mAddChannelTv = view.findViewById(R.id.mAddChannelTv)

        // The lower grid of channels that can still be added, laid out four per row.
        userArticleCategoryAdapter = UserArticleCategoryAdapter(articleCategoryLists)
        mAddChannelRv.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        mAddChannelRv.adapter = userArticleCategoryAdapter

        mBackIv.setOnClickListener {
            dismiss()
        }
        // The user lookup runs off the main thread; the upper grid's adapter is only created
        // later, in addArticleCategoryData.
        Coroutines.io {
            val user = AppDatabase(context.applicationContext).getUserDao().queryUserInfo()//查询用户数据
            uid = user?.id ?: 0//默认为0
        }
        //监听编辑点击事件
        mEditTv.setOnClickListener {
            //编辑状态退出
            if (isEdit) {
                // Leaving edit mode clears isSort on every added channel, so convert hides all
                // close icons again.
                mClickIntoChannelTv.setText("点击进入频道")
                mEditTv.text = "编辑"
                addArticleLists?.forEachIndexed { index, item ->
                    item.isSort = false
                    addArticleLists!![index] = item
                }
                addArticleCategoryAdapter.notifyDataSetChanged()
            } else {
                // Entering edit mode sets isSort and rebuilds isSelected from mSelectPosition so
                // the highlight survives; the lower list gets isSort too, though its adapter does
                // not read it.
                mClickIntoChannelTv.setText("拖动可以修改排序")
                mEditTv.text = "完成"
                addArticleLists?.forEachIndexed { index, item ->
                    item.isSort = true
                    item.isSelected = index == mSelectPosition
                    addArticleLists!![index] = item
                }
                addArticleCategoryAdapter.notifyDataSetChanged()
                articleCategoryLists.forEachIndexed { index, item ->
                    item.isSort = true
                    item.isSelected = false
                    articleCategoryLists[index] = item
                }
                userArticleCategoryAdapter.notifyDataSetChanged()
            }
            // Flipped after either branch, so the next tap runs the other branch.
            isEdit = !isEdit
        }
        userArticleCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            //只有当前没有在添加/删除分类的时候才能进行添加
            if (Constant.isAddCategory) {
                // Adding needs no request in flight, no edit mode and no fast double click; the
                // flag is cleared before the request so further taps are ignored until onError
                // sets it back.
                if (!isEdit) {
                    if (!ClickUtils.isFastDoubleClick) {
                        Constant.isAddCategory=false//请求
                        val item = adapter.data[position] as ArticleCategoryBean
                        // A remove request (type 2) reads wid, so copying id here lets a channel
                        // added in this session be removed with the same id.
                        item.wid = item.id ?: 0//这个直接等于文章的id
                        item.isSort = false
                        //添加频道
                        addOrRemoveArticleCategory(uid, 1, item, position)
                    }
                }
            }
        }
    }

    /**
     * 初始化频道分类类型(频道)
     */
    private fun initChannelCategoryData() {
        // Does nothing unless both lists are non-empty; addArticleCategoryData does not call this,
        // so if the catalog arrives first, the lower grid stays unfilled until the next successful
        // add or remove.
        if(channelLists.isNotEmpty() && addArticleLists!=null && addArticleLists!!.isNotEmpty()) {
            articleCategoryLists.clear()
            articleCategoryLists.addAll(channelLists)
            val lists = mutableListOf<ArticleCategoryBean>()//已经添加的分类容器
            // Matches by name: catalog [A, B, C] with added [B] collects [B] and leaves [A, C];
            // duplicate names in the catalog are all removed.
            addArticleLists!!.forEachIndexed { _, item1 ->
                articleCategoryLists.forEachIndexed { _, item2 ->
                    if (item2.name == item1.name) lists.add(item2)//如果存在，则添加
                }
            }
            articleCategoryLists.removeAll(lists)
            // When every channel is already added, the lower title and grid are hidden entirely.
            if (articleCategoryLists.isEmpty()) {
                //隐藏 已经没有频道可以添加了
                mAddChannelTv.visibility = View.GONE
                mAddChannelRv.visibility = View.GONE
            } else {
                mAddChannelTv.visibility = View.VISIBLE
                mAddChannelRv.visibility = View.VISIBLE
                userArticleCategoryAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 添加/删除用户分类话题
     *
     * @param type
     * @param addOrRemoveArticleCategoryBean
     */
    private fun addOrRemoveArticleCategory(uid: Int, type: Int, addOrRemoveArticleCategoryBean: ArticleCategoryBean, mPosition: Int) {
        // Type 2 removes and sends wid; any other type adds and sends id, and a null value is sent
        // as 0.
        val articleId= if (type==2){//移除
            addOrRemoveArticleCategoryBean.wid
        }else{//添加
            addOrRemoveArticleCategoryBean.id
        }

        // The subscription is tied to the constructor's lifecycle and is dropped at ON_DESTROY.
        userModel.addOrDeleteArticle(uid, type, articleId ?: 0).ioToUI()
                .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
                .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                    override fun _onNext(t: NoneBaseResponse) {
                        when (type) {
                            2 -> {
                                // mPosition was captured at tap time, so this guards against the
                                // list having shrunk while the request was running.
                                if (addArticleLists!!.size <= mPosition) return
                                val item = addArticleLists!![mPosition]
                                // The item is removed and the grids refreshed only when the
                                // listener returns true.
                                if (onSelectClickListener.onRemoveTabClick(item, mPosition, addArticleLists!!)) {
                                    addArticleLists?.removeAt(mPosition)
                                    addArticleCategoryAdapter.notifyDataSetChanged()
                                    initChannelCategoryData()
                                }
                            }
                            else -> {
                                // The bean is appended before the listener is asked, so it stays
                                // in the list even if onAddTabClick returns false; only the
                                // refreshes are skipped.
                                addArticleLists?.add(addOrRemoveArticleCategoryBean)
                                if (onSelectClickListener.onAddTabClick(addOrRemoveArticleCategoryBean, addArticleLists!!)) {
                                    addArticleCategoryAdapter.notifyDataSetChanged()
                                    initChannelCategoryData()
                                }
                            }
                        }
                    }

                    // In this class the request flag is set back only here, which re-enables add
                    // and remove taps.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                        Constant.isAddCategory=true
                    }

                })
    }

    /**
     * 添加用户分类话题
     * @param addArticleLists
     */
     fun addArticleCategoryData(addArticleLists: MutableList<ArticleCategoryBean>) {
        // The caller's list is stored, not copied, and becomes the upper grid's data in four
        // columns.
        this.addArticleLists = addArticleLists
        addArticleCategoryAdapter = AddArticleCategoryAdapter(addArticleLists)
        mChannelRv.layoutManager = GridLayoutManager(mChannelRv.context, 4, RecyclerView.VERTICAL, false)
        mChannelRv.adapter = addArticleCategoryAdapter
        addArticleCategoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Outside edit mode, a tap highlights the channel and closes the popup;
                // onSelectClick is posted 300 ms later on mChannelRv, so it runs after dismiss has
                // started.
                R.id.mChannelNameTv -> {//点击进入/当前的tab 编辑下不可点击
                    if (!isEdit) {
                        mSelectPosition = position
                        addArticleLists.forEachIndexed { index, item ->
                            item.isSelected = false
                            addArticleLists[index] = item
                        }
                        val item = addArticleLists[position]
                        item.isSelected = true
                        addArticleLists[position] = item
                        addArticleCategoryAdapter.notifyDataSetChanged()
                        mChannelRv.postDelayed({
                            //点击已经添加的分类
                            onSelectClickListener.onSelectClick(position)
                        }, 300)
                        dismiss()
                    }
                }
                // There is no isEdit check here; convert shows the close icon only for items at
                // position 4 or later that have isSort set, which edit mode provides.
                R.id.mCloseIv -> {
                    if (Constant.isAddCategory){//删除
                        Constant.isAddCategory=false//删除请求中
                        val item = adapter.data[position] as ArticleCategoryBean
                        //删除已经添加的频道
                        addOrRemoveArticleCategory(uid, 2, item, position)
                    }
                }
            }
        }
        //设置拖拽事件
        val itemDragAndSwipeCallback = CustomItemDragAndSwipeCallback(addArticleCategoryAdapter)
        // Reordering is handled by CustomItemDragAndSwipeCallback on the upper grid;
        // enableDragItem makes the name view the drag handle.
        val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
        itemTouchHelper.attachToRecyclerView(mChannelRv)
        // 开启拖拽
        addArticleCategoryAdapter.enableDragItem(itemTouchHelper, R.id.mChannelNameTv, true)

        addArticleCategoryAdapter.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {
                // Called on every move step with the whole list, so the sort listener sees the
                // order as the drag changes it.
                mSortChannelClickListener?.onChannelSort(addArticleLists)
            }
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {}
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {}
        })

    }




    /**
     * 添加频道分类
     * @param channelLists
     */
    fun addChannelCategoryData(channelLists: List<ArticleCategoryBean>) {
        // Replaces the catalog and recomputes the lower grid at once.
        this.channelLists=channelLists
        initChannelCategoryData()
    }

    /**
     * 展示弹框
     * @param activity
     * @param view
     */
    fun showPopupWindow(activity: Activity?,
                        view: View?,
                        position: Int) {
        // Dims the background to 0.5 and shows the popup at the bottom before the highlight is
        // applied; with no added list, the popup is shown without a highlight, and position must
        // be a valid index into that list.
        mSelectPosition = position
        setBackgroundAlpha(activity, 0.5f)
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
        if (addArticleLists == null) return
        addArticleLists?.forEachIndexed { index, item ->
            item.isSelected = false
            addArticleLists!![index] = item
        }
        val item = addArticleLists!![mSelectPosition]
        item.isSelected = true
        addArticleLists!![mSelectPosition] = item
        addArticleCategoryAdapter.notifyDataSetChanged()
    }

    /**
     * 设置频道排序监听
     * @param sortChannelClickListener
     */
    fun setOnSortChannelClickListener(sortChannelClickListener: OnChannelSortClickListener) {
        mSortChannelClickListener=sortChannelClickListener
    }

    /**
     * In the first four positions the close icon is always hidden, and an unselected name is grey.
     * From position 4 on, the close icon shows only while isSort is true. In edit mode, position 5
     * shows a close icon and position 2 does not.
     */
    inner class AddArticleCategoryAdapter(datas: MutableList<ArticleCategoryBean>) : BaseItemDraggableAdapter<ArticleCategoryBean, BaseViewHolder?>(R.layout.item_channel_flow, datas) {
        override fun convert(helper: BaseViewHolder?, item: ArticleCategoryBean?) {
            val mChannelNameTv = helper?.getView<TextView>(R.id.mChannelNameTv)
            mChannelNameTv?.text = item?.name
            if (item?.isSort==true){
                helper?.apply {
                    if (layoutPosition < 4){
                        if (item.isSelected){
                            mChannelNameTv?.isSelected=true
                        }else{
                            mChannelNameTv?.setTextColor(mChannelNameTv.context.resources.getColor(R.color.common_text_color_40))
                        }
                        setVisible(R.id.mCloseIv, false)
                    }else{
                        mChannelNameTv?.isSelected=item.isSelected
                        setVisible(R.id.mCloseIv, true)
                    }
                }
            }else{
                helper?.apply {
                    if (layoutPosition < 4){
                        if (item!!.isSelected){
                            mChannelNameTv?.isSelected=true
                        }else{
                            mChannelNameTv?.setTextColor(mChannelNameTv.context.resources.getColor(R.color.common_text_color_40))
                        }
                        setVisible(R.id.mCloseIv, false)
                    }else{
                        mChannelNameTv?.isSelected=item!!.isSelected
                        setVisible(R.id.mCloseIv, false)
                    }
                }
            }
            // Registers both child views so that their taps reach setOnItemChildClickListener in
            // addArticleCategoryData.
            helper?.addOnClickListener(R.id.mChannelNameTv,R.id.mCloseIv)
        }
    }


    /**
     * Every addable channel is drawn enabled, unselected and without a close icon, whatever its
     * flags say.
     */
    inner class UserArticleCategoryAdapter(datas: MutableList<ArticleCategoryBean>) : BaseItemDraggableAdapter<ArticleCategoryBean, BaseViewHolder?>(R.layout.item_channel_flow, datas) {

        override fun convert(helper: BaseViewHolder?, item: ArticleCategoryBean?) {
            val mChannelNameTv = helper?.getView<TextView>(R.id.mChannelNameTv)
            mChannelNameTv?.text = item?.name
            mChannelNameTv?.isEnabled = true
            mChannelNameTv?.isSelected=false
            helper?.setVisible(R.id.mCloseIv, false)
        }
    }

    /**
     * The Boolean returns let the host reject an add or remove; the popup updates its own grids
     * only when true is returned.
     */
    interface OnSelectClickListener {
        /**
         * 点击每个频道的item执行方法
         *
         * @param position 点击可见频道的位置
         */
        fun onSelectClick(position: Int)

        /**
         * 添加频道
         *
         * @param item
         * @param articleCategoryBeans
         */
        fun onAddTabClick(item: ArticleCategoryBean, articleCategoryBeans: MutableList<ArticleCategoryBean>):Boolean

        /**
         * 删除频道
         *
         * @param item
         * @param position
         * @param articleCategoryBeans
         */
        fun onRemoveTabClick(item: ArticleCategoryBean, position: Int, articleCategoryBeans: MutableList<ArticleCategoryBean>):Boolean
    }

}
