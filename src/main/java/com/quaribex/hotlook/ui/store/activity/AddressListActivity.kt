/*
 * Screen that only inflates the address list layout in onCreate and holds no state or behaviour of
 * its own.
 */
package com.quaribex.hotlook.ui.store.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quaribex.hotlook.R

class AddressListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_list)
    }
}
