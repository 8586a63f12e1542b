/*
 * Shows a screen of daily check-ins and keeps their state across launches. Five independent
 * check-ins each store a day count and the date of the last check-in in the default MMKV store,
 * while four ordered steps store their last date in the "dayTimeFile" SharedPreferences.
 * onFragmentViewCreated runs every setup method once; each reads the stored values, paints its
 * button with the grayColor or pinkColor value and attaches a click listener that writes the new
 * state back. Steps 2 to 4 record only when every earlier step key passes isDue; otherwise a toast
 * asks the user to finish the earlier check-ins first.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.SharedPreferences
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.databinding.PlanbFragmentTagBinding
import com.tencent.mmkv.MMKV
import util.LoginHelper.isNotEmpty as isDue
import java.util.Date
import app.startup.DateUtil

class StepTagFragment : PlanbBaseFragment<PlanbFragmentTagBinding, ViewModel>() {
    //打卡步骤，需要按顺序先完成前面的步骤
    private val step1Key = "step1"
    private val step2Key = "step2"
    private val step3Key = "step3"
    private val step4Key = "step4"

    /**
     * Each check-in uses an _img key holding the date string of its last check-in and a _txt key
     * holding its running day count as an Int.
     */
    private val sleepImgKey = "checkSleep_img"
    private val sleepTxtKey = "checkSleep_txt"
    private val pinkImgKey = "checkPink_img"
    private val pinkTxtKey = "checkPink_txt"
    private val nonningImgKey = "checkNonning_img"
    private val nonningTxtKey = "checkNonning_txt"
    private val morningImgKey = "checkMorning_img"
    private val morningTxtKey = "checkMorning_txt"
    private val dinnerImgKey = "checkDinner_img"
    private val dinnerTxtKey = "checkDinner_txt"

    /**
     * Resolved once on first access; if the fragment has no context at that moment, the cached
     * value stays null and every later preferences?. call in this class does nothing.
     */
    val preferences by lazy {
        context?.getSharedPreferences("dayTimeFile", Context.MODE_PRIVATE)
    }

    /**
     * These getters re-parse the hex string on each access; setupStepButtons parses the same two
     * literals inline instead.
     */
    private val grayColor: Int
        get() = Color.parseColor("#87888D")
    private val pinkColor: Int
        get() = Color.parseColor("#FF9AAD")

    private fun isDateToday(time: String): Boolean {
        // Both sides are plain strings, so a match requires that DateUtil.today() writes the
        // same format that todayKey() produces here.
        val today = DateUtil.todayKey()
        return time == today
    }

    private fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The five check-in setup methods share this shape and differ only in keys and views. When the
     * stored date matches today, the button gets grayColor and no listener; otherwise it gets
     * pinkColor and a listener. Example: a stored count of 3 and a date from an earlier day show
     * "已打卡3天"; one click stores today's date, writes 4 and shows "已打卡4天".
     */
    private fun setupDinnerCheckIn() {
        // The listener below captures count, so each accepted click increments the value read here
        // plus any earlier clicks in this view, rather than re-reading MMKV.
        var count: Int = MMKV.defaultMMKV().decodeInt(dinnerTxtKey, 0)
        binding.txtItem111.text = if (count == 0) "未打卡" else "已打卡${count}天"
        val lastCheck = MMKV.defaultMMKV().decodeString(dinnerImgKey, "") as String

        if (isDateToday(lastCheck)) {
            binding.btnItem11.setShapeBgColor(grayColor)
        } else {
            binding.btnItem11.setShapeBgColor(pinkColor)
            binding.btnItem11.setOnClickListener {
                // The stored date is re-read on every click, so a second click on the same day
                // returns here without changing the count.
                val last=MMKV.defaultMMKV().decodeString(dinnerImgKey, "") as String
                if(isDateToday(last)){
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(dinnerImgKey, DateUtil.today())
                binding.btnItem11.setShapeBgColor(grayColor)
                count++
                MMKV.defaultMMKV().encode(dinnerTxtKey, count)
                binding.txtItem111.text = "已打卡${count}天"
            }
        }
    }

    /**
     * Same flow as setupDinnerCheckIn, using the morning keys with btnItem21 and txtItem112.
     */
    private fun setupMorningCheckIn() {
        var count = MMKV.defaultMMKV().decodeInt(morningTxtKey, 0)
        binding.txtItem112.text = if (count == 0) "未打卡" else "已打卡${count}天"
        val lastCheck = MMKV.defaultMMKV().decodeString(morningImgKey, "") as String

        if (isDateToday(lastCheck)) {
            binding.btnItem21.setShapeBgColor(grayColor)
        } else {
            binding.btnItem21.setShapeBgColor(pinkColor)
            binding.btnItem21.setOnClickListener {
                val last=MMKV.defaultMMKV().decodeString(morningImgKey, "") as String
                if(isDateToday(last)){
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(morningImgKey, DateUtil.today())
                binding.btnItem21.setShapeBgColor(grayColor)
                count++
                MMKV.defaultMMKV().encode(morningTxtKey, count)
                binding.txtItem112.text = "已打卡${count}天"
            }
        }
    }

    /**
     * Same flow as setupDinnerCheckIn, using the nonning keys with btnItem31 and txtItem113.
     */
    private fun setupNonningCheckIn() {
        var count = MMKV.defaultMMKV().decodeInt(nonningTxtKey, 0)
        binding.txtItem113.text = if (count == 0) "未打卡" else "已打卡${count}天"
        val lastCheck = MMKV.defaultMMKV().decodeString(nonningImgKey, "") as String

        if (isDateToday(lastCheck)) {
            binding.btnItem31.setShapeBgColor(grayColor)
        } else {
            binding.btnItem31.setShapeBgColor(pinkColor)
            binding.btnItem31.setOnClickListener {
                val last=MMKV.defaultMMKV().decodeString(nonningImgKey, "") as String
                if(isDateToday(last)){
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(nonningImgKey, DateUtil.today())
                binding.btnItem31.setShapeBgColor(grayColor)
                count++
                MMKV.defaultMMKV().encode(nonningTxtKey, count)
                binding.txtItem113.text = "已打卡${count}天"
            }
        }
    }

    /**
     * Same flow as setupDinnerCheckIn, using the pink keys with btnItem41 and txtItem114.
     */
    private fun setupPinkCheckIn() {
        var count = MMKV.defaultMMKV().decodeInt(pinkTxtKey, 0)
        binding.txtItem114.text = if (count == 0) "未打卡" else "已打卡${count}天"
        val lastCheck = MMKV.defaultMMKV().decodeString(pinkImgKey, "") as String

        if (isDateToday(lastCheck)) {
            binding.btnItem41.setShapeBgColor(grayColor)
        } else {
            binding.btnItem41.setShapeBgColor(pinkColor)
            binding.btnItem41.setOnClickListener {
                val last=MMKV.defaultMMKV().decodeString(pinkImgKey, "") as String
                if(isDateToday(last)){
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(pinkImgKey, DateUtil.today())
                binding.btnItem41.setShapeBgColor(grayColor)
                count++
                MMKV.defaultMMKV().encode(pinkTxtKey, count)
                binding.txtItem114.text = "已打卡${count}天"
            }
        }
    }

    /**
     * Same flow as setupDinnerCheckIn, using the sleep keys with btnItem51 and txtItem115.
     */
    private fun setupSleepCheckIn() {
        var count = MMKV.defaultMMKV().decodeInt(sleepTxtKey, 0)
        binding.txtItem115.text = if (count == 0) "未打卡" else "已打卡${count}天"
        val lastCheck = MMKV.defaultMMKV().decodeString(sleepImgKey, "") as String

        if (isDateToday(lastCheck)) {
            binding.btnItem51.setShapeBgColor(grayColor)
        } else {
            binding.btnItem51.setShapeBgColor(pinkColor)
            binding.btnItem51.setOnClickListener {
                val last=MMKV.defaultMMKV().decodeString(sleepImgKey, "") as String
                if(isDateToday(last)){
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(sleepImgKey, DateUtil.today())
                binding.btnItem51.setShapeBgColor(grayColor)
                count++
                MMKV.defaultMMKV().encode(sleepTxtKey, count)
                binding.txtItem115.text = "已打卡${count}天"
            }
        }
    }

    /**
     * Each step button starts with the pinkColor value when isStepDue returns true for its key,
     * and with the grayColor value otherwise. An accepted click stores today's date under the
     * step's key and switches the button to the gray value, whatever color the button had before.
     */
    private fun setupStepButtons() {
        if (isStepDue(step1Key)) binding.btnItem1.setShapeBgColor(Color.parseColor("#FF9AAD"))
        else binding.btnItem1.setShapeBgColor(Color.parseColor("#87888D"))
        // Step 1 has no prerequisite, so any click records today's date.
        binding.btnItem1.setOnClickListener {
            binding.btnItem1.setShapeBgColor(Color.parseColor("#87888D"))
            preferences?.edit()?.putString(step1Key, DateUtil.today())?.apply()
        }
        if (isStepDue(step2Key)) binding.btnItem2.setShapeBgColor(Color.parseColor("#FF9AAD"))
        else binding.btnItem2.setShapeBgColor(Color.parseColor("#87888D"))
        binding.btnItem2.setOnClickListener {
            preferences?.let { prefs ->
                if (isDue(prefs.getString(step1Key, ""))) {
                    binding.btnItem2.setShapeBgColor(Color.parseColor("#87888D"))
                    preferences?.edit()?.putString(step2Key, DateUtil.today())?.apply()
                } else {
                    showToast("请先完成之前打卡")
                }
            }
        }
        if (isStepDue(step3Key)) binding.btnItem3.setShapeBgColor(Color.parseColor("#FF9AAD"))
        else binding.btnItem3.setShapeBgColor(Color.parseColor("#87888D"))
        binding.btnItem3.setOnClickListener {
            preferences?.let { prefs ->
                if (isDue(prefs.getString(step2Key, "")) && isDue(prefs.getString(step1Key, ""))) {
                    binding.btnItem3.setShapeBgColor(Color.parseColor("#87888D"))
                    preferences?.edit()?.putString(step3Key, DateUtil.today())?.apply()
                } else {
                    showToast("请先完成之前打卡")
                }
            }
        }
        if (isStepDue(step4Key)) binding.btnItem4.setShapeBgColor(Color.parseColor("#FF9AAD"))
        else binding.btnItem4.setShapeBgColor(Color.parseColor("#87888D"))
        binding.btnItem4.setOnClickListener {
            preferences?.let { prefs ->
                if (isDue(prefs.getString(step3Key, "")) && isDue(prefs.getString(step1Key, ""))
                    && isDue(prefs.getString(step2Key, ""))
                ) {
                    binding.btnItem4.setShapeBgColor(Color.parseColor("#87888D"))
                    preferences?.edit()?.putString(step4Key, DateUtil.today())?.apply()
                } else {
                    showToast("请先完成之前打卡")
                }
            }
        }
    }

    /**
     * Returns true when the stored value fails isDue, which includes passing a null lastTime when
     * preferences is null. Otherwise, DateUtil.isExpired on that value decides the result.
     */
    private fun isStepDue(timeKey: String): Boolean {
        val lastTime = preferences?.getString(timeKey, "")
        return if (isDue(lastTime)) DateUtil.isExpired(lastTime) else true
    }

    /**
     * Clicks are handled by the listeners set in setupStepButtons and in the check-in methods, so
     * this override has no work.
     */
    override fun onClick(view: View?) {}

    /**
     * Runs once the view exists, since every setup method reads binding. The six calls touch
     * separate views and keys, so their order does not affect the result.
     */
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupDinnerCheckIn()
        setupMorningCheckIn()
        setupNonningCheckIn()
        setupPinkCheckIn()
        setupSleepCheckIn()
        setupStepButtons()
    }


    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PlanbFragmentTagBinding {
        // The inflater and container passed in are not used; the layout is inflated from
        // requireContext() without a parent.
        val binding = PlanbFragmentTagBinding.inflate(LayoutInflater.from(requireContext()))
        return binding
    }

    /**
     * Supplies the plain ViewModel class to the base fragment; this screen keeps its state in MMKV
     * and SharedPreferences.
     */
    override val viewModel: Class<ViewModel>
        get() = ViewModel::class.java
}
