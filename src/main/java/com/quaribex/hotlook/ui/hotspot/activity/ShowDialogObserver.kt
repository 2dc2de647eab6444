package com.quaribex.hotlook.ui.hotspot.activity

import android.view.View

import androidx.lifecycle.Observer

import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.hotspot.fragment.TransmitFragment
import com.quaribex.hotlook.widget.dialog.CommonDialog

class ShowDialogObserver(
    private val owner: ArticleDetailActivity
) : Observer<Int> {

    /**
     * Confirming the dialog reloads index 0 of mFragments. This relies on the detail observer
     * having placed a TransmitFragment there.
     */
    override fun onChanged(integer: Int?) {
        CommonDialog.Builder(owner)
            .setDialogContentView(R.layout.dialog_remind)
            .setConfirm("确定")
            .setContent("发布成功!")
            .setConfirmClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    owner.getTransmitCommitUI()
                    (owner.mFragments[0] as TransmitFragment).getRefreshData()
                }
            }).build().showDialog()
    }
}
