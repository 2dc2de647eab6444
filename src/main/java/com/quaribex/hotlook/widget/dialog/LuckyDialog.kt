/*
 * Shows a lottery win from a LotteryBean in a full-window dialog that outside taps and the back
 * key can't close. newInstance stores the bean under DATA, and the lazy data property reads it
 * back, so the fragment must be built through newInstance. onViewCreated picks one of two layouts
 * from the bean's type. Types 1 and 2 show a coin image and lead to the wallet screen, and every
 * other type shows the prize image and leads to the delivery address screen. A share icon opens a
 * lazily built popup, and onDismiss passes each dismissal on to an optional listener.
 */
package com.quaribex.hotlook.widget.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.facebook.drawee.view.SimpleDraweeView
import com.bribenex.ycdevcomponent.model.bean.store.LotteryBean
import com.mcxiaoke.koi.ext.onClick
import com.quaribex.hotlook.R
import com.quaribex.hotlook.bean.ShareNeedReqEntity
import com.quaribex.hotlook.ui.me.activity.MyWalletActivity
import com.quaribex.hotlook.ui.store.activity.GoodsDeliveryAddressActivity

class LuckyDialog : DialogFragment() {
    companion object {
        const val DATA = "data"
        fun newInstance(data: LotteryBean): LuckyDialog {
            val dialog = LuckyDialog()
            dialog.arguments = bundleOf(DATA to data)
            return dialog
        }
    }

    /**
     * Read on first access, after the arguments are attached. The !! throws if the bean is
     * missing.
     */
    private val data by lazy {
        arguments?.getParcelable<LotteryBean>(DATA)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.setBackgroundDrawableResource(R.color.translucent)
            window?.setGravity(Gravity.CENTER)
            setOnKeyListener { _, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
        return inflater.inflate(R.layout.dialog_lucky, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.iv_close).onClick {
            dismissAllowingStateLoss()
        }
        data?.apply {
            if (type == 1 || type == 2) {
                requireView().findViewById<TextView>(R.id.tv_action).text = "去查看"
                requireView().findViewById<TextView>(R.id.tv_hint).text = "将尽快放到您的钱包中"
                requireView().findViewById<TextView>(R.id.tv_action).onClick {
                    // This doesn't dismiss the dialog, so it stays open behind the wallet screen.
                    startActivity(Intent(requireActivity(), MyWalletActivity::class.java))
                }
                requireView().findViewById<ImageView>(R.id.iv_coin).visibility = View.VISIBLE
                // Only this branch hides iv_goods. In the other branch, visibility stays as the
                // layout sets it.
                requireView().findViewById<ImageView>(R.id.iv_goods).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_coin).setImageResource(if (type == 1) R.mipmap.win_gold else R.mipmap.water_coin)
                requireView().findViewById<TextView>(R.id.tv_name).text = "恭喜您获得\n虚拟奖品${name}"
            } else {
                requireView().findViewById<TextView>(R.id.tv_name).text = "恭喜您获得\n${name}"
                requireView().findViewById<SimpleDraweeView>(R.id.iv_goods)
                    .setImageURI(img)
                requireView().findViewById<TextView>(R.id.tv_action).text = "确定"
                requireView().findViewById<TextView>(R.id.tv_hint).text = "请前往填写收货地信息"
                requireView().findViewById<TextView>(R.id.tv_action).onClick {
                    val intent = Intent(requireContext(), GoodsDeliveryAddressActivity::class.java)
                    val bundle = Bundle()
                    // The whole bean is passed under the "goodsBean" key, so the address screen
                    // gets the prize details.
                    bundle.putParcelable("goodsBean", data)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
            requireView().findViewById<ImageView>(R.id.iv_share).setOnClickListener {
                // This guard stops the popup from opening again while it is already showing.
                if (!mSharePopupWindow.isShowing) {
                    // The payload reuses the bean's image, name, zjid and type. It adds a message
                    // built from the prize name and two fixed arguments.
                    val needData = ShareNeedReqEntity(
                        this.img,
                        this.name,
                        this.zjid,
                        this.type,
                        "我在热看点App中抽奖中了${this.name},快来参与吧",
                        200,
                        false
                    )
                    // The popup is anchored to the dialog window's content view so it appears over
                    // this dialog. The !! throws if the dialog or its window is gone.
                    mSharePopupWindow.showPopupWindow(
                        needData, dialog?.window?.decorView?.findViewById<View>(android.R.id.content)!!,
                        requireActivity(),
                        0
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = params
    }

    /**
     * Built once, on the first share tap, with this fragment's lifecycle passed in.
     */
    internal val mSharePopupWindow: ShareVideoPopupWindow by lazy {
        ShareVideoPopupWindow(requireContext(), lifecycle)
    }


    /**
     * Set by the caller. It is notified on every dismissal, including the one from the close icon.
     */
    var onDismiss: OnDismiss? = null

    /**
     * Checks the fragment passed in, not this one. It is true only if that fragment has a dialog
     * that is showing.
     */
    fun isDialogFragmentShowing(dialogFragment: DialogFragment?): Boolean {
        return dialogFragment != null && dialogFragment.dialog != null && dialogFragment.dialog!!.isShowing
    }

    /**
     * super runs first, so the fragment's own dismissal handling finishes before the listener is
     * called.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.onDismiss()
    }

    interface OnDismiss {
        fun onDismiss()
    }
}
