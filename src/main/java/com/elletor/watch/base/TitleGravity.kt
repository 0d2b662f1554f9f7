/*
 * Two title alignments a caller can pick: left or centered.
 */
package com.elletor.watch.base

enum class  TitleGravity{
    LEFT,CENTER
}
