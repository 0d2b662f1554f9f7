/*
 * Empty view model that TestAc names as its BaseActivity view model type.
 */
package com.elletor.hooroodance.ui.t

import com.elletor.watch.base.viewmodel.BaseViewModel

class TestVm : BaseViewModel() {

}
