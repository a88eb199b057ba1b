/*
 * Kotlin extension helpers for the live room UI, exposed to Java as static methods of ExtensionKt.
 * They cover closing speakers, lifecycle-bound subscriptions, price formatting, lookup of the
 * shared router view model, a permission-gated file picker, product link click reporting and
 * toasts. The toast overloads share one path that drops empty messages and skips activities that
 * are finishing or destroyed.
 */
@file:JvmName("ExtensionKt")

package com.baijiayun.liveuibase.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.text.SpannableString
import android.text.TextUtils
import android.widget.TextView
import android.content.Context
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.bjyutils.text.HyperLinkHelper
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPProductLinkClickEventModel
import com.baijiayun.livecore.viewmodels.SpeakQueueVM
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable

import java.math.BigDecimal
import java.math.BigInteger

fun SpeakQueueVM.closeAllSpeakers() {
    // A null or empty list does nothing. Every other speaker is closed, but the presenter keeps
    // speaking.
    if (!activeUserList.isNullOrEmpty()) {
        activeUserList.forEach {
            if (!isPresenterUser(it.user)) {
                closeOtherSpeak(it.user.userId)
            }
        }
    }
}

fun <T> Observable<T>.disposeUntilDestroy(lifecycleOwner: LifecycleOwner): ObservableSubscribeProxy<T> {
    // The subscription is disposed at ON_DESTROY, and the caller must subscribe through the
    // returned proxy.
    return `as`(AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
}

fun Number.formatString(): String {
    // The value is divided by 100 as an exact decimal parsed from its string form. For example,
    // 1990 gives 19.90, which becomes 19.9 and then "19.9". 1000 gives 10.00, which strips to 1E+1
    // and is printed as "10".
    val divideBigDecimal = this.toString().toBigDecimal().multiply("0.01".toBigDecimal())
    // A zero amount is forced to scale 0, so it always prints as "0" whatever scale the product
    // had.
    val priceBigDecimal = if (divideBigDecimal.signum() == 0) {
        BigDecimal(BigInteger.ZERO, 0)
    } else {
        divideBigDecimal.stripTrailingZeros()
    }
    return priceBigDecimal.toPlainString() // 避免价格变成科学计数
}

fun BaseDialogFragment.getRouterViewModel(): RouterViewModel? {
    // Uses the hosting activity as the owner, so all fragments of that activity share one
    // RouterViewModel. Returns null while the dialog is detached.
    return activity?.run {
        ViewModelProvider(this).get(RouterViewModel::class.java)
    }
}

//打开系统文件管理器
fun Fragment.openSystemFileManager(requestCode: Int, withFragment: Boolean = false) {
    // On Android 13 and later, READ_MEDIA_IMAGES is requested instead of READ_EXTERNAL_STORAGE.
    val permissionId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
    AppPermissions.newPermissions(activity)
            .request(permissionId)
            .subscribe {
                if (it) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    // Any MIME type is accepted, but only content that can be opened as a stream.
                    intent.type = "*/*"
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    try {
                        // With withFragment set, the result goes to this fragment's
                        // onActivityResult; otherwise it goes to the activity's.
                        if (withFragment)
                            startActivityForResult(intent, requestCode)
                        else activity?.startActivityForResult(intent, requestCode)
                    } catch (e: ActivityNotFoundException) {
                        activity?.showToastMessage("亲，木有文件管理器啊-_-!!")
                    }
                } else {
                    // If the permission is denied, the system settings dialog is shown on the
                    // hosting activity instead.
                    showSystemSettingDialog(activity, 12345)
                }
            }
}

fun LiveRoom.reportProductLinkEvent(textView: TextView) {
    // Nothing is registered unless the partner config enables product link reporting.
    if (getPartnerConfig().enableProductLinkClickDataReport) {
        HyperLinkHelper.setClickListener(SpannableString(textView.text)) { _, url: String ->
            LPProductLinkClickEventModel().apply {
                this.productLink = url
                this.roomId = roomInfo.roomId.toString()
                this.groupId = currentUser.group
                this.userName = currentUser.name
                this.userNumber = currentUser.number
            }.let {
                this.liveShowVM.uploadProductLinkClickEvent(it)
            }
        }
    }
}

fun Activity.showToastMessage(message: String) {
    // Posting to the UI thread lets background callers use this. The finishing check runs when the
    // posted block runs, and the application context is used to show the toast.
    if (TextUtils.isEmpty(message)) return
    runOnUiThread {
        if (!isFinishing && !isDestroyed) {
            ToastCompat.showToastCenter(applicationContext, message, Toast.LENGTH_SHORT)
        }
    }
}

/** The same toast for a caller that holds the context as a parameter. */
fun showToastMessage(context: Context, message: String) {
    // Activities take the extension path; any other context gets the same empty-message check and
    // centred toast directly.
    if (context is Activity) context.showToastMessage(message)
    else if (!TextUtils.isEmpty(message)) ToastCompat.showToastCenter(context.applicationContext, message, Toast.LENGTH_SHORT)
}

fun Activity.showToastMessage(resId: Int) {
    // The string resource is resolved on the calling thread before the toast is posted.
    val msg = this.resources.getString(resId)
    this.showToastMessage(msg)
}
