/*
 * A screen for picking case files and submitting them. The picked files live in the view model's
 * files list, with fileType telling pictures from a document. The two pickers fill that list
 * through CaseUploadHandler, and a tap on a picked item removes it from the list. The submit
 * button works only while the list is non-empty and hands the view model to an OrderActionRunner.
 * When the view model's submitSuccess turns true, the effect below passes a result back to the
 * previous entry and leaves the screen.
 */
package com.ralronex.listener.ui.cases

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.briroza.compose.core.ui.components.toast.rememberToastState
import com.briroza.compose.core.ui.components2.BottomButtonCard
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.setPreviousResult
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.common.mediaselector.PictureSelectorActivity
import com.ralronex.course.ui.orders.OrderActionRunner

/**
 * Uploads a supervision case for the classroom [orderId]: up to 6 pictures or one document, then
 * submits them; on success the supervision page below is told to refresh.
 */
@Composable
fun CaseUploadScreen(
    orderId: Int,
    teacherNickname: String,
    teacherAvatar: String = "",
    viewModel: CasesUploadViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        // The cast is unchecked but holds, because this factory builds a CasesUploadViewModel
        // whatever modelClass is asked for. viewModel() calls the factory only when its store has
        // no model yet, so orderId is read once for each store.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CasesUploadViewModel(orderId) as T
    })
) {
    val toastState = rememberToastState()
    // Toast messages raised by the view model are shown through the toast state remembered on this
    // screen.
    viewModel.toastData.needShowToast { toastState.show(it) }
    val navController = LocalNavController.current
    // The effect re-runs each time submitSuccess changes. The check inside skips the first run,
    // which starts with false.
    LaunchedEffect(viewModel.submitSuccess.value) {
        if (viewModel.submitSuccess.value) {
            // The result is set while this entry is still current, before popBackStack removes it.
            navController?.setPreviousResult("refreshSupervisionData", true)
            navController?.popBackStack()
        }
    }
    SYScaffold(title = "上传个案") { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // weight(1f) gives the scrolling area all the height the bottom button leaves free, so
            // the button stays pinned however long the content grows.
            Column(
                Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(15.dp),
                verticalArrangement = Arrangement.Top
            ) {
                TeacherInfoCard(teacherName = teacherNickname, avatarUrl = teacherAvatar)
                Spacer(Modifier.height(20.dp))
                UploadHolder(viewModel)
            }
            // The button is enabled only while files is non-empty. Removing the last picked item
            // disables it again.
            BottomButtonCard(
                modifier = Modifier.fillMaxWidth(),
                text = "提交",
                enabled = viewModel.files.isNotEmpty(),
                onClick = { OrderActionRunner(viewModel, 5).invoke() }
            )
        }
    }
}

/** The picked pictures, or the picked document, and the control that picks more. */
@Composable
fun UploadHolder(viewModel: CasesUploadViewModel) {
    val context = LocalContext.current
    // The file-type popup is shown while this is true. Each choice closes it before its picker is
    // launched.
    val showTypes = remember { mutableStateOf(false) }
    // GetContent returns a single Uri, or null if the user backs out. Either value goes straight
    // to the handler.
    val documentPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        CaseUploadHandler(viewModel, 1)(uri)
    }
    // The picture selector is capped at what is left of six. For example, with 4 files already
    // picked, 6 - 4 = 2 more can be chosen.
    SelectFileTypePop(
        expand = showTypes.value,
        onDismiss = { showTypes.value = false },
        onSelectImage = {
            showTypes.value = false
            PictureSelectorActivity.startSelector(context, 6 - viewModel.files.size) { CaseUploadHandler(viewModel, 0)(it) }
        },
        onSelectFile = {
            showTypes.value = false
            documentPicker.launch("*/*")
        }
    )
    // Any fileType other than Image falls to the document view.
    if (viewModel.fileType.value == FileType.Image) ImageFileContent(viewModel) else OtherFileItem(viewModel)
    Spacer(Modifier.height(15.dp))
    Text(
        "添加图片或文件",
        Modifier.clickableWithoutRipple { showTypes.value = true },
        fontSize = 15.sp,
        color = MaterialTheme.colorScheme.primary
    )
}

/** The picked pictures, each removable by a tap. */
@Composable
fun ImageFileContent(viewModel: CasesUploadViewModel) {
    // Pictures are laid out three to a row, with a spacer after each row. For example, 5 pictures
    // give a row of 3 and a row of 2.
    viewModel.files.chunked(3).forEach { row ->
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            row.forEach { uri ->
                AsyncImage(
                    model = uri,
                    contentDescription = "删除图片",
                    modifier = Modifier.size(99.dp).clickableWithoutRipple { viewModel.files.remove(uri) },
                    contentScale = ContentScale.Crop
                )
            }
        }
        Spacer(Modifier.height(10.dp))
    }
}

/** The picked document's name and size, removable by a tap. */
@Composable
fun OtherFileItem(viewModel: CasesUploadViewModel) {
    // getFileInfo runs for each uri on every recomposition. When it returns null, the row falls
    // back to the uri's own text.
    val context = LocalContext.current
    viewModel.files.forEach { uri ->
        val info = viewModel.getFileInfo(context, uri)
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                info?.fileName ?: uri.toString(),
                Modifier.weight(1f),
                fontSize = 14.sp,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor
            )
            Text(
                "删除",
                Modifier.clickableWithoutRipple { viewModel.files.remove(uri) },
                fontSize = 13.sp,
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor
            )
        }
    }
}
