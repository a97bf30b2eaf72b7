package com.torvitra.utils.devdrawer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import androidx.appcompat.app.AppCompatActivity
import com.torvitra.databinding.ActivityDevDrawerBinding

/**
 * The developer drawer, opened by a long press on the profile's settings: turns strict mode on
 * or off for this process and kills the process. The leak detector it can switch is not part of
 * this build, so its switch stays off.
 */
class DevDrawerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDevDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.strictModeSwitch.isChecked = strictModeOn
        binding.strictModeSwitch.setOnCheckedChangeListener { _, checked ->
            strictModeOn = checked
            if (checked) {
                StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())
                StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build())
            } else {
                StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)
                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX)
            }
        }
        binding.leakCanarySwitch.isChecked = false
        binding.leakCanarySwitch.isEnabled = false
        binding.killProcessButton.setOnClickListener { Process.killProcess(Process.myPid()) }
    }

    companion object {
        private var strictModeOn = false

        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, DevDrawerActivity::class.java))
        }
    }
}
