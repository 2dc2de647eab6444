/*
 * Shows the find-people-or-something detail layout with a plain BaseViewModel and no view setup of
 * its own.
 */
package com.quaribex.hotlook.ui.me.activity

import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.R

/**
 * 寻人寻物详情
 */
class FindPeopleOrSomethingDetailActivity : AppBaseActivity<BaseViewModel>() {
    override fun layout(): Int {
        return R.layout.activity_find_people_or_something_detail;
    }
}
