package com.elletor.watch.utils

import android.app.Activity
import com.elletor.watch.utils.intent.bundle
import kotlin.properties.ReadWriteProperty

/** The activity's intent extra named like the property, read on first use and kept. */
fun <V> Activity.lazyField(): ReadWriteProperty<Activity, V> = lazyField(bundle<V>())
