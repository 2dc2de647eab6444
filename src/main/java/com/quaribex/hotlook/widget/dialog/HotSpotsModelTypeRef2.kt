/*
 * Captures the same HotSpotsModel type as HotSpotsModelTypeRef1, declared as a separate class.
 */
package com.quaribex.hotlook.widget.dialog

import com.bribenex.ycdevcomponent.module.HotSpotsModel

import org.kodein.di.TypeReference

class HotSpotsModelTypeRef2 : TypeReference<HotSpotsModel>()
