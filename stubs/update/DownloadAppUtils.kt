// Stand-in for the update-app kit's DownloadAppUtils (package update; not served): downloads the
// apk of UpdateAppUtils' UpdateInfo into the app's files, reports the progress to its listeners and
// UpdateAppReceiver, and opens the installer when done. The callers were built against a shrunk
// build: a is the apk path, d whether a download runs, d(current, total) the progress step, c() the
// finish step, e() the context and f the failure listener. The callers that use plain names wire
// downloadProgressListener to the finish, downloadFinishedListener to the failure (the same slot
// as f) and cancelTapListener to the progress in percent.
package update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import extension.CoreKtxKt
import extension.StringKtxKt
import util.GlobalContextProvider
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

object DownloadAppUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    var a: String = ""

    var d: Boolean = false

    var f: Function0<Any?> = {}

    var downloadProgressListener: Function0<Any?> = {}

    var downloadFinishedListener: Function0<Any?>
        get() = f
        set(value) {
            f = value
        }

    var cancelTapListener: Function1<Any?, Any?> = {}

    internal var onIdle: () -> Unit = {}

    val isDownloading: Boolean
        get() = d

    @JvmStatic
    fun e(): Context = GlobalContextProvider.a!!

    fun getContext(): Context = e()

    /** Downloads the apk on a worker thread. */
    fun startDownload() {
        if (d) return
        val info = UpdateAppUtils.a()
        val target = File(e().getExternalFilesDir(null) ?: e().filesDir, "update_${info.c_3.hashCode()}.apk")
        a = target.absolutePath
        d = true
        UpdateAppReceiver.a(e(), 0)
        Thread({
            try {
                val connection = URL(info.c_3).openConnection() as HttpURLConnection
                connection.inputStream.use { input ->
                    FileOutputStream(target).use { output ->
                        val total = connection.contentLengthLong
                        val buffer = ByteArray(8192)
                        var done = 0L
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            mainHandler.post { d(done, total) }
                        }
                    }
                }
                mainHandler.post { c() }
            } catch (error: Exception) {
                mainHandler.post { fail(error) }
            }
        }, "update-download").start()
    }

    /** One progress step: current of total bytes. */
    @JvmStatic
    fun d(current: Long, total: Long) {
        if (total <= 0) return
        val percent = (current * 100 / total).toInt()
        cancelTapListener.invoke(percent)
        UpdateAppReceiver.a(e(), percent)
    }

    /** The download finished: tells the listeners and opens the installer. */
    @JvmStatic
    fun c() {
        d = false
        UpdateAppReceiver.a(e(), 100)
        downloadProgressListener.invoke()
        onIdle()
        val apk = File(a)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            e().startActivity(intent)
        } catch (error: RuntimeException) {
            CoreKtxKt.a("install: " + error.message)
        }
    }

    private fun fail(error: Throwable) {
        d = false
        CoreKtxKt.a("error:" + error.message)
        StringKtxKt.a(a)
        f.invoke()
        UpdateAppReceiver.a(e(), -1000)
        onIdle()
    }
}
