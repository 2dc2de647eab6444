/*
 * Shows a full-screen, transparent dialog where the user picks one gift from a paged 2×4 grid,
 * chooses a quantity and sends it as a vote, then refreshes the stored gold balance.
 * getNewInstance packs the arguments. onViewCreated reads them, preselects the first gift and
 * wires every listener. The grid adapter, onClick and selectUI keep the shared fields gid, giftNum
 * and isCustomSelect in step with what is highlighted. The vote button calls getVote, which on
 * success calls getUserInfo with isVote set; that saves the user, shows the new balance, posts a
 * sticky event and closes the dialog. Rx subscriptions are tied to scopeProvider, so they are
 * disposed at ON_DESTROY.
 */
package com.quaribex.hotlook.ui.me.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.model.bean.me.CityActionGiftBean
import com.bribenex.ycdevcomponent.model.bean.me.SongGiftBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.luck.picture.lib.tools.SPUtils
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.quaribex.hotlook.R
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.ui.me.activity.RechargeActivity
import com.quaribex.hotlook.utils.Coroutines as AppCoroutines
import com.quaribex.hotlook.widget.PageIndicatorView
import com.quaribex.hotlook.widget.dialog.CommonInputDialog
import com.quaribex.hotlook.widget.gridviewmodel.PagerGridLayoutManager
import com.quaribex.hotlook.widget.gridviewmodel.PagerGridSnapHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance

class GiftListFragment : DialogFragment(), PagerGridLayoutManager.PageListener, View.OnClickListener {

    /**
     * Created lazily on first use, and bound to this fragment's ON_DESTROY, so both getVote and
     * getUserInfo stop delivering results once the fragment is destroyed.
     */
    val scopeProvider: ScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(
            this,
            Lifecycle.Event.ON_DESTROY
        )
    }

    /**
     * Id of the highlighted gift, sent with the vote; set to the first gift in onViewCreated and
     * replaced on each grid tap.
     */
    var gid: Int = 0
    /**
     * Quantity sent with the vote: 1, 10 or 100 from the buttons, or a value typed into the input
     * dialog; forced back to 1 when a state-2 gift is chosen.
     */
    var giftNum: Int = 1

    /**
     * Read from the local user table in onViewCreated, or 0 when no user row exists; it identifies
     * the user for both the vote and the user-info request.
     */
    var uid: Int = 0
    /**
     * Copied from the arguments and only used as the payload of the sticky vote-success event.
     */
    var type: Int = 1
    /**
     * False while the selected gift has state 2; onClick then ignores every quantity button, so
     * the quantity stays at 1.
     */
    var isCustomSelect = true

    companion object {
        /**
         * The keys written here must match those read in onViewCreated; the gift list must hold at
         * least one entry, because onViewCreated indexes element 0.
         */
        fun getNewInstance(
            mfNum: Int, xid: Int, mActionGiftLists: ArrayList<CityActionGiftBean>, type: Int
        ): GiftListFragment {
            return GiftListFragment().apply {
                arguments = Bundle().apply {
                    putInt("mfNum", mfNum)
                    putInt("xid", xid)
                    putParcelableArrayList("giftList", mActionGiftLists)
                    putInt("type", type)
                }
            }
        }
    }

    /**
     * Inflated with no parent, so the root's XML layout params are not applied; the window size is
     * set in onStart instead.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_gift_list, null)
        return view
    }

    /**
     * The dialog window exists by onStart, so its size and background can be set here; a
     * transparent full-screen window lets the inflated layout supply the visible background.
     */
    override fun onStart() {
        super.onStart()
        // 获取当前 Fragment 对应的 Dialog 实例
        val dialog = dialog

        if (dialog != null) {
            // 获取 Dialog 实例对应的窗口
            val window = dialog.window

            if (window != null) {
                // 宽度和高度都填满父布局
                val width = ViewGroup.LayoutParams.MATCH_PARENT
                val height = ViewGroup.LayoutParams.MATCH_PARENT

                // 设置 Dialog 的宽度和高度
                window.setLayout(width, height)
                // 设置窗口背景为透明
                window.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    /**
     * Loads the user, then prepares the gift grid and wires all clicks; reads the arguments with
     * !!, so it throws if the fragment was not built by getNewInstance.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The database read runs off the main thread; the balance refresh then starts on Main with
        // isVote false, and it is skipped if the fragment has lost its context by then.
        Coroutines.io {
            val user = AppDatabase(requireContext().applicationContext).getUserDao().queryUserInfo()
            uid = user?.id ?: 0
            withContext(Dispatchers.Main) {
                context?.let { getUserInfo(uid, it.applicationContext, false) }
            }
        }

        // A missing list throws here, and an empty list throws at index 0 below; the adapter works
        // on this list directly, so selection flags are changed in place.
        val mActionGiftLists = arguments?.getParcelableArrayList<CityActionGiftBean>("giftList")!!
        // Clears every flag so that only the first gift starts highlighted; writing the bean back
        // stores the same object at the same index.
        mActionGiftLists.forEachIndexed { index, bean ->
            bean.isSelect = false
            mActionGiftLists[index] = bean
        }
        mActionGiftLists[0].isSelect = true
        gid = mActionGiftLists[0].id

        // Gifts with state 2 are shown at a price of 0 with the mfNum daily count, and they
        // disable quantity choice.
        isCustomSelect = mActionGiftLists[0].state != 2

        val mfNum = arguments!!.getInt("mfNum")
        val xid = arguments!!.getInt("xid")
        type = arguments!!.getInt("type")
        // The lambda reads the gid field when clicked, so it sends whichever gift is highlighted
        // at that moment, not the one set up here.
        requireView().findViewById<TextView>(R.id.mVoteTv).setOnClickListener {
            getVote(xid, gid)
        }

        requireView().findViewById<View>(R.id.mClickRechargeV).setOnClickListener {
            startActivity(Intent(requireContext(), RechargeActivity::class.java))
        }

        // All four quantity views share onClick, which tells them apart by id.
        requireView().findViewById<TextView>(R.id.mGoldOneRb).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.mGoldTwoRb).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.mGoldThreeRb).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.mMoreRb).setOnClickListener(this)

        // Only clicks that reach mRootView itself dismiss the dialog; they do not cancel a request
        // already in flight.
        requireView().findViewById<ConstraintLayout>(R.id.mRootView).setOnClickListener {
            dismiss()
        }

        // rows, columns, orientation
        val mPagerGridLayoutManager = PagerGridLayoutManager(2, 4, 1)
        // Paging callbacks drive the page indicator through onPageSelect and onPageSizeChanged.
        mPagerGridLayoutManager.setPageListener(this)
        requireView().findViewById<RecyclerView>(R.id.mGiftListPRv).layoutManager =
            mPagerGridLayoutManager
        val snapHelper = PagerGridSnapHelper()
        snapHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.mGiftListPRv))
        requireView().findViewById<RecyclerView>(R.id.mGiftListPRv).adapter =
            object : RecyclerView.Adapter<GiftViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
                    return GiftViewHolder(
                        LayoutInflater.from(requireContext())
                            .inflate(R.layout.item_gift_action, parent, false)
                    )
                }

                override fun getItemCount(): Int {
                    return mActionGiftLists.size
                }

                @SuppressLint("SetTextI18n")
                override fun onBindViewHolder(viewHolder: GiftViewHolder, position: Int) {
                    // The selected background is the only visual mark of the chosen gift, so
                    // isSelect must be true for exactly one bean.
                    if (mActionGiftLists[position].isSelect) {
                        viewHolder.mRootView.setBackgroundResource(R.mipmap.gift_selected)
                    } else {
                        viewHolder.mRootView.setBackgroundResource(android.R.color.transparent)
                    }
                    viewHolder.mIconGiftSdv.setImageURI(mActionGiftLists[position].imgFm)
                    // For example, with mfNum 3 a state-2 gift reads "0(每天3次)", while a gift with
                    // gold 50 reads "50金币".
                    if (mActionGiftLists[position].state == 2) {
                        viewHolder.mGiftGoldTv.text = "0(每天${mfNum}次)"
                    } else {
                        viewHolder.mGiftGoldTv.text = "${mActionGiftLists[position].gold}金币"
                    }
                    viewHolder.mStickNumTv.text = "${mActionGiftLists[position].pNum}票"
                    // The position is captured when the view is bound; notifyDataSetChanged
                    // rebinds every item, so listeners and backgrounds refresh after each tap.
                    viewHolder.mRootView.setOnClickListener {
                        mActionGiftLists.forEachIndexed { index, bean ->
                            bean.isSelect = false
                            mActionGiftLists[index] = bean
                        }
                        mActionGiftLists[position].isSelect = true
                        requireView().findViewById<RecyclerView>(R.id.mGiftListPRv).adapter?.notifyDataSetChanged()
                        gid = mActionGiftLists[position].id
                        isCustomSelect = mActionGiftLists[position].state != 2
                        // Switching to a state-2 gift highlights the first quantity button and
                        // resets giftNum to 1, because onClick will refuse any change while this
                        // gift stays selected.
                        if (!isCustomSelect) {
                            selectUI(0)
                            giftNum = 1
                        }
                    }
                }
            }
    }

    /**
     * Resolves MeModel through Kodein and subscribes on Main; ioToUI moves the request off the UI
     * thread. Success triggers a refresh with isVote true. Errors are only printed, so the dialog
     * stays open.
     */
    private fun getVote(xid: Int, gid: Int) {
        val meModel by obtainAppKodeinAware().instance<MeModel>()
        Coroutines.io {
            withContext(Dispatchers.Main) {
                meModel.songGift(uid.toString(), xid, giftNum, gid)
                    .ioToUI()
                    .autoDisposable(scopeProvider)
                    .subscribe(object : RxSubscriber<SongGiftBean>(null, "", true) {
                        override fun _onNext(t: SongGiftBean) {
                            getUserInfo(uid, context!!.applicationContext, true)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            e.printStackTrace()
                        }
                    })
            }
        }
    }

    /**
     * Fetches the user and stores two flags in SPUtils, true when the value equals 2. It then
     * inserts the user row and stores the gold sum before it shows that sum. For example, zhesgold
     * 30 and czgold 70 give 100 in both the database and mGoldNumTv. Both fields are read with !!,
     * so a null value throws inside the coroutine.
     */
    fun getUserInfo(uid: Int, context: Context, isVote: Boolean) {
        val model by obtainAppKodeinAware().instance<MeModel>()
        model.getUserInfo(uid)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<UserEntity>() {
                override fun _onNext(t: UserEntity) {
                    SPUtils.getInstance().put("isDmt", t.isDmt == 2)
                    SPUtils.getInstance().put("is_new_user", t.isNoob == 2)
                    // The two IO blocks run one after the other, so updateGold applies after the
                    // new user row has been inserted.
                    AppCoroutines.io {
                        withContext(Dispatchers.IO) {
                            AppDatabase(context).getUserDao().insertUserInfo(t)
                        }
                        withContext(Dispatchers.IO) {
                            AppDatabase(context).getUserDao()
                                .updateGold(t.zhesgold!! + t.czgold!!)
                        }
                        withContext(Dispatchers.Main) {
                            // The view lookups are null-safe, so a response arriving after the
                            // view is gone updates only the database and SPUtils.
                            view?.findViewById<TextView>(R.id.mGoldNumTv)?.text =
                                (t.zhesgold!! + t.czgold!!).toString()
                            // After a vote, the sticky event with code SHOW_VOTE_SUCCESS_EVENT and type also reaches
                            // subscribers that register later. The dialog closes 500 ms after the
                            // new balance is shown.
                            if (isVote) {
                                EventBus.getDefault()
                                    .postSticky(EventConfig(EventConfigEventType.SHOW_VOTE_SUCCESS_EVENT, type))
                                view?.findViewById<RecyclerView>(R.id.mGiftListPRv)
                                    ?.postDelayed({
                                        dismiss()
                                    }, 500)
                            }
                        }
                    }
                }

                // Only delegates to RxSubscriber; on failure the balance label is unchanged, and
                // after a vote the dialog is not dismissed.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    /**
     * Moves the indicator to the page the grid settled on.
     */
    override fun onPageSelect(pageIndex: Int) {
        requireView().findViewById<PageIndicatorView>(R.id.mGiftPageIndicator)
            .setSelectedPage(pageIndex)
    }

    /**
     * Rebuilds the indicator whenever the grid's page count changes.
     */
    override fun onPageSizeChanged(pageSize: Int) {
        requireView().findViewById<PageIndicatorView>(R.id.mGiftPageIndicator).initIndicator(pageSize)
    }

    private fun disableGroupButton(radioGroup: RadioGroup) {
        for (i in 0 until radioGroup.childCount) {
            radioGroup.getChildAt(i).isEnabled = false
        }
    }

    private fun enableGroupButton(radioGroup: RadioGroup) {
        for (i in 0 until radioGroup.childCount) {
            radioGroup.getChildAt(i).isEnabled = true
        }
    }

    /**
     * Enables or disables every direct child of the group together.
     */
    private fun isEnableGroupButton(isEnable: Boolean, radioGroup: RadioGroup) {
        if (isEnable) enableGroupButton(radioGroup) else disableGroupButton(radioGroup)
    }

    /**
     * Buttons map to 1, 10 or 100. The "more" button highlights itself and opens the input dialog,
     * but giftNum keeps its previous value until a valid number is confirmed. For example, after
     * choosing 10 and then cancelling "more", 10 is still sent while "more" is highlighted.
     */
    override fun onClick(p0: View) {
        if (!isCustomSelect) return
        when (p0.id) {
            R.id.mGoldOneRb -> {
                giftNum = 1
                selectUI(0)
            }
            R.id.mGoldTwoRb -> {
                giftNum = 10
                selectUI(1)
            }
            R.id.mGoldThreeRb -> {
                giftNum = 100
                selectUI(2)
            }
            R.id.mMoreRb -> {
                selectUI(3)
                CommonInputDialog.Builder(requireContext())
                    .setDialogView(R.layout.dialog_input_common)
                    .setCancel("取消")
                    .setConfirm("确定")
                    .setConfirmClickListener(object : CommonInputDialog.OnConfirmClickListener {
                        // Empty, zero and non-number input are rejected with a toast and leave
                        // giftNum unchanged.
                        override fun onConfirm(inputStr: String) {
                            if (inputStr.isEmpty()) {
                                "输入的商品数量不能为空".toasty()
                                return
                            }
                            // toIntOrNull also rejects values outside the Int range, such as
                            // "99999999999", with this toast; "007" passes and sets giftNum to 7.
                            if (inputStr.toIntOrNull() == null) {
                                "输入的商品数量不正确".toasty()
                                return
                            }
                            if (inputStr.toInt() == 0) {
                                "输入的商品数量不能为0".toasty()
                                return
                            }
                            giftNum = inputStr.toInt()
                        }
                    }).build()
                    .showDialog()
            }
        }
    }

    /**
     * Marks exactly one of the four quantity views as selected for positions 0 to 3; any other
     * value changes nothing. The nested apply blocks still look up each view through requireView,
     * so this throws if the view no longer exists.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    fun selectUI(position: Int) {
        when (position) {
            0 -> {
                requireView().findViewById<TextView>(R.id.mGoldOneRb).apply {
                    isSelected = true
                    requireView().findViewById<TextView>(R.id.mGoldTwoRb).apply {
                        isSelected = false
                    }
                    requireView().findViewById<TextView>(R.id.mGoldThreeRb).apply {
                        isSelected = false
                    }
                    requireView().findViewById<TextView>(R.id.mMoreRb).apply {
                        isSelected = false
                    }
                }
            }
            1 -> {
                requireView().findViewById<TextView>(R.id.mGoldOneRb).apply {
                    isSelected = false
                    requireView().findViewById<TextView>(R.id.mGoldTwoRb).apply {
                        isSelected = true
                    }
                    requireView().findViewById<TextView>(R.id.mGoldThreeRb).apply {
                        isSelected = false
                    }
                    requireView().findViewById<TextView>(R.id.mMoreRb).apply {
                        isSelected = false
                    }
                }
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.mGoldOneRb).apply {
                    isSelected = false
                    requireView().findViewById<TextView>(R.id.mGoldTwoRb).apply {
                        isSelected = false
                    }
                    requireView().findViewById<TextView>(R.id.mGoldThreeRb).apply {
                        isSelected = true
                    }
                    requireView().findViewById<TextView>(R.id.mMoreRb).apply {
                        isSelected = false
                    }
                }
            }
            3 -> {
                requireView().findViewById<TextView>(R.id.mGoldOneRb).apply {
                    isSelected = false
                    requireView().findViewById<TextView>(R.id.mGoldTwoRb).apply {
                        isSelected = false
                    }
                    requireView().findViewById<TextView>(R.id.mGoldThreeRb).apply {
                        isSelected = false
                    }
                    requireView().findViewById<TextView>(R.id.mMoreRb).apply {
                        isSelected = true
                    }
                }
            }
        }
    }

    /**
     * Holds the four views of one gift cell so that onBindViewHolder does not repeat the lookups
     * on every bind.
     */
    inner class GiftViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val mRootView: ConstraintLayout = view.findViewById(R.id.mRootView)
        val mIconGiftSdv: SimpleDraweeView = view.findViewById(R.id.mIconGiftSdv)
        val mGiftGoldTv: TextView = view.findViewById(R.id.mGiftGoldTv)
        val mStickNumTv: TextView = view.findViewById(R.id.mStickNumTv)
    }
}
