/*
 * A developer screen whose buttons each open a system page that affects whether the app can post
 * notifications and keep running: notification settings, the battery-optimization exemption, a
 * vendor auto-start manager, and sending the task to the background. Each click handler does its
 * own work first and calls CdpAutoTrackHelper.trackViewOnClick last, so the click is tracked even
 * when the launch fails and is caught. canHandleIntent is the shared check that picks which intent
 * to launch before startActivity is called.
 */
package com.ralronex.wujiaxinli.module.dev

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.PowerManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.igexin.sdk.PushManager
import com.ralronex.common.permission.RomUtil
import com.ralronex.common.permission.SettingsCompat
import com.ralronex.common.utils.ToastUtil
import com.ralronex.libgt.GTPushManager
import com.ralronex.wujiaxinli.R
import com.ralronex.wujiaxinli.commonlib.base.NewBaseFragment
import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

class PermissionRequestFragment : NewBaseFragment<IPresenter>() {
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.fragment_permission_request, container, false)
    }

    override fun initView(view: View) {
        findView(R.id.tv_request_notification).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The toast shows the push state reported by PushManager before the settings page
                // opens, so the value shown is the state from before any change the user makes
                // there.
                ToastUtil.showToast(
                    0,
                    "isOpen=" + PushManager.getInstance().isPushTurnedOn(context)
                )
                GTPushManager.openNotificationSettings(activity)
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
        })
        findView(R.id.tv_request_background_running).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The cast is nullable so that a missing power service yields false instead of a
                // crash.
                val powerManager = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager?
                val ignoringBatteryOptimizations =
                    powerManager?.isIgnoringBatteryOptimizations(requireContext().getPackageName()) ?: false
                ToastUtil.showToast(0, "isBackgroundRunning=$ignoringBatteryOptimizations")
                try {
                    var intent = Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                    // The package URI targets the request at this app, so the system can ask to
                    // exempt it directly rather than listing every app.
                    intent.data = Uri.parse("package:" + requireContext().getPackageName())

                    // Fallback when the direct request dialog is not available
                    var backupIntent = Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")

                    // The order is the per-app request first, then the general list; if neither
                    // resolves, the failure is only logged and the user sees nothing open.
                    if (canHandleIntent(intent)) {
                        startActivity(intent)
                    } else if (canHandleIntent(backupIntent)) {
                        startActivity(backupIntent)
                    } else {
                        Log.e(className, "请求电池优化页面失败！！！")
                    }
                } catch (e: Exception) {
                    // Any exception, such as one from startActivity, is only printed, and the
                    // tracking call below still runs.
                    e.printStackTrace()
                }
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
        })
        findView(R.id.tv_request_running_auto).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                try {
                    // Opens the vendor-specific auto-start management page
                    val intent = Intent()
                    var handled = false
                    // This flag is set because the launch at the end goes through the Context
                    // rather than through the fragment's startActivity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The EMUI branch tries up to three components in order and keeps the first
                    // one that resolves. The third is set without a check, so handled becomes true
                    // even if no candidate exists, and the launch then throws into the catch
                    // below.
                    if (RomUtil.isRom("EMUI")) {
                        val componentName = ComponentName("com.huawei.systemmanager","com.huawei.systemmanager.mainscreen.MainScreenActivity")
                        intent.component = componentName
                        if (!canHandleIntent(intent)) {
                            val componentName2 = ComponentName("com.huawei.systemmanager","com.huawei.systemmanager.optimize.process.ProtectActivity")
                            intent.component = componentName2
                            if (!canHandleIntent(intent)) {
                                val componentName3 = ComponentName("com.huawei.systemmanager",
                                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")
                                intent.component = componentName3
                            }
                        }
                        handled = true

                    } else if (RomUtil.isRom("MIUI")) {
                        // The MIUI and VIVO branches set a single component with no resolve check,
                        // so a missing activity is handled only by the catch.
                        val componentName = ComponentName("com.miui.securitycenter","com.miui.permcenter.autostart.AutoStartManagementActivity")
                        intent.component = componentName
                        handled = true

                    } else if (RomUtil.isRom("VIVO")) {
                        val componentName = ComponentName("com.vivo.permissionmanager","com.vivo.permissionmanager.activity.BgStartUpManagerActivity")
                        intent.component = componentName
                        handled = true

                    } else if (RomUtil.isRom("OPPO")) {
                        // The OPPO branch uses the same three-step chain as EMUI, and its last
                        // candidate is likewise set unchecked.
                        val componentName = ComponentName("com.coloros.phonemanager",
                            "com.coloros.phonemanager.FakeActivity")
                        intent.component = componentName
                        if (!canHandleIntent(intent)) {
                            val componentName2 = ComponentName("com.coloros.safecenter",
                                "com.coloros.safecenter.permission.startup.StartupAppListActivity")
                            intent.component = componentName2

                            if (!canHandleIntent(intent)) {
                                val componentName3 = ComponentName("com.coloros.oppoguardelf",
                                    "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity")
                                intent.component = componentName3
                            }
                        }
                        handled = true

                    }

                    // On any other ROM, handled stays false, so nothing opens and only the click
                    // is tracked.
                    if (handled) {
                        requireContext().startActivity(intent)
                    }
                } catch (e: Exception) {
                    Log.e(className, "请求自启动页面失败！！！")
                    // When the vendor page cannot be started, the handler falls back to
                    // SettingsCompat.openAppSettings.
                    SettingsCompat.openAppSettings(context)
                }
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
        })
        findView(R.id.tv_request_task_fixed).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // This sends the whole task to the background even when this activity is not its
                // root. If the fragment is detached, activity is null and nothing happens.
                activity?.moveTaskToBack(true)
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    override fun afterViewInit() {
    }

    // True when an activity exists that can handle the intent
    fun canHandleIntent(intent: Intent): Boolean {
        // The intent counts as launchable only if both lookups succeed. The second lookup uses
        // MATCH_DEFAULT_ONLY, so an activity that does not accept the default category fails.
        // requireContext throws if the fragment is detached.
        val componentName: ComponentName? = intent.resolveActivity(requireContext().packageManager)
        val resolveInfo: ResolveInfo? = requireContext().packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return componentName != null && resolveInfo != null

    }
}
