/*
 * Builds a local .mp4 path named by MD5.getStringMD5(preVideo), inside hooroo_dance under
 * Constants.h5_game_dir.
 */
package com.elletor.hooroodance.utils

import com.elletor.watch.contants.Constants
import java.io.File

object GameVideoUtils {

    fun getLocalVideoUrl(preVideo: String?): String {
       val dir =   Constants.h5_game_dir + File.separator+"hooroo_dance"
        return "$dir${File.separator}${MD5.getStringMD5(preVideo)}.mp4"
    }

}
