package com.tortelix.jibu.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.shuzilm.core.Listener
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import h6.AppStore
import h6.ToastUtil
import kotlin.jvm.internal.Ref

class WithdrawalsDialog {
    companion object {
        private fun playRewardVideo(dialog: WithdrawalsDialog) {

        }

        /**
         * 点击事件
         */
        class RedCashClickListener(
            private val lastClickedTime: Ref.LongRef,
            private val tipIntervalMillis: Long,
            private val isOpenRedCashIntervalTip: Boolean,
            private val view: View,
            private val dialog: WithdrawalsDialog
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                val timeNow = System.currentTimeMillis()
                // The strict greater-than means a click exactly tipIntervalMillis after the last
                // accepted one is still rejected; only accepted clicks move lastClickedTime
                // forward.
                if (timeNow - lastClickedTime.element > tipIntervalMillis) {
                    // The time is stored before the video call, so a second tap during playback
                    // counts as too frequent.
                    lastClickedTime.element = timeNow
                    TractEventObject.tractEventMap(EventType.RED_CASH.name, mapOf("click" to "额外获取提现奖励"))
                    playRewardVideo(dialog)
                } else {
                    // Rejected clicks are silently dropped when the interval tip is off.
                    if (isOpenRedCashIntervalTip) {
                        ToastUtil.show(view.context, "请勿频繁操作")
                    }
                }
            }
        }

        /**
         * shumeng
         */
        class ShumengIdListener(private val context: Context, private val dialog: WithdrawalsDialog) : Listener {
            override fun handler(did: String?) {
                GeneralBiTractUtils.tractEventJson("shumeng_id", mapOf("id" to did))

                // Throws when the callback delivers a null id; the null is still tracked as "id"
                // before this line runs.
                AppStore.setDid(did!!)

                // A Context that is neither an AppCompatActivity nor a Fragment gets no follow-up,
                // but the id above is already saved.
                when (context) {
                    is AppCompatActivity -> {
                        shumengHandle(context) {
                            activityShumengBlock(context, dialog)
                        }
                    }

                    is Fragment -> {
                        shumengHandle(context) {
                            fragmentShumengBlock(dialog)
                        }
                    }
                }
            }
        }

        /**
         * The block's returned dialog is discarded; only its side effects matter.
         */
        private fun shumengHandle(context: Context, block: () -> WithdrawalsDialog) {
            when (context) {
                is AppCompatActivity -> {
                    //Activity处理
                    context.lifecycleScope.launchWhenCreated {
                        block()
                    }
                }

                is Fragment -> {
                    //Fragment处理
                    context.lifecycleScope.launchWhenCreated {
                        // This re-runs block every time the Fragment's lifecycle re-enters
                        // CREATED, while the Activity branch runs it once.
                        context.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                            block()
                        }
                    }
                }
            }
        }
    }
}
