/*
 * Groups several unrelated UI callbacks behind one single-argument function object. Each instance
 * holds two captured values and a case number, and every call runs the branch for that number. The
 * branches handle a chat upload error, saving a chat image to storage and the gallery, a
 * permission result, and registering a launcher or lifecycle observer inside a disposable effect.
 * Others select field text on focus and start or stop a spoken-recitation evaluation on press and
 * release. Disposable-effect branches return the onDispose result, so the effect can undo its
 * registration when it leaves composition or restarts.
 */
package app.live.callbacks

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.text.TextUtils
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.weldemex.live.chat.ChatMessageFragment
import com.weldemex.live.chat.models.UploadingImageModel
import com.weldemex.live.chat.preview.ChatImgSaveModel
import com.weldemex.live.viewmodel.bjy.BJYLiveChatViewModel
import com.briroza.compose.core.permission.MutablePermissionState
import com.briroza.compose.core.utils.vibrate
import com.ralronex.common.ApplicationProvider
import com.ralronex.course.ui.clock.ClockCalendarViewModel
import com.ralronex.course.ui.recite.ReciteViewModel
import com.tencent.cloud.soe.TAIOralController
import com.tencent.cloud.soe.audio.data.TAIDataSource
import com.tencent.cloud.soe.entity.TAIConfig
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/** Several callbacks bundled into one function object; [caseIndex] selects the one to run. */
class CallbackDispatcher(
    val target: Any?,
    val argument: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * Each case casts target, argument and arg1 to the types it expects, so a mismatch throws
     * ClassCastException.
     */
    public override fun invoke(arg1: Any?): Any? {
        // Any number other than 0 and 23 through 28 falls to the else branch, so an unlisted index
        // runs the recitation press handler.
        when (caseIndex) {
            0 -> {
                // Upload error: update the image's state and refresh the list
                val uploadingImage = target as UploadingImageModel
                val chatViewModel = argument as BJYLiveChatViewModel
                // The model gets status 1 before the change is posted, so the refreshed list
                // already sees the new status.
                uploadingImage.status = 1
                chatViewModel.dataChangedState.postValue(Unit)
                return Unit
            }
            23 -> {
                // Saves the chat image to app storage and adds it to the gallery
                val fragment = target as ChatMessageFragment
                val saveModel = argument as ChatImgSaveModel
                // getExternalFilesDir points at the app's own external files root, and the image
                // folder sits directly under it.
                val dir = File(fragment.requireContext().getExternalFilesDir(""), "bjhl_lp_image")
                if (!dir.exists()) {
                    // mkdir creates just this one level, which is enough because the parent is the
                    // files root itself.
                    dir.mkdir()
                }
                // The current time in milliseconds names the file, so a time of 1234 gives
                // 1234.gif or 1234.jpg.
                val fileName = System.currentTimeMillis().toString() + if (saveModel.isGif) ".gif" else ".jpg"
                val imageFile = File(dir, fileName)
                if (saveModel.isGif) {
                    // GIFs are copied byte for byte so the animation survives. SIZE_ORIGINAL asks
                    // Glide for the original size, and get() blocks until the download ends, so
                    // this must run off the main thread.
                    val cachedFile = Glide.with(fragment.requireContext()).downloadOnly().load(saveModel.imageUrl)
                        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                    try {
                        FileInputStream(cachedFile).use { input ->
                            FileOutputStream(imageFile).use { output ->
                                val buffer = ByteArray(1024)
                                var read = input.read(buffer)
                                // read returns -1 at the end of the stream, which ends the loop.
                                // Each pass writes only the bytes read, so a last chunk of 300
                                // bytes is written as 300, not 1024.
                                while (read > 0) {
                                    output.write(buffer, 0, read)
                                    read = input.read(buffer)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Copy errors are only printed, so the method still goes on to register
                        // and return the file.
                        e.printStackTrace()
                    }
                } else {
                    try {
                        val bytes = saveModel.imageData
                        // A null imageData gives a length of 0, and decodeByteArray returns null
                        // for data it cannot decode. In that case the ?. call skips compress, and
                        // the file is created but nothing is written to it.
                        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes?.size ?: 0)
                        val stream = FileOutputStream(imageFile)
                        // Quality 100 is the highest JPEG setting. GIFs never reach this path, so
                        // their frames are not re-encoded.
                        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        stream.flush()
                        stream.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                try {
                    val context = fragment.context
                    // insertImage copies the saved file into the shared image collection, using
                    // the file name as its title and no description. Only FileNotFoundException is
                    // caught here, so other failures reach the caller.
                    MediaStore.Images.Media.insertImage(context?.contentResolver, imageFile.absolutePath, fileName, null)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                // The file is returned whether or not the write succeeded.
                return imageFile
            }
            24 -> {
                val permissionState = target as MutablePermissionState
                val onResult = argument as Function1<Boolean, *>
                val granted = arg1 as Boolean
                // The status is checked again and stored before onResult runs, so the callback
                // already sees the updated state.
                val status = permissionState.checkPermissionStatus()
                permissionState.statusState.value = status
                onResult(granted)
                return Unit
            }
            25 -> {
                val permissionState = target as MutablePermissionState
                val launcher = argument as ManagedActivityResultLauncher<String, Boolean>
                val scope = arg1 as DisposableEffectScope
                // The launcher is held only while the effect is active, and onDispose clears it so
                // the permission state stops holding a launcher from a finished effect.
                permissionState.launcher = launcher
                return scope.onDispose {
                    permissionState.launcher = null
                }
            }
            26 -> {
                val lifecycle = target as Lifecycle
                val observer = argument as LifecycleEventObserver
                val scope = arg1 as DisposableEffectScope
                // Adding here and removing in onDispose pairs each registration with exactly one
                // removal when the effect leaves composition or restarts.
                lifecycle.addObserver(observer)
                return scope.onDispose {
                    lifecycle.removeObserver(observer)
                }
            }
            27 -> {
                // Selects the whole text when the field gains focus
                val text = target as String
                val textState = argument as MutableState<TextFieldValue>
                val focusState = arg1 as FocusState
                // Empty text is skipped, and losing focus never changes the value. For example,
                // "abc" gives TextRange(0, 3), which selects all three characters.
                if (focusState.isFocused && text.length > 0) {
                    textState.value = TextFieldValue(text, TextRange(0, text.length))
                }
                return Unit
            }
            28 -> {
                val owner = target as LifecycleOwner
                val clockViewModel = argument as ClockCalendarViewModel
                val scope = arg1 as DisposableEffectScope
                val observer = androidx.navigation.internal.b(clockViewModel, 2)
                // The same observer instance that is added here is the one removed on dispose.
                owner.lifecycle.addObserver(observer)
                return scope.onDispose {
                    owner.lifecycle.removeObserver(observer)
                }
            }
            else -> {
                // Press starts the oral evaluation, release stops it
                val reciteViewModel = target as ReciteViewModel
                val progressState = argument as MutableState<Float>
                if (arg1 as Boolean) {
                    // Progress is set to 60 on every press, before the recording check.
                    progressState.value = 60.0f
                    // A new evaluation starts only when nothing is recording or evaluating. A
                    // press during one instead stops the current controller and drops it.
                    if (!reciteViewModel.isRecording && !reciteViewModel.uiState.oralEvaluating) {
                        reciteViewModel.sentenceWords.clear()
                        // The copy keeps the recite data, rebuilds its styled text, and passes
                        // true, -1.0 and 0.0 as the next positional fields.
                        reciteViewModel.setUiState(
                            reciteViewModel.uiState.copy(
                                reciteViewModel.uiState.reciteData,
                                ReciteViewModel.buildStyledText(reciteViewModel.uiState.reciteData.reciteText),
                                true,
                                -1.0,
                                0.0f
                            )
                        )
                        vibrate(ApplicationProvider.application())
                        // soeParams is copied, so ref_text is set only on this evaluation's map.
                        val params = ReciteViewModel.soeParams.toMutableMap()
                        params["ref_text"] = reciteViewModel.uiState.reciteData.reciteText.toString()
                        // An empty app id becomes 0, while a non-numeric one makes parseInt throw
                        // NumberFormatException.
                        val config = TAIConfig.Builder()
                            .appID(if (TextUtils.isEmpty(ReciteViewModel.sdkAppId)) 0 else Integer.parseInt(ReciteViewModel.sdkAppId))
                            .secretID(ReciteViewModel.secretId)
                            .secretKey(ReciteViewModel.secretKey)
                            .token(ReciteViewModel.soeToken)
                            .apiParams(params)
                            .dataSource(TAIDataSource(true))
                            .build()
                        val controller = TAIOralController(config)
                        // The controller is stored before it starts, so a later press or release
                        // can stop this same instance.
                        reciteViewModel.oralController = controller
                        controller.startOralEvaluation(
                            ReciteViewModel.RecordingListener(reciteViewModel),
                            ReciteViewModel.OralStateListener(reciteViewModel)
                        )
                    } else {
                        val controller = reciteViewModel.oralController
                        if (controller != null) {
                            controller.stopOralEvaluation()
                            reciteViewModel.oralController = null
                        }
                    }
                } else {
                    // Release stops and clears any controller and vibrates even when nothing was
                    // recording.
                    reciteViewModel.oralController?.stopOralEvaluation()
                    reciteViewModel.oralController = null
                    vibrate(ApplicationProvider.application())
                }
                return Unit
            }
        }
    }
}
