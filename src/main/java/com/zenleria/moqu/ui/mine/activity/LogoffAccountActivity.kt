/*
 * Offers a link to the account cancellation agreement and a button to cancel the account. The link
 * opens WebViewActivity with a nested bundle holding a title and an article code. The button first
 * shows a dialog, and the network cancel call runs only from that dialog's callback. On success it
 * posts LogoffAccountMessageEvent and closes; on failure it shows an error dialog.
 */
package com.zenleria.moqu.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseActivity
import com.zenleria.moqu.databinding.ActivityLogoffAccountBinding
import com.zenleria.moqu.enevt.LogoffAccountMessageEvent
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.sendMessageEvent
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.network.model.AppNetworkModel
import com.zenleria.moqu.network.subscribe.subscribeLoading
import com.zenleria.moqu.ui.webview.WebViewActivity
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.KeyboardUtil

class LogoffAccountActivity : BaseActivity<ActivityLogoffAccountBinding>() {
    override fun getViewBinding(): ActivityLogoffAccountBinding = ActivityLogoffAccountBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun addListener() {
        super.addListener()
        // Both views send their clicks to onViewClick through this activity.
        arrayOf<View?>(binding.tvLogoffProtocol, binding.btnSubmit).setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_logoff_protocol -> {
                val bundle = Bundle()
                bundle.putString("title", R.string.logoff_protocol.resIdToString())
                bundle.putString("article_code", "Client_Account_Cancellation")
                val intent = Intent(this, WebViewActivity::class.java)
                // The title and article_code are nested in a Bundle under the extra key
                // bundle_data, so the receiver must read that key first.
                intent.putExtra("bundle_data", bundle)
                // The keyboard is closed before the web screen opens.
                KeyboardUtil.closeKeyBoard(this)
                startActivity(intent)
            }

            R.id.btn_submit -> {
                // The button never cancels directly; logoffAccount runs only from the callback
                // given to the dialog.
                DialogUtil.showNormalDialog(context, R.string.logoff_account_tips.resIdToString()) {
                    logoffAccount()
                }
            }

            else -> {}
        }
    }

    private fun logoffAccount() {
        AppNetworkModel.logoffAccount(this).subscribeLoading(
            activity = activity, delayTime = 2500,
            onSuccess = {
                LogoffAccountMessageEvent().sendMessageEvent()
                back()
            },
            onFailed = { _, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            }
        )
    }

    override fun setTitle(): Int = R.string.logoff_account
}
