/*
 * Main fragment logic: the suspend loaders call connectors and post PointsViewState results to
 * eventSource, and some failures are dropped by no-op callbacks. It also drives a floating view.
 * FloatingAnimator is a Handler that moves the view one pixel per axis every 10 ms inside its
 * parent and bounces off the edges. showFloating starts at most one animator, and hideFloating and
 * onCleared stop it by clearing its message queue.
 */
package com.tortelix.jibu.model.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.RelativeLayout
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import com.galmera.clibrary.net.model.response.CheckNewUserRewardResponse
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import app.state.postValues
import reward.state.PointsViewState
import com.utils.library.utils.CCUtils

class MainFragmentViewModel : InlandBaseViewModel<PointsViewState>() {
    /**
     * A non-null value means the animation loop is running; showFloating checks it to avoid
     * starting a second loop.
     */
    private var floatHandler: FloatingAnimator? = null

    /**
     * It binds to the current thread's Looper, so it must be built on a looper thread; otherwise
     * the !! throws NullPointerException.
     */
    class FloatingAnimator(private val view: View, private val parent: RelativeLayout) :
        Handler(Looper.myLooper()!!) {
        /**
         * Per-axis step direction, either +1 or -1, flipped at the parent's edges.
         */
        private var seX = 1
        private var seY = 1
        private var posX = 0
        private var posY = 0
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The position is seeded from the view's current x and y on the first message. Because
            // of the || check, reaching 0 on either axis re-reads both coordinates from the view.
            if (posX == 0 || posY == 0) {
                posX = view.x.toInt()
                posY = view.y.toInt()
            }
            posX += seX
            posY += seY
            // Bounce check: with a parent 500 px wide and a view 80 px wide, posX reaching 420
            // gives 500 >= 500, so seX becomes -1 and the next step moves left.
            if ((posX + view.width) >= parent.width || posX < 0) {
                seX = -seX
            }
            if (posY + view.height >= parent.height || posY < 0) {
                seY = -seY
            }
            // Fresh 80dp-square params on every frame, so the view is forced to that size and any
            // earlier layout rules are dropped; the margins carry the position.
            val layoutParams = RelativeLayout.LayoutParams(
                CCUtils.dp2px(
                    view.context.resources,
                    80f
                ).toInt(),
                CCUtils.dp2px(view.context.resources, 80f).toInt()
            )
            layoutParams.setMargins(
                posX,
                posY,
                0,
                0
            )
            view.layoutParams = layoutParams
            // Reschedules itself every 10 ms; the loop ends only when its messages are removed.
            sendEmptyMessageDelayed(1, 10)
        }
    }

    /**
     * Failures are swallowed by NoopEvenlopeCallback, so only success posts a state.
     */
    suspend fun loadNewUserReward(context: Context) {
        apiService.evenlopeConnector.checkNewUserReward(
            { result: CheckNewUserRewardResponse ->
                postValues(eventSource, PointsViewState.CheckNewUserRewarded(result))
            }, NoopEvenlopeCallback)
    }

    /**
     * Errors post a MainFragmentViewState carrying just errorMsg.
     */
    suspend fun loadPoints() {
        apiService.goldsConnector.fetchCashPreview(
            { result: PointsPrivewResponse ->
                postValues(eventSource, PointsViewState.PointsPreview(result))
            }, { errorMessage ->
                postValues(eventSource, PointsViewState.MainFragmentViewState(errorMsg = errorMessage))
            })
    }
    
    suspend fun loadBubbles(context: Context) {
        apiService.bubbleConnector.loadBubbleList(
            { results ->
                postValues(eventSource, PointsViewState.PointsBubbles(results))
            }, { errorMsg ->
                postValues(eventSource, PointsViewState.MainFragmentViewState(errorMsg = errorMsg))
            })
    }

    /**
     * Runs only when no animator exists: it makes both views visible and sends the first message
     * at once.
     */
    fun showFloating(targetView: View, parentView: RelativeLayout) {
        floatHandler ?: run {
            targetView.visibility = View.VISIBLE
            parentView.visibility = View.VISIBLE
            FloatingAnimator(targetView, parentView).also { floatHandler = it }.sendEmptyMessage(1)
        }
    }

    /**
     * A null token removes all pending messages. Clearing the field lets a later showFloating
     * start a new animator with fresh position state.
     */
    fun hideFloating() {
        floatHandler?.removeCallbacksAndMessages(null)
        floatHandler = null
    }

    /**
     * Swallows takeBubble errors, so a failed reward report posts nothing.
     */
    private object NoopBubbleCallback : (String) -> Unit {
        override fun invoke(errorMsg: String) {
        }
    }

    suspend fun reportTaskReward(
        taskId: Long,
        ecpm: Int,
        adn: String,
        reqId: String,
        mainHideBubble: Boolean,
        isRedPacketType: Boolean,
    ) {
        // mainHideBubble is sent to the server and also echoed into TakeBubble for the observer.
        apiService.bubbleConnector.takeBubble(
            taskId,
            ecpm,
            adn,
            reqId,
            mainHideBubble,
            isRedPacketType,
            { response ->
                postValues(eventSource, PointsViewState.TakeBubble(response, mainHideBubble))
            }, NoopBubbleCallback
        )
    }

    /**
     * Stops the 10 ms loop so that it no longer posts messages or keeps touching the views after
     * the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        floatHandler?.removeCallbacksAndMessages(null)
        floatHandler = null
    }

    private object NoopEvenlopeCallback : (String) -> Unit {
        override fun invoke(errorMsg: String) {
        }
    }
}
