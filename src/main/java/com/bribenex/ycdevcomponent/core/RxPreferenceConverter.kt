package com.bribenex.ycdevcomponent.core

import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import org.kodein.di.direct
import org.kodein.di.generic.instance
import java.lang.reflect.Type

/**
 * Stores an object preference as JSON, with the app's Gson, read back as [type].
 */
class RxPreferenceConverter<T>(private val type: Type) : Preference.Converter<T> {

    private val gson: Gson get() = obtainAppKodeinAware().direct.instance()

    override fun deserialize(serialized: String): T = gson.fromJson(serialized, type)

    override fun serialize(value: T): String = gson.toJson(value, type)
}
