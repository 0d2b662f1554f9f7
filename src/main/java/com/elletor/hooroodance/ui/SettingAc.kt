/*
 * Settings screen showing the signed-in user's avatar, nickname, gender, star total and VIP state,
 * with actions to change the profile, open feedback or the VIP store, log out or cancel the
 * account. Screen data comes from LoginManager live data observed in initObserver, and every
 * userAccount emission calls getImageList, which refills the avatar adapter. An avatar change goes
 * through ChangeAvatarDia's changAction: the returned URL is written back via
 * LoginManager.setLogin, so the userInfoLive observer redraws the header. Logout clears local
 * login state, resets background music, signs out of the Huawei account and returns to
 * DanceMainActivity.
 */
package com.elletor.hooroodance.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.huawei.hms.support.account.service.AccountAuthService
import com.elletor.hooroodance.R
import com.elletor.hooroodance.adapter.ChangeAvatarAda
import com.elletor.hooroodance.base.App
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.base.MobileConstants
import com.elletor.hooroodance.bean.DanceUserAccountBean
import com.elletor.hooroodance.databinding.AcSettingBinding
import com.elletor.hooroodance.net.Apiservice
import com.elletor.hooroodance.net.apiCall
import com.elletor.hooroodance.ui.dia.ChangeAvatarDia
import com.elletor.hooroodance.ui.dia.ChangeGenderDia
import com.elletor.hooroodance.ui.dia.ChangeNickNameDia
import com.elletor.hooroodance.ui.dia.DescPopupWindow
import com.elletor.hooroodance.ui.dia.dance.CancelAccountConfirmDia
import com.elletor.hooroodance.ui.dia.dance.Common1Dia
import com.elletor.hooroodance.ui.dia.dance.ConfirmDia
import com.elletor.hooroodance.ui.feedback.FeedBackAc
import com.elletor.hooroodance.utils.BgMusicManager
import com.elletor.hooroodance.vm.GameVm
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.ext.show
import com.elletor.watch.ext.observeForever
import com.elletor.watch.ext.scopeLife
import com.elletor.watch.ext.toDataString
import com.elletor.watch.ext.toast
import com.elletor.watch.utils.intent.startActivity
import com.elletor.watch.widgets.spanner.Spanner
import com.template.image.loadRoundBorderImage
import kotlinx.coroutines.launch

/**
 * 设置界面
 */
class SettingAc : BaseActivity<GameVm, AcSettingBinding>() {


    /**
     * Icon order is women, men, confidential, matching the 0/1/2 index worked out in initObserver
     * and used by setGenderSelect.
     */
    private val genderList by lazy {
        mutableListOf(
            mBind.userGender.ivWomen, mBind.userGender.ivMen, mBind.userGender.ivCon
        )
    }

    /**
     * The server sign-out runs in scopeLife and runCatching hides its failure; local state is
     * cleared right away without waiting for it. The account is reset to an empty bean and the
     * login to null, musicPath is emptied, and music is stopped and then told to play again.
     */
    fun logout() {
        scopeLife {
            runCatching {
                Apiservice.get().toSignOut()
            }
        }
        LoginManager.setUserAccount(DanceUserAccountBean())
        LoginManager.setLogin(null)
        BgMusicManager.musicPath = ""
        App.instance.playingMusic(BgMusicManager.STOP_MUSIC)
        App.instance.playingMusic(BgMusicManager.PLAY_MUSIC)
        hwlogout()
        // Passes the extra "logout" = true to DanceMainActivity, then closes this screen.
        startActivity<DanceMainActivity>("logout" to true)
        finish()
    }

    /**
     * Builds auth params that request an authorization code, then both signs out of the HMS
     * account and cancels its authorization; the listeners are empty, so neither outcome changes
     * anything here.
     */
    fun hwlogout() {
        var authParams: AccountAuthParams =
            AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setAuthorizationCode()
                .createParams()
        var service: AccountAuthService = AccountAuthManager.getService(this, authParams);
        service.signOut()
            .addOnSuccessListener {

            }
            .addOnFailureListener {

            }
//登出并清空应用的历史授权记录
        service.cancelAuthorization()
            .addOnSuccessListener {

            }
            .addOnFailureListener {

            }
    }

    /**
     * One popup serves both the locked-avatar hint and the star tip.
     */
    private val popupWindow: DescPopupWindow by lazy { DescPopupWindow(this) }
    override fun initView(savedInstanceState: Bundle?) {
        hideBottomUIMenu()
        initAda()
        // The star value is turned into an Int, so e.g. 12.0 shows as "12"; if the conversion
        // throws, runCatching leaves the old text.
        mViewModel.userStar { }.observeForever(this) {
            runCatching {
                mBind.tvAllStar.text = it.toInt().toString()
            }
        }
        mBind.ivKefu.onClick {
            // The customer-service dialog is shown with its cancel button hidden.
            common1Dia.setCancelShow(false)
            common1Dia.show()
        }
    }

    private val changeAvatarAda by lazy { ChangeAvatarAda() }
    private fun initAda() {
        // Both callbacks first scroll the list to the tapped position; an avatar tap opens the
        // change dialog for that item, and a lock tap shows the item's note anchored to the tapped
        // view.
        changeAvatarAda.onItemAvatarClickListener = (object : ChangeAvatarAda.OnItemAvatarClickListener {
            override fun onAvatarClick(view: View, position: Int) {
                mBind.rvRanking.scrollToPosition(position)
                val avatarBean = changeAvatarAda.getItem(position)
                changeAvatarDia.setData(avatarBean)
                changeAvatarDia.show()
            }

            override fun onLockClick(view: View, position: Int) {
                mBind.rvRanking.scrollToPosition(position)
                val avatarBean = changeAvatarAda.getItem(position)
                popupWindow.show(avatarBean.note, view)
            }

        })
        mBind.rvRanking.adapter = changeAvatarAda

    }

    /**
     * Called again on each userAccount emission, so each one starts a fresh imageList request
     * whose result replaces the adapter's list.
     */
    fun getImageList() {
        mViewModel.imageList { }.observeForever(this) {
            runCatching {
                changeAvatarAda.setList(it)
            }
        }
    }

    /**
     * Tapping any gender row opens the same gender dialog.
     */
    private val llGenderList by lazy {
        mutableListOf(
            mBind.userGender.llWomen, mBind.userGender.llMen, mBind.userGender.llCon
        )
    }

    private val changeAvatarDia by lazy {
        ChangeAvatarDia(this@SettingAc).apply {
            // Needs a login token; without one an alert is shown and the screen finishes.
            // Otherwise a loading dialog opens and headImg is copied into imageurl before the
            // request.
            changAction = setChangAction@{
                var token: String? = LoginManager.login?.token
                if (token.isNullOrEmpty()) {
                    alterDia("未登录") {
                        finish()
                    }
                    return@setChangAction
                }
                collectDia("修改中")
                it.imageurl = it.headImg
                lifecycleScope.launch {
                    try {
                        Apiservice.get().modifyUserAvatar(it)
                            .apiCall(this@SettingAc)
                            .collect {
                                // collectDia() with no text closes the loading dialog, both here
                                // and in the catch branch.
                                collectDia()
                                runCatching {
                                    // A null result leaves the change dialog open; a non-null URL
                                    // is stored on userInfo and pushed through setLogin, which
                                    // makes the userInfoLive observer reload the avatar.
                                    it ?: return@collect
                                    toast("修改成功")
                                    val userInfo = LoginManager.userInfo ?: return@collect
                                    userInfo.imageurl = it
                                    LoginManager.setLogin(userInfo)
                                    this@apply.dismiss()
                                }
                            }
                    } catch (e: Exception) {
                        collectDia()
                    }
                }
            }
        }
    }
    private val changeNickNameDia by lazy { ChangeNickNameDia(this) }
    private val changeGenderDia by lazy { ChangeGenderDia(this) }
    override fun initObserver() {
        super.initObserver()
        LoginManager.userInfoLive.observeForever(this) {
            runCatching {
                // Gender maps to WOMEN 0, MEN 1, CONFIDENTIAL 2; anything else, including a null
                // user, falls back to 0.
                var sex = if (it?.gender == MobileConstants.WOMEN) {
                    0
                } else if (it?.gender == MobileConstants.MEN) {
                    1
                } else if (it?.gender == MobileConstants.CONFIDENTIAL) {
                    2
                } else {
                    0
                }
                mBind.userAvatar.loadRoundBorderImage(
                    it?.imageurl, 2.dp, 8.dp,
                    Color.parseColor("#FFFFED00"), 0,
                    R.drawable.ic_gray_default_avatar
                )
                mBind.tvNickname.text =
                    if (it?.nickname.isNullOrBlank()) "昵称" else it?.nickname
                setGenderSelect(sex)
                // Redraws the avatar list after every user-info change.
                changeAvatarAda.notifyDataSetChanged()
            }
        }
        LoginManager.userAccount.observeForever(this) {
            runCatching {
                // The user counts as VIP only when vipTime is above zero; a null account or
                // vipTime becomes -1 and shows the non-VIP group.
                var isVip = (it?.vipTime ?: -1L) > 0
                mBind.groupVip.show(isVip)
                mBind.groupNoVip.show(!isVip)
                mBind.tvVipTime.text =
                    if (it?.vipDeadline != null) it.vipDeadline.toDataString("yyyy-MM-dd") else ""

                getImageList()
            }
        }
    }

    private fun setGenderSelect(select: Int) {
        // Only the entry whose index equals select gets the selected icon; a value outside 0..2
        // leaves all three unselected.
        for (item in genderList.indices) {
            genderList[item].setImageResource(if (item == select) R.drawable.ic_gender_select else R.drawable.ic_gender_unselect)
        }
    }

    private val cancelAccountConfirmDia by lazy {
        CancelAccountConfirmDia(this).apply {
            setConfirmClick {
                lifecycleScope.launch {
                    // If the cancellation request throws, nothing happens; if it succeeds, logout
                    // runs.
                    runCatching {
                        Apiservice.get().cancellationAccount(Unit)
                    }.onSuccess {
                        logout()
                        finish()
                    }
                }
            }
        }
    }
    private val common1Dia by lazy {
        Common1Dia(this).apply {
            setText(
                Spanner.from("客服联系方式\n\n客服微信：demo_service\n客服热线：10000000000")
                    .all("客服联系方式")
                    .textColor(Color.WHITE)
                    .size(16)
            )
        }
    }
    private val mConfirmDia by lazy {
        ConfirmDia(this)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.bgBack.onClick {
            finish()
        }
        mBind.ivFeedBack.onClick {
            startActivity<FeedBackAc>()
        }
        mBind.ivLogout.onClick {
            cancelAccountConfirmDia.show()
        }
        mBind.ivTuichu.onClick {
            // mConfirmDia is shared, so its text and confirm action are set again on each tap
            // before showing.
            mConfirmDia.setText(getString(R.string.are_you_sure_you_want_to_log_out))
            mConfirmDia.setConfirmClick {
                logout()
            }
            mConfirmDia.show()
        }
        mBind.llNickname.onClick {
            changeNickNameDia.show()
        }
        mBind.topRanking.onClick {
            // The tip is anchored to the star icon.
            popupWindow.show("会员在第一个游戏后每收集10颗星星可解锁一个头像", mBind.ivStar)
        }
        for (item in llGenderList) {
            item.onClick {
                changeGenderDia.show()
            }
        }
        // Three separate views all open StoreVipAc.
        mBind.tvTimeDesc.onClick {
            startActivity<StoreVipAc>()
        }
        mBind.tvVipTime.onClick {
            startActivity<StoreVipAc>()
        }
        mBind.tvOpen.onClick {
            startActivity<StoreVipAc>()
        }
    }

}
