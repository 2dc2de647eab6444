package com.bribenex.ycdevcomponent.utils

import androidx.databinding.BindingAdapter
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Binding adapter: a Fresco view shows the image at [url] (nothing for null).
 */
@BindingAdapter("imageUrl")
fun loadImage(view: SimpleDraweeView, url: String?) {
    view.setImageURI(url)
}
