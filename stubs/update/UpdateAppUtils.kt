// Stand-in for the update-app kit's UpdateAppUtils (package update, UpdateAppUtils 2.x; not
// served): collects the update (apk url, title, content, configs) and shows UpdateAppActivity.
// Some callers were built against a shrunk build: the field a is the lazy UpdateInfo, a() its
// value and b() is update(); the others use the plain builder.
package update

import android.content.Context
import android.content.Intent
import com.teprinciple.updateapputils.R
import extension.CoreKtxKt
import model.UiConfig
import model.UpdateConfig
import model.UpdateInfo
import ui.UpdateAppActivity
import util.GlobalContextProvider

object UpdateAppUtils {
    @JvmField
    val a: Lazy<UpdateInfo> = lazy {
        UpdateInfo().apply {
            this.a = CoreKtxKt.b(R.string.update_title)
            this.b = CoreKtxKt.b(R.string.update_content)
        }
    }

    @JvmStatic
    fun a(): UpdateInfo = a.value

    /** Shows the update dialog. */
    @JvmStatic
    fun b() {
        val context = GlobalContextProvider.a ?: return
        context.startActivity(Intent(context, UpdateAppActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun init(context: Context) {
        GlobalContextProvider.a = context.applicationContext
    }

    fun apkUrl(apkUrl: String?): UpdateAppUtils {
        a().c_3 = apkUrl ?: ""
        return this
    }

    fun updateTitle(title: String?): UpdateAppUtils {
        a().a = title ?: ""
        return this
    }

    fun updateContent(content: String?): UpdateAppUtils {
        a().b = content ?: ""
        return this
    }

    fun uiConfig(uiConfig: UiConfig): UpdateAppUtils {
        a().f = uiConfig
        return this
    }

    fun updateConfig(config: UpdateConfig): UpdateAppUtils {
        a().e = config
        return this
    }

    fun update() = b()
}
