/*
 * Screen for picking article categories, shown after login. The view model's data event delivers
 * ArticleCategoryBean items, which are copied into articleCategoryList and rendered as tags by a
 * TagAdapter. Tapping a tag posts a CategoryReqEntity to the view model, flips that bean's
 * isSelected, and redraws the tags. Both the action bar's right button and the enter button run
 * the same code, which opens MainActivity.
 */
package com.quaribex.hotlook.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCategoryBean
import com.bribenex.ycdevcore.integration.AppManager
import com.bribenex.ycdevvm.base.DataBind
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.viewmodel.login.SelectHobbitViewModel
import com.quaribex.hotlook.widget.ActionBarView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

@DataBind
class SelectHobbitActivity : AppBaseActivity<SelectHobbitViewModel>() {
    var mHobbitTagFlow: TagFlowLayout? = null
    /**
     * This one list backs both the adapter and the click handler. Tag positions index into it
     * directly, and selection state lives on the beans themselves.
     */
    var articleCategoryList: MutableList<ArticleCategoryBean> = mutableListOf()
    var mEnterHotSpotsBtn: Button? = null

    var mActionBar: ActionBarView? = null

    override fun layout(): Int {
        return R.layout.activity_select_hobbit
    }

    override fun initVariableId(): Int {
        return 50
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mHobbitTagFlow = findViewById(R.id.mHobbitTagFlow)
        mEnterHotSpotsBtn = findViewById(R.id.mEnterHotSpotsBtn)

        mActionBar = findViewById(com.mzsoft.hotspots.R.id.mActionBar)
        // Builds the same MainActivity intent as the enter button below: FLAG_ACTIVITY_NEW_TASK,
        // the isNextPage extra set to true, then AppManager's killAll called with MainActivity's
        // class.
        mActionBar?.setRightClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("isNextPage", true)
            startActivity(intent)
            AppManager.getInstance().killAll(MainActivity::class.java)
        }

        mEnterHotSpotsBtn?.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("isNextPage", true)
            startActivity(intent)
            AppManager.getInstance().killAll(MainActivity::class.java)
        }
    }

    override fun initViewObservable(viewModel: SelectHobbitViewModel) {
        super.initViewObservable(viewModel)
        viewModel.getOnWxDataEvent().observe(this, Observer<List<ArticleCategoryBean>> {
            // An empty emission is ignored, so the tags and list from the previous emission stay
            // in place.
            if (it.isNotEmpty()) {
                // Clearing and refilling keeps the same list instance, so the click handler and
                // the adapter keep seeing the current data.
                articleCategoryList.clear()
                articleCategoryList.addAll(it)
                // A new adapter is built for every non-empty emission.
                mHobbitTagFlow?.adapter = object : TagAdapter<ArticleCategoryBean>(articleCategoryList) {
                    override fun getView(parent: FlowLayout?, position: Int, t: ArticleCategoryBean?): View {
                        val tvChoose = LayoutInflater.from(this@SelectHobbitActivity).inflate(R.layout.layout_flow_text, mHobbitTagFlow, false) as TextView
                        tvChoose.text = t?.name
                        // Styling follows isSelected: filled background with white text when
                        // selected, outlined background with faded text otherwise.
                        if (t!!.isSelected) {
                            tvChoose.setBackgroundResource(R.drawable.shape_flow_selected)
                            tvChoose.setTextColor(tvChoose.context.resources.getColor(R.color.common_white_text_color))
                        } else {
                            tvChoose.setBackgroundResource(R.drawable.shape_flow_unselected)
                            tvChoose.setTextColor(tvChoose.context.resources.getColor(R.color.common_text_color_40))
                        }
                        return tvChoose
                    }
                }
            }
        })
        mHobbitTagFlow?.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // The flag posted is the state before the tap. For example, an unselected bean
                // with id 7 posts CategoryReqEntity(7, false), then becomes selected.
                if (articleCategoryList[position]!!.isSelected)
                    // A null id is sent as 0.
                    viewModel.getOnAddArticleFl().postValue(SelectHobbitViewModel.Companion.CategoryReqEntity(articleCategoryList[position].id
                            ?: 0, true))
                else {
                    viewModel.getOnAddArticleFl().postValue(SelectHobbitViewModel.Companion.CategoryReqEntity(articleCategoryList[position].id
                            ?: 0, false))
                }

                // The with block returns the same bean, so this assignment only flips isSelected
                // in place.
                articleCategoryList[position] = with(articleCategoryList[position]) {
                    isSelected = !articleCategoryList[position]!!.isSelected
                    this
                }
                // notifyDataChanged makes getView run again, so the tapped tag picks up its new
                // style.
                mHobbitTagFlow?.adapter?.notifyDataChanged()
                // Returning true reports the click as handled.
                return true
            }
        })
    }

}
