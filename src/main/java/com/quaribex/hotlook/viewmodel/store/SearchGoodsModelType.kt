/*
 * Kodein type token that SearchStoreViewModel uses to resolve its GoodsModel.
 */
package com.quaribex.hotlook.viewmodel.store

import com.bribenex.ycdevcomponent.module.GoodsModel

import org.kodein.di.TypeReference

class SearchGoodsModelType: TypeReference<GoodsModel>()
