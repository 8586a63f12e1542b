/*
 * Hosts a three-page ViewPager2 driven by a TabLayout whose tabs use custom icon-and-label views.
 * start packs three strings into the intent, and the adapter reads them back on first use to build
 * the third fragment, so launching without all three extras throws inside setupViewPager.
 * onCreated wires the pager and tabs first, then adds a listener that moves the pager and swaps
 * icon and text color. Swiping is disabled, so tapping a tab is the only way to change page.
 */
package com.calnotra.jibuplanb.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.databinding.PlanbMainActivityBinding
import com.tortelix.jibu.adapter.MainPagerAdapter
import com.calnotra.jibuplanb.ui.fragment.MeFragment
import com.calnotra.jibuplanb.ui.fragment.PlanbBaseFragment
import com.calnotra.jibuplanb.ui.fragment.StepPlanbFragment
import com.calnotra.jibuplanb.ui.fragment.StepTagFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 主页面
 */
class PlanbMainActivity : PlanbBaseActivity<PlanbMainActivityBinding, ViewModel>() {

    companion object Launcher {

        fun start(
            activity: Activity,
            privacy: String?,
            right: String?,
            user: String?
        ) {
            // Keys "privacy", "right" and "user" must match the ones the adapter reads; null
            // values are accepted here but fail there.
            Intent().run {
                putExtra("privacy", privacy)
                putExtra("right", right)
                putExtra("user", user)
                setClass(activity, PlanbMainActivity::class.java)
            }.also {
                activity.startActivity(it)
            }
        }
    }

    /**
     * Tab title 集合
     */
    private val tabTitles by lazy {
        // Indexed by tab position, like both icon arrays, so each array needs one entry per
        // fragment or lookups throw for the extra tabs.
        intArrayOf(
            R.string.tab11,
            R.string.tab21,
            R.string.tab31,
        )
    }

    /**
     * Tab unselect icon 集合
     */
    private val tabUnSelectIcons by lazy {
        intArrayOf(
            R.mipmap.tab1_unselect_icon1, R.mipmap.tab2_unselect_icon2, R.mipmap.tab3_unselect_icon3,
        )
    }

    /**
     * Tab selected icon 集合
     */
    private val tabSelectIcons by lazy {
        intArrayOf(
            R.mipmap.tab1_select_icon1, R.mipmap.tab2_select_icon2, R.mipmap.tab3_select_icon3,
        )
    }

    private val adapter: MainPagerAdapter by lazy {
        // The !! makes a missing extra throw NullPointerException the first time the adapter is
        // read, which happens in setupViewPager.
        val privacyAgreementUrl = intent.getStringExtra("privacy")!!
        val userAgreementUrl = intent.getStringExtra("user")!!
        val protocolOfUsingResourcesUrl = intent.getStringExtra("right")!!

        // Fragments
        val fragments = listOf<PlanbBaseFragment<*, *>>(
            StepPlanbFragment(),
            StepTagFragment(),
            MeFragment(
                privacyAgreementUrl,
                protocolOfUsingResourcesUrl,
                userAgreementUrl
            )
        ).toMutableList<Fragment>()
        MainPagerAdapter(this, fragments)
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        setupViewPager()
        addTabSelectionListener()
    }

    override fun setBindinglayout(): PlanbMainActivityBinding {
        return PlanbMainActivityBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    /**
     * 配置Tab
     *
     * @param tab      Tab{@link TabLayout.Tab}
     * @param position 当前Tab的索引/位置
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {

    }

    /**
     * TabBar Item View
     *
     * @param position Tab Position
     * @param isSelect 是否选中
     * @return View
     */
    private fun createTabView(position: Int, isSelect: Boolean, isShowDotNew: Boolean): View {
        // Inflated with a null parent, so the root's layout params apply only once TabLayout adds
        // the view.
        val view = LayoutInflater.from(this).inflate(R.layout.planb_view_tabbar_item, null)
        val iconIv = view.findViewById<ImageView>(R.id.tabIcon)
        val nameTv = view.findViewById<TextView>(R.id.tabText)

        // For example position 1 with isSelect true shows tab2_select_icon2 and the tab21 title in
        // black_222222.
        iconIv.setImageResource(if (isSelect) tabSelectIcons[position] else tabUnSelectIcons[position])
        nameTv.text = getString(tabTitles[position])
        nameTv.setTextColor(
            if (isSelect)
                ContextCompat.getColor(this, R.color.black_222222)
            else
                ContextCompat.getColor(this, R.color.font_gray)
        )

        return view
    }

    /**
     * 添加Tab的监听器
     */
    private fun addTabSelectionListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // false switches pages without the smooth-scroll animation.
                binding.viewPager.setCurrentItem(position, false)

                // Relies on setupViewPager having given every tab a custom view; a tab without one
                // would throw here.
                val icon = tab.customView!!.findViewById<ImageView>(R.id.tabIcon)
                icon.setImageResource(tabSelectIcons[position])
                val name = tab.customView!!.findViewById<TextView>(R.id.tabText)
                name.setTextColor(ContextCompat.getColor(this@PlanbMainActivity, R.color.black_222222))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val position = tab.position

                val icon = tab.customView!!.findViewById<ImageView>(R.id.tabIcon)
                icon.setImageResource(tabUnSelectIcons[position])
                val name = tab.customView!!.findViewById<TextView>(R.id.tabText)
                // Restores the same font_gray that createTabView uses for unselected tabs.
                name.setTextColor(resources.getColor(R.color.font_gray))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Set up Viewpager2 (Fragment) 和 TabBar的联动
     */
    private fun setupViewPager() {
        binding.apply {
            viewPager.adapter = adapter
            viewPager.isUserInputEnabled = false

            // 配置TabLayout与ViewPager2之间的关联
            TabLayoutMediator(tabLayout, viewPager) { tab, position -> configureTab(tab, position) }.attach()

            // 配置每个Tab的自定义视图
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)!!
                // Only tab 0 starts in the selected look, matching setCurrentItem(0) below; from
                // then on the listener keeps the looks in step.
                tab.customView = createTabView(i, i == 0, false)
            }

            // 一次性加载全部3个Fragment
            viewPager.offscreenPageLimit = adapter.itemCount
            viewPager.setCurrentItem(0, false)
        }
    }

}
