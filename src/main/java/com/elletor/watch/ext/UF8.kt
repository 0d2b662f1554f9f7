/*
 * A ChartSetData entry named UTF-8 with value 3; both defaults can be overridden.
 */
package com.elletor.watch.ext

import com.elletor.watch.bean.ChartSetData

data class UF8(
    override var name: String = "UTF-8",
    override var value: Int = 3
): ChartSetData()
