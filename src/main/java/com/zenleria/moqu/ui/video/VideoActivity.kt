/*
 * Plays one video whose source comes from the "bundle_data" Bundle of the launching Intent, using
 * a VideoView driven by a MediaController. initData picks the source and calls initVideoView,
 * which registers this Activity as the prepared, completion and error listener and sets the URI,
 * so that onPrepared starts playback. currentPosition is the shared state: onPause records it,
 * onPrepared seeks to it when it is positive, and the replay button resets it to zero. Completion
 * shows the replay row, and the lifecycle callbacks resume, pause and suspend the view.
 */
package com.zenleria.moqu.ui.video

import android.content.Context
import android.content.ContextWrapper
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hideStatusBar
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseActivity
import com.zenleria.moqu.databinding.ActivityVideoBinding
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.LogUtil

class VideoActivity : BaseActivity<ActivityVideoBinding>(), MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

    private var videoPath: String = ""
    /**
     * Lazy, so the controller is built on first use in initVideoView rather than while the
     * Activity is being constructed.
     */
    private val mediaController: MediaController by lazy { MediaController(context) }

    /**
     * Playback position in milliseconds saved at pause; zero means playback starts from the
     * beginning.
     */
    private var currentPosition: Int = 0

    override fun getViewBinding(): ActivityVideoBinding {
        return ActivityVideoBinding.inflate(layoutInflater)
    }

    override fun isHideTitleBar(): Boolean {
        return true
    }

    override fun setTitle(): Int {
        return R.string.empty_string
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // Both keys default to an empty string, and a missing Bundle or two blank values ends in
        // the error dialog, so initVideoView is never reached.
        intent.getBundleExtra("bundle_data")?.apply {
            val url = getString("url", "")
            val path = getString("path", "")
            if (url.isBlank() && path.isBlank()) {
                DialogUtil.showErrorDialog(
                    activity,
                    R.string.data_error.resIdToString(),
                    false,
                    true
                )
                return
            }
            // A non-blank url always wins, and path is used only when url is blank.
            videoPath = url.ifBlank { path }
            initVideoView()
        } ?: DialogUtil.showErrorDialog(
            activity,
            R.string.data_error.resIdToString(),
            false,
            true
        )
    }

    override fun initStatusBarSetting() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.clTitleView)
            fullScreen(true)
            this@VideoActivity.hideStatusBar()
        }.init()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context so that a request for the audio service is answered by the
        // application's AudioManager rather than one from this Activity, while every other service
        // passes through unchanged.
        super.attachBaseContext(object : ContextWrapper(newBase) {
            override fun getSystemService(name: String): Any? {
                return if (Context.AUDIO_SERVICE == name) {
                    //使用Application的AudioManager
                    application.getSystemService(name)
                } else super.getSystemService(name)
            }
        })
    }

    override fun addListener() {
        arrayOf<View?>(binding.ivBack, binding.llReplay).setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_back -> {
                back()
            }
            R.id.ll_replay -> {
                // 重新播放
                binding.llReplay.gone()
                binding.pbLoading.visible()
                currentPosition = 0
                // Setting the URI again starts a fresh prepare, and because currentPosition is now
                // zero, onPrepared skips the seek and playback restarts from the beginning.
                binding.videoView.setVideoURI(Uri.parse(videoPath), mutableMapOf("Referer" to "https://media.example/"))
                binding.videoView.start()
            }
        }
    }

    private fun initVideoView() {
        binding.videoView.setMediaController(mediaController)
        // A timeout of 0 keeps the controller on screen until onPrepared hides it.
        mediaController.show(0)
        mediaController.setAnchorView(binding.videoView)
        binding.videoView.setOnCompletionListener(this)
        binding.videoView.setOnErrorListener(this)
        binding.videoView.setOnPreparedListener(this)
        // This is the same fixed Referer header that the replay branch sends, so a change to it
        // must be made in both places.
        binding.videoView.setVideoURI(Uri.parse(videoPath), mutableMapOf("Referer" to "https://media.example/"))
    }

    override fun onPrepared(mp: MediaPlayer?) {
        // Only a positive saved position is restored, so the first load and a replay both start at
        // zero.
        if (currentPosition > 0) {
            mp?.seekTo(currentPosition)
        }
        binding.videoView.start()
        binding.pbLoading.gone()
        mediaController.hide()
    }

    override fun onCompletion(mp: MediaPlayer?) {
        binding.llReplay.visible()
    }

    /**
     * The what and extra codes are checked separately, so each error logs two messages, one per
     * code; for example, MEDIA_ERROR_UNKNOWN with extra MEDIA_ERROR_IO logs the message for the
     * unknown branch and then the message for the IO branch.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        when (what) {
            MediaPlayer.MEDIA_ERROR_UNKNOWN -> {
                "播放错误".showToast()
                LogUtil.e("VideoView = 发生未知错误")
            }

            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                "播放错误".showToast()
                LogUtil.e("VideoView = 媒体服务器死机")
            }

            else -> {
                "播放错误".showToast()
                LogUtil.e("VideoView = onError = $what")
            }
        }

        when (extra) {
            MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> {
                "播放错误".showToast()
                LogUtil.e("VideoView = 比特流编码标准或文件符合相关规范，但媒体框架不支持该功能")
            }

            MediaPlayer.MEDIA_ERROR_MALFORMED -> {
                "播放错误".showToast()
                LogUtil.e("VideoView = 比特流编码标准或文件不符合相关规范")
            }

            MediaPlayer.MEDIA_ERROR_IO -> {
                "播放错误".showToast()
                LogUtil.e("VideoView = 文件或网络相关的IO操作错误")
            }

            MediaPlayer.MEDIA_ERROR_TIMED_OUT -> {
                "播放错误".showToast()
                LogUtil.e("VideoView = 操作超时")
            }

            else -> {
                "播放错误".showToast()
                LogUtil.e("VideoView = onError = $extra")
            }
        }

        // Returning false reports that this listener did not handle the error.
        return false
    }

    override fun onResume() {
        super.onResume()
        // The loading indicator shown here is hidden again in onPrepared.
        binding.videoView.resume()
        binding.llReplay.gone()
        binding.pbLoading.visible()
    }

    override fun onPause() {
        super.onPause()
        // The position is read before pause() so that onPrepared can seek back to it later.
        currentPosition = binding.videoView.currentPosition
        binding.videoView.pause()
        binding.llReplay.gone()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the VideoView release its player resources once the Activity is destroyed.
        binding.videoView.suspend()
    }
}
