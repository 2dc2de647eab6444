/*
 * Shows two policy texts in a dialog that the user cannot dismiss by tapping outside, and that has
 * two tabs, a swipeable pager and cancel and confirm buttons. The texts arrive as arguments
 * through newInstance and are read in onViewCreated. Each text is wrapped in a PolicyFragment and
 * the two are paged by a TabHotFragmentAdapter. The tab labels and the pager stay in step: tapping
 * a label moves the pager, and every page change calls setChangeUI. Both buttons notify the
 * optional listener and then dismiss. onResume sizes the window on each resume.
 */
package com.quaribex.hotlook.widget.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bribenex.cyextkt.getScreenWidth
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.hotspots.TabHotFragmentAdapter
import com.quaribex.hotlook.ui.hotspot.fragment.PolicyFragment

class PolicyDialog : DialogFragment() {
    companion object {
        const val PRIVACY_POLICY: String = "privacy_policy"
        const val USER_POLICY: String = "user_policy"

        /**
         * The two texts travel in the arguments bundle under the companion keys and are read back
         * in onViewCreated.
         */
        fun newInstance(privacyPolicy: String, userPolicy: String): PolicyDialog {
            val dialog = PolicyDialog()
            val args = Bundle()
            args.putString(PRIVACY_POLICY, privacyPolicy)
            args.putString(USER_POLICY, userPolicy)
            dialog.arguments = args
            return dialog
        }
    }


    private lateinit var mPrivacyTv: TextView
    private lateinit var mPrivacyIndicatorV: View
    private lateinit var mUserPolicyTv: TextView
    private lateinit var mUserPolicyIndicatorV: View
    private lateinit var mPolicyVp: ViewPager
    private lateinit var mCancel: Button
    private lateinit var mOK: Button

    /**
     * These stay null until onViewCreated reads the arguments; a missing key stays null and
     * becomes an empty page.
     */
    private var mPrivacyPolicy: String? = null
    private var mUserPolicy: String? = null

    /**
     * This is optional; when it is unset, the buttons only dismiss the dialog.
     */
    private var onPolicyClickListener: OnPolicyClickListener? = null
    private lateinit var tabHotFragmentAdapter: TabHotFragmentAdapter
    /**
     * Index 0 is the privacy page and index 1 is the user policy page; setChangeUI and the label
     * clicks depend on this order.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Together with the key listener below, these leave the two buttons as the only way to
        // close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.translucent)
        // Swallow the back key so the dialog can only be closed via its buttons
        dialog?.setOnKeyListener { _, code, _ -> code == KeyEvent.KEYCODE_BACK }
        return inflater.inflate(R.layout.dialog_user_policy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPrivacyTv = view.findViewById(R.id.mPrivacyTv)
        mPrivacyIndicatorV = view.findViewById(R.id.mPrivacyIndicatorV)
        mUserPolicyTv = view.findViewById(com.mzsoft.hotspots.R.id.mUserPolicyTv)
        mUserPolicyIndicatorV = view.findViewById(R.id.mUserPolicyIndicatorV)
        mPolicyVp = view.findViewById(R.id.mPolicyVp)
        mCancel = view.findViewById(R.id.mCancel)
        mOK = view.findViewById(R.id.mOK)

        // If there are no arguments, both texts stay null and both pages show an empty string.
        arguments?.run {
            mPrivacyPolicy = getString(PRIVACY_POLICY)
            mUserPolicy = getString(USER_POLICY)
        }

        mCancel.setOnClickListener {
            // The callback runs before dismissal starts; the same order holds for confirm.
            onPolicyClickListener?.onCancelClick()
            dismiss()
        }

        mOK.setOnClickListener {
            onPolicyClickListener?.onConfirmClick()
            dismiss()
        }

        // The list is cleared so that a recreated view does not append to the pages of an earlier
        // view, which would push the new pages to indexes 2 and 3.
        fragments.clear()
        fragments.add(PolicyFragment.getNewFragment(mPrivacyPolicy ?: ""))
        fragments.add(PolicyFragment.getNewFragment(mUserPolicy ?: ""))
        tabHotFragmentAdapter = TabHotFragmentAdapter(fragments, childFragmentManager)
        mPolicyVp.adapter = tabHotFragmentAdapter
        // The first tab is highlighted directly here, because the page listener is only registered
        // further down.
        setChangeUI(0)
        //当前页面
        mPolicyVp.currentItem = 0
        mPolicyVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setChangeUI(position)
            }
        })

        // The highlight is updated at once; when the pager then selects the page, onPageSelected
        // applies the same index again, so the result does not change.
        mPrivacyTv.setOnClickListener {
            setChangeUI(0)
            mPolicyVp.currentItem = 0
        }

        mUserPolicyTv.setOnClickListener {
            setChangeUI(1)
            mPolicyVp.currentItem = 1
        }
    }

    override fun onResume() {
        super.onResume()
        // This throws if the dialog or its window is absent when the fragment resumes.
        val window: Window = dialog!!.window!!
        val params: WindowManager.LayoutParams = window.attributes
        // For example, a screen 1080 px wide gives a window 810 px wide.
        params.width = (getScreenWidth(context!!) * 0.75).toInt()
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = params
    }

    /**
     * It returns this, so the call can be chained after newInstance.
     */
    fun setOnPolicyClickListener(onPolicyClickListener: OnPolicyClickListener): PolicyDialog {
        this.onPolicyClickListener = onPolicyClickListener
        return this
    }

    /**
     * Any position other than 0 selects the user policy tab; only 0 and 1 occur here.
     */
    private fun setChangeUI(position: Int) {
        if (position == 0) {
            mPrivacyTv.isSelected = true
            mPrivacyIndicatorV.visibility = View.VISIBLE
            mUserPolicyTv.isSelected = false
            mUserPolicyIndicatorV.visibility = View.INVISIBLE
        } else {
            mPrivacyTv.isSelected = false
            mPrivacyIndicatorV.visibility = View.INVISIBLE
            mUserPolicyTv.isSelected = true
            mUserPolicyIndicatorV.visibility = View.VISIBLE
        }
    }

    /**
     * It checks the fragment passed in, not this one, and returns true only when that fragment is
     * non-null, has a Dialog, and the Dialog is showing.
     */
    fun isDialogFragmentShowing(dialog: DialogFragment?): Boolean {
        if (null != dialog) {
            if (null != dialog.dialog && dialog.dialog!!.isShowing) {
                return true
            }
        }
        return false
    }


    /**
     * Each callback fires just before the dialog dismisses itself.
     */
    interface OnPolicyClickListener {
        fun onCancelClick()

        fun onConfirmClick()
    }
}
