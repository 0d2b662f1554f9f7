/*
 * Deletes the file at realMp4Path through FileUtils.delete, returning its result.
 */
package com.elletor.hooroodance.ui

import com.blankj.utilcode.util.FileUtils

private suspend fun deleteRealMp4(realMp4Path: String) = FileUtils.delete(realMp4Path)
