/*
 * Shows the feedback screen. The toolbar's right button only posts true to the view model's submit
 * observable. Each change of the view model's onShowDialogEvent opens a success dialog whose
 * confirm button closes the screen.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.DataBind
import com.quaribex.hotlook.R
import com.quaribex.hotlook.viewmodel.me.FeedBackViewModel
import com.quaribex.hotlook.widget.ActionBarView
import com.quaribex.hotlook.widget.dialog.CommonDialog

/**
 * 反馈
 */
@DataBind
class FeedBackActivity : AppBaseActivity<FeedBackViewModel>() {
    override fun layout(): Int {
        return R.layout.activity_feed_back
    }

    override fun initVariableId(): Int {
        // FindPeopleOrSomethingPublishActivity returns the same value 50 from its initVariableId.
        return 50
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<ActionBarView>(R.id.mActionBarView).setRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The click submits nothing itself; it only signals the view model.
                mViewModel.onSubmitClickObservable.postValue(true)
            }

        })
    }

    override fun initViewObservable(viewModel: FeedBackViewModel) {
        super.initViewObservable(viewModel)
        viewModel.onShowDialogEvent.observe(this, object : Observer<Int?> {
            // The emitted value is ignored, and each change builds and shows a new dialog.
            override fun onChanged(value: Int?) {
                CommonDialog.Builder(this@FeedBackActivity)
                    .setDialogContentView(R.layout.dialog_remind)
                    .setConfirm("确定")
                    .setContent("反馈成功！")
                    .setConfirmClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The screen closes only after the user confirms the dialog.
                            finish()
                        }
                    })
                    .build().showDialog()
            }
        })
    }

}
