package com.zenleria.moqu.utils

import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindUntilEvent
import com.zenleria.moqu.bean.UploadBean
import com.zenleria.moqu.network.model.AppNetworkModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * 文件工具类：下载、视频处理和上传。Work runs on io threads; every callback arrives on the main
 * thread.
 */
object FileUtil {

    /**
     * Built on the first upload and reused after that; connect, write and read each allow 60
     * seconds.
     */
    private val uploadClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * 下载文件到缓存目录download/下，回调下载进度(0-100)。Stops without any callback when owner
     * reaches ON_DESTROY.
     */
    fun downloadFileProgress(owner: LifecycleOwner, url: String, onProgress: (Int) -> Unit,
                             onError: (Throwable) -> Unit, onSuccess: (File) -> Unit): Disposable {
        // The name is the last path segment with the query dropped: a/b/app.apk?v=2 gives app.apk.
        // A URL ending in a slash gives a blank name and falls back to download.apk. A later
        // download with the same name overwrites the file.
        val fileName = url.substringBefore('?').substringAfterLast('/').ifBlank { "download.apk" }
        val targetFile = File(File(ContextUtil.getInstance.context.cacheDir, "download"), fileName)
        // Set on the io thread only after copyWithProgress returns, then read in the completion
        // callback. It stays false if the copy throws.
        var finished = false
        return AppNetworkModel.download(url)
            .subscribeOn(Schedulers.io())
            .flatMap { body ->
                Observable.create<Int> { emitter ->
                    try {
                        // contentLength is -1 when no length is known, in which case progress
                        // stays at 0 until the closing 100.
                        copyWithProgress(body.byteStream(), body.contentLength(), targetFile) { emitter.onNext(it) }
                        finished = true
                        emitter.onComplete()
                    } catch (e: IOException) {
                        // tryOnError: after a lifecycle cut-off the failure has nowhere to go.
                        emitter.tryOnError(e)
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(owner, Lifecycle.Event.ON_DESTROY)
            // A lifecycle cut-off also completes the stream, so success needs the whole file.
            .subscribe({ onProgress(it) }, { onError(it) }, { if (finished) onSuccess(targetFile) })
    }

    /**
     * 压缩视频。No compressor is bundled, so the video is copied unchanged into the cache, which
     * keeps the original safe while it uploads. Progress is the copied share (0-100); onFailed gets
     * the error message, possibly null.
     */
    fun compressVideo(context: Context?, path: String, onProgress: (Int) -> Unit,
                      onFailed: (String?) -> Unit, onSuccess: (String) -> Unit): Disposable {
        // The application context keeps the background copy from holding a passed-in Activity; a
        // null context falls back to the one held by ContextUtil.
        val appContext = (context ?: ContextUtil.getInstance.context).applicationContext
        // A millisecond timestamp names each copy, so repeated calls write separate files under
        // cache/video.
        val targetFile = File(File(appContext.cacheDir, "video"), "video_${System.currentTimeMillis()}.mp4")
        return Observable.create<Int> { emitter ->
            try {
                copyWithProgress(openInput(appContext, path), fileLength(appContext, path), targetFile) { emitter.onNext(it) }
                emitter.onComplete()
            } catch (e: Exception) {
                // Any Exception is caught, not only IOException, so runtime failures while opening
                // a Uri also reach onFailed.
                emitter.tryOnError(e)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onProgress(it) }, { onFailed(it.message) }, { onSuccess(targetFile.absolutePath) })
    }

    /**
     * 依次上传文件：每个文件的内容PUT到它的upload_url。onProgress gives the current file's percent;
     * onFailed gives the index in files that failed (earlier ones are done) and files itself;
     * onSuccess gives files once all are uploaded.
     */
    fun uploadFile(files: List<UploadBean>, onProgress: (Int, UploadBean) -> Unit,
                   onFailed: (Int, List<UploadBean>) -> Unit, onSuccess: (List<UploadBean>) -> Unit): Disposable {
        val context = ContextUtil.getInstance.context
        // Updated as each file starts, so on error it holds the index of the file that was in
        // progress.
        var failPosition = 0
        return Observable.create<Pair<Int, UploadBean>> { emitter ->
            try {
                files.forEachIndexed { index, item ->
                    failPosition = index
                    val mediaType = (if (item.type == "video") "video/*" else "image/*").toMediaTypeOrNull()
                    // Each percent is paired with its file, and percents restart from 0 for every
                    // new file.
                    val body = ProgressRequestBody(context, item.path, mediaType) { emitter.onNext(it to item) }
                    // A null upload_url becomes an empty string, which Request.Builder rejects
                    // with IllegalArgumentException. That exception is caught below and reported
                    // as a failure at this index.
                    val request = Request.Builder().url(item.upload_url.orEmpty()).put(body).build()
                    // execute blocks this io thread until the server answers, which keeps uploads
                    // strictly sequential; use closes each response.
                    uploadClient.newCall(request).execute().use {
                        // Any non-2xx status ends the loop, so later files are not attempted.
                        if (!it.isSuccessful) throw IOException("upload failed: HTTP ${it.code}")
                    }
                }
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onProgress(it.first, it.second) }, { onFailed(failPosition, files) }, { onSuccess(files) })
    }

    /**
     * 打开文件，path可以是文件路径或content:// Uri
     */
    private fun openInput(context: Context, path: String): InputStream {
        return if (path.startsWith("content://")) {
            // A null stream becomes an IOException, so callers deal with a single failure type.
            context.contentResolver.openInputStream(Uri.parse(path)) ?: throw IOException("cannot open $path")
        } else {
            FileInputStream(path)
        }
    }

    /**
     * 文件大小，未知时为-1
     */
    private fun fileLength(context: Context, path: String): Long {
        return if (path.startsWith("content://")) {
            // The descriptor is closed once its length is read. A null descriptor, or
            // AssetFileDescriptor's unknown length of -1, gives -1.
            context.contentResolver.openAssetFileDescriptor(Uri.parse(path), "r")?.use { it.length } ?: -1L
        } else {
            // File.length returns 0 for a missing path, so an absent plain file looks empty rather
            // than unknown.
            File(path).length()
        }
    }

    /**
     * 复制并回调百分比（变化时才回调，结束时为100）。The input is closed afterwards.
     */
    private fun copyWithProgress(input: InputStream, total: Long, targetFile: File, onPercent: (Int) -> Unit) {
        // Creates cache/download or cache/video if needed; if creation fails, opening
        // FileOutputStream throws into the caller's catch.
        targetFile.parentFile?.mkdirs()
        var lastPercent = -1
        input.use { source ->
            FileOutputStream(targetFile).use { out ->
                val buffer = ByteArray(8 * 1024)
                var done = 0L
                while (true) {
                    val read = source.read(buffer)
                    if (read == -1) break
                    out.write(buffer, 0, read)
                    done += read
                    // Example: a total of 20000 with 8192 bytes done gives 819200 / 20000 = 40.
                    // The cap handles a source longer than total, and a total of 0 or -1 keeps
                    // percent at 0.
                    val percent = if (total > 0) (done * 100 / total).toInt().coerceAtMost(100) else 0
                    if (percent != lastPercent) {
                        lastPercent = percent
                        onPercent(percent)
                    }
                }
            }
        }
        // Sends a final 100 when the size was unknown or the source ended early; a known size has
        // already reached 100 in the loop.
        if (lastPercent != 100) onPercent(100)
    }

    /**
     * 带上传进度的请求体。The file is opened on every write, so OkHttp may retry it.
     */
    private class ProgressRequestBody(
        private val context: Context,
        private val path: String,
        private val mediaType: MediaType?,
        private val onPercent: (Int) -> Unit
    ) : RequestBody() {

        override fun contentType(): MediaType? = mediaType

        /**
         * Returns -1 for a content Uri of unknown size, which OkHttp treats as an unknown length.
         */
        override fun contentLength(): Long = fileLength(context, path)

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var done = 0L
            var lastPercent = -1
            openInput(context, path).source().use { source ->
                while (true) {
                    // Reads directly into the sink's own buffer, at most 8 KiB per pass, with no
                    // extra copy.
                    val read = source.read(sink.buffer, 8 * 1024L)
                    if (read == -1L) break
                    // emit pushes the buffered bytes on before the percent is counted, so progress
                    // follows data handed to OkHttp.
                    sink.emit()
                    done += read
                    // Uses the same formula as copyWithProgress, but nothing forces 100 at the
                    // end, so an unknown length only ever reports 0.
                    val percent = if (total > 0) (done * 100 / total).toInt().coerceAtMost(100) else 0
                    if (percent != lastPercent) {
                        lastPercent = percent
                        onPercent(percent)
                    }
                }
            }
        }
    }
}
