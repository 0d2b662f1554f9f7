/*
 * Copies the progress total size into the shared allSize holder.
 */
package com.elletor.hooroodance.ui

import kotlin.jvm.internal.Ref

import rxhttp.wrapper.entity.Progress

private suspend fun recordTotalSize(progress: Progress, allSize: Ref.LongRef) {
    allSize.element = progress.totalSize
}
