/*
 * Four-step progress banner whose state lives in KeyValueStore: each step has a taken flag and a
 * stored date under redPacketProlgressTime1 to 4. refreshStages first clears flags whose stored
 * date DateUtil reports as expired. It then restyles the steps in order, and each taken step
 * raises the locked seek bar to 25, 50, 75 or 100. Depending on its flag and date, each step's
 * click either shows a toast or passes its number, 1 to 4, to the ItemClickListener. The click
 * handlers a refresh installs stay in place until the next refresh.
 */
package com.tortelix.jibu.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tortelix.jibu.databinding.IncludeMainBannerBinding
import com.tortelix.jibu.R as AppR
import com.utils.library.R
import com.utils.library.utils.ktxGetColor
import com.utils.library.utils.ktxGetDrawable
import app.startup.DateUtil
import h6.KeyValueStore
import h6.ToastUtil
import util.isEmptyString

class RedPacketProgress(

context: Context, attrs: AttributeSet?) :

FrameLayout(context, attrs) {

    // 使用ViewBinding
    private val binding by lazy { IncludeMainBannerBinding.inflate(LayoutInflater.from(context)) }

    // Listener接口
    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    // 定义Listener
    private var clickListener: ItemClickListener? = null

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        addView(binding.root)
        //防止SeekBar滑动
        binding.bannerSeekbars.apply {
            // Returning true swallows every touch, so the thumb cannot be dragged. Progress
            // changes only through the stage updates.
            setOnTouchListener { _, _ -> true }
            setClickable(false)
        }

    }

    /**
     * Step 1: when taken, it fills the bar to 25 and highlights the step. A nonempty date that
     * DateUtil says is not expired means the step was already claimed, so a click only shows a
     * toast. Otherwise the claim badge appears and both taps report item 1. When not taken, the
     * bar resets to 0 and a click asks the user to finish the task.
     */
    private fun updateRedPacketStage() {
        val takeTime1 = KeyValueStore.getInstance().getString("redPacketProlgressTime1", "")
        if (KeyValueStore.getInstance().getBoolean("ISTAKE_REDPACKET_KEY")) {
            binding.bannerSeekbars.progress = 25
            binding.stepBackground1.background = binding.root.context.ktxGetDrawable(AppR.drawable.layer_bg_ff6a2f_radius_24)
            binding.redPacketStep.setTextColor(binding.root.context.ktxGetColor(AppR.color.white))
            binding.redPacketMoney.setTextColor(binding.root.context.ktxGetColor(AppR.color.white))
            if (!isEmptyString(takeTime1) && !DateUtil.isExpired(takeTime1)) {
                binding.completeRedPacket.visibility = View.GONE
                binding.layout1.setOnClickListener {showRedPacketTomorrowToast()}
            }else {binding.completeRedPacket.visibility = View.VISIBLE
                binding.layout1.setOnClickListener { onRedPacketClick() }
                binding.completeRedPacket.setOnClickListener { onRedPacketTipClick() }
            }
        } else {
            binding.bannerSeekbars.progress = 0
            binding.stepBackground1.background = binding.root.context.ktxGetDrawable(AppR.drawable.layer_bg_ffffff_radius_23)
            binding.redPacketStep.setTextColor(binding.root.context.ktxGetColor(R.color.text_black_333333))
            binding.redPacketMoney.setTextColor(binding.root.context.ktxGetColor(R.color.text_black_333333))
            binding.completeRedPacket.visibility = View.GONE
            binding.layout1.setOnClickListener { showRedPacketHintToast() }
        }
    }

    //点击红包
    private fun onRedPacketClick() {
        // Row tap on an unclaimed taken step 1. It reports position 1, the same as the badge tap.
        clickListener?.onItemClick(1)
    }

    //点击红包成功提示
    private fun onRedPacketTipClick() {
        clickListener?.onItemClick(1)
    }

    //明日可再领取
    private fun showRedPacketTomorrowToast() {
        ToastUtil.show(binding.root.context, "明日可再领取")
    }

    //不能点击时提示
    private fun showRedPacketHintToast() {
        ToastUtil.show(binding.root.context, "请先完成对应任务")
    }

    /**
     * Same pattern as step 1, using item 2 and progress 50. The untaken branch leaves progress
     * unchanged, so the bar keeps whatever step 1 set.
     */
    private fun updateGoldStage() {
        val todayDate2 = KeyValueStore.getInstance().getString("redPacketProlgressTime2", "")
        if (KeyValueStore.getInstance().getBoolean("ISTAKE_GOLD_KEY")) {
            binding.bannerSeekbars.progress = 50
            binding.stepBackground2.background = binding.root.context.ktxGetDrawable(AppR.drawable.layer_bg_ff6a2f_radius_24)
            binding.goldStep.setTextColor(binding.root.context.ktxGetColor(AppR.color.white))
            binding.goldMoney.setTextColor(binding.root.context.ktxGetColor(AppR.color.white))
            if (!isEmptyString(todayDate2) && !DateUtil.isExpired(todayDate2)) {
                binding.completeCoin.visibility = View.GONE
                binding.layout2.setOnClickListener { showGoldTomorrowToast() }
            }else {binding.completeCoin.visibility = View.VISIBLE
                binding.layout2.setOnClickListener { onGoldClick() }
                binding.completeCoin.setOnClickListener { onGoldTipClick() }}

        } else {
            binding.stepBackground2.background = binding.root.context.ktxGetDrawable(AppR.drawable.layer_bg_ffffff_radius_23)
            binding.goldStep.setTextColor(binding.root.context.ktxGetColor(R.color.text_black_333333))
            binding.goldMoney.setTextColor(binding.root.context.ktxGetColor(R.color.text_black_333333))
            binding.completeCoin.visibility = View.GONE
            binding.layout2.setOnClickListener { showGoldHintToast() }
        }
    }

    private fun onGoldClick() {
        clickListener?.onItemClick(2)
    }
    private fun showGoldTomorrowToast() {
        ToastUtil.show(binding.root.context, "明日可再领取")
    }
    private fun onGoldTipClick() {
        clickListener?.onItemClick(2)
    }
    private fun showGoldHintToast() {
        // Reads the bar as the latest refresh left it, where each later taken step overwrites the
        // value. A value of 25 means step 1 was the highest taken step, so this step is the
        // current task; any other value shows the previous-task text. For example, steps 1 and 3
        // taken leave 75, which gives the previous-task text.
        ToastUtil.show(binding.root.context, if (binding.bannerSeekbars.progress == 25) "请完成当前任务" else "请先完成上一个任务")
    }

    /**
     * Step 3 follows the same pattern with item 3 and progress 75. Here the row click goes to
     * onBonusTipClick and the badge to onBonusClick, and both report 3.
     */
    private fun updateBonusStage() {
        val todayDate3 = KeyValueStore.getInstance().getString("redPacketProlgressTime3", "")
        if (KeyValueStore.getInstance().getBoolean("ISTAKE_BONUS_KEY")) {
            binding.bannerSeekbars.progress = 75
            binding.stepBackground3.background = binding.root.context.ktxGetDrawable(AppR.drawable.layer_bg_ff6a2f_radius_24)
            binding.bonusStep.setTextColor(binding.root.context.ktxGetColor(AppR.color.white))
            binding.bonusMoney.setTextColor(binding.root.context.ktxGetColor(AppR.color.white))
            if (!isEmptyString(todayDate3) && !DateUtil.isExpired(todayDate3)) {
                binding.completeBonus.visibility = View.GONE
                binding.layout3.setOnClickListener { showBonusTomorrowToast() }
            }else {binding.completeBonus.visibility = View.VISIBLE
                binding.layout3.setOnClickListener { onBonusTipClick() }
                binding.completeBonus.setOnClickListener { onBonusClick() }
            }
        } else {
            binding.stepBackground3.background = binding.root.context.ktxGetDrawable(AppR.drawable.layer_bg_ffffff_radius_23)
            binding.bonusStep.setTextColor(binding.root.context.ktxGetColor(R.color.text_black_333333))
            binding.bonusMoney.setTextColor(binding.root.context.ktxGetColor(R.color.text_black_333333))
            binding.completeBonus.visibility = View.GONE
            binding.layout3.setOnClickListener { showBonusHintToast() }

        }
    }

    private fun onBonusClick() {
        clickListener?.onItemClick(3)
    }
    private fun showBonusTomorrowToast() {
        ToastUtil.show(binding.root.context, "明日可再领取")
    }
    private fun showBonusHintToast() {
        // Shows the current-task text only when the bar sits at 50, meaning step 2 was the highest
        // taken step.
        ToastUtil.show(binding.root.context, if (binding.bannerSeekbars.progress == 50) "请完成当前任务" else "请先完成上一个任务")
    }

    private fun onBonusTipClick() {
        clickListener?.onItemClick(3)
    }

    /**
     * Step 4 follows the pattern with item 4 and progress 100. It is the last update refreshStages
     * runs, so a taken step 4 always leaves the bar full.
     */
    private fun updateWithdrawalStage() {
        val todayDate4 = KeyValueStore.getInstance().getString("redPacketProlgressTime4", "")
        if (KeyValueStore.getInstance().getBoolean("ISTAKE_WITHDRAWAL_KEY")) {
            binding.bannerSeekbars.progress = 100
            binding.stepBackground4.background = binding.root.context.ktxGetDrawable(AppR.drawable.layer_bg_ff6a2f_radius_24)
            binding.propMoneyStep.setTextColor(binding.root.context.ktxGetColor(AppR.color.white))
            binding.propMoneyMoney.setTextColor(binding.root.context.ktxGetColor(AppR.color.white))
            if (!isEmptyString(todayDate4) && !DateUtil.isExpired(todayDate4)) {
                binding.completeProp.visibility = View.GONE
                binding.layout4.setOnClickListener { showWithdrawalTomorrowToast() }
            }else {binding.completeProp.visibility = View.VISIBLE
                binding.layout4.setOnClickListener { onWithdrawalClick() }
                binding.completeProp.setOnClickListener { onWithdrawalTipClick() }}
        } else {
            binding.stepBackground4.background = binding.root.context.ktxGetDrawable(AppR.drawable.layer_bg_ffffff_radius_23)
            binding.propMoneyStep.setTextColor(binding.root.context.ktxGetColor(R.color.text_black_333333))
            binding.propMoneyMoney.setTextColor(binding.root.context.ktxGetColor(R.color.text_black_333333))
            binding.completeProp.visibility = View.GONE
            binding.layout4.setOnClickListener { showWithdrawalHintToast() }

        }
    }

    private fun onWithdrawalClick() {
        clickListener?.onItemClick(4)
    }
    private fun showWithdrawalTomorrowToast() {
        ToastUtil.show(binding.root.context, "明日可再领取")
    }
    private fun onWithdrawalTipClick() {
        clickListener?.onItemClick(4)
    }

    private fun showWithdrawalHintToast() {
        // Shows the current-task text only at 75, meaning step 3 was the highest taken step.
        ToastUtil.show(binding.root.context, if (binding.bannerSeekbars.progress == 75) "请完成当前任务" else "请先完成上一个任务")
    }

    /**
     * Replaces any earlier listener, so only one listener receives step numbers.
     */
    fun setClickListener(itemClickListener: ItemClickListener) {
        this.clickListener = itemClickListener
    }
    /**
     * Stores today's date for the step. item must be 1 to 4 to match a key the stages read. That
     * stored date makes a taken step show the tomorrow toast until DateUtil reports it as expired.
     */
    fun setItem1Click(item: Int) {
        KeyValueStore.getInstance()
            .putString("redPacketProlgressTime${item}", DateUtil.today())
    }
    /**
     * Flags are reset before the updates so that a step whose date has expired is drawn as untaken
     * in the same pass.
     */
    fun refreshStages() {
        resetExpiredFlags()
        updateRedPacketStage()
        updateGoldStage()
        updateBonusStage()
        updateWithdrawalStage()
    }

    /**
     * Clears a step's taken flag only when its stored date is nonempty and expired. An empty date
     * leaves the flag as it is.
     */
    private fun resetExpiredFlags() {
        val takeTime1 = KeyValueStore.getInstance().getString("redPacketProlgressTime1", "")
        val takeTime2 = KeyValueStore.getInstance().getString("redPacketProlgressTime2", "")
        val takeTime3 = KeyValueStore.getInstance().getString("redPacketProlgressTime3", "")
        val takeTime4 = KeyValueStore.getInstance().getString("redPacketProlgressTime4", "")
        if (takeTime1.length > 0  && DateUtil.isExpired(takeTime1)) {
            KeyValueStore.getInstance().putBoolean("ISTAKE_REDPACKET_KEY", false)
        }
        if (takeTime2.length > 0  && DateUtil.isExpired(takeTime2)) {
            KeyValueStore.getInstance().putBoolean("ISTAKE_GOLD_KEY", false)
        }
        if (takeTime3.length > 0  && DateUtil.isExpired(takeTime3)) {
            KeyValueStore.getInstance().putBoolean("ISTAKE_BONUS_KEY", false)
        }
        if (takeTime4.length > 0  && DateUtil.isExpired(takeTime4)) {
            KeyValueStore.getInstance().putBoolean("ISTAKE_WITHDRAWAL_KEY", false)
        }
    }

}
