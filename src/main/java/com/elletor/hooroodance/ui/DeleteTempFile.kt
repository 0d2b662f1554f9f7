/*
 * Deletes the file at tempPath through FileUtils.delete, returning its result.
 */
package com.elletor.hooroodance.ui

import com.blankj.utilcode.util.FileUtils

private suspend fun deleteTempFile(tempPath: String) = FileUtils.delete(tempPath)
