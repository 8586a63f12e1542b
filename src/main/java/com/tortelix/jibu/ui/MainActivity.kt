/*
 * Hosts the main screen: a ViewPager2 of pages, with swiping off, linked to a TabLayout whose
 * custom tab views change icon, lift and text color on selection. Two lazy flags pick one of four
 * tab layouts. The title array, both icon arrays and the adapter's page list all branch on the
 * same flags, so one tab position indexes every one of them. onCreated builds the pages, then adds
 * the tab listener, then jumps to the start tab, because selection callbacks need the custom views
 * and the listener already in place. It also resets a daily reward counter, fetches four web URLs
 * into AdConstant and asks for a second back press before exiting.
 */
package com.tortelix.jibu.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.tortelix.jibu.R
import com.tortelix.jibu.adapter.MainPagerAdapter
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.bi.track.model.EventObjectModel
import com.tortelix.jibu.databinding.ActivityMainBinding
import com.tortelix.jibu.delegate.PlayFadsVideoDelegate
import com.tortelix.jibu.model.viewmodel.MainActViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quanefen.did.FAdsNative
import com.quanefen.did.FAdsRewardedVideo
import com.renritra.iidentifier.ui.Bi
import com.utils.library.ui.AbstractBaseActivity
import com.utils.library.utils.AdConstant
import com.utils.library.utils.ktxGetColor
import app.startup.DateUtil
import setup.ActivitySetup
import h6.ActivityUtil
import h6.KeyValueStore
import util.LoginHelper
import h6.ToastUtil

class MainActivity : AbstractBaseActivity<ActivityMainBinding, MainActViewModel>() {

    companion object {

        /**
         * Written by the reward-video load callback in onCreated with the value it delivers. Being
         * in the companion, it is shared across instances and readable from other classes.
         */
        var sharedScore: Double = 0.0
    }

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always gives a gap far over 1000 ms.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Read once on first use and then fixed for the activity's life. The tab arrays and the
     * adapter below all branch on this pair.
     */
    private val firstTabEnabled by lazy(TrueSupplier)
    private val videoTabEnabled by lazy(VideoTabEnabledSupplier)

    private val nativeAd: FAdsNative by lazy { NativeAdFactory() }

    /**
     * firstTabEnabled adds rank and videoTabEnabled adds home_step, giving 5, 4, 4 or 3 titles.
     * These must match the icon arrays and the adapter list in length and order.
     */
    private val titleResIds: IntArray by lazy { if (firstTabEnabled && videoTabEnabled) {
        intArrayOf(R.string.home_step, R.string.rank, R.string.round, R.string.task, R.string.mine)
    }else if (firstTabEnabled && !videoTabEnabled) {
        intArrayOf(R.string.rank, R.string.round, R.string.task, R.string.mine)
    }else if (!firstTabEnabled && videoTabEnabled) {
        intArrayOf(R.string.home_step, R.string.round, R.string.task, R.string.mine)
    }else {
        intArrayOf(R.string.round, R.string.task, R.string.mine)
    }  }

    /**
     * Normal icons, in the same position order as titleResIds.
     */
    private val unselectedIconIds: IntArray by lazy { if (firstTabEnabled && videoTabEnabled) {
        intArrayOf(R.drawable.ic_home, R.drawable.ic_rank, R.drawable.ic_round, R.drawable.ic_task, R.drawable.ic_mine)
    }else if (firstTabEnabled && !videoTabEnabled){
        intArrayOf(R.drawable.ic_rank, R.drawable.ic_round, R.drawable.ic_task, R.drawable.ic_mine)
    }else if (!firstTabEnabled && videoTabEnabled){
        intArrayOf(R.drawable.ic_home, R.drawable.ic_round, R.drawable.ic_task, R.drawable.ic_mine)
    }else {
        intArrayOf( R.drawable.ic_round, R.drawable.ic_task, R.drawable.ic_mine)
    } }

    /**
     * Highlighted icons in the same order, shown on the selected tab.
     */
    private val selectedIconIds: IntArray by lazy { if (firstTabEnabled && videoTabEnabled) {
        intArrayOf(R.drawable.ic_h_home, R.drawable.ic_h_rank, R.drawable.ic_h_round, R.drawable.ic_h_task, R.drawable.ic_h_mine)
    }else if (firstTabEnabled && !videoTabEnabled) {
        intArrayOf(R.drawable.ic_h_rank, R.drawable.ic_h_round, R.drawable.ic_h_task, R.drawable.ic_h_mine)
    }else if (!firstTabEnabled && videoTabEnabled){
        intArrayOf(R.drawable.ic_h_home, R.drawable.ic_h_round, R.drawable.ic_h_task, R.drawable.ic_h_mine)
    }else {
        intArrayOf(R.drawable.ic_h_round, R.drawable.ic_h_task, R.drawable.ic_h_mine)
    }  }

    /**
     * The chosen page list must hold as many pages as titleResIds has entries, or tab positions
     * index past the arrays.
     */
    private val pagerAdapter by lazy {
        MainPagerAdapter(this,
            if (firstTabEnabled && videoTabEnabled) {
            mViewmodel.getTabsAll()
        }else if (firstTabEnabled && !videoTabEnabled){
            mViewmodel.getTabsWithoutVideo()
        }else if (!firstTabEnabled && videoTabEnabled){
            mViewmodel.getTabsWithoutBonus()
        }else {
            mViewmodel.getTabsReduced()
        }
        )
    }

    private fun setupTabListener() {
        binding.contentBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Runs for user taps and also when the mediator follows a page change from
                // selectInitialTab or selectTab.
                val position = tab.position
                // Update ViewPager when tab is selected
                binding.contentBinding.viewPager.setCurrentItem(position, false)

                // 设置悬浮效果
                val iconView = tab.customView!!.findViewById<ImageView>(R.id.tabIcon)
                // customView is set for every tab in setupViewPager, so this listener must be
                // added after that or the !! calls throw.
                iconView.setImageResource(selectedIconIds[position])
                // 图标上移
                iconView.translationY = -15f

                // 更新文字颜色
                tab.customView!!.findViewById<TextView>(R.id.tabText).setTextColor(ktxGetColor(this@MainActivity, R.color.purple_200))

                val tabText = tab.customView!!.findViewById<TextView>(R.id.tabText)
                // INVISIBLE rather than GONE keeps the text's layout space when the title is
                // empty.
                if (LoginHelper.isEmpty(getString(titleResIds[position]))) {
                    tabText.visibility = View.INVISIBLE
                }else {
                    tabText.visibility = View.VISIBLE
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // 重置未选中状态
                val position = tab.position
                val iconView = tab.customView!!.findViewById<ImageView>(R.id.tabIcon)
                iconView.setImageResource(unselectedIconIds[position])
                // Undoes the highlighted icon and the -15f lift applied in onTabSelected.
                iconView.translationY = 0f

                // 更新文字颜色
                tab.customView!!.findViewById<TextView>(R.id.tabText).setTextColor(getResources().getColor(R.color.black))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun setupViewPager() {
        binding.contentBinding.viewPager.adapter = pagerAdapter
        // With swiping off, pages change only through tab taps and setCurrentItem calls.
        binding.contentBinding.viewPager.isUserInputEnabled = false
        // 连接 TabLayout 与 ViewPager2
        TabLayoutMediator(binding.contentBinding.tabLayout, binding.contentBinding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                // 初始不设置自定义视图
            }
        ).attach()

        // 为每个 Tab 设置自定义视图
        for (i in 0 until binding.contentBinding.tabLayout.tabCount) {
            // Custom views are added after attach, because attach is what creates the tabs. Tab 0
            // is drawn selected to match the initial page 0.
            val tab = binding.contentBinding.tabLayout.getTabAt(i)
            tab!!.customView = createTabView(i, i == 0,false)
        }

        // 设置页面缓存
        binding.contentBinding.viewPager.offscreenPageLimit = pagerAdapter.getItemCount()

        // 设置初始页面
        binding.contentBinding.viewPager.setCurrentItem(0, false)
    }

    /**
     * Opens the tab titled R.string.round. That is index 2 of five tabs, 1 when only one of rank
     * or home_step exists, and 0 when neither does.
     */
    private fun selectInitialTab() {
        if (firstTabEnabled && videoTabEnabled) {
            binding.contentBinding.viewPager.setCurrentItem(2, false)
        }else if (firstTabEnabled && !videoTabEnabled) {
            binding.contentBinding.viewPager.setCurrentItem(1, false)
        }else if (!firstTabEnabled && videoTabEnabled){
            binding.contentBinding.viewPager.setCurrentItem(1, false)
        }else {
            binding.contentBinding.viewPager.setCurrentItem(0, false)
        }
    }

    private fun resetDailyRewardCount() {
        // When no day is stored, the default is DateUtil.todayKey(). On a new day
        // REWARD_PLAY_NUM_COUNT goes back to 0 and the day is rewritten.
        val savedDay = KeyValueStore.getInstance().getString("currentDay", DateUtil.todayKey())
        if (DateUtil.isDifferentDay(savedDay)) {
            KeyValueStore.getInstance().putInt("REWARD_PLAY_NUM_COUNT", 0)
            KeyValueStore.getInstance().putString("currentDay", DateUtil.today())
        }
    }

    /**
     * Inflates item_tab with no parent, then sets the icon, title and color for the given position
     * and selected state.
     */
    private fun createTabView(position: Int, selected: Boolean, showRedCircle: Boolean): View {
        val tabLayout = LayoutInflater.from(this).inflate(R.layout.item_tab, null)
        val icon = tabLayout.findViewById<ImageView>(R.id.tabIcon)
        val text = tabLayout.findViewById<TextView>(R.id.tabText)

        icon.setImageResource(if (selected) selectedIconIds[position] else unselectedIconIds[position])
        text.text = getString(titleResIds[position])
        text.setTextColor(ktxGetColor(this, if (selected) R.color.purple_200 else R.color.black))

        return tabLayout
    }

    /**
     * Lets other classes switch pages. The mediator then moves the tab selection, which fires the
     * listener above.
     */
    fun selectTab(position:Int) {
        binding.contentBinding.viewPager.setCurrentItem(position, false)
    }

    /**
     * Starts four URL fetches. Each one passes a setter that stores its result in AdConstant.web1
     * to web4.
     */
    private fun observeViewModel(){
        mViewmodel.fetchH5Url(this, WebUrl1Setter)
        mViewmodel.fetchH5Url(this, WebUrl2Setter)
        mViewmodel.fetchH5Url(this, WebUrl3Setter)
        mViewmodel.fetchH5Url(this, WebUrl4Setter)
    }

    override fun setBindinglayout(): ActivityMainBinding {
        val inflate = ActivityMainBinding.inflate(layoutInflater)
        return inflate
    }

    /**
     * Two presses within 1000 ms open the confirm dialog. For example, presses at 5000 and 5600 ms
     * leave a 600 ms gap, so the second press opens it. The time is saved only when the toast
     * shows, so any press within 1000 ms of that toast opens the dialog.
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // 判断两次点击的时间间隔是否大于1000毫秒
        if (currentTime - lastBackPressTime > 1000) {
            lastBackPressTime = currentTime
            ToastUtil.show(this, "再点一次退出")
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("退出后您将失去本次全部奖励")
                .setPositiveButton("确定") { dialog: DialogInterface, id: Int -> ActivityUtil.exitApp(this) }
                .setNegativeButton("取消") { dialog: DialogInterface, id: Int -> dialog.dismiss() }
            builder.show()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }

    override fun getViewModel(): Class<MainActViewModel> {
        return MainActViewModel::class.java
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // Reports the home page event and a key event before any UI setup.
        TractEventObject.tractEventElement(EventType.HOME_PAGE.value, EventObjectModel("主页"))
        Bi.keyEventReportNotLimit(this, 4)
        ActivitySetup().attach(this)
        // The reward ad ids are registered before the reward video loads. The load callback then
        // stores its value in sharedScore.
        FAdsRewardedVideo.init(AdConstant.rewardIdsList)
        PlayFadsVideoDelegate.instance.loadRewardVideo(this) { sharedScore = it }
        //初始化page
        setupViewPager()
        //配置tab listener
        setupTabListener()
        //选中默认页面
        selectInitialTab()
        mViewmodel.bindActivity(this)
        //每日次数重置
        resetDailyRewardCount()
        //观察vm
        observeViewModel()
    }

    /**
     * Only an intent whose push_message extra is not empty is logged as a push click.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val msgId = intent?.getStringExtra("push_message")
        if (LoginHelper.isNotEmpty(msgId)) {
            TractEventObject.tractEventMap(EventType.PUSH.value, mapOf("PUSH_CLICK" to "点击进入"))
        }
    }

    /**
     * Reading the count builds the lazy adapter if it does not exist yet.
     */
    fun getPageCount(): Int {
        return pagerAdapter.itemCount
    }
}
