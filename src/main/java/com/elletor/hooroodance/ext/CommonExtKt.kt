/*
 * Builds a PictureSelector look with numbered selection badges, a preview gallery strip, a black
 * main list, a title bar without a cancel button and a grey bottom preview bar. It creates a new
 * PictureSelectorStyle, fills the main, title bar and bottom bar sub-styles in turn, and attaches
 * each before returning it. Colours are resolved through the given context, so a live Context is
 * needed.
 */
package com.elletor.hooroodance.ext

import android.content.Context
import androidx.core.content.ContextCompat
import com.luck.picture.lib.R
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.elletor.watch.base.ext.getColor2
import com.elletor.watch.base.ext.getDp

/**
 * The receiver is never read or changed; the settings live only in the returned object, so callers
 * must use the return value.
 */
fun PictureSelectorStyle.WeChatStyle(context: Context): PictureSelectorStyle {
    val style = PictureSelectorStyle()
    val selectMainStyle = SelectMainStyle()
    // The grid uses number badges, while the preview screen uses the checkbox selector set just
    // below, since preview number style is off.
    selectMainStyle.isSelectNumberStyle = true
    selectMainStyle.isPreviewSelectNumberStyle = false
    selectMainStyle.isPreviewDisplaySelectGallery = true
    selectMainStyle.selectBackground = R.drawable.ps_default_num_selector
    selectMainStyle.previewSelectBackground = R.drawable.ps_preview_checkbox_selector
    // These are the complete button's normal-state drawable, colour and label; the
    // selectBackgroundResources, selectText and selectTextColor set further down are their
    // counterparts.
    selectMainStyle.selectNormalBackgroundResources =
        R.drawable.ps_select_complete_normal_bg
    selectMainStyle.selectNormalTextColor = getColor2(context, R.color.ps_color_53575e)
    selectMainStyle.setSelectNormalText(R.string.ps_send)
    // This drawable and several colours and strings come from the app's
    // com.elletor.hooroodance.cn.R, the rest from the library's R, so both resource sets must keep
    // these names.
    selectMainStyle.adapterPreviewGalleryBackgroundResource =
        com.elletor.hooroodance.cn.R.drawable.ps_preview_gallery_bg
    selectMainStyle.adapterPreviewGalleryItemSize = getDp(52)
    selectMainStyle.setPreviewSelectText(R.string.ps_select)
    selectMainStyle.previewSelectTextSize = 14
    selectMainStyle.previewSelectTextColor = getColor2(context, com.elletor.hooroodance.cn.R.color.ps_color_white)
    selectMainStyle.previewSelectMarginRight = getDp(6)
    selectMainStyle.selectBackgroundResources = R.drawable.ps_select_complete_bg
    selectMainStyle.setSelectText(R.string.ps_send_num)
    selectMainStyle.selectTextColor = getColor2(context, com.elletor.hooroodance.cn.R.color.ps_color_white)
    selectMainStyle.mainListBackgroundColor = getColor2(context, com.elletor.hooroodance.cn.R.color.ps_color_black)
    selectMainStyle.isCompleteSelectRelativeTop = true
    selectMainStyle.isPreviewSelectRelativeBottom = true
    selectMainStyle.isAdapterItemIncludeEdge = false
    style.selectMainStyle = selectMainStyle
    // 标题栏样式 TitleBar style
    val titleBarStyle = TitleBarStyle()
    titleBarStyle.isHideCancelButton = true
    titleBarStyle.isAlbumTitleRelativeLeft = true
    titleBarStyle.titleAlbumBackgroundResource = R.drawable.ps_album_bg
    titleBarStyle.titleDrawableRightResource =
        R.drawable.ps_ic_grey_arrow
    titleBarStyle.previewTitleLeftBackResource =
        R.drawable.ps_ic_normal_back
    style.titleBarStyle = titleBarStyle

    // 底部导航栏样式 Bottom NavBar Style
    val bottomBarStyle = BottomNavBarStyle()
    bottomBarStyle.bottomPreviewNarBarBackgroundColor =
        ContextCompat.getColor(context!!, R.color.ps_color_half_grey)
    bottomBarStyle.setBottomPreviewNormalText(com.elletor.hooroodance.cn.R.string.ps_preview)
    bottomBarStyle.bottomPreviewNormalTextColor = ContextCompat.getColor(
        context,
        com.elletor.hooroodance.cn.R.color.ps_color_9b
    )
    bottomBarStyle.bottomPreviewNormalTextSize = 16
    bottomBarStyle.isCompleteCountTips = false
    bottomBarStyle.setBottomPreviewSelectText(com.elletor.hooroodance.cn.R.string.ps_preview_num)
    bottomBarStyle.bottomPreviewSelectTextColor =
        ContextCompat.getColor(context, com.elletor.hooroodance.cn.R.color.ps_color_white)
    style.bottomBarStyle = bottomBarStyle
    return style
}
