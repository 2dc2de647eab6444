/*
 * Replaces the default IM input extension plugins with camera, gallery and location plugins.
 */
package com.quaribex.hotlook.utils.rong

import com.quaribex.hotlook.utils.rong.plugin.CameraPlugin
import com.quaribex.hotlook.utils.rong.plugin.GalleryPlugin
import com.quaribex.hotlook.utils.rong.plugin.LocationPlugin

import io.rong.imkit.DefaultExtensionModule
import io.rong.imkit.plugin.IPluginModule
import io.rong.imlib.model.Conversation

class MyExtensionModule : DefaultExtensionModule() {

    /**
     * Builds a fresh list on each call and returns the same three plugins in this order for every
     * conversation type, null included.
     */
    override fun getPluginModules(conversationType: Conversation.ConversationType?): MutableList<IPluginModule> {
        val pluginModules = ArrayList<IPluginModule>()
        pluginModules.add(CameraPlugin())
        pluginModules.add(GalleryPlugin())
        pluginModules.add(LocationPlugin())
        return pluginModules
    }
}
