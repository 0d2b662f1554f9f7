/*
 * Shows a progress dialog that cannot be cancelled, with a bar and a "progress/max" label; max
 * defaults to 50.
 */
package com.elletor.hooroodance.ui.dia.dance

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.elletor.hooroodance.databinding.DiaDownloadMusicBinding
import com.elletor.watch.dia.BaseDia

class DownMusicDia constructor(context: Context, themeResId: Int = 0) :
    BaseDia<DiaDownloadMusicBinding>(context, themeResId) {
    private var progress: Int = 0
    private var max: Int = 50
    fun setMax(max: Int) {
        this.max = max
        mBind.progressBar.max = max
    }

    /**
     * Updates the label and the bar at once. For example, setMax(20) followed by setProcess(5)
     * shows 5/20 with the bar a quarter full.
     */
    fun setProcess(progress: Int) {
        this.progress = progress
        mBind.tvProgress.text = "$progress/$max"
        mBind.progressBar.progress = progress
    }


    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)


    }

    /**
     * Reapplies the stored max and label to the views when the dialog loads.
     */
    override fun loadView() {
        super.loadView()
        mBind.progressBar.max = max
        mBind.tvProgress.text = "$progress/$max"
    }

    override fun dismiss() {

        super.dismiss()
    }


    override fun width(): Int {
        return (ScreenUtils.getScreenWidth() * 0.9).toInt()
    }
}
