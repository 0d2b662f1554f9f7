/*
 * Dumps a screen for test output. It prints a header naming the activity or dialog and, for
 * fragment activities, the fragment tree. It then lists every shown view that has a resource id or
 * text, prints the whole dump to stdout and returns it. With a PNG path, it first idles the main
 * looper 100 ms so pending layout runs, then draws the root view into an ARGB bitmap and writes
 * it, creating parent directories as needed.
 */
package com.elletor.hooroodance

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Prints what a screen shows (activity, fragments, visible ids and texts) and writes a PNG of it. */
object Screens {
    /**
     * The header and fragment lines are built here, then the shared drawing path below finishes
     * the dump.
     */
    fun show(activity: Activity, png: String? = null): String {
        val out = StringBuilder("== ${activity.javaClass.simpleName}\n")
        // Only a FragmentActivity has a support fragment manager. Other activities get no fragment
        // lines.
        if (activity is FragmentActivity) fragments(activity.supportFragmentManager.fragments, out, "  ")
        return show(activity.window.decorView, out, png)
    }

    /** A dialog's window, printed and drawn as a screen's. */
    fun show(dialog: Dialog, png: String? = null): String =
        show(dialog.window!!.decorView, StringBuilder("== ${dialog.javaClass.simpleName}\n"), png)

    private fun show(root: View, out: StringBuilder, png: String?): String {
        if (png != null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame lays out what changed
        views(root, out)
        print(out)
        if (png != null) {
            // A root that was never laid out reports a size of 0. createBitmap rejects zero sizes,
            // so it falls back to 1080 × 1920.
            val w = root.width.takeIf { it > 0 } ?: 1080
            val h = root.height.takeIf { it > 0 } ?: 1920
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // PNG is lossless and ignores the quality argument of 100.
            File(png).apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   PNG: ${File(png).absolutePath}")
        }
        return out.toString()
    }

    /**
     * Recurses through each fragment's child manager, indenting two more spaces per level.
     */
    private fun fragments(list: List<Fragment>, out: StringBuilder, indent: String) {
        for (f in list) {
            out.append("${indent}fragment ${f.javaClass.simpleName}\n")
            fragments(f.childFragmentManager.fragments, out, "$indent  ")
        }
    }

    private fun views(v: View, out: StringBuilder) {
        // isShown is false if the view or any ancestor is not visible. Such a view and its whole
        // subtree are left out.
        if (!v.isShown) return
        // getResourceEntryName throws for an id with no resource entry, such as a generated one.
        // runCatching turns that into null.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        // Non-empty text wins. Otherwise the hint is used, prefixed with "hint: ". No text and no
        // hint gives null.
        val text = (v as? TextView)?.let { it.text?.toString()?.takeIf(String::isNotEmpty) ?: it.hint?.let { h -> "hint: $h" } }
        // For example, tvNickname showing Mia prints the id, the view's simple class name and ":
        // Mia". A view with text but no id prints "-". A view with neither id nor text prints
        // nothing, though its children are still visited.
        if (id != null || text != null) out.append("   ${id ?: "-"} (${v.javaClass.simpleName})${text?.let { ": $it" } ?: ""}\n")
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out)
    }
}
