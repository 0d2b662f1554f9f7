/*
 * Shortcuts for building and launching intents, plus a property delegate that reads and writes an
 * activity's intent extras under the property name.
 */
package com.elletor.watch.utils.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold.
 */
fun Intent.withArguments(vararg params: Pair<String, Any?>): Intent = putExtras(bundleOf(*params))

fun Intent.newTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(Intent(this, T::class.java).withArguments(*params))

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    requireContext().startActivity<T>(*params)

fun KClass<out Activity>.start(context: Context, vararg params: Pair<String, Any?>) =
    context.startActivity(Intent(context, java).withArguments(*params))

/** An intent extra of the activity, read under the property's name; [default] when absent. */
class BundleDelegate<T>(private val default: T?) : ReadWriteProperty<Activity, T>, (Activity, KProperty<*>) -> T {

    // A missing extra and a stored null both give default. Because the cast is unchecked, a wrong
    // type fails where the value is used.
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        (thisRef.intent?.extras?.get(property.name) ?: default) as T

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        thisRef.intent.putExtras(bundleOf(property.name to value))
    }

    // Lets the delegate also serve as a plain (Activity, KProperty) function.
    override fun invoke(activity: Activity, property: KProperty<*>): T = getValue(activity, property)
}

fun <T> bundle(default: T? = null): BundleDelegate<T> = BundleDelegate(default)
