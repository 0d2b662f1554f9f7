/*
 * Holds state shared by the challenge pages of one activity: the current index and scroll
 * requests.
 */
package com.elletor.hooroodance.ui.challenge

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.elletor.watch.base.viewmodel.BaseViewModel

class ChallengeShareVm :BaseViewModel() {
    var currentIndex: Int = 0
    val needUploadUiScroll: UnPeekLiveData<Boolean> = UnPeekLiveData()
}
