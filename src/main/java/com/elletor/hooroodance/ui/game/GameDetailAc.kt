/*
 * Shows one game's details and lets the user subscribe to it or start it. Each resume fetches the
 * detail for gid from GameVm and fills in the texts, the subscribe icon and a banner of image and
 * video pages. Changing the banner page pauses the old page's video and starts the new one, and
 * the lifecycle callbacks pause, start or release the current page's video. The subscribe button
 * flips its state at once and flips it back when the view model reports a null result. Entering
 * the game may first ask for the microphone, then opens a portrait or landscape web activity, and
 * the app bar offset switches the title bar style.
 */
package com.elletor.hooroodance.ui.game

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.drake.statusbar.immersive
import com.example.ext.logE
import com.google.android.material.appbar.AppBarLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.elletor.hooroodance.R
import com.elletor.hooroodance.adapter.GameDetailBannerAda
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.base.LiveConstant
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.bean.GameDetailsBannerBean
import com.elletor.hooroodance.databinding.AcGameDetailsBinding
import com.elletor.hooroodance.hw.HwHelper
import com.elletor.hooroodance.ui.dia.SetGoalsDia
import com.elletor.hooroodance.vm.GameVm
import com.elletor.watch.base.ext.getColor2
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.ext.observeForever
import com.elletor.watch.ext.scopeLife
import com.elletor.watch.ext.toast
import com.elletor.watch.ext.toastLong
import com.elletor.watch.utils.intent.bundle
import com.elletor.watch.utils.intent.withArguments
import com.youth.banner.listener.OnPageChangeListener
import xyz.doikki.videoplayer.player.VideoView
import kotlin.math.abs

class GameDetailAc : BaseActivity<GameVm, AcGameDetailsBinding>() {
  /**
   * Read through the bundle delegate; it keys the detail request and the subscribe call, and it
   * decides whether the microphone is requested first.
   */
  val gid: Int by bundle()
  /**
   * Banner page whose video startOrPause acts on; initBanner resets it to 0 and onPageSelected
   * moves it.
   */
  private var selectPosition: Int = 0
  /**
   * -1 until a detail with a subscribe value arrives, then 1 or 2; setSubscribe shows ic_subscribe
   * for 1, ic_unsubscribe for any other value and no image for -1.
   */
  var subscribe = -1
  private var checkPro = false
  private val setGoalsDia: SetGoalsDia by lazy {
    SetGoalsDia(this)
  }

  override fun isBlack(): Boolean {
    return false
  }

  override fun initView(savedInstanceState: Bundle?) {
    initAppBar()
    // Each emission shows the goal dialog unless a target is already saved; any exception while
    // showing it is dropped.
    LiveConstant.showTarget?.observeForever(this) {
      runCatching {
        if (!LocalSave.haveSetTarget) {
          setGoalsDia.show()
        }
      }
    }
  }

  override fun onBindViewClick() {
    super.onBindViewClick()
    mBind.ivSubscribe.onClick {
      // Clicks do nothing until a loaded detail has set a subscribe value.
      if (-1 == subscribe) return@onClick
      subscribe = if (1 == subscribe) 2 else 1
      setSubscribe()
      // The icon is flipped before the request, so a null result must flip it back. Example: 1 is
      // shown as 2 at once, and a null result restores 1.
      mViewModel.gameSubscribe(gid, subscribe) {}?.observeForever(this@GameDetailAc) {
        runCatching {
          if (null == it) {
            //失败了
            subscribe = if (1 == subscribe) 2 else 1
            setSubscribe()
            toast("Operation Failed")
          }
        }
      }
    }
    mBind.tvEnterGame.onClick {
      // Null until the detail loads or after a failed load, so the game can't be opened without
      // its info.
      if (bannersItem == null) return@onClick
      if (gid == 2037) {
        // this game needs the microphone
        requestAudioPer()
      } else {
        openGame()
      }
    }
  }

  fun getData() {
    // A null result sets subscribe to -1, which clears the icon and blocks subscribe clicks,
    // builds an empty banner and shows a toast.
    mViewModel.getGameDetail(gid) { hideLoad() }?.observeForever(this) {
      runCatching {
        bannersItem = it
        hideLoad()
        subscribe = it?.subscribe ?: -1
        setSubscribe()
        initBanner(it)
        if (null == it) toastLong("Request failed, Please try again")
      }
    }
  }

  private fun setSubscribe() {
    if (-1 == subscribe) {
      mBind.ivSubscribe.setImageDrawable(null)
    } else {
      mBind.ivSubscribe.setImageResource(if (1 == subscribe) R.drawable.ic_subscribe else R.drawable.ic_unsubscribe)
      // Also runs on a revert, so a failed request animates the icon twice.
      mBind.ivSubscribe.startAnimation(scaleAnimation)
    }
  }

  /**
   * Latest detail result; openGame passes it to the game activity.
   */
  private var bannersItem: GameBannersItem? = null

  fun initBanner(gameBannersItem: GameBannersItem?) {
    val gname = gameBannersItem?.gname ?: ""
    mBind.tvGameName.text = gname
    // Example: title "Jump", gname "Hop", totalPlayTimes 3 gives "Jump", a new line, then
    // "Completed (Hop) 3 times"; missing fields become empty text and 0.
    mBind.tvGameTitle.text = "${gameBannersItem?.title.orEmpty()}\nCompleted (${gname}) ${
      gameBannersItem?.totalPlayTimes ?: 0
    } times"
    mBind.tvDesc.text = gameBannersItem?.details ?: ""
    mBind.customTitile.setTitleText(gameBannersItem?.gname ?: "")
    mBind.customTitile.titleView.setTextColor(getColor2(this, com.huawei.hms.scankit.R.color.transparent))
    val urls = mutableListOf<GameDetailsBannerBean>()
    // A url counts as a video when ".mp4" appears anywhere in it, not just at the end.
    gameBannersItem?.urlArray?.forEach { url ->
      urls.add(GameDetailsBannerBean(url.contains(".mp4"), url))
    }
    val ada = GameDetailBannerAda(this, urls)
    // The new adapter starts at page 0, so the tracked page must match it before any video is
    // started.
    selectPosition = 0
    mBind.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
      .setStartPosition(0)
      .setAdapter(ada, false).isAutoLoop(false)
      .addOnPageChangeListener(object : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
          position.logE()
          // Pauses the old page's video before moving the index, then starts the video on the new
          // page.
          if (position != selectPosition) {
            startOrPause(false)
            selectPosition = position
            startOrPause(true)
          }
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
      })
      .start()
    startOrPause(true)
  }

  /**
   * destroy wins over start. Pages that aren't of the VEDIO view type are ignored, and any
   * exception is only printed.
   */
  fun startOrPause(start: Boolean, destroy: Boolean = false) {
    runCatching {
      val ada = mBind.banner.adapter as? GameDetailBannerAda
      // Finds the page view through the view holder at adapter position selectPosition of the
      // ViewPager2's inner RecyclerView. A page that isn't laid out yields null and nothing happens.
      val view = (mBind.banner.viewPager2.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(selectPosition)?.itemView
      val item = ada?.getData(selectPosition)
      if (null != view && null != item && null != ada && ada.getItemViewType(selectPosition) == GameDetailBannerAda.VEDIO) {
        if (destroy) {
          view.findViewById<VideoView>(R.id.dkPlay).release()
        } else {
          if (start) {
            view.findViewById<VideoView>(R.id.dkPlay).start()
            "重新播放".logE()
          } else {
            view.findViewById<VideoView>(R.id.dkPlay).pause()
          }
        }
      }
    }.exceptionOrNull()?.printStackTrace()
  }

  /**
   * Resumes the current video, then fetches again, and the new result rebuilds the banner from
   * page 0.
   */
  override fun onResume() {
    startOrPause(true)
    super.onResume()
    getData()
  }

  override fun onDestroy() {
    // Releases the player before the base class tears the activity down.
    startOrPause(false, true)
    super.onDestroy()
  }

  override fun onPause() {
    startOrPause(false)
    super.onPause()
  }

  private fun initAppBar() {
    // Lets the app bar collapse no further than the custom title bar's height.
    mBind.appBar.minimumHeight = mBind.customTitile.barHeight
    mBind.collapsingToolbarLayout.minimumHeight = mBind.customTitile.barHeight
    // i is 0 when fully expanded and -totalScrollRange when fully collapsed. Example: with a range
    // of 400, -400 takes the collapsed branch and -200 takes the last branch.
    mBind.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
      when {
        i == 0 -> {
          mBind.customTitile.setBackgroundColor(0)
          mBind.customTitile.titleView.setTextColor(0)
          mBind.tvGameName.setTextColor(Color.parseColor("#FF202020"))
          immersive(darkMode = false)
        }

        // Fully collapsed: the title bar gets a background and visible title text, and the large
        // game name is hidden.
        abs(i) >= appBarLayout.totalScrollRange -> {
          mBind.customTitile.setBackgroundColor(-1)
          mBind.customTitile.titleView.setTextColor(-16777216)
          mBind.tvGameName.setTextColor(0)
          immersive(darkMode = true)
        }

        else -> {
          // Partly collapsed looks the same as fully expanded.
          immersive(darkMode = false)
          mBind.customTitile.setBackgroundColor(0)
          mBind.tvGameName.setTextColor(Color.parseColor("#FF202020"))
          mBind.customTitile.titleView.setTextColor(0)
        }
      }


    })
  }

  override fun showTitleView(): Boolean {
    return false
  }

  private val scaleAnimation: Animation by lazy {
    AnimationUtils.loadAnimation(this, R.anim.scale)
  }

  fun requestAudioPer() {
    // Only a full grant opens the game. A permanent denial sends the user to the permission
    // settings page; any other denial asks again.
    XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO)
      .request(object : OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
          if (all) {
            openGame()
          }
        }

        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
          super.onDenied(permissions, never)
          if (never) {
            toast("您已拒绝权限获取,请到设置开启")
            checkPro = true
            XXPermissions.startPermissionActivity(this@GameDetailAc, permissions)
          } else {
            requestAudioPer()
          }
        }
      })
  }

  fun openGame() {
    scopeLife {
      // In camera mode the game opens at once. Otherwise both isConnect and refreshConnectedDevice must
      // report a watch connection first.
      if (LiveConstant.isCamera()) {
        //竖屏
        if (bannersItem!!.vertical != 2) {
          startActivity(Intent(this@GameDetailAc, GameStartWebViewAc::class.java).apply { withArguments("gameInfoBean" to bannersItem) })
        } else {
          startActivity(Intent(this@GameDetailAc, GameStartLandWebViewAc::class.java).apply { withArguments("gameInfoBean" to bannersItem) })
        }
      } else {
        // A failed connection check and a failed device refresh show the same toast.
        if (HwHelper.isConnect()) {
          HwHelper.refreshConnectedDevice().apply {
            if (this) {
              if (bannersItem!!.vertical != 2) {
                startActivity(Intent(this@GameDetailAc, GameStartWebViewAc::class.java).apply { withArguments("gameInfoBean" to bannersItem) })
              } else {
                startActivity(Intent(this@GameDetailAc, GameStartLandWebViewAc::class.java).apply { withArguments("gameInfoBean" to bannersItem) })
              }
            } else {
              toast("Open Watch Hooroo Play to Connect")
            }
          }
        } else {
          toast("Open Watch Hooroo Play to Connect")
        }
      }
    }
  }
}
