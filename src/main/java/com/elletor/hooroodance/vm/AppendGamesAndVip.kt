/*
 * Mutates allList in place and returns that same list, so with a non-empty banner list the caller
 * sees the games and then one VIP bean added after whatever allList already held.
 */
package com.elletor.hooroodance.vm

import android.os.Parcelable
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.bean.VipReceiveBean

/**
 * An empty banner list leaves allList unchanged and skips vipReceiveBean, so the VIP entry only
 * appears after banners.
 */
internal suspend fun appendGamesAndVip(
    list: List<GameBannersItem>,
    allList: MutableList<Parcelable>,
    vipReceiveBean: VipReceiveBean,
): MutableList<Parcelable> {
    if (list.isNotEmpty()) {
        allList.addAll(list)
        allList.add(vipReceiveBean)
    }
    return allList
}
