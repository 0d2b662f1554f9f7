// Stand-in for the com.template.image ImageView extensions (image loading wrapper on Glide): sizes, radii and borders are in px.
package com.template.image

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.template.image.core.ImageOptions
import java.security.MessageDigest
import kotlin.math.max
import kotlin.math.min

fun ImageView.load(url: String?, options: ImageOptions.() -> Unit = {}) {
    val o = ImageOptions().apply(options)
    val shape = listOfNotNull<Transformation<Bitmap>>(CenterCrop().takeIf { o.centerCrop }, o.roundRadius.takeIf { it > 0 }?.let { RoundedCorners(it) })
    request(url)?.let { r -> o.size?.let { r.override(it.width, it.height) } ?: r }
        ?.let { if (shape.isEmpty()) it else it.transform(*shape.toTypedArray()) }?.into(this)
}

fun ImageView.loadImage(
    url: Any?, placeHolderId: Int = 0, errorId: Int = 0, borderWidth: Int = 0, borderColor: Int = 0,
    isCircle: Boolean = false, circleMargin: Int = 0,
) = show(url, placeHolderId, errorId, if (isCircle || borderWidth > 0) Shape(if (isCircle) -1f else 0f, borderWidth, borderColor, circleMargin) else null)

fun ImageView.loadCircleImage(url: String?, borderWidth: Int = 0, borderColor: Int = 0, defaultImage: Int = 0) =
    show(url, defaultImage, defaultImage, Shape(-1f, borderWidth, borderColor, 0))

fun ImageView.loadRoundCornerImage(imgUrl: String?, roundCornerDP: Int, placeholder: Int = 0) =
    show(imgUrl, placeholder, placeholder, Shape(roundCornerDP.toFloat(), 0, 0, 0))

fun ImageView.loadRoundBorderImage(url: String?, borderWidth: Int, radius: Int, borderColor: Int, margin: Int = 0, placeholder: Int = 0) =
    show(url, placeholder, placeholder, Shape(radius.toFloat(), borderWidth, borderColor, margin))

private fun ImageView.request(model: Any?): RequestBuilder<Drawable>? {
    val host = context
    if (host is Activity && (host.isDestroyed || host.isFinishing)) return null
    val glide = Glide.with(this)
    return if (model is Int) glide.load(model) else glide.load(model)
}

private fun ImageView.show(model: Any?, placeholder: Int, error: Int, shape: Shape?) {
    val r = request(model)?.placeholder(placeholder)?.error(error) ?: return
    (if (shape == null) r else r.transform(shape)).into(this)
}

private data class Shape(val radius: Float, val border: Int, val borderColor: Int, val margin: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, src: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = radius < 0
        val w = if (circle) min(outWidth, outHeight) else outWidth
        val h = if (circle) w else outHeight
        val out = pool.get(w, h, Bitmap.Config.ARGB_8888).apply { setHasAlpha(true); eraseColor(0) }
        val canvas = Canvas(out)
        val inset = (border + margin).toFloat()
        val box = RectF(inset, inset, w - inset, h - inset)
        val scale = max(box.width() / src.width, box.height() / src.height)
        val matrix = Matrix().apply { setScale(scale, scale); postTranslate(box.centerX() - src.width * scale / 2, box.centerY() - src.height * scale / 2) }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        paint.shader = BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply { setLocalMatrix(matrix) }
        val r = if (circle) box.width() / 2 else radius
        canvas.drawRoundRect(box, r, r, paint)
        if (border > 0) {
            val half = border / 2f
            val ring = RectF(half, half, w - half, h - half)
            val rr = if (circle) ring.width() / 2 else radius + margin
            canvas.drawRoundRect(ring, rr, rr, Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = border.toFloat(); color = borderColor })
        }
        canvas.setBitmap(null)
        return out
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update(toString().toByteArray())
}
