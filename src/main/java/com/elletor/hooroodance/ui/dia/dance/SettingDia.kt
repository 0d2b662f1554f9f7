/*
 * A settings dialog for logging out, cancelling the account and adjusting the music stream volume.
 * The logout and cancel icons each open a reused confirmation dialog, and confirming cancellation
 * sends a request whose success leads into the same logout routine. The volume slider works in
 * units of 1000 per system volume step, and the isFirst flag keeps the initial slider setup from
 * writing the volume back.
 */
package com.elletor.hooroodance.ui.dia.dance

import android.content.Context
import android.media.AudioManager
import android.util.Log
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.elletor.hooroodance.R
import com.elletor.hooroodance.base.App
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.DanceUserAccountBean
import com.elletor.hooroodance.bean.SuccessResult
import com.elletor.hooroodance.databinding.DiaSettingBinding
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.utils.BgMusicManager
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.dia.BaseDia
import com.elletor.watch.ext.toast
import com.elletor.watch.scope.AndroidScope
import kotlinx.coroutines.Dispatchers
import rxhttp.async
import rxhttp.onErrorReturn
import rxhttp.toAwait
import rxhttp.tryAwait

class SettingDia(context: Context, themeResId: Int = 0) : BaseDia<DiaSettingBinding>(context, themeResId) {


    /**
     * Runs only the account cancellation job, on the Unconfined dispatcher, and is created on
     * first use.
     */
    internal val androidScope: AndroidScope by lazy {
        AndroidScope(dispatcher = Dispatchers.Unconfined)
    }
    /**
     * Created once and reused, with its text and listener replaced on every logout click.
     */
    private val mConfirmDia: ConfirmDia by lazy {
        ConfirmDia(context)
    }
    private val mCancelAccountDia: CancelAccountConfirmDia by lazy {
        CancelAccountConfirmDia(context)
    }

    /**
     * The request is sent only when a uid exists. The local reset below sits outside the launched
     * block, so it runs whether or not that check passes or the request succeeds.
     */
    fun logout() {
        AndroidScope().launchJob {
            if (LoginManager.uid.isNullOrEmpty()) {
                return@launchJob
            }
            // Failures are mapped to an empty response so logout always proceeds locally
            RequestRepository.appEnd()
                .toAwait<BaseResponseOrNullBean<SuccessResult>>()
                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                .async(this)
                .await()
        }
        // Clears the stored account and login, then stops and restarts the background music with
        // an empty path before closing this dialog.
        LoginManager.setUserAccount(DanceUserAccountBean())
        LoginManager.login = null
        BgMusicManager.musicPath = ""
        App.instance.playingMusic(BgMusicManager.STOP_MUSIC)
        App.instance.playingMusic(BgMusicManager.PLAY_MUSIC)
        dismiss()
    }

    /**
     * With cancel and outside touch disabled, the dialog closes only through the close icon or
     * logout.
     */
    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.ivClose.onClick {
            dismiss()
        }

        mBind.ivLogout.onClick {
            mConfirmDia.setText(context.getString(R.string.are_you_sure_you_want_to_log_out))
            mConfirmDia.setConfirmClick(object : ConfirmDia.ConfirmClickListener {
                override fun confirm() {
                    logout()
                }
            })
            mConfirmDia.show()
        }

        mBind.ivCancelAccount.onClick {
            mCancelAccountDia.setText(context.getString(R.string.cancel_content_all))
            mCancelAccountDia.setConfirmClick(object : CancelAccountConfirmDia.ConfirmClickListener {
                override fun confirm() {
                    // Failures become a response with code 10000 and null data, and tryAwait
                    // yields null on other errors. Either case fails the check below and shows the
                    // network toast.
                    androidScope.launchJob {
                        showLoad()
                        val bean =
                            RequestRepository.danceUserCancel()
                                .toAwait<BaseResponseOrNullBean<SuccessResult>>()
                                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                                .tryAwait {
                                    hideLoad()
                                    it.printStackTrace()
                                }
                        hideLoad()
                        val result = bean?.data
                        // Logout only follows when the server's data explicitly reports a true
                        // result.
                        if (result?.result == true) {
                            logout()
                        } else {
                            toast(context.getString(R.string.poor_network_connection_please_wait))
                        }
                    }
                }
            })
            mCancelAccountDia.show()
        }
    }

    override fun loadView() {
        super.loadView()
        mBind.tvVersion.text = "Version 1.1.0"
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Volumes are scaled by 1000 so the seek bar moves smoothly
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 1000
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 1000
        Log.d("SettingDia", "最大音量：$maxVolume")
        Log.d("SettingDia", "当前音量：$currentVolume")
        // Example: a maximum of 15 and a current volume of 9 give 15000 and 9000, so the label
        // shows 60%.
        mBind.tvProgress.setText((currentVolume * 100f / maxVolume).toInt().toString() + "%")
        mBind.seekBar.setMax(maxVolume)
        mBind.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                Log.d("SettingDia", "p1：=======================$progress")
                // The seek bar is set from the current volume below while isFirst is still true,
                // so this guard skips writing the volume back. Division truncates, so 9500 sets
                // volume 9.
                if (!isFirst) {
                    audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        (progress / 1000f).toInt(),
                        AudioManager.FLAG_PLAY_SOUND
                    )
                }
                // The label follows the thumb: the progress fraction times 146dp plus 15dp, so
                // 7500 of 15000 gives a 0.5 fraction and a margin of 73dp + 15dp.
                val defaultWidth = (progress.toFloat() / maxVolume)
                val constraintLayout = mBind.tvProgress.layoutParams as ConstraintLayout.LayoutParams
                constraintLayout.leftMargin =
                    (146.dp * defaultWidth).toInt() + 15.dp
                mBind.tvProgress.layoutParams = constraintLayout
                mBind.tvProgress.text = (defaultWidth * 100).toInt().toString() + "%"
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }

        })
        mBind.seekBar.isSoundEffectsEnabled = false
        mBind.seekBar.progress = currentVolume
        // Cleared only after the first programmatic progress change, so later changes reach the
        // audio manager.
        isFirst = false
        mBind.ivMinus.onClick(throttleTime = 1) {
            // Steps by a hundredth of the range, so 150 per click when the maximum is 15000. The
            // seek bar clamps progress to its 0 to max range.
            mBind.seekBar.progress = if (mBind.seekBar.progress == 0) 0 else mBind.seekBar.progress - maxVolume / 100
        }
        mBind.ivAdd.onClick(throttleTime = 1) {
            mBind.seekBar.progress = if (mBind.seekBar.progress == maxVolume) maxVolume + 110 else mBind.seekBar.progress + maxVolume / 100
        }
    }

    private var isFirst = true

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Makes the dialog 90% of the screen width.
     */
    override fun width(): Int {
        return (ScreenUtils.getScreenWidth() * 0.9).toInt()
    }
}
