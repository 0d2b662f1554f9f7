// Stand-in for MMKV: its store is native code that cannot load on the JVM host, so this keeps the called members on SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

enum class MMKVLogLevel { LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone }

class MMKV private constructor(private val prefs: SharedPreferences) {
    companion object {
        private var default: MMKV? = null

        @JvmStatic
        @JvmOverloads
        fun initialize(context: Context, level: MMKVLogLevel = MMKVLogLevel.LevelInfo): String {
            // The log level is ignored here; MMKV.initialize passes it on as its native log level.
            val dir = context.filesDir.absolutePath + "/mmkv"
            default = MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
            return dir
        }

        @JvmStatic
        fun defaultMMKV(): MMKV? = default ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
    }

    fun containsKey(key: String): Boolean = prefs.contains(key)
    fun removeValueForKey(key: String) = prefs.edit().remove(key).apply()

    fun encode(key: String, value: String?): Boolean = put { putString(key, value) }
    fun encode(key: String, value: Int): Boolean = put { putInt(key, value) }
    fun encode(key: String, value: Long): Boolean = put { putLong(key, value) }
    fun encode(key: String, value: Float): Boolean = put { putFloat(key, value) }
    fun encode(key: String, value: Double): Boolean = put { putLong(key, value.toRawBits()) }
    fun encode(key: String, value: Boolean): Boolean = put { putBoolean(key, value) }
    fun encode(key: String, value: ByteArray?): Boolean = put { putString(key, value?.let { Base64.encodeToString(it, Base64.NO_WRAP) }) }
    fun encode(key: String, value: Parcelable?): Boolean = encode(key, value?.let {
        val parcel = Parcel.obtain()
        try { it.writeToParcel(parcel, 0); parcel.marshall() } finally { parcel.recycle() }
    })

    fun decodeString(key: String): String? = prefs.getString(key, null)
    fun decodeInt(key: String): Int = prefs.getInt(key, 0)
    fun decodeLong(key: String): Long = prefs.getLong(key, 0)
    fun decodeFloat(key: String): Float = prefs.getFloat(key, 0f)
    fun decodeDouble(key: String): Double = Double.fromBits(prefs.getLong(key, 0))
    fun decodeBool(key: String): Boolean = prefs.getBoolean(key, false)
    fun decodeBytes(key: String): ByteArray? = decodeString(key)?.let { Base64.decode(it, Base64.NO_WRAP) }

    fun <T : Parcelable> decodeParcelable(key: String, clazz: Class<T>): T? {
        val bytes = decodeBytes(key) ?: return null
        val parcel = Parcel.obtain()
        return try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            (clazz.getField("CREATOR").get(null) as Parcelable.Creator<T>).createFromParcel(parcel)
        } finally { parcel.recycle() }
    }

    private inline fun put(block: SharedPreferences.Editor.() -> Unit): Boolean {
        prefs.edit().apply(block).apply()
        // Always true here once the edit is queued, while MMKV returns whether its native write
        // succeeded.
        return true
    }
}
