/*
 * Registers six model classes in one Kodein module named by INITIAL_MODEL, each bound as a
 * singleton so every lookup of a type shares one instance.
 */
package com.bribenex.ycdevcomponent.module

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

const val INITIAL_MODEL = "initial_model"

val initialModel = Kodein.Module(INITIAL_MODEL) {
    // A singleton binding creates its instance on first retrieval, not when the module is defined.
    bind<UserModel>() with singleton {
        UserModel()
    }
    bind<HotSpotsModel>() with singleton {
        HotSpotsModel()
    }
    bind<SmallVideoModel>() with singleton {
        SmallVideoModel()
    }
    bind<WaterModel>() with singleton {
        WaterModel()
    }
    bind<GoodsModel>() with singleton {
        GoodsModel()
    }
    bind<MeModel>() with singleton {
        MeModel()
    }
}
