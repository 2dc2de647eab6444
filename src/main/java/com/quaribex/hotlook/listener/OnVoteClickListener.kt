/*
 * Passes the entry being voted for, which may be null.
 */
package com.quaribex.hotlook.listener

import com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean

interface OnVoteClickListener {

    fun onVoteClick(cityActionJoinBean: CityActionJoinBean?)
}
