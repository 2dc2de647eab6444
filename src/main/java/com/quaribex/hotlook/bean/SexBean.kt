/*
 * Pairs a sex option's id with a name for pickers.
 */
package com.quaribex.hotlook.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * description：SexBean
 */
data class SexBean(var id: Int, var name: String): IPickerViewData {
    override fun getPickerViewText(): String {
        // Only the name is shown; the id never appears.
        return this.name
    }
}
