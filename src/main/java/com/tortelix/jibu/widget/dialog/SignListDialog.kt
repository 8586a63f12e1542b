/*
 * Shows a seven-day check-in dialog: on creation it wires the close button, puts a native ad in
 * the header and loads check-in info. Each successful load stores the response and rebinds the day
 * slots, the total-days label and the sign button. A tap on the sign button can send a check-in.
 * Success reloads the list and opens a follow-up reward dialog. Both outcomes are reported to the
 * check-in tracker.
 */
package com.tortelix.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.tortelix.jibu.R
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.bi.track.checkin.CheckInTractModel
import com.tortelix.jibu.databinding.SignDialogBinding
import com.galmera.clibrary.net.model.response.SignListResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.quanefen.did.FAdsNative
import com.utils.library.widget.dialogPop.BaseDialogFragment
import h6.ToastUtil

@Deprecated("")
class SignListDialog : BaseDialogFragment<SignDialogBinding>(), View.OnClickListener {

    /**
     * Latest check-in info. It is set just before each bind, so bindSignViews only writes to the
     * views once a fetch has succeeded.
     */
    private var signListResponse: SignListResponse? = null
    /**
     * Day slots kept in display order. Position i is filled from checkinRecords[i], so this order
     * must match the record order.
     */
    private var signTextViews: MutableList<TextView> = mutableListOf()
    private var signImageViews: MutableList<ImageView> = mutableListOf()

    private val apiService: ApiRequestService by lazy { ApiRequestService.INSTANCES }
    private val signInDialog: SignInDouebleDialog by lazy { SignInDouebleDialog() }

    private fun setupViews() {
        binding.imageOne.setOnClickListener(this)
        FAdsNative().show(requireContext(), "YOUR_NATIVE_AD_ID", binding.headerLayout)
    }

    private fun setSignListResponse(response: SignListResponse) {
        this.signListResponse = response
    }

    /**
     * On success the list is reloaded before the reward dialog opens, and that dialog gets the
     * same points id that was sent. On failure only a failure event is tracked.
     */
    private fun launchSignInCoroutine(pointsId: Long) {
            lifecycleScope.launchWhenCreated {
                apiService.signConnector.checkin(pointsId, { signInResponse ->
                    TractEventObject.tractCheckIn(EventType.CHECK_IN.value, CheckInTractModel(state = "成功"))
                    loadSignList()
                    signInDialog.setRewardPoints(pointsId, "签到领红包\n观看完毕视频，领取奖励")
                    signInDialog.show(requireActivity().supportFragmentManager, "signinDoubleDialog")

                }, {
                    TractEventObject.tractCheckIn(EventType.CHECK_IN.value, CheckInTractModel(state = "失败"))

                })
            }
    }

    /**
     * Fetch errors are ignored, so the views keep whatever the last successful load bound.
     */
    private fun loadSignList() {
        lifecycleScope.launchWhenCreated {
            apiService.signConnector.fetchCheckinInfo({ response ->
                TractEventObject.tractCheckIn(EventType.CHECK_IN.value, CheckInTractModel(days = response.checkinDaysTotal))

                setSignListResponse(response)
                bindSignViews()
            }, {

            })
        }
    }

    /**
     * Both lists are rebuilt from scratch, so repeated loads never grow them past seven entries
     * each.
     */
    private fun bindSignViews() {
        // Clear existing views
        signTextViews.clear()
        signImageViews.clear()

        // Bind views
        val signBinding = binding
        signTextViews.apply {
            add(signBinding.txtSign1)
            add(signBinding.txtSign2)
            add(signBinding.txtSign3)
            add(signBinding.txtSign4)
            add(signBinding.txtSign5)
            add(signBinding.txtSign6)
            add(signBinding.txtSign7)
        }

        signImageViews.apply {
            add(signBinding.imgSign1)
            add(signBinding.imgSign2)
            add(signBinding.imgSign3)
            add(signBinding.imgSign4)
            add(signBinding.imgSign5)
            add(signBinding.imgSign6)
            add(signBinding.imgSign7)
        }

        // Set data to views
        signListResponse?.let { response ->
            signTextViews.forEachIndexed { index, textView ->
                textView.text = "+${response.checkinRecords[index].pointsInfo.point}"
            }

            // Each slot reads the record at its own index, so the response needs at least seven
            // records. Completed days share one image. Unfinished days use one image for the
            // seventh slot and another for the rest.
            signImageViews.forEachIndexed { index, imageView ->
                if (imageView.id == signBinding.imgSign7.id) {
                    val imageRes = if (response.checkinRecords[index].pointsInfo.pointsStatus == "COMPLETED")
                        2131558456
                    else 2131558457
                    imageView.setImageResource(imageRes)
                } else {
                    val imageRes = if (response.checkinRecords[index].pointsInfo.pointsStatus == "COMPLETED") 2131558456
                    else 2131558458
                    imageView.setImageResource(imageRes)
                }
            }

            // Skipped when the fragment has no context, leaving the button background unchanged.
            context?.let { context ->
                val drawableRes = if (response.todayCheckedIn) {
                    2131165446
                } else 2131166029
                signBinding.btnSign.background = ContextCompat.getDrawable(context, drawableRes)
            }

            signBinding.textNine.text = response.checkinDaysTotal.toString()

            // The listener is set only while today is unchecked. A listener attached on an earlier
            // load is removed on a later reload.
            signBinding.btnSign.setOnClickListener(null)
            // lastClickTime is local to this bind, so each reload starts a fresh throttle.
            // Example: the first tap passes because its gap from 0 exceeds 1500 ms. A tap 1000 ms
            // later shows the toast, and one 1600 ms later passes and becomes the new reference.
            if (!response.todayCheckedIn) {
                var lastClickTime = 0L
                signBinding.btnSign.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime > 1500) {
                        lastClickTime = currentTime
                        // A tap that passes the throttle only sends a check-in while the top-level
                        // points status is UN_TAKE.
                        if (response.pointsInfo.pointsStatus == "UN_TAKE") {
                            launchSignInCoroutine(response.pointsInfo.id)
                        }
                    } else {
                        ToastUtil.show(signBinding.btnSign.context, "请勿频繁操作")
                    }
                }
            }
            TractEventObject.tractCheckIn(EventType.CHECK_IN.value, CheckInTractModel(day = response.checkinDays))

        }
    }

    override fun createViewed() {
        setupViews()
        loadSignList()
    }

    override fun dismiss() {
        signTextViews.clear()
        signImageViews.clear()
        super.dismiss()
    }


    override fun setBindinglayout(inflater: LayoutInflater, container: ViewGroup?): SignDialogBinding {
        return SignDialogBinding.inflate(inflater)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            binding.imageOne.id -> dismiss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

}
