/*
 * Collects user feedback and hands it to an email app. Five category buttons act as a
 * single-choice group: a tap restyles all five and stores the tapped label as the mail subject.
 * The toolbar's right label sends a mail built from that subject, the content box and the contact
 * box. The content box is capped at 500 characters, and a counter under it follows each edit.
 * onClick only receives taps because onCreated registers the five buttons through
 * setViewClickListener.
 */
package com.tortelix.jibu.ui.activity.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.tortelix.jibu.R
import com.tortelix.jibu.databinding.ActivityFeedbackBinding
import com.renritra.iidentifier.utils.BiDevice
import com.utils.library.ui.AbstractBaseActivity
import java.text.MessageFormat
import util.Throttle

class FeedbackActivity : AbstractBaseActivity<ActivityFeedbackBinding, ViewModel>() {

  override fun getViewModel(): Class<ViewModel> =
    ViewModel::class.java


  /**
   * Holds the label of the last category tapped and stays null until one is tapped;
   * sendFeedbackEmail then falls back to a default subject.
   */
  private var mailSubject: String? = null
  /**
   * Counts taps on the sortOther button for the hidden Android ID toast; only that branch reads or
   * changes it.
   */
  private var clickCount = 0
  /**
   * Built with 3000 ms; its isAllowed result decides whether a sortOther tap adds to clickCount or
   * resets it.
   */
  private val clickThrottle = Throttle(3000L)

  override fun setBindinglayout(): ActivityFeedbackBinding {
    return ActivityFeedbackBinding.inflate(layoutInflater)
  }

  /**
   * Each branch follows the same pattern: a theme background and white text for the tapped button,
   * a transparent background and black text for the other four, then its label becomes
   * mailSubject. A new category must be added to every branch here and to setViewClickListener in
   * onCreated.
   */
  override fun onClick(view: View) {
    when (view.id) {
      R.id.sortClean -> {
        binding.sortClean.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_theme10_nostroke_6)
        binding.sortDelete.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_transparent_nostroke_6)
        binding.sortStuck.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_transparent_nostroke_6)
        binding.sortOther.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_transparent_nostroke_6)
        binding.sortSuggest.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_transparent_nostroke_6)

        binding.sortClean.setTextColor(resources.getColor(R.color.white))
        binding.sortDelete.setTextColor(resources.getColor(R.color.black))
        binding.sortStuck.setTextColor(resources.getColor(R.color.black))
        binding.sortOther.setTextColor(resources.getColor(R.color.black))
        binding.sortSuggest.setTextColor(resources.getColor(R.color.black))

        mailSubject = binding.sortClean.text.toString()
      }
      R.id.sortDelete -> {
        binding.sortDelete.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_theme10_nostroke_6)
        binding.sortClean.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_transparent_nostroke_6)
        binding.sortStuck.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_transparent_nostroke_6)
        binding.sortOther.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_transparent_nostroke_6)
        binding.sortSuggest.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_transparent_nostroke_6)

        binding.sortDelete.setTextColor(resources.getColor(R.color.white))
        binding.sortClean.setTextColor(resources.getColor(R.color.black))
        binding.sortStuck.setTextColor(resources.getColor(R.color.black))
        binding.sortOther.setTextColor(resources.getColor(R.color.black))
        binding.sortSuggest.setTextColor(resources.getColor(R.color.black))

        mailSubject = binding.sortDelete.text.toString()
      }
      R.id.sortOther -> {
        binding.sortOther.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_theme10_nostroke_6)
        binding.sortDelete.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_transparent_nostroke_6)
        binding.sortStuck.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_transparent_nostroke_6)
        binding.sortClean.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_transparent_nostroke_6)
        binding.sortSuggest.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_transparent_nostroke_6)

        binding.sortOther.setTextColor(resources.getColor(R.color.white))
        binding.sortDelete.setTextColor(resources.getColor(R.color.black))
        binding.sortStuck.setTextColor(resources.getColor(R.color.black))
        binding.sortClean.setTextColor(resources.getColor(R.color.black))
        binding.sortSuggest.setTextColor(resources.getColor(R.color.black))
        mailSubject = binding.sortOther.text.toString()
        // Rapid repeated taps reveal the device's Android ID
        if (clickThrottle.isAllowed) {
          // Example: when isAllowed is true on eleven taps in a row, the eleventh raises
          // clickCount to 11, which passes the > 10 check, shows the toast and sets the count back
          // to 0.
          clickCount++
          if (clickCount > 10) {
            clickCount = 0
            Toast.makeText(this, BiDevice.getAndroidId(this), Toast.LENGTH_LONG).show()
          }
        } else {
          // A single tap where isAllowed is false drops the count back to 0, so the eleven counted
          // taps must come without such a break.
          clickCount = 0
        }
      }
      R.id.sortStuck -> {
        binding.sortStuck.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_theme10_nostroke_6)
        binding.sortClean.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_transparent_nostroke_6)
        binding.sortDelete.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_transparent_nostroke_6)
        binding.sortOther.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_transparent_nostroke_6)
        binding.sortSuggest.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_transparent_nostroke_6)

        binding.sortStuck.setTextColor(resources.getColor(R.color.white))
        binding.sortClean.setTextColor(resources.getColor(R.color.black))
        binding.sortDelete.setTextColor(resources.getColor(R.color.black))
        binding.sortOther.setTextColor(resources.getColor(R.color.black))
        binding.sortSuggest.setTextColor(resources.getColor(R.color.black))
        mailSubject = binding.sortStuck.text.toString()
      }
      R.id.sortSuggest -> {
        binding.sortSuggest.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_theme10_nostroke_6)
        binding.sortClean.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_transparent_nostroke_6)
        binding.sortDelete.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_transparent_nostroke_6)
        binding.sortOther.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_transparent_nostroke_6)
        binding.sortStuck.background = ContextCompat.getDrawable(this, R.drawable.bg_roundrectangle_transparent_nostroke_6)

        binding.sortSuggest.setTextColor(resources.getColor(R.color.white))
        binding.sortClean.setTextColor(resources.getColor(R.color.black))
        binding.sortDelete.setTextColor(resources.getColor(R.color.black))
        binding.sortOther.setTextColor(resources.getColor(R.color.black))
        binding.sortStuck.setTextColor(resources.getColor(R.color.black))
        mailSubject = binding.sortSuggest.text.toString()

      }
    }
  }

  override fun onCreated(savedInstanceState: Bundle?) {
    // toolbar title string resource
    initToolbar(2131755080)
    // right toolbar label string resource
    getRightToolbarIcon().setText(2131755057)
    // The right toolbar label acts as the send button and is wired directly rather than through
    // onClick.
    mToolbarRight.setOnClickListener(::onToolbarRightClick)
    setViewClickListener(
        binding.sortSuggest,
        binding.sortStuck,
        binding.sortDelete,
        binding.sortClean,
        binding.sortOther
    )
    binding.contentInput.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Reads the field's full length rather than the change arguments, so pastes and deletions
        // are counted alike; typing 12 characters shows 12/500. Because the filter below caps
        // input at 500, the number never reaches the thousands, where MessageFormat would add a
        // grouping separator.
        binding.contentCounter.text = MessageFormat.format("{0}/500", binding.contentInput.text.length)
      }

      override fun afterTextChanged(s: Editable) {
      }

    })
    // LengthFilter cuts typed or pasted text beyond 500 characters, which keeps the counter at
    // 500/500 at most.
    binding.contentInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
  }

  private fun onToolbarRightClick(view: View) {
    sendFeedbackEmail()
  }

  private fun sendFeedbackEmail() {
    // TextUtils.isEmpty is true for both null and an empty label, so sending without choosing a
    // category still gives the mail a subject.
    if (TextUtils.isEmpty(mailSubject)) {
      // default mail subject string resource
      mailSubject = getString(2131755296)
    }
    try {
      // ACTION_SENDTO with a mailto: URI limits the receivers to apps that handle mailto, and the
      // recipient goes into EXTRA_EMAIL as an array, as that extra expects.
      val intent = Intent(Intent.ACTION_SENDTO)
      intent.data = Uri.parse("mailto:")
      intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.contact_us_email)))
      intent.putExtra(Intent.EXTRA_SUBJECT, mailSubject)
      // The body puts the content text first and the contact text on the next line after its
      // label; the user's text is passed as arguments, so quotes or braces in it are not read as
      // pattern syntax.
      intent.putExtra(
          Intent.EXTRA_TEXT,
          MessageFormat.format(
              "{0}\n联系方式：{1}",
              binding.contentInput.text.toString(),
              binding.contactInput.text.toString()
          )
      )
      // chooser title string resource
      startActivity(Intent.createChooser(intent, getString(2131755055)))
    } catch (e: Exception) {
      // Any exception thrown while building or starting the chooser ends up here and is reported
      // by a toast instead of closing the screen.
      Toast.makeText(this, R.string.feedback_no_email, Toast.LENGTH_LONG).show()
    }
  }
}
