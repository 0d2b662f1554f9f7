// Stand-in for the Toaster ToastParams (Toaster library).
package com.hjq.toast

import com.hjq.toast.style.CustomToastStyle

class ToastParams {
    var text: CharSequence? = null
    var style: CustomToastStyle? = null
    var duration: Int = android.widget.Toast.LENGTH_SHORT
}
