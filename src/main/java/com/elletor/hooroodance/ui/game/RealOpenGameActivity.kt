/*
 * Suspend wrapper that passes type unchanged to this list's doOpenActivity.
 */
package com.elletor.hooroodance.ui.game

suspend fun DanceGameListNew.openActivityForType(type: String) =
    doOpenActivity(type)
