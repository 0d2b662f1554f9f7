/*
 * Sets up process-wide state once in onCreate: the static instance, a hook that turns foreground
 * and background switches into a flag, a music pause and listener calls, and the RxHttp client
 * defaults. Screens listen for the same switches through addActiviceListener, and each listener is
 * tied to a LifecycleOwner so it is dropped when that owner is destroyed.
 */
package com.elletor.hooroodance.base

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.elletor.hooroodance.http.NetConstants
import com.elletor.hooroodance.http.fastConverter
import com.elletor.hooroodance.http.serializationConverter
import com.elletor.hooroodance.utils.BgMusicManager
import com.elletor.watch.base.AppLifecycleCallbacks
import com.elletor.watch.utils.CommonListener
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

/**
 * MMKV is initialised earlier, by BaseProvider. Going to the background pauses the background
 * music; coming back sets isBgCome, which the screens read to play it again.
 */
class App : Application() {

    companion object {
        /**
         * Set in onCreate; reading instance or getInstance before then throws, as with any unset
         * lateinit.
         */
        lateinit var mInstance: App

        val instance: App
            get() = mInstance

        /**
         * The instance property already compiles to a JVM getter named getInstance, so this
         * function needs a different JVM name, and Java calls it as instanceOf().
         */
        @JvmName("instanceOf")
        fun getInstance(): App = mInstance
    }

    //从后台回到前台
    var isBgCome = false

    /**
     * A list, so a listener added twice is called twice and needs two destroys to leave it.
     */
    private val activiceListeners = mutableListOf<CommonListener<Boolean>>()

    override fun onCreate() {
        super.onCreate()
        mInstance = this
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks().apply {
            // Only the background switch pauses the music; this class only ever sets isBgCome to
            // true, and the listeners hear both switches afterwards.
            appActivice = { foreground ->
                if (foreground) isBgCome = true else playingMusic(BgMusicManager.PAUSE_MUSIC)
                activiceListeners.toList().forEach { it.result(foreground) }
            }
        })
        // Requests without a domain of their own go to NetConstants.API_GAME_HOST,
        // serializationConverter is the default converter, and RequestHeaders is applied to every
        // request's parameters.
        RxHttpPlugins.init(OkHttpClient())
            .setDefaultDomain { NetConstants.API_GAME_HOST }
            .setConverter(serializationConverter)
            .setFastJsonConverter(fastConverter)
            .setSerializationJsonConverter(serializationConverter)
            .setOnParamAssembly(RequestHeaders)
    }

    fun playingMusic(type: Int) {
        BgMusicManager.getInstance().playMusic(type)
    }

    /**
     * listener hears true when the app comes to the foreground and false when it goes to the
     * background, until owner is destroyed.
     */
    fun addActiviceListener(owner: LifecycleOwner, listener: CommonListener<Boolean>) {
        activiceListeners.add(listener)
        // Each call adds its own observer, and that observer removes just this listener when the
        // owner is destroyed.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                activiceListeners.remove(listener)
            }
        })
    }
}
