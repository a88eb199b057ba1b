/*
 * Top-level Android helpers, compiled into one Java class so Java callers reach them as static
 * methods. They cover dp and sp conversion, parsing and masking strings, comparing lists, playing
 * a sound, checking network, Bluetooth and foreground state, styling the status bar and text, and
 * formatting times and like counts. The functions keep no shared state and each stands alone. A
 * few build on others here: phone masking calls isMobileNumber, isOnlyEmojis calls filterEmoji,
 * and isFocus calls isAppForeground.
 */
@file:JvmName("UtilsKt")

package com.baijiayun.bjyutils.kt

import android.app.Activity
import android.app.ActivityManager
import android.bluetooth.BluetoothManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.media.AudioManager
import android.media.SoundPool
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

import com.baijiayun.bjyutils.reactivex.RxUtils

import io.reactivex.Observable
import io.reactivex.Observer

import java.util.regex.Pattern

/**
 * Uses the system display metrics, so no Context is needed, but values follow the device density
 * rather than any per-context override.
 */
fun getDp(value: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics())
}

/**
 * The Int result truncates: 10 dp at density 2.75 gives 27.5, returned as 27.
 */
fun getDp(value: Int): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().getDisplayMetrics()).toInt()
}

/**
 * 去除超过两位小数
 */
fun getTwo(f : Float) : Float {
    // Truncates toward zero rather than rounding: 3.149 becomes 314 / 100f = 3.14, and -1.239
    // becomes -1.23; Float.toInt saturates when f * 100 is beyond the Int range.
    return ((f * 100).toInt()) /100f
}

/**
 * Null-safe only for empty text; non-empty text that is not a valid integer makes Integer.valueOf
 * throw NumberFormatException.
 */
fun String.getInt() : Int {
    if (TextUtils.isEmpty(this)) {
        return 0
    }
    return Integer.valueOf(this)
}

/**
 * Same rule as getInt: empty gives 0, and non-numeric text throws NumberFormatException.
 */
fun String.getLong() : Long {
    if (TextUtils.isEmpty(this)) {
        return 0
    }
    return java.lang.Long.valueOf(this)
}

/**
 * The pool allows one stream at a time, and play runs from the load-complete listener because load
 * is asynchronous. The caller owns the returned SoundPool and is the one able to release it.
 */
fun playAudio(context: Context, audio: Int): SoundPool {
    val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val volume = am.getStreamVolume(AudioManager.STREAM_MUSIC)
    val soundPool = SoundPool(1, AudioManager.STREAM_MUSIC, 0)
    val mSound = soundPool.load(context, audio, 1)

    soundPool.setOnLoadCompleteListener {
            _, _, _ ->
        soundPool.play(mSound, volume.toFloat(), volume.toFloat(), 0, 0, 1.0f)
    }
    return soundPool;
}

fun View?.getParentViewGroup(): ViewGroup? {
    return this?.parent as? ViewGroup
}
/**
 * Does nothing when the view is null or its parent is not a ViewGroup, so it can be called on
 * views that are already detached.
 */
fun View?.removeViewFromParent() {
    val parent = this?.parent;
    if (this != null && parent is ViewGroup) {
        parent.removeView(this);
    }
}

/**
 * list与list1元素及各元素个数都相同时返回true；任一为null或两者都为空时返回false
 */
fun areListsEqual(
    list: List<String>?,
    list1: List<String>?
): Boolean {
    // Compares element counts, so order is ignored but duplicates matter: ["a","b","a"] against
    // ["a","a","b"] gives {a=2,b=1} on both sides and returns true. Two empty lists fall into the
    // else branch and return false.
    return if (list != null && list1 != null && list.size == list1.size && (!list.isEmpty() || !list1.isEmpty())) {
        val set =
            list.groupBy { it }.mapValues { it.value.size }
        val set1 =
            list1.groupBy { it }.mapValues { it.value.size }
        set == set1
    } else false
}

fun View.clicks(): Observable<Int> = RxUtils.clicks(this)


fun <V> isEmptyList(list: List<V>?): Boolean {
    return list == null || list.isEmpty()
}

fun <V> isEmptySet(set: Set<V>?): Boolean {
    return set == null || set.isEmpty()
}

fun getTotalMemory(context: Context): Long {
    val mi = ActivityManager.MemoryInfo()
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    activityManager.getMemoryInfo(mi)
    return mi.totalMem
}

/**
 * Reports a wrong thread to the observer through onError instead of throwing; a false result tells
 * the caller to stop setting up the subscription.
 */
fun checkMainThread(observer: Observer<*>): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        val error: Throwable = IllegalStateException(
            "Expected to be called on the main thread but was "
                    + Thread.currentThread().name
        )
        observer.onError(error)
        return false
    }
    return true
}


/**
 * 是否只包含emoji
 */
fun String.isOnlyEmojis(): Boolean {
    // Empty text counts as only emojis, because filterEmoji returns it unchanged; blank text such
    // as "  " is also returned unchanged, so it gives false.
    return this.filterEmoji("").isNullOrEmpty()
}

/**
 * 将emoji替换为str
 */
fun String.filterEmoji(str: String?): String {
    val pattern = "[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]"
    // Blank input is returned as is, so str may be null then; otherwise str!! throws on null.
    return if (isBlank()) this
    else pattern.toRegex().replace(this, str!!)
}

fun Fragment.canShowDialog(): Boolean {
    return !(activity == null || activity?.isFinishing == true || activity?.isDestroyed == true)
}


/**
 * 获取加密手机号码，前3后4个数字，中间用****代替
 */
fun String?.getEncodePhoneNumber(): String {
    // Only an exact 11-digit string is masked, e.g. "12345678901" becomes "123****8901";
    // hyphenated numbers that isMobileNumber accepts fail this pattern and come back unchanged.
    return if (this == null) "" else {
        if (isMobileNumber(this)) {
            val pattern = "^(\\d{3})\\d{4}(\\d{4})$".toRegex()
            replace(pattern, "$1****$2")
        } else this
    }
}

/**
 * 隐藏用户真名，只保留第一个字符，其后用***代替
 */
fun String?.getEncodeName(): String {
    // Keeps only the first UTF-16 char: "abc" becomes "a***"; null and "" give "".
    return if (TextUtils.isEmpty(this)) "" else this!!.substring(0, 1) + "***"
}

fun getFormatterTime(seconds: Int): String {
    // Hours are not wrapped at 24: 3725 gives "01:02:05" and 90000 gives "25:00:00".
    var formatterDuration =
        java.lang.String.format("%02d", seconds / 3600) + ":" + java.lang.String.format(
            "%02d",
            seconds / 60 % 60
        ) + ":" + java.lang.String.format("%02d", seconds % 60)
    return formatterDuration
}

/**
 * 把点赞数按照规则转换
 * @param num  : 10000及以下照常显示； 超过1万显示保留2位小数，带w； 超过10万保留1位小数，带w；
 * 超过100万显示整数，带w； 超过1000万保留1位小数，带kw； 超过1亿保留1位小数，带亿； 超过10亿显示整数，带亿
 * @return 转换后的字符串
 */
fun convertLikeCount(
    num: Int
): String {
    val number = num.toString()
    // Every threshold uses a strict >, so 10000 is shown as "10000". Worked cases: 12345 gives
    // "1.23w", 123456 gives "12.3w", 1234567 gives "123w" by integer division, 12345678 gives
    // "1.2kw", 123456789 gives "1.2亿" and 1500000000 gives "15亿". String.format uses the default
    // locale, so the decimal separator can differ.
    return if (num > 1000000000) {
        "${num / 100000000}亿"
    } else if (num > 100000000) {
        String.format("%.1f", num * 1f / 100000000) + "亿"
    } else if (num > 10000000) {
        String.format("%.1f", num * 1f / 10000000) + "kw"
    } else if (num > 1000000) {
        "${num / 10000}w"
    } else if (num > 100000) {
        String.format("%.1f", num * 1f / 10000) + "w"
    } else if (num > 10000) {
        String.format("%.2f", num * 1f / 10000) + "w"
    } else {
        number
    }
}

/**
 * 判断是否为手机或者固话号码
 */
fun isMobileNumber(mobiles: String?): Boolean {
    // The whole string must match: 11 digits; 7–8 digits; a 3–4 digit area code, a hyphen and 7–8
    // digits; either of the last two followed by a hyphen and a 1–4 digit extension.
    val p =
        Pattern.compile("((\\d{11})|^((\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1})|(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1}))\$)")
    val m = mobiles?.let { p.matcher(it) }
    // Null input gives false.
    return m?.matches() ?: false
}

fun copy(context: Context, copyStr: String): Boolean {
    // Gets a handle to the clipboard service.
    return try {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Creates a new text clip to put on the clipboard
        val clip = ClipData.newPlainText("Label", copyStr)
        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip)
        // Any exception from the clipboard service is turned into a false result.
        true
    } catch (e: Exception) {
        false
    }
}

fun deleteLastChar(editText: EditText) {
    val text = editText.text
    val selectionStart = editText.selectionStart
    // 光标前没有字符时不删除
    if (selectionStart <= 0) {
        return
    }
    // Removes one char before the selection start, so with a range selected it deletes the char
    // before the range, not the range itself.
    text.delete(selectionStart - 1, selectionStart)
}

/**
 * 判断当前网络是否连接
 *
 * @param context
 * @return
 */
fun isNetworkAvailable(context: Context?): Boolean {
    if (context == null) {
        return false
    }
    val connectivityManager =
        context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkManager =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    // Only Wi-Fi, cellular or Ethernet transports count; missing capabilities give false.
    if (networkManager != null) {
        return networkManager.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || networkManager.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || networkManager.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
    return false
}

fun immersiveStatusBar(window: Window) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
    // Clears translucency and draws the bar background as transparent, and the layout-fullscreen
    // flag lets content extend under the status bar.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

/**
 * 判断APP前后台
 */
fun Context?.isAppForeground(): Boolean {
    val context = this
    val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    var appProcesses = activityManager?.runningAppProcesses
    // A null context or an empty process list gives false.
    if (appProcesses == null || appProcesses.size == 0) {
        return false
    }
    for (appProcess in appProcesses) {
        // True only when a running process has this package's name and foreground importance.
        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
            appProcess.processName == context?.packageName
        ) {
            return true
        }
    }
    return false
}

fun isFocus(context: Context?): Boolean {
    // An Activity in multi-window mode is never treated as focused; other contexts skip that check
    // and depend only on the foreground test.
    val focusStatus = !(context is Activity && context.isInMultiWindowMode)
    return if (focusStatus) {
        context.isAppForeground()
    } else {
        false
    }
}

/**
 * 蓝牙是否打开 true 打开，false 关闭
 */
fun isBluetoothEnable(context: Context?): Boolean {
    var bluetoothEnabled = false
    val bluetoothManager =
        context?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
    val bluetoothAdapter = bluetoothManager?.adapter
    // No Bluetooth service or no adapter gives false.
    if (bluetoothAdapter != null) {
        bluetoothEnabled = bluetoothAdapter.isEnabled
    }
    return bluetoothEnabled
}

fun isInMultiMode(activity: Activity): Boolean {
    return activity.isInMultiWindowMode
}

/**
 * app是否使用手机流量
 * @param context  Context
 * @return 是否开启
 */
fun isMobileData(context: Context?): Boolean {
    if (context == null) {
        return false
    }
    val connectivityManager =
        context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkManager =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    // True only when the active network has a cellular transport, even if other transports exist.
    if (networkManager != null) {
        return networkManager.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
    return false
}

fun isOrientationLandscape(context: Context) =
    context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun isWifiConnected(context: Context?): Boolean {
    if (context == null) {
        return false
    }
    val connectivityManager =
        context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkManager =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    // True only when the active network has a Wi-Fi transport.
    if (networkManager != null) {
        return networkManager.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
    return false
}

/**
 * The gradient spans the view's current width, so it must be called after layout; at width 0 both
 * ends sit at x = 0.
 */
fun setLinearGradient(textView: TextView, start: Int, end: Int) {
    // 着色器
    val mLinearGradient = LinearGradient(
        0f, 0f, textView.width.toFloat(), 0f,
        intArrayOf(start, end), null, Shader.TileMode.CLAMP
    )
    textView.paint.shader = mLinearGradient
    textView.invalidate()
}

fun setStatusBarWithTheme(activity: Activity?, @ColorInt bgColor: Int) {
    activity?.apply {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = bgColor
        // The light-status-bar flag makes the status bar icons dark for light bgColor values;
        // replacing systemUiVisibility drops any flags set earlier, such as the fullscreen layout
        // from immersiveStatusBar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}

fun startActivityByUrl(context: Context?, url1: String) {
    // A null context or empty url returns without starting anything.
    if (context == null || TextUtils.isEmpty(url1)) return
    var url = url1
    if (!url.startsWith("http://") && !url.startsWith("https://") && !TextUtils.isEmpty(url)) {
        url = "http://$url"
    }
    try {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    } catch (e: Exception) {
        // Failures such as no app handling the intent are printed and swallowed, so the caller
        // gets no signal.
        e.printStackTrace()
    }
}

fun sp(value: Int, context: Context): Int {
    val fontScale = context.getResources().getDisplayMetrics().scaledDensity
    // Rounds to nearest: 14 sp at scaledDensity 2.75 gives 38.5 + 0.5 = 39.
    return (value * fontScale + 0.5f).toInt()
}
