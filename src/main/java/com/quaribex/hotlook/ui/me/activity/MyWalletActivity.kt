/*
 * Shows the user's gold balance and links to the gold records, recharge records, a gold-usage web
 * page and the recharge screen. Each onResume asks the view model for user info. The observer adds
 * the two gold fields, shows "0" when the total is negative, and then calls refreshUI with the
 * entity. When the recharge screen returns RESULT_OK, its "gold" string is written straight into
 * the balance text. The onResume that follows then requests user info again.
 */
package com.quaribex.hotlook.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Observer

import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevvm.base.DataBind
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.WebViewActivity
import com.quaribex.hotlook.viewmodel.me.MyWalletViewModel
import com.quaribex.hotlook.widget.ActionBarView

@DataBind
class MyWalletActivity:AppBaseActivity<MyWalletViewModel>() {

    companion object{
        /**
         * Matched in onActivityResult to recognise the result coming back from the recharge
         * screen.
         */
        const val RECHARGE_REQUEST_CODE = 1
    }

    override fun initViewObservable(viewModel: MyWalletViewModel) {
        super.initViewObservable(viewModel)
        viewModel.onUserEntityData.observe(this, object:Observer<UserEntity>{
            override fun onChanged(entity: UserEntity) {
                // Both gold fields are forced non-null with !!, so a null in either one throws
                // NullPointerException. For example, zhesgold 30 and czgold 20 show "50", while
                // zhesgold -40 and czgold 10 give -30, which is shown as "0".
                val zhesgold = entity.zhesgold!!
                val i = zhesgold + entity.czgold!!
                if(i < 0 ){
                    findViewById<TextView>(R.id.tv_wallet).setText("0")
                }else{
                    findViewById<TextView>(R.id.tv_wallet).setText(i.toString())
                }

                refreshUI(49,entity)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balance is reloaded after returning from recharge or from
        // either record screen.
        getMViewModel().getUserInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<TextView>(R.id.mGoldRecodeTv).setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                startActivity(Intent(this@MyWalletActivity,GoldRecodeActivity::class.java))
            }
        })

        findViewById<TextView>(R.id.mRechargeV).setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                startActivity(Intent(this@MyWalletActivity,RechargeRecodeActivity::class.java))
            }
        })

        findViewById<ActionBarView>(R.id.mActionBarView).setRightClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                // WebViewActivity receives the page through the "url" and "title" extras.
                val intent = Intent(this@MyWalletActivity, WebViewActivity::class.java)
                intent.putExtra("url", "http://203.0.113.10/rest/Protocol/Protocol?type=16")
                intent.putExtra("title", "金币使用说明")
                startActivity(intent)
            }
        })

        findViewById<Button>(R.id.mRechargeBtn).setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                // Started for result so that onActivityResult can pick up the new balance.
                startActivityForResult(Intent(this@MyWalletActivity,RechargeActivity::class.java), RECHARGE_REQUEST_CODE)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(RECHARGE_REQUEST_CODE == requestCode && resultCode == RESULT_OK){
            // Null when no data comes back or it has no "gold" extra; setText(null) then leaves
            // the balance text empty.
            val walletNumStr = data?.getStringExtra("gold")

            findViewById<TextView>(R.id.tv_wallet).setText(walletNumStr)
        }
    }

    override fun initVariableId(): Int {
        return 50
    }

    override fun layout(): Int {
        return R.layout.activity_my_wallet
    }
}
