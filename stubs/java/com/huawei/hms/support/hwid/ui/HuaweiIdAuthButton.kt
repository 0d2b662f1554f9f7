// Stand-in for the HMS HuaweiIdAuthButton view (Huawei HMS account kit): a plain button.
package com.huawei.hms.support.hwid.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class HuaweiIdAuthButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs) {
    init { if (text.isNullOrEmpty()) text = "HUAWEI ID" }
}
