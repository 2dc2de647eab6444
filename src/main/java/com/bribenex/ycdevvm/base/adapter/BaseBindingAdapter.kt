package com.bribenex.ycdevvm.base.adapter

/**
 * A list adapter with one row type: [init] sets its [BaseBindingItemProvider] with [setProvider].
 */
open class BaseBindingAdapter<T>(data: List<T>?, init: BaseBindingAdapter<T>.() -> Unit) :
    BaseBindingMultipleAdapter<T>(data) {

    private var provider: BaseBindingItemProvider<*, *>? = null

    init {
        init()
        finishInitialize()
    }

    fun setProvider(provider: BaseBindingItemProvider<*, *>) {
        this.provider = provider
    }

    override fun getViewType(t: T): Int = provider!!.viewType()

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(provider)
    }
}
