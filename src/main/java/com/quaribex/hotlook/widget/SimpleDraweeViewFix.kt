package com.quaribex.hotlook.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import com.facebook.drawee.view.SimpleDraweeView

/**
 * A SimpleDraweeView for list rows: setting the URI it already shows does not start a new
 * request, so a rebound row keeps its image instead of flashing the placeholder.
 */
class SimpleDraweeViewFix @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SimpleDraweeView(context, attrs) {

    private var shownUri: Uri? = null

    override fun setImageURI(uri: Uri?, callerContext: Any?) {
        if (uri != null && uri == shownUri && controller != null) return
        shownUri = uri
        super.setImageURI(uri, callerContext)
    }
}
