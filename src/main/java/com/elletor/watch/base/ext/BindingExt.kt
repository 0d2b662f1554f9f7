/*
 * Creates a ViewBinding by reflection from the class a subclass passes as a generic type argument.
 * getVmClazz finds that class, and each inflateBinding calls one of its static inflate overloads
 * with a null receiver.
 */
package com.elletor.watch.base.ext

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** The class given as type argument [index] of the nearest generic superclass of [obj]. */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any, index: Int): Class<VM> {
    var clazz: Class<*>? = obj.javaClass
    // Climbs the superclasses. An argument at index that is still a type variable, not a Class, is
    // skipped, and the search goes on at the next level up.
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            val arg = type.actualTypeArguments.getOrNull(index)
            if (arg is Class<*>) return arg as Class<VM>
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("no type argument $index on ${obj.javaClass}")
}

/** Inflates the binding named by the second type argument (VB) of [activity]'s class. */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBinding(activity: Activity): VB =
    getVmClazz<VB>(activity, 1).getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, activity.layoutInflater) as VB

/**
 * Calls the three-argument inflate. Boolean's primitive class is needed because that overload
 * takes a primitive boolean.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBinding(
    fragment: Fragment,
    inflater: LayoutInflater,
    container: ViewGroup?,
    attach: Boolean
): VB = getVmClazz<VB>(fragment, 1)
    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    .invoke(null, inflater, container, attach) as VB
