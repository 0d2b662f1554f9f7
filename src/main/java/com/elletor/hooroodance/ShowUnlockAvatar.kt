/*
 * Shows up to two unlock dialogs for a list of avatar entries: NewAvatarDia for the first type-5
 * entry, and VipNewAvatarDia for all entries of type 2, 3 or 4. Each dialog's changAction comes
 * from fragment.changAvatar, and entries of any other type are skipped.
 */
package com.elletor.hooroodance

import com.example.ext.log
import com.elletor.hooroodance.bean.HeadListBean
import com.elletor.hooroodance.ui.dia.NewAvatarDia
import com.elletor.hooroodance.ui.dia.VipNewAvatarDia
import com.elletor.watch.base.isExist
import com.elletor.watch.base.topActivity

// 展示解锁头像弹窗
internal class ShowUnlockAvatar(val fragment: MainFragment) : Function1<List<HeadListBean>, Unit> {
    override fun invoke(list: List<HeadListBean>) {
        // For example, types [5, 2, 1, 5] give a NewAvatarDia with the first type-5 entry and a
        // VipNewAvatarDia holding the single type-2 entry.
        var vipAvatar = list.filter { it.type == 5 }
        var vips = list.filter { it.type == 2 || it.type == 3 || it.type == 4 }
        try {
            if (vipAvatar.isNotEmpty()) {
                // Uses the top activity as the dialog context when it exists and falls back to the
                // fragment's context; requireContext throws if the fragment has no context.
                val context =
                    if (topActivity.isExist()) topActivity!! else fragment.requireContext()
                val shareDialog = NewAvatarDia(context).apply {
                    changAction = fragment.changAvatar(this)
                    setData(vipAvatar[0])
                }
                shareDialog.show()
            }
            if (vips.isNotEmpty()) {
                val context =
                    if (topActivity.isExist()) topActivity!! else fragment.requireContext()
                val shareDialog = VipNewAvatarDia(context).apply {
                    changAction = fragment.changAvatar(this)
                    setData(vips)
                }
                shareDialog.show()
            }
        } catch (e: Throwable) {
            // Any failure is only logged; if the first dialog throws, the second is never shown.
            e.log()
        }
    }
}
