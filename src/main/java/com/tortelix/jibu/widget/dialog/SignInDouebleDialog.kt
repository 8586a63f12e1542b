package com.tortelix.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tortelix.jibu.R
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.bi.track.checkin.CheckInTractModel
import com.tortelix.jibu.databinding.SignDoubleDialogBinding
import com.tortelix.jibu.delegate.PlayFadsVideoDelegate
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.BaseDialogFragment
import com.utils.library.widget.dialogPop.SimpleProgressDialog
import h6.showToast

class SignInDouebleDialog : BaseDialogFragment<SignDoubleDialogBinding>() ,View.OnClickListener {
    private val apiService: ApiRequestService by lazy {
        ApiRequestService.INSTANCES
    }

    private val progressDialog: SimpleProgressDialog by lazy {
        requireContext().getShowSimpleDialogProgress()
    }

    private val videoDelegate: PlayFadsVideoDelegate by lazy {
        PlayFadsVideoDelegate.instance
    }

    private var rewardPoints: Long = 0

    private fun initClickListeners() {
        // textThree is made visible each time the view is created.
        binding.textThree.visibility= View.VISIBLE

        // ignore clicks that come within 1500 ms of the last accepted one
        var lastClickTime:Long = 0
        binding.btnGetGolds.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // The timestamp is updated only for accepted taps, so a burst of rapid taps keeps
            // showing the toast until 1500 ms pass after the last accepted one.
            if(currentTime- lastClickTime>1500){
                lastClickTime =currentTime
                // With a non-positive amount there is nothing to double, so the tap only closes
                // the dialog; setRewardPoints must be called before this for the video and request
                // path to run.
                if(rewardPoints>0){
                    launchSignIn(rewardPoints)
                }else{
                    dismiss()
                }
            }else{
                it.context.showToast(
                    "请勿频繁操作")
            }

        }
        binding.imageThree.setOnClickListener(this)
    }

    /**
     * 点击立即领取按钮 启动事件上传 广告播放
     */
    private fun launchSignIn(rewardPoints: Long) {
        lifecycleScope.launchWhenCreated {
            // The block restarts whenever the lifecycle re-enters CREATED, so the track event and
            // video can fire again after such a transition.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                progressDialog.show()

                TractEventObject.tractCheckIn(
                    type = EventType.CHECK_IN.value,
                    payload=CheckInTractModel(

                        resultsource="签到翻倍领金币按钮"
                    )
                )
                // Each playRewardVideo callback other than the reward one only dismisses the
                // progress dialog, so every exit path hides the spinner shown above.
                videoDelegate.playRewardVideo(activity, {
                    progressDialog.dismiss()
                    requireContext().showToast(getString(R.string.take_cash_gold_num_more))
                }, { _, _, _ ->
                    // 上传签到
                    TractEventObject.tractCheckIn(
                        type = EventType.CHECK_IN.value,

                        payload=CheckInTractModel(
                            resultsource="成功"

                        ))
                    // The network call is started in a new coroutine because this callback is not
                    // a suspend context; it inherits the same CREATED-bound lifecycle scope.
                    lifecycleScope.launchWhenCreated {
                        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {

                            // The rewardPoints used here is the parameter captured at launch, not
                            // the field, so clearing the field on success does not change an
                            // in-flight request.
                            apiService.signConnector.checkinDouble(rewardPoints,{ // onSuccess
                                progressDialog.dismiss()
                                binding.textOne.text="${it.points}"
                                binding.textFour.text="恭喜您，获得金币！"
                                binding.btnGetGolds.text="立即领取"
                                // Zeroing the stored amount means a later tap on btnGetGolds takes
                                // the rewardPoints <= 0 branch and dismisses the dialog rather
                                // than starting another doubling.
                                this@SignInDouebleDialog.rewardPoints=0
                            },{// onFailure
                                TractEventObject.tractCheckIn(
                                    type = EventType.CHECK_IN.value,
                                    payload=CheckInTractModel(
                                        resultsource="失败"

                                    ))
                                progressDialog.dismiss()
                                context?.showToast("翻倍失败")
                            })
                        }
                    }
                }, { _, _, _, _, _ ->
                    progressDialog.dismiss()
                }, {
                    progressDialog.dismiss()
                })
            }
        }
    }

    override fun createViewed() {
        initClickListeners()

    }

    override fun dismiss() {
        super.dismiss()

    }

    override fun setBindinglayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SignDoubleDialogBinding {
        return SignDoubleDialogBinding.inflate(inflater)
    }

    /**
     * The title argument is accepted but not stored or shown.
     */
    fun setRewardPoints(rewardPoints: Long, title: String) {
        this.rewardPoints=rewardPoints

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.image_three->{
                dismiss()
            }
        }

    }


    override fun show(manager: FragmentManager,tag: String?) {
        super.show(manager, tag)

    }


}
