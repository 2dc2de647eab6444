/*
 * Handles a click on or a delete of a FindPeopleOrSomethingBean item. Both calls pass the item's
 * list position so the implementer can update that row.
 */
package com.quaribex.hotlook.listener

import com.bribenex.ycdevcomponent.model.bean.me.FindPeopleOrSomethingBean

interface FindPeopleOrFindSomethingListener {

    fun onItemClick(position: Int, findPeopleOrSomethingBean: FindPeopleOrSomethingBean)

    fun onDelete(position: Int, findPeopleOrSomethingBean: FindPeopleOrSomethingBean)
}
