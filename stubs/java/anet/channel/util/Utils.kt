// Stand-in for anet.channel.util.Utils of the UMeng push SDK: its context is the running application.
package anet.channel.util

import android.content.Context

object Utils {
    val context: Context?
        get() = runCatching { Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context? }.getOrNull()
}
