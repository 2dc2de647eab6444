package com.quaribex.hotlook.ui.me.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.model.bean.me.CommunicationBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.google.gson.Gson
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.me.AddressBookProvider
import com.quaribex.hotlook.bean.SubmitAddressbookBean
import com.quaribex.hotlook.viewmodel.me.AddressBookViewModel

/**
 * The device's contacts that use the app: the contacts are sent to the server (`user/getCommunication`), which
 * answers those it knows; a row's action ("邀请"/"召回") opens an SMS to that contact.
 */
class AddressBookActivity : AppBaseActivity<AddressBookViewModel>() {

    private val mAdapter = BaseBindingAdapter(mutableListOf<CommunicationBean>()) { setProvider(AddressBookProvider()) }

    override fun layout(): Int = R.layout.activity_address_book

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@AddressBookActivity)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val contact = mAdapter.data[position]
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${contact.phone}")))
        }
    }

    override fun initViewObservable(viewModel: AddressBookViewModel) {
        super.initViewObservable(viewModel)
        viewModel.mAddressBookListData.observe(this, Observer {
            mAdapter.setNewData(it?.toMutableList() ?: mutableListOf())
        })
        viewModel.mAddressBookListEvent.postValue(Gson().toJson(readContacts()))
    }

    private fun readContacts(): List<SubmitAddressbookBean> {
        val out = mutableListOf<SubmitAddressbookBean>()
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
            null, null, null
        )?.use {
            while (it.moveToNext()) {
                out.add(SubmitAddressbookBean(it.getString(0), it.getString(1)?.replace(Regex("[^0-9]"), "")))
            }
        }
        return out
    }
}
