/*
 * Singleton factory that builds a fresh ChangeAvatarAda on every invocation.
 */
package com.elletor.hooroodance.ui

import com.elletor.hooroodance.adapter.ChangeAvatarAda

internal object ChangeAvatarAdaProvider : () -> ChangeAvatarAda {
    override fun invoke() = ChangeAvatarAda()

}
