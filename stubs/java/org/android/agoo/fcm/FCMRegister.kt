// Stand-in for the agoo FCMRegister of the UMeng push SDK: registers nothing.
package org.android.agoo.fcm

import android.content.Context

object FCMRegister { @JvmStatic fun register(context: Context?) {} }
