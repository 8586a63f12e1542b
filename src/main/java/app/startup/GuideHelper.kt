/*
 * Shows one-page, tap-to-continue guide overlays through the NewbieGuide library. Each overlay
 * highlights an anchor view and inflates a layout beside it that holds a Lottie animation. Tapping
 * outside the highlight does nothing. Tapping the highlight removes the overlay first and then
 * runs the caller's callback. Both guides call alwaysShow(true), so their labels do not stop them
 * from appearing again on later calls.
 */
package app.startup

import android.view.View
import android.view.animation.AlphaAnimation
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.tortelix.jibu.R
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.app.hubert.guide.util.ScreenUtils

object GuideHelper {
    /**
     * Both guides share these two animation instances. fillAfter keeps the final alpha once the
     * fade ends.
     */
    private val enterAnimation: AlphaAnimation = AlphaAnimation(0f, 1f).apply { duration = 600; fillAfter = true }
    private val exitAnimation: AlphaAnimation = AlphaAnimation(1f, 0f).apply { duration = 600; fillAfter = true }

    /**
     * Uses a circular highlight with no corner radius and 11dp of padding. The bubble layout is
     * pulled 11dp back toward the anchor by a negative offset.
     */
    fun showBubbleGuide(fragment: Fragment, anchorView: View, highLightClick: () -> Unit) {
        val options = HighlightOptions.Builder()
                .setRelativeGuide(BubbleGuide(-ScreenUtils.dp2px(fragment.context, 11)))
                .setHighLightClickListener { clickedView, controller -> dismissAndInvokeBubble(highLightClick, clickedView, controller) }
                .build()
        val page = GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .setEnterAnimation(enterAnimation)
                .setExitAnimation(exitAnimation)
                .addHighLightWithOptions(anchorView, HighLight.Shape.CIRCLE, 0, ScreenUtils.dp2px(fragment.context, 11), options)
        NewbieGuide.with(fragment)
                .setLabel("bubble")
                .alwaysShow(true)
                .addGuidePage(page)
                .show()
    }

    /**
     * Uses a rounded-rectangle highlight with 8dp corners and 13dp of padding. The envelope layout
     * is offset by -20dp.
     */
    fun showEnvelopeGuide(fragment: Fragment, anchorView: View, highLightClick: () -> Unit) {
        val options = HighlightOptions.Builder()
                .setRelativeGuide(EnvelopeGuide(-ScreenUtils.dp2px(fragment.context, 20)))
                .setHighLightClickListener { clickedView, controller -> dismissAndInvokeEnvelope(highLightClick, clickedView, controller) }
                .build()
        val page = GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .setExitAnimation(exitAnimation)
                .setEnterAnimation(enterAnimation)
                .addHighLightWithOptions(anchorView, HighLight.Shape.ROUND_RECTANGLE, ScreenUtils.dp2px(fragment.context, 8), ScreenUtils.dp2px(fragment.context, 13), options)
        NewbieGuide.with(fragment)
                .setLabel("guideredenvelope")
                .alwaysShow(true)
                .addGuidePage(page)
                .show()
    }

    /**
     * The overlay is removed before the callback runs, so any UI the callback opens is not covered
     * by the guide.
     */
    private fun dismissAndInvokeBubble(click: () -> Unit, view: View, controller: Controller) {
        controller.remove()
        click()
    }

    private fun dismissAndInvokeEnvelope(click: () -> Unit, view: View, controller: Controller) {
        controller.remove()
        click()
    }

    private class BubbleGuide(marginOffset: Int) : RelativeGuide(R.layout.layout_guide_bubble, 5, marginOffset) {
        override fun onLayoutInflated(view: View) {
            // Each guide layout must contain a LottieAnimationView with id view_lottie. The images
            // folder is set before the animation so that image references in the JSON resolve from
            // that folder.
            val lottie: LottieAnimationView = view.findViewById(R.id.view_lottie)
            lottie.imageAssetsFolder = "guide/bubble/images"
            lottie.setAnimation("guide/bubble/data.json")
        }
    }

    /**
     * Loads the same bubble animation assets as BubbleGuide, inside the envelope layout.
     */
    private class EnvelopeGuide(marginOffset: Int) : RelativeGuide(R.layout.layout_guide_envelope, 80, marginOffset) {
        override fun onLayoutInflated(view: View) {
            val lottie: LottieAnimationView = view.findViewById(R.id.view_lottie)
            lottie.imageAssetsFolder = "guide/bubble/images"
            lottie.setAnimation("guide/bubble/data.json")
        }
    }
}
