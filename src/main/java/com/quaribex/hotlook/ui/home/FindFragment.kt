/*
 * Lists find-people or find-something entries on the home page through a single provider. The
 * fragment passes itself to that provider as its listener, so the provider's item callbacks arrive
 * back here. A tap opens LostPeopleActivity with the entry's id. A delete callback is accepted but
 * has no effect.
 */
package com.quaribex.hotlook.ui.home

import android.content.Intent
import android.os.Bundle
import com.bribenex.ycdevcomponent.base.AppBaseMultipleRecyclerViewFragment
import com.bribenex.ycdevcomponent.model.bean.me.FindPeopleOrSomethingBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.bribenex.ycdevvm.base.adapter.BaseBindingMultipleAdapter
import com.quaribex.hotlook.adapter.me.FindPeopleOrFindSomethingProvider
import com.quaribex.hotlook.listener.FindPeopleOrFindSomethingListener
import com.quaribex.hotlook.ui.me.activity.LostPeopleActivity
import com.quaribex.hotlook.viewmodel.me.HomeFindPeopleOrFindSomethingViewModel

class FindFragment :
    AppBaseMultipleRecyclerViewFragment<FindPeopleOrSomethingBean, HomeFindPeopleOrFindSomethingViewModel>(),
    FindPeopleOrFindSomethingListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun provideAdapter(): BaseBindingMultipleAdapter<FindPeopleOrSomethingBean> {
        // The adapter starts with an empty list; its rows are not filled here.
        return BaseBindingAdapter<FindPeopleOrSomethingBean>(ArrayList(), {
                // Passing this fragment as the listener routes the provider's clicks and deletes
                // to onItemClick and onDelete below.
                val provider =FindPeopleOrFindSomethingProvider(this@FindFragment)
                // The flag is set before the provider is registered, so the adapter only ever
                // holds the configured instance.
                provider.isHome = true
                setProvider(
                    provider
                )
            })
    }

    /**
     * Only the bean's id is sent, as the "id" extra; the position is not used.
     */
    override fun onItemClick(position: Int, findPeopleOrSomethingBean: FindPeopleOrSomethingBean) {
        startActivity(
            Intent(
                activity,
                LostPeopleActivity::class.java
            ).putExtra("id", findPeopleOrSomethingBean.id)
        )
    }

    /**
     * Nothing is removed from the list here, so a delete leaves the row visible.
     */
    override fun onDelete(position: Int, findPeopleOrSomethingBean: FindPeopleOrSomethingBean) {
    }
}
