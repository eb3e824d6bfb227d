package com.bralenia.girlchat.gf.ui.start

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.databinding.ActivityStartBinding
import com.bralenia.girlchat.gf.ui.botchat.moment.dialog.DialogTaskRunnable
import com.bralenia.girlchat.gf.ui.main.MainActivity

class StartActivity : VfActivity<ActivityStartBinding, StartViewModel>() {
    override fun createViewModel() = ViewModelProvider(this)[StartViewModel::class.java]

    override fun createBinding() = ActivityStartBinding.inflate(layoutInflater)

    /**
     * Logged-in users load start data at once. Everyone else gets DialogTaskRunnable on the main
     * thread after 3000 ms.
     */
    override fun initEvents() {
        if (VfCoreData.isLoggedIn()) {
            viewModel.loadStartData()
        } else {
            Handler(Looper.getMainLooper()).postDelayed(
                DialogTaskRunnable(
                    this,
                    5
                ), 3000
            )
        }
    }

    override fun initEvent() {
        // Config and user info are in: a logged-in start goes on to the main screen, and the
        // splash finishes so back does not return to it. A false result has already toasted.
        viewModel.loginResult.observe(this) { ok ->
            if (ok) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    override fun initView() {
        // Only the task's root instance stays; any other instance finishes itself.
        if (!isTaskRoot) {
            finish()
        }
    }

    companion object {
        const val NONE = 0
    }
}
