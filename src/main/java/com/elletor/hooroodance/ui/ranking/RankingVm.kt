/*
 * ViewModel for the ranking screen that adds nothing to BaseViewModel.
 */
package com.elletor.hooroodance.ui.ranking

import com.elletor.watch.base.viewmodel.BaseViewModel

class RankingVm: BaseViewModel() {
}
