/*
 * A non-cancelable dialog that collects a nickname, gender and avatar, submits them, and then
 * updates the locally stored user info. loadView prefills the fields from LoginManager, empties
 * the avatar list and starts the avatar request. On success, getAvatarList keeps only obtained
 * avatars, and setList preselects the current one and sizes the page indicator. The Ready button
 * validates the input, then calls updateDetail and finishUpdate one after the other in one job.
 * Dismissing cancels both jobs, which share one AndroidScope, and hides the loader.
 */
package com.elletor.hooroodance.ui.dia

import android.content.Context
import com.example.ext.logE
import com.elletor.hooroodance.adapter.AvatarSelectAda
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.base.MobileConstants
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.HeadBean
import com.elletor.hooroodance.bean.HeadListBean
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.hooroodance.databinding.DiaEditNicknameBinding
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.widgets.FilterMaxSize
import com.elletor.hooroodance.widgets.NickNameExcludeFilter
import com.elletor.hooroodance.widgets.pagerecyclerview.PagerGridLayoutManager
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.dia.BaseDia
import com.elletor.watch.ext.toastError
import com.elletor.watch.scope.AndroidScope
import kotlinx.coroutines.Job
import rxhttp.onErrorReturn
import rxhttp.toAwait
import rxhttp.tryAwait

class FirstEditNickNameDia(context: Context) : BaseDia<DiaEditNicknameBinding>(context) {
    /**
     * Both job handles are kept so the dismiss listener can cancel any request still running.
     */
    private var avatarsJob: Job? = null
    private var netJob: Job? = null
    private val scope: AndroidScope by lazy {
        AndroidScope()
    }
    /**
     * Avatars from the last successful response. loadView empties this list so a previous list is
     * not shown while the new request runs.
     */
    private val avatarLists = mutableListOf<HeadListBean>()
    private val avatarSelectAda: AvatarSelectAda by lazy {
        AvatarSelectAda()
    }
    /**
     * Invoked only after updateDetail succeeds and the local user info is updated, just before the
     * dialog dismisses itself.
     */
    var changeSuccess: () -> Unit = {}

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.edNickName.addTextChangedListener(FilterMaxSize(12))
        mBind.edNickName.filters = arrayOf(NickNameExcludeFilter())
        mBind.ivClose.onClick {
            this.dismiss()
        }
        setOnDismissListener {
            netJob?.cancel()
            avatarsJob?.cancel()
            hideLoad()
        }
        mBind.tvReady.onClick {
            val nickName = mBind.edNickName.text.toString()
            // isBlank already covers the empty case. The contains check matches the two-character
            // sequence of a backslash followed by n. Rejected input is cleared from the field.
            if (nickName.isEmpty() || nickName.isBlank() || nickName.contains("\\n")) {
                toastError("请输入您的昵称")
                mBind.edNickName.setText("")
                return@onClick
            }
            // Inverse of the mapping in loadView: 0 maps to WOMEN, 1 to MEN and 2 to CONFIDENTIAL.
            // Any other type falls back to WOMEN.
            val gender = when (mBind.genderSelectView.type) {
                0 -> {
                    MobileConstants.WOMEN
                }
                1 -> {
                    MobileConstants.MEN
                }
                2 -> {
                    MobileConstants.CONFIDENTIAL
                }
                else -> {
                    MobileConstants.WOMEN
                }
            }
            // The empty-list check comes before the selection check, so a failed avatar load gets
            // its own message.
            if(avatarSelectAda.data.isNullOrEmpty()){
                toastError("头像列表为空，请稍后再试")
                return@onClick
            }
            if(avatarSelectAda.selectIndex==-1){
                toastError("请选择您的头像")
                return@onClick
            }
            val url = avatarSelectAda.data[avatarSelectAda.selectIndex].url

            showLoad()
            netJob = scope.launchJob {
                // onErrorReturn turns a request failure into a response with code 10000 and null
                // data, so failures go through the same isNotNullSuccess check. tryAwait can still
                // yield null.
                val result =
                    RequestRepository.updateDetail(nickName, url, gender, null).toAwait<BaseResponseOrNullBean<UserInfo>>()
                        .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }.tryAwait()
                if (result == null || result.isNotNullSuccess().not()) {
                    toastError(result?.msg ?: "设置失败，请重试")
                    hideLoad()
                    return@launchJob
                }
                // This result is not checked for success. Its data is copied only when it is
                // non-null, and the flow continues either way.
                val editUser =
                    RequestRepository.finishUpdate().toAwait<BaseResponseOrNullBean<Boolean>>()
                        .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }.tryAwait()
                LoginManager.changUserInfo {
                    // These non-null assertions follow the isNotNullSuccess check above.
                    this.nickname = result.data!!.nickname
                    this.gender = result.data!!.gender
                    this.imageurl = result.data!!.imageurl
                    editUser?.data?.let {
                        this.editUser = it
                    }
                }
                hideLoad()
                changeSuccess()
                this@FirstEditNickNameDia.dismiss()
            }

        }

        initAda()

    }

    fun initAda() {
        mBind.rvPage.layoutManager = pagerGridLayoutManager
        mBind.rvPage.adapter = avatarSelectAda
    }

    fun setList() {
        // Linear search for the first avatar whose url equals the current user's imageurl. It
        // yields -1 when nothing matches.
        val selectIndex = try {
            var selectedIndex = -1
            for (index in avatarLists.indices) {
                val avatar = avatarLists[index]
                if (avatar.url == LoginManager.userInfo?.imageurl) {
                    selectedIndex = index
                    break
                }
            }
            selectedIndex
        } catch (e: Throwable) {
            -1
        }
        avatarSelectAda.selectIndex = selectIndex
        avatarSelectAda.setList(avatarLists)
        // three avatars per page
        val pages = if (avatarSelectAda.data.size % 3 == 0)
            avatarSelectAda.data.size / 3
        else
            avatarSelectAda.data.size / 3 + 1
        mBind.pageIndicatorView.initIndicator(pages)
        // Scrolls only when a preselected avatar exists, so its page is visible.
        if (selectIndex != -1)
            try {
                mBind.rvPage.scrollToPosition(selectIndex)
            } catch (e: Throwable) {
            }
    }

    private val pagerGridLayoutManager: PagerGridLayoutManager by lazy {
        PagerGridLayoutManager(
            1,
            3
        ).apply {
            setPagerChangedListener(object : PagerGridLayoutManager.PagerChangedListener {
                override fun onPagerCountChanged(pagerCount: Int) {
                    ("ssss $pagerCount").logE()
                }

                override fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int) {
                    ("old $prePagerIndex   cu$currentPagerIndex").logE()
                    // Keeps the indicator in step with the page the layout manager reports after a
                    // swipe.
                    mBind.pageIndicatorView.setSelectedPage(currentPagerIndex)
                }
            })
        }
    }

    override fun width(): Int {
        return 419.5f.dp
    }

    override fun loadView() {
        super.loadView()
        // Prefills the nickname, or clears any text left from a previous showing.
        if (LoginManager.nickName.isNotBlank()) {
            mBind.edNickName.setText(LoginManager.nickName)
        } else {
            mBind.edNickName.setText("")
        }
        mBind.genderSelectView.setClickType(
            when (LoginManager.userInfo?.gender) {
                MobileConstants.MEN -> {
                    1
                }
                MobileConstants.WOMEN -> {
                    0
                }
                MobileConstants.CONFIDENTIAL -> {
                    2
                }
                else -> {
                    0
                }
            }
        )
        // Resetting the selection and list before setList empties the adapter and indicator until
        // the new avatars arrive.
        avatarSelectAda.selectIndex = -1
        avatarLists.clear()
        setList()
        getAvatarList()
    }

    private fun getAvatarList() {
        avatarsJob = scope.launchJob {
            // hideLoad below runs whether or not the request succeeded. If the dialog is
            // dismissed, the dismiss listener hides the loader instead.
            showLoad()
            val result =
                RequestRepository.imageList().toAwait<BaseResponseOrNullBean<HeadBean>>()
                    .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }.tryAwait()
            if (result != null && result.isNotNullSuccess()) {
                avatarLists.clear()
                // Comparing with true keeps only entries whose isObtain flag is true.
                avatarLists.addAll(result.data!!.allHead.filter {
                    it.isObtain==true
                })
                setList()
            }
            hideLoad()
        }
    }

    /**
     * Dims the screen behind the dialog to 0.8.
     */
    override fun dimAmount(): Float {
        return 0.8f
    }
}
