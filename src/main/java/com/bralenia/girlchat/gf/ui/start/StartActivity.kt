package com.bralenia.girlchat.gf.ui.start

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.i
import androidx.lifecycle.ViewModelProvider
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.databinding.ActivityStartBinding
import com.bralenia.girlchat.gf.ui.botchat.moment.dialog.DialogTaskRunnable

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
        viewModel.loginResult.observe(this, i(this, 11))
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
