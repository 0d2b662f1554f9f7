/*
 * Keeps the radio buttons in three maps from button to stored value. The maps drive the labels,
 * the initial check, the one-of-group clicks and what tvChange saves. Saving writes only the
 * groups that have a checked button and then closes the page.
 */
package com.elletor.hooroodance.ui

import android.os.Bundle
import android.widget.RadioButton
import com.elletor.hooroodance.R
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.databinding.AcTestUrlBinding
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.elletor.watch.ext.toast

/**
 * Debug page: picks the server host, the game host and the request language (LocalSave.testHost,
 * testGameHost, testCountry). Debug is the server on this machine, release the same machine seen
 * from an emulator; the En choices also set the language to English.
 */
class TestHostAc : BaseActivity<BaseViewModel, AcTestUrlBinding>() {

    /**
     * Both Debug buttons map to the same host, as do both Release buttons. Which one is checked
     * decides only the language that is saved.
     */
    private val hosts by lazy {
        mapOf(
            mBind.rbDebug to DEBUG_HOST, mBind.rbRelease to RELEASE_HOST,
            mBind.rbEnDebug to DEBUG_HOST, mBind.rbEnRelease to RELEASE_HOST
        )
    }
    private val gameHosts by lazy {
        mapOf(
            mBind.rbGameDebug to DEBUG_HOST, mBind.rbGameRelease to RELEASE_HOST,
            mBind.rbEnGameDebug to DEBUG_HOST, mBind.rbEnGameRelease to RELEASE_HOST
        )
    }
    private val countries by lazy { mapOf(mBind.rbZh to "zh", mBind.rbEn to "en") }

    override fun initView(savedInstanceState: Bundle?) {
        (hosts.keys + gameHosts.keys + countries.keys).forEach {
            // The label comes from the view id: for example, rbEnDebug shows EnDebug.
            it.text = resources.getResourceEntryName(it.id).removePrefix("rb")
        }
        mBind.tvChange.setText(R.string.test_host_change)
        // Only the exact value en counts as English. Any other stored language checks the plain
        // buttons.
        val en = LocalSave.testCountry == "en"
        check(hosts, LocalSave.testHost, en, mBind.rbEnDebug, mBind.rbEnRelease)
        check(gameHosts, LocalSave.testGameHost, en, mBind.rbEnGameDebug, mBind.rbEnGameRelease)
        // Nothing is checked when the stored language is neither zh nor en.
        countries.keys.firstOrNull { countries[it] == LocalSave.testCountry }?.isChecked = true
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // A click checks its own button and unchecks the rest of the same map, so each map acts as
        // one radio group.
        listOf(hosts, gameHosts, countries).forEach { group ->
            group.keys.forEach { rb -> rb.onClick { group.keys.forEach { it.isChecked = it == rb } } }
        }
        mBind.tvChange.onClick {
            hosts.keys.firstOrNull { it.isChecked }?.let { LocalSave.testHost = hosts.getValue(it) }
            gameHosts.keys.firstOrNull { it.isChecked }?.let { LocalSave.testGameHost = gameHosts.getValue(it) }
            // A checked En host or En game host forces en over the language group. Otherwise the
            // checked language is saved, and with none checked, testCountry keeps its old value.
            val enHost = mBind.rbEnDebug.isChecked || mBind.rbEnRelease.isChecked ||
                mBind.rbEnGameDebug.isChecked || mBind.rbEnGameRelease.isChecked
            val country = countries.keys.firstOrNull { it.isChecked }?.let { countries.getValue(it) }
            (if (enHost) "en" else country)?.let { LocalSave.testCountry = it }
            toast("${LocalSave.testHost} ${LocalSave.testGameHost} ${LocalSave.testCountry}")
            finish()
        }
    }

    // Checks the choice matching the stored host, the En one when the language is English.
    private fun check(group: Map<RadioButton, String>, host: String, en: Boolean, vararg enButtons: RadioButton) {
        // For example, a stored host equal to DEBUG_HOST with en true picks rbEnDebug rather than
        // rbDebug.
        group.keys.firstOrNull { group[it] == host && (it in enButtons) == en }?.isChecked = true
    }

    companion object {
        private const val DEBUG_HOST = "http://127.0.0.1:8080/"
        private const val RELEASE_HOST = "http://10.0.2.2:8080/"
    }
}
