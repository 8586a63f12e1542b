/*
 * Builds the Me tab from MeFragmentViewModel's events. On view creation it shows the device id and
 * subscribes to MeState updates; on every resume it asks the view model for fresh points and
 * sign-in data. Points updates fill the coin and cash texts and log the cash amount, and SignList
 * updates fill the sign-in line.
 */
package com.tortelix.jibu.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.state.observeList
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.databinding.MeHeaderBinding
import com.tortelix.jibu.model.viewmodel.MeFragmentViewModel
import com.utils.library.ui.AbstractBaseFragment
import prefs.AppPrefs
import state.MeState

/**
 * The Me tab: the user's id, coins and cash from the points preview, and the sign-in days.
 */
class MeFragment : AbstractBaseFragment<MeHeaderBinding, MeFragmentViewModel>() {

    override fun getViewModel() = MeFragmentViewModel::class.java

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): MeHeaderBinding {
        return MeHeaderBinding.inflate(inflater, container, false)
    }

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The shown id comes from AppPrefs.getAndroidId.
        binding.userIdTextView.text = "ID:" + AppPrefs.getAndroidId()
        TractEventObject.tractEventMap(EventType.USER_TITLE.value, mapOf("show" to "展示"))
        observeList(mViewmodel.events, this) { state ->
            when (state) {
                is MeState.Points -> {
                    binding.coinTextView.text = state.response.totalPoints.toString()
                    // totalCash is printed as it is with the 元 suffix, e.g. 1.5 becomes "1.5元".
                    binding.amountTextView.text = state.response.totalCash.toString() + "元"
                    TractEventObject.tractEventMap(
                        EventType.WALLET_MONEY.value,
                        mapOf("money" to state.response.totalCash.toString())
                    )
                }
                is MeState.SignList -> binding.todayTextView.text = "已签到${state.days}天"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        TractEventObject.tractEventMap(EventType.ME_TAB.value, mapOf("show" to "展示"))
        // Runs the two fetches only while the fragment is resumed, so each return to the tab
        // refreshes both the points and the sign-in days.
        lifecycleScope.launchWhenResumed {
            mViewmodel.fetchPoints()
            mViewmodel.fetchSignList()
        }
    }
}
