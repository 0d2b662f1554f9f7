/*
 * Shows a detail dialog for one game, with its preview video, score figures and solo or matching
 * play buttons, and starts the game screen from it. The caller passes the game through setDate
 * before the dialog loads. loadView then calls downloadGame, which sets the VIP buttons, plays the
 * preview from a local cache or downloads it first, and then loads the scores. openGame picks a
 * landscape or portrait activity after checking camera mode, the hardware link and the network.
 * dismiss clears what downloadGame filled in and releases the player.
 */
package com.elletor.hooroodance.ui.dia

import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.example.ext.logE
import com.elletor.hooroodance.R
import com.elletor.hooroodance.base.LiveConstant
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.DanceGameScoreBean
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.databinding.DiaGameDetailBinding
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.hw.HwHelper
import com.elletor.hooroodance.ui.dia.dance.StoreVipDia
import com.elletor.hooroodance.ui.game.GameStartLandWebViewAc
import com.elletor.hooroodance.ui.game.GameStartWebViewAc
import com.elletor.hooroodance.utils.MD5
import com.elletor.hooroodance.utils.UMengUtils
import com.elletor.hooroodance.widgets.MyVideoController
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.contants.Constants
import com.elletor.watch.dia.BaseDia
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.runMain
import com.elletor.watch.ext.secondTo2MS
import com.elletor.watch.ext.toast
import com.elletor.watch.scope.AndroidScope
import com.elletor.watch.utils.intent.startActivity
import com.elletor.watch.widgets.spanner.Spanner
import com.template.image.loadImage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import rxhttp.newAwait
import rxhttp.toAwait
import rxhttp.toDownloadFlow
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

/**
 * The Fragment's context is taken with requireContext, so the fragment must be attached when the
 * dialog is built.
 */
class GameDetailDia(context: Fragment, themeResId: Int = 0) :
    BaseDia<DiaGameDetailBinding>(context.requireContext(), themeResId) {

    /**
     * Read with !! in downloadGame and openGame, so setDate has to run before loadView.
     */
    private var gameInfoBean: GameBannersItem? = null
    /**
     * Built only on first use, which happens when openGame finds no hardware link.
     */
    private val connectDia: DanceConnectDia by lazy { DanceConnectDia(context.requireContext()) }
    /**
     * With the Unconfined dispatcher a coroutine keeps running on whatever thread resumed it, so
     * every view change below is wrapped in runMain.
     */
    private val androidScope: AndroidScope by lazy { AndroidScope(dispatcher = Dispatchers.Unconfined) }
    private val storeVipDia: StoreVipDia by lazy { StoreVipDia(context) }
    private var isChecked = false

    fun setDate(gameInfoBean: GameBannersItem) {
        this.gameInfoBean = gameInfoBean
    }

    /**
     * Back presses and outside touches do not close the dialog; the close icon, or starting a game
     * from the connected branch of openGame, dismisses it.
     */
    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.ivClose.onClick {
            dismiss()
        }
    }

    /**
     * Button choice, case by case: a non-VIP user with danceTicketNum 0 sees gVipBtn; a non-VIP
     * user with, say, 3 tickets sees ivVip instead; a VIP user sees gVipBtn.
     */
    private fun downloadGame() {
        mBind.ivGameName.loadImage(gameInfoBean!!.nameImage)
        if (!LoginManager.isVip()) {
            if (gameInfoBean!!.danceTicketNum == 0) {
                mBind.gVipBtn.visibility = View.VISIBLE
                mBind.ivVip.visibility = View.GONE
            } else {
                mBind.gVipBtn.visibility = View.GONE
                mBind.ivVip.visibility = View.VISIBLE
            }
        } else {
            mBind.gVipBtn.visibility = View.VISIBLE
            mBind.ivVip.visibility = View.GONE
        }
        androidScope.launchJob {
            // The cache file name is the MD5 of the preview URL, so the same URL maps to the same
            // file across openings.
            val s =
                Constants.h5_game_dir + File.separator + "hooroo_dance" + File.separator + MD5.getStringMD5(
                    gameInfoBean!!.preVedio
                ) + ".mp4"
            // A cache hit plays at once with no network request.
            if (FileUtils.isFileExists(s)) {
                runMain {
                    mBind.vvVideo.visibility = View.VISIBLE
                    val controller = MyVideoController(context)
                    controller.setDoubleTapTogglePlayEnabled(false)
                    controller.setGestureEnabled(false)
                    controller.setCanChangePosition(false)
                    mBind.vvVideo.setVideoController(controller)
                    mBind.vvVideo.setUrl(s)
                    mBind.vvVideo.setBean(gameInfoBean)
                }.await()
            } else {
                // Anything left at the path is removed before the download starts.
                runIo {
                    FileUtils.delete(s)
                }.await()
                // The download writes to a .tmp file, so a half-finished file never sits at the
                // cache path that the existence check above treats as complete; a null URL is
                // requested as an empty string.
                RxHttp.get(gameInfoBean!!.preVedio ?: "")
                    .toDownloadFlow("$s.tmp")
                    .onProgress {

                    }.catch {
                        // The error is only printed and the flow then ends normally, so the score
                        // request below still runs.
                        it.printStackTrace()
                    }.collect {
                        // Only a non-blank result that is moved to the cache path is taken as a
                        // finished download and played.
                        if (it.isNotBlank() && File(it).renameTo(File(s))) {
                            it.logE("输出地址")
                            runMain {
                                mBind.vvVideo.visibility = View.VISIBLE
                                val controller = MyVideoController(context)
                                controller.setDoubleTapTogglePlayEnabled(false)
                                controller.setGestureEnabled(false)
                                controller.setCanChangePosition(false)
                                mBind.vvVideo.setVideoController(controller)
                                mBind.vvVideo.setUrl(s)
                                mBind.vvVideo.setBean(gameInfoBean)
                            }.await()
                        }
                    }
            }

            // This runs only after collect returns, that is after the download ends or fails.
            val scoreAwait = RequestRepository.getGameScore(gameInfoBean!!.gid)
                .toAwait<BaseResponseOrNullBean<DanceGameScoreBean>>()
            // Any request failure is turned into a placeholder response with code 10000
            val scoreInfo = newAwait {
                kotlin.runCatching { scoreAwait.await() }.getOrElse {
                    BaseResponseOrNullBean<DanceGameScoreBean>(10000, data = null)
                }
            }.tryAwait {}
            // On success the three text fields are filled; gameTime is read as seconds, formatted
            // by secondTo2MS, and its "m" and "s" letters are set to size 13.
            if (scoreInfo!!.isSuccess()) {
                runMain {
                    mBind.tvPersonBest.text = scoreInfo.data!!.selfMaxScore.toString()
                    mBind.tvOverallBest.text = scoreInfo.data!!.maxScore.toString()
                    mBind.tvDuration.text = gameInfoBean!!.gameTime?.toLong()?.secondTo2MS()?.run {
                        Spanner.from(this).all("m").size(13).all("s").size(13)
                    }
                }.await()
            }
        }
        // These listeners are attached again each time downloadGame runs.
        mBind.ivVip.onClick {
            storeVipDia.show()
        }
        // The play mode is reported to UMengUtils before launching, as "single" here and "multi"
        // for matching.
        mBind.ivSolo.onClick {
            UMengUtils.clickPlayGame(context, "single", gameInfoBean!!.gname)
            openGame("single")
        }
        mBind.ivMatching.onClick {
            UMengUtils.clickPlayGame(context, "multi", gameInfoBean!!.gname)
            openGame("multi")
        }
    }

    /**
     * In camera mode the game starts at once and the dialog stays open. Otherwise both HwHelper
     * checks must pass and the network must be up; the dialog is then dismissed and the game
     * started. Without a hardware link, connectDia is shown instead.
     */
    fun openGame(type: String) {
        androidScope.launchJob {
            if (LiveConstant.isCamera()) {
                // vertical == 2 selects the landscape activity; any other value selects the
                // portrait one.
                if (gameInfoBean!!.vertical == 2) context.startActivity<GameStartLandWebViewAc>(
                    "gameInfoBean" to gameInfoBean,
                    "type" to type,
                )
                else context.startActivity<GameStartWebViewAc>(
                    "gameInfoBean" to gameInfoBean,
                    "type" to type,
                )
            } else {
                if (HwHelper.isConnect() && HwHelper.realConnect()) {
                    if (!NetworkUtils.isConnected()) {
                        toast(context.getString(R.string.poor_network_connection_please_wait))
                        return@launchJob
                    }
                    runMain {
                        dismiss()
                        if (gameInfoBean!!.vertical == 2) context.startActivity<GameStartLandWebViewAc>(
                            "gameInfoBean" to gameInfoBean,
                            "type" to type,
                        )
                        else context.startActivity<GameStartWebViewAc>(
                            "gameInfoBean" to gameInfoBean,
                            "type" to type,
                        )
                    }.await()
                } else {
                    runMain {
                        connectDia.show()
                    }.await()
                }
            }
        }
    }

    /**
     * downloadGame runs after the base setup, so each load refreshes the buttons, the video and
     * the scores.
     */
    override fun loadView() {
        super.loadView()
        downloadGame()
    }

    /**
     * Ninety percent of the screen width; on a 1080 px screen that is 972 px.
     */
    override fun width(): Int {
        return (ScreenUtils.getScreenWidth() * 0.9).toInt()
    }

    /**
     * Clearing the fields keeps a reused dialog from showing the previous game's values until the
     * next load fills them in.
     */
    override fun dismiss() {
        mBind.gVipBtn.visibility = View.GONE
        mBind.ivVip.visibility = View.GONE
        mBind.tvPersonBest.text = ""
        mBind.tvOverallBest.text = ""
        mBind.tvDuration.text = ""
        mBind.vvVideo.release()
        super.dismiss()
    }

}
