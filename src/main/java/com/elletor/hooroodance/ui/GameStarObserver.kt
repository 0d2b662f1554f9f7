/*
 * Forwards Int values to LiveConstant.gameStar as a (gameId, value) pair; a non-Int value or a
 * null gameId posts nothing.
 */
package com.elletor.hooroodance.ui

import androidx.lifecycle.Observer

import com.elletor.hooroodance.base.LiveConstant

private class GameStarObserver<T>(private val gameId: Int?) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        try {
            val datum = data as? Int
            if (datum != null && gameId != null) {
                LiveConstant.gameStar.postValue(gameId to datum)
            }
        } catch (e: Throwable) {
        }
    }
}
