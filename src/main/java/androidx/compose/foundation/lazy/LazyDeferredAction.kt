/*
 * Zero-argument action object holding three captured values and an id. For ids 0 to 4, invoke
 * casts the values and forwards to a library helper. For the remaining ids, it runs an inline
 * click handler for pickers, back navigation, image saving, dialogs, loading flags, list
 * selection, search and login, and each of these returns Unit. The constructor takes id before
 * third, and a value stored under the wrong id fails only when invoked, with a cast exception.
 */
package androidx.compose.foundation.lazy

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.changelist.OperationKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.DropUnlessLifecycleKt
import androidx.navigation.NavController
import com.briroza.compose.core.ui.components.picker.SingleColumnPickerState
import com.briroza.compose.core.utils.SystemUtilsKt
import com.ralronex.common.provider.QBMainProvider
import com.ralronex.common.utils.ToastUtil
import com.ralronex.listener.data.CertType
import com.ralronex.listener.data.Qualification
import com.ralronex.listener.data.WeekReport
import com.ralronex.listener.ui.faceverify.FaceVerifyDialogHandler
import com.ralronex.listener.ui.faceverify.FaceVerifyViewModel
import com.ralronex.listener.ui.home.HomeDialogAction
import com.ralronex.listener.ui.qualification.QualificationDialogAction
import com.ralronex.qbbenefit.data.ConfigTimeItem
import com.ralronex.qbbenefit.data.ZXTeacherInfo
import com.ralronex.qbbenefit.ui.teacherlist.TeacherListViewModel
import com.ralronex.registration.data.ReceivingInfo
import com.ralronex.registration.ui.address.MyAddressViewModel
import com.ralronex.userauth.ui.login.LoginViewModel
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.jvm.internal.Ref
import top.briretia.weui.core.ui.components.dialog.DialogState

class LazyDeferredAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val id: Int,
    @JvmField val third: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            // Ids 0 to 4 forward to existing helpers unchanged, casting each field to that
            // helper's parameter type.
            0 -> LazyListItemProviderKt.b(
                first as State<*>,
                second as LazyListState,
                third as LazyItemScopeImpl,
            )

            1 -> LazyLayoutPagerKt.c(
                first as State<*>,
                second as State<*>,
                third as Function0<*>,
            )

            2 -> BringIntoViewResponderNode.a(
                first as BringIntoViewResponderNode,
                second as LayoutCoordinates,
                third as Function0<*>,
            )

            3 -> OperationKt.a(
                first as Anchor,
                second as SlotWriter,
                third as OperationErrorContext,
            )

            4 -> DropUnlessLifecycleKt.a(
                first as LifecycleOwner,
                second as Lifecycle.State,
                third as Function0<*>,
            )

            // Passes the array held in the MutableState to onSelected and only then calls
            // onFinish, so the selection is delivered before the finish callback runs.
            5 -> {
                val onSelected = first as (Any?) -> Any?
                val onFinish = second as () -> Any?
                onSelected((third as MutableState<*>).value as Array<Int>)
                onFinish()
                Unit
            }

            6 -> {
                // When onBack is supplied, it replaces the default navigation entirely.
                val onBack = first as (() -> Any?)?
                val navController = second as NavController
                val context = third as Context?
                if (onBack != null) {
                    onBack()
                } else {
                    // popBackStack returns false when nothing was popped, so the host Activity is
                    // finished only when there is no destination left to pop. A null or
                    // non-Activity context leaves nothing to finish.
                    if (!navController.popBackStack() && context is Activity) {
                        context.finish()
                    }
                }
                Unit
            }

            7 -> {
                val context = first as Context
                val bitmap = second as Bitmap
                val onDownloaded = third as () -> Any?
                var uri: Uri? = null
                // The timestamp, formatted as yyyyMMdd_HHmmss, becomes the display name, so two
                // saves within the same second are given the same name.
                val fileName = SystemUtilsKt.formatTime(System.currentTimeMillis(), "yyyyMMdd_HHmmss")
                val format = Bitmap.CompressFormat.PNG
                // From API 29 (Q) the image is inserted through MediaStore with RELATIVE_PATH, a
                // column that exists only from that level. Older devices use insertImage instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        val value = ContentValues()
                        //设置文件名
                        value.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                        //设置文件存储路径
                        value.put(
                            MediaStore.Images.Media.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES + "/ExampleStudio"
                        )
                        val currentTimeMillis = System.currentTimeMillis()
                        // MediaStore date columns count seconds, so the milliseconds are divided
                        // by 1000. For example, 12_345 ms becomes 12 s, and integer division drops
                        // the remainder.
                        value.put(MediaStore.Images.Media.DATE_ADDED, currentTimeMillis / 1000)
                        value.put(MediaStore.Images.Media.DATE_MODIFIED, currentTimeMillis / 1000)
                        value.put(MediaStore.Images.Media.MIME_TYPE, "image/PNG")
                        val insertUri = context.contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            value
                        )
                        // The row is inserted first, and its bytes are then written through an
                        // output stream opened on the returned uri.
                        val outputStream = context.contentResolver.openOutputStream(insertUri!!, "rw")
                        // use closes the stream even if compress throws. PNG is lossless, so the
                        // quality value of 100 does not change the output.
                        val compressed = outputStream!!.use { bitmap.compress(format, 100, it) }
                        // uri is set only after compress succeeds. A failure leaves it null,
                        // and the result is reported as failed.
                        if (compressed) uri = insertUri
                    } catch (e: FileNotFoundException) {
                        // Caught I/O failures are only logged; uri stays null, so the failure
                        // toast follows.
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else {
                    // insertImage returns the new row's uri as a string, or null when storing
                    // fails, in which case uri stays null.
                    val url = MediaStore.Images.Media.insertImage(
                        context.contentResolver,
                        bitmap,
                        fileName,
                        "description"
                    )
                    if (url != null) {
                        uri = Uri.parse(url)
                    }
                }
                // A non-null uri is the only success signal: it chooses the toast text and decides
                // whether onDownloaded runs.
                ToastUtil.showToast(0, if (uri != null) "已保存至相册" else "下载失败")
                if (uri != null)
                    onDownloaded()
                Unit
            }

            8 -> {
                val state = first as SingleColumnPickerState
                val model = second as FaceVerifyViewModel
                val context = third as Context
                // Opens the picker with a fixed title, one label per cert type taken from its
                // desc, and the current index from certTypeIndex converted to Int. It also passes
                // a handler holding the context and the view model.
                state.show(
                    "证件类型",
                    (model.certTypes as Iterable<CertType>).map { it.desc },
                    (model.certTypeIndex.value as Number).toInt(),
                    FaceVerifyDialogHandler(context, model)
                )
                Unit
            }

            9 -> {
                val dialogState = first as DialogState
                val onQualificationChange = second as Function1<*, *>
                val qualification = third as Qualification
                val content = "取消资质"
                // Shows the confirmation dialog with the fixed content and a
                // QualificationDialogAction bound to the callback and the qualification. The
                // integer arguments are passed through unchanged.
                DialogState.DefaultImpls.a(
                    dialogState,
                    content,
                    null,
                    QualificationDialogAction(onQualificationChange, qualification, 1),
                    252,
                )
                Unit
            }

            10 -> {
                val context = first as Context
                val item = second as WeekReport
                val isLoading = third as MutableState<Any?>
                // isLoading is set before openWebPage runs, and nothing in this branch clears it
                // again.
                isLoading.value = true
                QBMainProvider.openWebPage(context, item.reportUrl)
                Unit
            }

            11 -> {
                val teachers = first as SnapshotStateList<*>
                val selectedIndex = second as MutableState<Int>
                val clickIndex = third as MutableState<Int>
                // Advances only while a later teacher exists. With 3 teachers, index 1 moves to 2
                // and clickIndex resets to 0, but index 2 stays put. With an empty list the bound
                // is -1, so a non-negative index never moves.
                if (selectedIndex.value < teachers.size - 1) {
                    selectedIndex.value += 1
                    clickIndex.value = 0
                }
                Unit
            }

            12 -> {
                val ver = first as Ref.IntRef
                val onClick = second as (Any?) -> Any?
                val timeItem = third as ConfigTimeItem
                // A ver of 3 blocks the edit and shows a toast instead; any other value passes the
                // time item to onClick.
                if (ver.element == 3) {
                    ToastUtil.showToast(0, "该时段已经被预约，无法修改")
                } else {
                    onClick(timeItem)
                }
                Unit
            }

            13 -> {
                val teacher = first as ZXTeacherInfo
                val selectedZXTeaId = second as MutableState<Any?>
                val isLoading = third as MutableState<Any?>
                // Records the chosen teacher's zxTeaId and raises the loading flag; this branch
                // starts no request itself.
                selectedZXTeaId.value = teacher.zxTeaId
                isLoading.value = true
                Unit
            }

            14 -> {
                val viewModel = first as TeacherListViewModel
                val keyboardController = second as SoftwareKeyboardController?
                val searchText = third as MutableState<*>
                // The keyword, the loading flag and the zxVer reset are all written before
                // loadTeachers(1) is called, so they are already in place when the load runs.
                viewModel.searchKeyword = searchText.value as String
                viewModel.isLoading.value = true
                viewModel.zxVer = 0
                viewModel.loadTeachers(1)
                // The keyboard is hidden last, and only when a controller is present.
                keyboardController?.hide()
                Unit
            }

            15 -> {
                val dialogState = first as DialogState
                val viewModel = second as MyAddressViewModel
                val info = third as ReceivingInfo
                val content = "是否确认删除该地址？"
                // Asks for delete confirmation through the dialog state, using a HomeDialogAction
                // that holds the view model and the address to act on.
                DialogState.DefaultImpls.a(
                    dialogState,
                    content,
                    null,
                    HomeDialogAction(viewModel, info, 20),
                    254,
                )
                Unit
            }

            else -> {
                // Calls onLogin with the account from the view model, the credential state's
                // current string (null is allowed) and false.
                val onLogin = first as (Any?, Any?, Any?) -> Any?
                val viewModel = second as LoginViewModel
                val credential = third as State<*>
                onLogin(viewModel.account(), credential.value as String?, false)
                Unit
            }
        }
    }
}
