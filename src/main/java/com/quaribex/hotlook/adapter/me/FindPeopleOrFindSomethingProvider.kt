/*
 * Binds one find-people-or-something entry to a list row and sends delete taps and row clicks to
 * the listener given at construction. convert sets the delete button and state label from the
 * entry's type, lets isHome hide both afterwards, and picks the image or text layout from img. For
 * type 2 the delete button is decided later, in a Coroutines.io block that reads the stored user
 * and then switches to the main dispatcher.
 */
package com.quaribex.hotlook.adapter.me

import android.content.res.ColorStateList
import android.view.View
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.me.FindPeopleOrSomethingBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemFindPeopleOrSomethingBinding
import com.quaribex.hotlook.listener.FindPeopleOrFindSomethingListener
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindPeopleOrFindSomethingProvider(val findPeopleOrFindSomethingListener: FindPeopleOrFindSomethingListener) :
    BaseBindingItemProvider<FindPeopleOrSomethingBean, ItemFindPeopleOrSomethingBinding>() {

    /** Set for the home list, which shows everyone's entries: no delete button and no review state there. */
    var isHome = false

    override fun layout(): Int = R.layout.item_find_people_or_something

    override fun viewType(): Int = layout()

    override fun convert(
        helper: BaseBindingViewHolder<ItemFindPeopleOrSomethingBinding>?,
        data: FindPeopleOrSomethingBean?,
        position: Int
    ) {
        helper?.binding?.apply {
            // A null entry leaves the row showing whatever the previous bind put there.
            data ?: return
            findPeopleOrFindSomethingBean = data
            mDeleteIv.setOnClickListener {
                // layoutPosition is read at tap time, not captured at bind, so it reflects moves
                // since binding.
                findPeopleOrFindSomethingListener.onDelete(helper.layoutPosition, data)
            }
            // Types other than 1, 2 and 3 change neither view, so a recycled row keeps the
            // visibility from its last bind.
            when (data.type) {
                1 -> {
                    mDeleteIv.visibility = View.GONE
                    mCheckStateTv.visibility = View.VISIBLE
                    // If an earlier type-3 bind saved the default colors in the tag, they are
                    // restored here; otherwise the current color stays.
                    mCheckStateTv.text = "审核中"
                    (mCheckStateTv.tag as? ColorStateList)?.let { mCheckStateTv.setTextColor(it) }
                }

                2 -> {
                    // Only the publisher (the logged-in user) may delete the entry
                    Coroutines.io {
                        val user = AppDatabase(mContext).getUserDao().queryUserInfo()
                        withContext(Dispatchers.Main) {
                            // Rows are recycled while the query runs; if the binding now holds
                            // another entry, the result is dropped so it can't change that row's
                            // button.
                            if (findPeopleOrFindSomethingBean !== data) return@withContext
                            // This callback runs after the isHome block below, so it checks isHome
                            // itself or it would show the button again on the home list.
                            if (user != null && user.id == data.uid && !isHome) {
                                mDeleteIv.visibility = View.VISIBLE
                            } else {
                                mDeleteIv.visibility = View.GONE
                            }
                        }
                    }
                    mCheckStateTv.visibility = View.GONE
                }

                3 -> {
                    mDeleteIv.visibility = View.GONE
                    mCheckStateTv.visibility = View.VISIBLE
                    mCheckStateTv.text = "审核失败"
                    // The default colors are saved only once, so later failed binds don't
                    // overwrite them with the red.
                    if (mCheckStateTv.tag == null) mCheckStateTv.tag = mCheckStateTv.textColors
                    mCheckStateTv.setTextColor(mContext.resources.getColor(R.color.common_red_text_color))
                }
            }
            if (isHome) {
                mDeleteIv.visibility = View.GONE
                mCheckStateTv.visibility = View.GONE
            }

            if (data.img.isNullOrEmpty()) {
                mLostImageSdv.visibility = View.GONE
                mSubscribeOneTv.visibility = View.GONE
                mSubscribeTwoTv.visibility = View.VISIBLE
            } else {
                // For "a.jpg,b.jpg" only a.jpg is loaded.
                if (data.img.contains(",")) {//如果地址里面包含了","
                    val images = data.img.split(",")


                    //即 该地址里有多个url
                    mLostImageSdv.setImageURI(images[0])
                    mLostImageSdv.visibility = View.VISIBLE
                    mSubscribeOneTv.visibility = View.VISIBLE
                    mSubscribeTwoTv.visibility = View.GONE
                }else{
                    mLostImageSdv.setImageURI(data.img)
                    mLostImageSdv.visibility = View.VISIBLE
                    mSubscribeOneTv.visibility = View.VISIBLE
                    mSubscribeTwoTv.visibility = View.GONE
                }
            }
        }

    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemFindPeopleOrSomethingBinding>?,
        data: FindPeopleOrSomethingBean?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        // Both arguments are forced non-null, so a null holder or entry throws here.
        findPeopleOrFindSomethingListener.onItemClick(helper!!.layoutPosition, data!!)
    }

}
