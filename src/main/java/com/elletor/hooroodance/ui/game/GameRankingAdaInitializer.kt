/*
 * Zero-argument factory that builds a new GameRankingAda on every call.
 */
package com.elletor.hooroodance.ui.game

import com.elletor.hooroodance.adapter.GameRankingAda

internal object GameRankingAdaInitializer : () -> GameRankingAda {
    override fun invoke() = GameRankingAda()
}
