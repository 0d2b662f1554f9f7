/*
 * Exposes a MutableLiveData whose starting value is read from MMKV on first access, and whose
 * setValue stores each new value under the same key after notifying observers. The delegate keeps
 * that one LiveData, so every later access returns the same object.
 */
package com.elletor.watch.utils.serialize

import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A MutableLiveData that starts from the value kept in [mmkv] under [key] (or the property name) and keeps every value set. */
class SerializeLiveDataDelegate<T>(
    private val default: T?,
    private val clazz: Class<T>,
    private val key: String?,
    private val mmkv: MMKV
) : ReadOnlyProperty<Any?, MutableLiveData<T>> {

    private var liveData: MutableLiveData<T>? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): MutableLiveData<T> {
        liveData?.let { return it }
        val name = key ?: property.name
        // The cast to a nullable class lets a null default be passed as the fallback.
        @Suppress("UNCHECKED_CAST")
        val initial = mmkv.get(name, clazz as Class<T?>, default)
        return object : MutableLiveData<T>(initial) {
            override fun setValue(value: T?) {
                super.setValue(value)
                mmkv.put(name, value)
            }
        }.also { liveData = it }
    }
}

inline fun <reified T : Any> SerializeLiveDataDelegate(
    default: T?,
    key: String? = null,
    mmkv: MMKV = MMKV.defaultMMKV()!!
): SerializeLiveDataDelegate<T> = SerializeLiveDataDelegate(default, T::class.java, key, mmkv)
