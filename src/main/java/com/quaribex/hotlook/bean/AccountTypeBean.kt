/*
 * Pairs an account type's id with a name for pickers.
 */
package com.quaribex.hotlook.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * description：AccountTypeBean
 */
data class AccountTypeBean(var id: Int, var name: String): IPickerViewData {
    override fun getPickerViewText(): String {
        // Reflects later reassignments of the mutable name.
        return this.name
    }
}
