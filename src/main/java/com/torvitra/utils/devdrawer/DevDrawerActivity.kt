package com.torvitra.utils.devdrawer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import androidx.appcompat.app.AppCompatActivity
import com.torvitra.databinding.ActivityDevDrawerBinding

/**
 * The developers' drawer, opened by a long press on the profile screens' settings button. Its
 * switches are kept in the "dev_drawer" preferences: strict mode (applied at once, to the main
 * thread and the VM, reporting to the log) and leak detection. The kill button ends the app's
 * process.
 */
class DevDrawerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDevDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        val preferences = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        binding.strictModeSwitch.isChecked = preferences.getBoolean(KEY_STRICT_MODE, false)
        binding.strictModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferences.edit().putBoolean(KEY_STRICT_MODE, isChecked).apply()
            applyStrictMode(isChecked)
        }
        binding.leakCanarySwitch.isChecked = preferences.getBoolean(KEY_LEAK_DETECTION, false)
        binding.leakCanarySwitch.setOnCheckedChangeListener { _, isChecked ->
            preferences.edit().putBoolean(KEY_LEAK_DETECTION, isChecked).apply()
        }
        binding.killProcessButton.setOnClickListener {
            finishAffinity()
            Process.killProcess(Process.myPid())
        }
    }

    private fun applyStrictMode(enabled: Boolean) {
        if (enabled) {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build())
        } else {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)
            StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX)
        }
    }

    companion object {
        private const val PREFERENCES = "dev_drawer"
        private const val KEY_STRICT_MODE = "strict_mode"
        private const val KEY_LEAK_DETECTION = "leak_detection"

        fun launch(context: Context) {
            context.startActivity(Intent(context, DevDrawerActivity::class.java))
        }
    }
}
