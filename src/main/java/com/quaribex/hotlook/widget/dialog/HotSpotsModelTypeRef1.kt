/*
 * Subclassing TypeReference keeps the HotSpotsModel type argument available at runtime for Kodein.
 */
package com.quaribex.hotlook.widget.dialog

import com.bribenex.ycdevcomponent.module.HotSpotsModel

import org.kodein.di.TypeReference

class HotSpotsModelTypeRef1 : TypeReference<HotSpotsModel>()
