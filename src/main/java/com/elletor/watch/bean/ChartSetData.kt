/*
 * Holds an overridable name and integer value, defaulting to "UTF-8" and 3.
 */
package com.elletor.watch.bean

open class ChartSetData (
    open var name: String = "UTF-8",
    open var value: Int = 3
)
