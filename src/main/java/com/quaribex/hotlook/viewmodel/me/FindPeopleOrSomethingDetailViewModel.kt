/*
 * Adds no state or behaviour to BaseViewModel; its onCreate override only calls the base
 * implementation.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.bribenex.ycdevvm.base.BaseViewModel

class FindPeopleOrSomethingDetailViewModel(application: Application) :
        BaseViewModel(application) {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }
}
