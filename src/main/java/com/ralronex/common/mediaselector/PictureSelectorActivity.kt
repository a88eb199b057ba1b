/*
 * Shows a bottom sheet for getting a photo from the album or the camera, optionally cropped, and
 * hands the resulting Uris to a caller's lambda. The companion start functions store the lambda in
 * a static field and pass limits as intent extras. onCreate wires the buttons and registers
 * permission, capture, pick and crop launchers on a SystemMediaSelector. Each success goes through
 * one result lambda, which calls and clears the field before finishing. finish() itself reports an
 * empty array when the field is still set.
 */
package com.ralronex.common.mediaselector

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import com.yalantis.ucrop.UCrop
import com.ralronex.baselib.R
import com.ralronex.common.MediaResultCallback
import com.ralronex.common.PermissionResultCallback
import com.ralronex.common.SystemMediaSelector
import com.ralronex.common.activity.EdgeToEdgeActivity
import com.ralronex.common.permission.RequestMultiplePermissions
import com.ralronex.common.permission.RequestPermission
import app.mediapicker.MediaPickerClickListener

class PictureSelectorActivity : EdgeToEdgeActivity() {

    companion object {

        /**
         * There is one static slot, so only one pending request is possible. A second start
         * replaces the first caller's lambda.
         */
        var resultCallback: ((Array<Uri>) -> Unit)? = null

        /**
         * 需要拍摄或者获取本地的图片的时候，启动该选择器
         *
         * @param context 当前 Activity
         * @param maxSelectCount 获取或者拍摄的本地图片数量
         * @param callback 结果回调，即获取或者拍摄的图片的 Uri
         */
        @JvmStatic
        fun startSelector(context: Context, maxSelectCount: Int, callback: (Array<Uri>) -> Unit) {
            resultCallback = callback
            val intent = Intent(context, PictureSelectorActivity::class.java).apply {
                putExtra("max_select_count", maxSelectCount)
            }
            context.startActivity(intent)
        }

        /**
         * 需要拍摄或者获取本地的图片的时候，启动该选择器
         * @param context Activity
         * @param callback 结果回调，即获取或者拍摄的图片的 Uri
         */
        @JvmStatic
        fun startCropSelector(
            context: Context, cropWidth: Int, cropHeight: Int, callback: (Array<Uri>) -> Unit
        ) {
            resultCallback = callback
            val intent = Intent(context, PictureSelectorActivity::class.java).apply {
                putExtra("max_select_count", 1)
                putExtra("crop_width", cropWidth)
                putExtra("crop_height", cropHeight)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var selectorContainer: View
    private lateinit var selectorBackground: View

    /**
     * These are read from the launch intent on first access. startSelector sets no crop extras, so
     * both crop values then read 0, and the count defaults to 1.
     */
    internal val lazyPrimary = lazy { intent.getIntExtra("max_select_count", 1) }
    internal val lazySecondary = lazy { intent.getIntExtra("crop_width", 0) }
    internal val lazyTertiary = lazy { intent.getIntExtra("crop_height", 0) }

    internal lateinit var mediaSelector: SystemMediaSelector


    override fun finish() {
        // This call is skipped after a successful result, because the result lambda has already
        // cleared the field. Cancel and error paths reach it and deliver an empty array.
        resultCallback?.invoke(arrayOf())
        selectorBackground.animate().alpha(0f)
        val endAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_exit).apply {
            // fillAfter keeps the container at the end of the slide-out instead of snapping back.
            fillAfter = true
        }
        selectorContainer.startAnimation(endAnimation)
        super.finish()
        val overrideExitAnim = R.anim.anim_alpha_out
        // This is called after super.finish() so that the exit transition becomes a fade.
        overridePendingTransition(R.anim.anim_none, overrideExitAnim)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // 无标题栏
        with(window) {
            // A window feature must be requested before content is added, so this runs before
            // super.onCreate and setContentView.
            requestFeature(Window.FEATURE_NO_TITLE)
            clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            // Layout flags plus the transparent bar colors below let the sheet draw under the
            // status and navigation bars.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }

        // The activity-level transition is disabled, so the slide-in and fade below are the only
        // enter animations.
        overridePendingTransition(R.anim.anim_none, R.anim.anim_none)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity_select_photo)
        selectorContainer = findViewById<View>(R.id.selectorContainer)!!
        selectorBackground = findViewById<View>(R.id.selectorBackground)!!
        val enterAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_enter)
        selectorContainer.startAnimation(enterAnimation)
        selectorBackground.animate().alpha(1f)
        val select_photo_picture = findViewById<View>(R.id.btn_album)!!
        val select_photo_camera = findViewById<View>(R.id.btn_camera)!!
        val select_photo_cancel = findViewById<View>(R.id.btn_cancel)!!
        // The second argument tells the shared listener which view was tapped: 0 album, 1 camera,
        // 2 cancel, 3 background.
        select_photo_picture.setOnClickListener(MediaPickerClickListener(this, 0))
        select_photo_camera.setOnClickListener(MediaPickerClickListener(this, 1))
        select_photo_cancel.setOnClickListener(MediaPickerClickListener(this, 2))
        selectorBackground.setOnClickListener(MediaPickerClickListener(this, 3))

        // 选择媒体文件

        mediaSelector = SystemMediaSelector().apply {
            maxPickCount = 1
        }

        // Clearing the field before finish() stops finish() from also sending an empty array.
        val result: (Array<Uri>) -> Unit = { uris ->
            resultCallback?.invoke(uris)
            resultCallback = null
            finish()
        }
        // The Boolean is ignored. Every error simply finishes, so the caller receives an empty
        // array.
        lateinit var mediaErrorCallback: (Boolean) -> Unit
        mediaErrorCallback = {
            finish()
        }

        // Launchers must be registered before the activity reaches STARTED, which is why all of
        // them are created in onCreate.
        mediaSelector.cameraPermissionLauncher = registerForActivityResult(
            RequestPermission("照相机权限使用说明：\n用于拍摄照片，上传图片"),
            PermissionResultCallback(mediaSelector, this@PictureSelectorActivity, mediaErrorCallback, 0)
        )

        // API 33 and later uses the media-access wording; older versions use the storage wording.
        val isApiVstiramisuU = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        val permissionName =
            (if (isApiVstiramisuU) "媒体访问权限使用说明：\n用于读取照片、上传照片"
            else "存储权限使用说明：\n用于读取照片、上传照片")
        mediaSelector.mediaPermissionLauncher = registerForActivityResult(
            RequestMultiplePermissions(permissionName),
            PermissionResultCallback(mediaSelector, this@PictureSelectorActivity, mediaErrorCallback, 1)
        )

        mediaSelector.takePhotoLauncher = registerForActivityResult(
            SystemMediaSelector.TakePhoto(),
            MediaResultCallback(mediaSelector, { result(it.filterNotNull().toTypedArray()) }, this@PictureSelectorActivity, mediaErrorCallback, 0)
        )
        mediaSelector.pickPictureLauncher = registerForActivityResult(
            SystemMediaSelector.PickPicture(),
            MediaResultCallback(mediaSelector, { result(it.filterNotNull().toTypedArray()) }, this@PictureSelectorActivity, mediaErrorCallback, 1)
        )
        mediaSelector.uCropLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { cropResult ->
            // The crop's output comes back in the result; an error ends as one, a cancel does nothing.
            when (cropResult.resultCode) {
                // An OK result without an output Uri is handled as an error. Other codes match
                // neither branch, so the sheet stays open.
                RESULT_OK -> cropResult.data?.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)?.let { result(arrayOf(it)) } ?: mediaErrorCallback(false)
                UCrop.RESULT_ERROR -> mediaErrorCallback(false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the static reference so the callback and whatever it captures are not held after
        // this activity finishes; a recreated instance still needs it.
        if (isFinishing) resultCallback = null
    }
}
