/*
 * Shows the system splash screen, hides the navigation bar and then hands off to
 * DanceMainActivity. onCreate installs the splash, pins it on screen and sets immersive flags, and
 * toMain then starts a coroutine that clears user info, pauses and launches the main screen.
 */
package com.elletor.hooroodance.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import com.elletor.watch.ext.scopeLife

import kotlinx.coroutines.delay

/**
 * Splash screen.
 */
class SplashAc : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Install the splash screen before the activity is created.
        val splash = installSplashScreen()

        super.onCreate(savedInstanceState)

        // The condition returns true on every check, so the splash is held while this activity is
        // shown.
        splash.setKeepOnScreenCondition { true }
        splash.setKeepOnScreenCondition { true }

        // Hide the navigation bar.
        hideBottomUIMenu()

        toMain()
    }

    @Suppress("DEPRECATION")
    fun hideBottomUIMenu() {
        // Hide the navigation bar in immersive mode.
        val attributes = window.attributes
        // IMMERSIVE only takes effect together with HIDE_NAVIGATION, so both are OR-ed into one
        // mask.
        attributes.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        window.attributes = attributes
    }


    private fun toMain() {
        scopeLife {
            clearUserInfo()
            // Suspends for 500 ms without blocking the main thread.
            delay(500)
            // Start new activity.
            startActivity(Intent(this@SplashAc, DanceMainActivity::class.java))
            finish()
        }
    }

    private fun clearUserInfo() {
    }
}
