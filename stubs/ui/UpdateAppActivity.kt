// Stand-in for the update-app kit's UpdateAppActivity (package ui; not served): the update dialog.
// It shows the UpdateInfo's title and content in the custom layout (or the kit's own), finishes
// on cancel unless the update is forced, and on update opens the url in the browser or starts the
// download, showing its progress on the button when the dialog stays. The callers were built
// against a shrunk build: X is the update button, Z the lazy UpdateInfo, Y2() its UiConfig, Z2()
// its UpdateConfig and a3(enabled) turns the button on or off; the others use state, labels,
// actionView and lazyUpdateInfo.
package ui

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.teprinciple.updateapputils.R
import model.UiConfig
import model.UpdateConfig
import model.UpdateInfo
import update.DownloadAppUtils
import update.UpdateAppService
import update.UpdateAppUtils

class UpdateAppActivity : Activity() {
    @JvmField
    var X: View? = null

    @JvmField
    val Z: Lazy<UpdateInfo> = lazy { UpdateAppUtils.a() }

    val lazyUpdateInfo: Lazy<UpdateInfo>
        get() = Z

    val actionView: View?
        get() = X

    val state: State
        get() = State(Z2())

    val labels: Labels
        get() = Labels(Y2())

    fun Y2(): UiConfig = Z.value.f

    fun Z2(): UpdateConfig = Z.value.e

    fun a3(enabled: Boolean) {
        X?.isEnabled = enabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ui = Y2()
        val layout = if (ui.a == "CUSTOM" && ui.b != 0) ui.b else R.layout.update_app_dialog
        setContentView(layout)
        val info = Z.value
        findViewById<TextView?>(R.id.tv_update_title)?.text = info.a
        findViewById<TextView?>(R.id.tv_update_content)?.text = info.b
        X = findViewById(R.id.btn_update_sure)
        (X as? TextView)?.text = ui.c
        X?.setOnClickListener { onUpdateClick() }
        val cancel = View.OnClickListener { onCancelClick() }
        findViewById<View?>(R.id.btn_update_cancel)?.apply {
            visibility = if (state.isForced) View.GONE else View.VISIBLE
            setOnClickListener(cancel)
        }
        findViewById<View?>(R.id.iv_update_close)?.setOnClickListener(cancel)
    }

    private fun onCancelClick() {
        if (state.isForced) {
            val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            manager.appTasks.forEach { it.finishAndRemoveTask() }
        } else {
            finish()
        }
    }

    private fun onUpdateClick() {
        if (DownloadAppUtils.isDownloading) return
        if (state.status == UpdateConfig.DOWNLOAD_BY_BROWSER) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Z.value.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        }
        (X as? TextView)?.text = labels.buttonText
        startService(Intent(this, UpdateAppService::class.java))
        if (state.isForced || state.isDownloadable) {
            DownloadAppUtils.cancelTapListener = { percent ->
                (X as? TextView)?.text = if (percent == 100) Y2().g else Y2().f + percent + "%"
                if (Z2().c_3) a3(percent == 100)
            }
            DownloadAppUtils.downloadProgressListener = {
                (X as? TextView)?.text = Y2().g
                if (Z2().c_3) a3(true)
            }
            DownloadAppUtils.downloadFinishedListener = { (X as? TextView)?.text = Y2().c }
        }
        DownloadAppUtils.startDownload()
        if (state.showToast) {
            Toast.makeText(this, labels.toastText, Toast.LENGTH_SHORT).show()
        }
        if (!state.isForced && !state.isDownloadable) {
            finish()
        }
    }

    @Deprecated("The dialog can't be left while the update is forced.")
    override fun onBackPressed() {
        if (!state.isForced) {
            super.onBackPressed()
        }
    }

    /** The UpdateConfig as the dialog reads it. */
    class State(config: UpdateConfig) {
        val isForced: Boolean = config.d
        val isDownloadable: Boolean = config.c_3
        val status: Int = config.downloadBy
        val showToast: Boolean = config.h
    }

    /** The UiConfig texts the dialog shows while downloading. */
    class Labels(ui: UiConfig) {
        val buttonText: String = ui.f
        val toastText: String = ui.e
    }

    companion object {
        /** The ui type of a dialog in the kit's own layout. */
        @JvmField
        val c0: Int = 0
    }
}
