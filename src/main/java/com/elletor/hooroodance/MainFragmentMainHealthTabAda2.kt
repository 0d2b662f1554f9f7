/*
 * Factory that creates a new MainTabAda on every invocation.
 */
package com.elletor.hooroodance

import com.elletor.hooroodance.adapter.MainTabAda

internal object MainFragmentMainHealthTabAda2 : () -> MainTabAda {
    override fun invoke() = MainTabAda()
}
