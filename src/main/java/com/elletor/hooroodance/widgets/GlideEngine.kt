/*
 * Adapts the picture selector's image-loading interface to the project's ImageView load extension,
 * shared as one lazily created instance. Most methods first check the context with
 * ActivityCompatHelper.assertValidRequest and return without doing anything when it fails, and a
 * null ImageView is skipped by the safe call. Pause and resume forward to the Glide module for
 * that context.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.template.image.core.ImageOptions
import com.template.image.glide.IGlideModule
import com.template.image.load

class GlideEngine private constructor() : ImageEngine{

    companion object {

        /**
         * Every call returns the same instance, created on first use through InstanceHolder.
         */
        fun createGlideEngine(): GlideEngine {
            return InstanceHolder.instance
        }
    }

    private object InstanceHolder {
        val instance: GlideEngine by lazy {
            GlideEngine()
        }
    }

    /**
     * 加载图片
     */
    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        // Unlike the other loaders, this one runs no context check before loading.
        imageView?.load(url)
    }

    /**
     * 加载图片
     */
    override fun loadImage(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        imageView?.load(url){

        }
    }

    /**
     *
     * 加载相册封面
     */
    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        imageView?.load(url){
            // Album covers are requested at a fixed 180 by 180 size, center-cropped with corner
            // radius 8.
            size = ImageOptions.OverrideSize(180,180)
            roundRadius = 8
            centerCrop = true
        }
    }

    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        imageView?.load(url){
            // Grid thumbnails use a fixed 200 by 200 size and are otherwise styled like album
            // covers.
            size = ImageOptions.OverrideSize(200,200)
            roundRadius = 8
            centerCrop = true
        }
    }

    override fun pauseRequests(context: Context?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // The earlier check does not make context non-null for the compiler, so it is tested again
        // before being passed to with.
        if (context != null) {
            IGlideModule.with(context).pauseRequests()
        }
    }

    override fun resumeRequests(context: Context?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        if (context != null) {
            IGlideModule.with(context).resumeRequests()
        }
    }
}
