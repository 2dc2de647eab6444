/*
 * Reads and writes typed values in RxSharedPreferences under string keys, returning Preference
 * handles that can be read, set or observed. Each getter looks up the RxSharedPreferences instance
 * in the app's Kodein container on every call. Each setter gets the handle with its default and
 * calls set. Objects and lists go through RxPreferenceConverter, with a Gson-parsed empty JSON
 * object or array as their default.
 */
package com.bribenex.ycdevcomponent.utils

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.bribenex.ycdevcomponent.core.RxPreferenceConverter
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.google.gson.Gson
import org.kodein.di.generic.instance
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object RxPreferences {

    //============================================================================

    // Boolean
    fun setBoolean(key: String, value: Boolean) {
        // The default supplied by getBoolean matters only for reads, so set stores value under key
        // whatever that default is.
        getBoolean(key).set(value)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Preference<Boolean> {
        // A delegated local, so the Kodein lookup runs when rxPreferences is first used on the
        // next line, once per call.
        val rxPreferences: RxSharedPreferences by obtainAppKodeinAware().instance()
        return rxPreferences.getBoolean(key, defaultValue)
    }

    // Float
    fun setFloat(key: String, value: Float) {
        getFloat(key).set(value)
    }

    fun getFloat(key: String, defaultValue: Float = 0f): Preference<Float> {
        val rxPreferences: RxSharedPreferences by obtainAppKodeinAware().instance()
        return rxPreferences.getFloat(key, defaultValue)
    }

    // Integer
    fun setInteger(key: String, value: Int) {
        getInteger(key).set(value)
    }

    fun getInteger(key: String, defaultValue: Int = 0): Preference<Int> {
        val rxPreferences: RxSharedPreferences by obtainAppKodeinAware().instance()
        return rxPreferences.getInteger(key, defaultValue)
    }

    // Long
    fun setLong(key: String, value: Long) {
        getLong(key).set(value)
    }

    fun getLong(key: String, defaultValue: Long = 0L): Preference<Long> {
        val rxPreferences: RxSharedPreferences by obtainAppKodeinAware().instance()
        return rxPreferences.getLong(key, defaultValue)
    }

    //============================================================================

    // String
    fun setString(key: String, value: String) {
        getString(key).set(value)
    }

    fun getString(key: String, defaultValue: String = ""): Preference<String> {
        val rxPreferences: RxSharedPreferences by obtainAppKodeinAware().instance()
        // A missing key reads as the empty string, as the numeric getters above read 0 and
        // getBoolean reads false.
        return rxPreferences.getString(key, defaultValue)
    }

    //============================================================================

    // Object
    inline fun <reified T> setObject(key: String, value: T) {
        // Reified T lets getObject reach T::class.java for both the default value and the
        // converter.
        getObject<T>(key).set(value)
    }

    inline fun <reified T> getObject(key: String): Preference<T> {
        val rxPreferences: RxSharedPreferences by obtainAppKodeinAware().instance()
        // rxPreferences serves here only as the receiver for obtainAppKodeinAware; preferences is
        // the instance that is actually read and written.
        val preferences: RxSharedPreferences by rxPreferences.obtainAppKodeinAware().instance()
        val gson: Gson by rxPreferences.obtainAppKodeinAware().instance()
        // Default value is an empty JSON object parsed as T
        val defaultValue = gson.fromJson("{}", T::class.java)
        return preferences.getObject(key, defaultValue, RxPreferenceConverter<T>(T::class.java))
    }

    // List of objects
    inline fun <reified T> setArrayObject(key: String, value: List<T>) {
        getArrayObject<T>(key).set(value)
    }

    inline fun <reified T> getArrayObject(key: String): Preference<List<T>> {
        val rxPreferences: RxSharedPreferences by obtainAppKodeinAware().instance()
        val preferences: RxSharedPreferences by rxPreferences.obtainAppKodeinAware().instance()
        val gson: Gson by rxPreferences.obtainAppKodeinAware().instance()
        // Describes List<T> for Gson
        val type = object : ParameterizedType {
            override fun getRawType(): Type = List::class.java
            override fun getOwnerType(): Type? = null
            override fun getActualTypeArguments(): Array<Type> = arrayOf(T::class.java)
        }
        // Parsing "[]" against that type yields an empty list, which the Preference returns while
        // key holds nothing.
        val defaultValue: List<T> = gson.fromJson("[]", type)
        // The converter gets the same List<T> type that produced the default.
        return preferences.getObject<List<T>>(key, defaultValue, RxPreferenceConverter<List<T>>(type))
    }
}
