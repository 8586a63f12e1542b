/*
 * A timer and the login request race, and the tab host opens only once the bar has reached 100 and
 * login has answered, whichever comes last. tick fills the bar in steps on the main looper, and
 * answered records the login reply. Each checks the other's state, so whichever finishes second
 * calls openMain.
 */
package com.tortelix.jibu.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.tortelix.jibu.databinding.ActivitySplashBinding

/**
 * The launcher: shows the version and a loading bar while the app logs in and loads its configuration
 * ("app.init"), then opens the tab host and leaves the stack. A failed login opens it too.
 */
class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    private val handler = Handler(Looper.getMainLooper())
    private var loginAnswered = false
    private val tick = object : Runnable {
        override fun run() {
            // 100 / STEPS is 5 in integer arithmetic, so twenty ticks 75 ms apart (1500 / 20)
            // reach 100 after about 1.5 s.
            binding.progressBar.progress += 100 / STEPS
            if (binding.progressBar.progress >= 100) {
                // When login has not answered yet, the timer stops here and answered() opens the
                // tab host later.
                if (loginAnswered) openMain()
            } else handler.postDelayed(this, LOADING_MILLIS / STEPS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.versionText.text = "v" + packageManager.getPackageInfo(packageName, 0).versionName
        binding.loginButton.visibility = View.GONE
        binding.skipText.visibility = View.GONE
        binding.progressBar.max = 100
        handler.postDelayed(tick, LOADING_MILLIS / STEPS)
        ApiRequestService.INSTANCES.userConnector.login(false, this, { answered() }, { answered() })
    }

    private fun answered() {
        loginAnswered = true
        if (binding.progressBar.progress >= 100) openMain()
    }

    private fun openMain() {
        // If openMain runs a second time after finish(), it starts nothing more.
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        // Drops a pending tick so it never touches the binding after the activity is gone.
        handler.removeCallbacks(tick)
        super.onDestroy()
    }

    companion object {
        const val LOADING_MILLIS = 1500L
        private const val STEPS = 20
    }
}
