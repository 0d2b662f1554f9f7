/*
 * Callback that, when invoked, runs gameList.realOpenGame with its type inside gameList.scopeLife.
 */
package com.elletor.hooroodance.ui.game

import com.elletor.watch.ext.scopeLife

class OpenGameAction(private val gameList: DanceGameListNew, val type: String) :
    () -> Unit {
    override fun invoke() {
        gameList.scopeLife {
            gameList.realOpenGame(type)
        }
    }

}
