/*
 * Shows the user's sport plans from SportDao in a list and lets them add, edit, toggle or replace
 * plans. The toolbar icon switches the adapter's edit mode, which decides whether the add button
 * or the rewarded-video button is visible. In edit mode a row tap opens the shared
 * EditSportDialog; otherwise it flips the row's type. The dialog reports back through
 * onSportSelected, which uses selectedSportId to choose between insert and update. Every write is
 * followed by a full reload from the DAO through the view model.
 */
package com.tortelix.jibu.ui.activity.sport

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.tortelix.jibu.R
import com.tortelix.jibu.adapter.SportListAdapter
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.bi.track.model.EventObjectModel
import com.tortelix.jibu.databinding.ActivitySportBinding
import com.tortelix.jibu.databinding.FooterBannerBinding
import com.tortelix.jibu.db.room.dao.SportDao
import com.tortelix.jibu.db.room.dao.SportTable
import com.tortelix.jibu.db.room.database.Injection
import com.tortelix.jibu.model.viewmodel.SportActViewModel
import com.tortelix.jibu.widget.dialog.EditSportDialog
import com.quanefen.did.FAdsBanner
import com.quanefen.did.FAdsBannerSize
import com.quanefen.did.FAdsRewardedVideo
import com.quanefen.did.FAdsRewardedVideoListenerExtend
import com.utils.library.ui.AbstractBaseActivity
import com.utils.library.utils.AdConstant
import com.utils.library.utils.ktxGetDrawable

/**
 * 运动计划页面
 */
class SportActivity : AbstractBaseActivity<ActivitySportBinding, SportActViewModel>()
    , EditSportDialog.OnSportSelectedListener
    , FamiliarRecyclerView.OnItemClickListener {
    // Holds 0 while the dialog adds a new plan; otherwise it is the id of the row being edited,
    // set by onItemClick before the dialog opens.
    private var selectedSportId: Long = 0
    // LazyThreadSafetyMode.NONE does no locking, so these values must be first read on one thread;
    // here that happens in UI callbacks and lifecycle coroutines.
    private val sportListAdapter: SportListAdapter by lazy(LazyThreadSafetyMode.NONE) { SportListAdapter(binding.recyclerLayout) }
    private val sportDao: SportDao by lazy(LazyThreadSafetyMode.NONE) { Injection.provideDayDataSource(this) }
    // A single dialog instance is reused for both add and edit; its listener sends every result to
    // onSportSelected.
    private val editSportDialog: EditSportDialog by lazy(LazyThreadSafetyMode.NONE) {
        EditSportDialog().apply {
            setListener(this@SportActivity)
        }
    }
    // The first read, from updateEmptyView, sets the drawable and click listener on the right
    // toolbar view, so they are attached once.
    private val toolbarIcon: TextView by lazy {
        getRightToolbarIcon().apply {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                ktxGetDrawable(
                    this@SportActivity,
                    R.drawable._ic_compile_recommend_sports
                ), null, null, null
            )
            setOnClickListener {
                // Entering edit mode shows the add button and hides the video button; leaving it
                // does the reverse.
                sportListAdapter.editMode = !sportListAdapter.editMode
                binding.secondButton.visibility = if (sportListAdapter.editMode.not()) View.VISIBLE else View.GONE
                binding.firstButton.visibility = if (sportListAdapter.editMode) View.VISIBLE else View.GONE
            }
        }
    }

    private fun updateEmptyView(){
        // The edit toggle is hidden while the list is empty, so edit mode cannot be entered with
        // nothing to edit.
        toolbarIcon.visibility = if(sportListAdapter.itemCount > 0) View.VISIBLE else View.GONE
    }

    //选中了运动
    override fun onSportSelected(sport: SportTable) {
        // The block runs once per selection.
        lifecycleScope.launchWhenCreated {
                // Example: after the add button, selectedSportId is 0 and the plan is inserted;
                // after tapping a row with id 7 in edit mode, row 7 is updated.
                if (selectedSportId == 0L){
                    //新增
                    mViewmodel.insertSport(sportDao, sport)
                }else{
                    // A copy of the dialog's result takes on the stored id so the update hits the
                    // existing row; the dialog's own row keeps id 0 for the next add.
                    //编辑运动
                    mViewmodel.updateSportStatus(sport.copy(id = selectedSportId), sportDao)
                }
                // The list is reloaded from the DAO rather than patched, so the adapter shows the
                // stored rows after either write.
                sportListAdapter.setNewDatas(mViewmodel.loadAllSports(sportDao))
                updateEmptyView()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.first_btn -> {
                //新增运动
                selectedSportId = 0
                // The dialog is shown with selectedSportId reset, so its result is inserted.
                editSportDialog.show(supportFragmentManager, "tag")
            }
            R.id.second_btn -> {
                //看激励视频获取运动计划
                progressDialog.show()
                // The click is tracked before the video is shown; success is tracked separately
                // once the reward arrives.
                TractEventObject.tractEventElement(
                    EventType.SPORTS_PLAN.value,
                    EventObjectModel(Obtainplan_state = "点击")
                )
                FAdsRewardedVideo.show(
                    this,
                    AdConstant.rewardIdsList.first,
                    object : FAdsRewardedVideoListenerExtend() {
                        override fun onAdRewarded(
                            extraInfo0: Double,
                            adn: String,
                            reqId: String
                        ) {
                            // The progress dialog shown before the video is dismissed in all three
                            // callbacks: reward, close and show failure.
                            progressDialog.dismiss()
                            lifecycleScope.launchWhenCreated {
                                // The reset and reload run inside lifecycleScope, so they are
                                // cancelled if the activity is destroyed before they finish.
                                repeatOnLifecycle(Lifecycle.State.CREATED){
                                    TractEventObject.tractEventElement(
                                        EventType.SPORTS_PLAN.value,
                                        EventObjectModel(Obtainplan_state = "成功")
                                    )
                                    // The view model resets the stored plans, and then the list
                                    // and toolbar icon are refreshed from the DAO.
                                    mViewmodel.resetSports(sportDao)
                                    sportListAdapter.setNewDatas(mViewmodel.loadAllSports(sportDao))
                                    updateEmptyView()
                                }
                            }
                        }

                        override fun onRewardedVideoAdClosed() {
                            progressDialog.dismiss()
                        }

                        override fun onRewardedVideoAdShowFailed(errorMsg: String?) {
                            progressDialog.dismiss()
                        }

                    })
            }
        }
    }

    override fun setBindinglayout(): ActivitySportBinding = ActivitySportBinding.inflate(layoutInflater)

    override fun onCreated(savedInstanceState: Bundle?) {
        initToolbar(R.string.sport_r)
        binding.run {
            setViewClickListener(firstButton, secondButton)
            recyclerLayout.run {
                layoutManager = LinearLayoutManager(this@SportActivity)
                setEmptyViewSetTxt(txt = "您还没有运动计划")
                adapter = sportListAdapter
                FooterBannerBinding.inflate(layoutInflater).let {
                    // The banner is shown in the footer's container, and the footer is then added
                    // after the list items.
                    FAdsBanner().show(this@SportActivity, "YOUR_BANNER_AD_UNIT_ID", FAdsBannerSize.BANNER_300X250, it.banner)
                    addFooterView(it.root)
                }
                setOnItemClickListener(this@SportActivity)
            }
        }
        //填充数据
        lifecycleScope.launchWhenCreated {
            // The first load fills the adapter and sets the toolbar icon's visibility from the
            // resulting item count.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                sportListAdapter.setNewDatas(mViewmodel.loadAllSports(sportDao))
                updateEmptyView()
                // With no plans, only the rewarded-video button is offered, so a first plan comes
                // from the video.
                if (sportListAdapter.itemCount <= 0){
                    binding.firstButton.visibility = View.GONE
                    binding.secondButton.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onItemClick(parent: FamiliarRecyclerView?, itemView: View?, position: Int) {
        if (sportListAdapter.editMode){
            // The row's id is stored before the dialog opens, so onSportSelected updates this row
            // instead of inserting.
            selectedSportId = sportListAdapter.getItem(position).id
            editSportDialog.show(supportFragmentManager, "tag")
        }else{
            sportListAdapter.apply {
                // Outside edit mode, a tap flips type between 0 and 1 and writes the change to the
                // database.
                getItem(position).type = if (getItem(position).type == 0) 1 else 0
                // The item is changed in place, so only this row is redrawn; for example, type 0
                // becomes 1.
                notifyItemChanged(position)
                // The changed item is captured before the coroutine starts, so the database write
                // uses the flipped type.
                val toggled = getItem(position)
                lifecycleScope.launchWhenCreated {
                    mViewmodel.updateSportStatus(toggled, sportDao)
                }
            }
        }
    }

    // Gives the base activity the view model class it should create as mViewmodel.
    override fun getViewModel(): Class<SportActViewModel> = SportActViewModel::class.java
}
