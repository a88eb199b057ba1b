/*
 * Builds a Compose screen where the user reads a displayed text aloud, records it by holding a
 * button, then replays the recording and, with a high enough score, shares it. ReciteScreen reads
 * ReciteViewModel.uiState and picks between the recorder and the player controls from the
 * evaluation score and playback duration. Recording starts and stops through model.recognizing. A
 * countdown stops the evaluation when the remaining seconds reach zero. A missing microphone
 * permission is requested on press, and a refusal shows a snackbar that links to the app's system
 * settings.
 */
package com.ralronex.course.ui.recite

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.briroza.compose.core.permission.MutablePermissionState
import com.briroza.compose.core.permission.PermissionState
import com.briroza.compose.core.permission.PermissionStatus
import com.briroza.compose.core.permission.PreviewPermissionState
import com.briroza.compose.core.permission.PermissionLifecycleCheckerEffect
import com.briroza.compose.core.ui.components2.AppBarDefaults
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.defaultBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.briroza.compose.core.utils.vibrate
import com.ralronex.common.ApplicationProvider
import com.ralronex.course.R
import com.ralronex.course.data.ReciteData
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Player controls: a thin progress slider with no thumb, elapsed and total time labels, and
 * buttons to reset, play or pause, and share. Sharing is enabled only when the evaluation score is
 * at least 0.8.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomPlayController(modifier: Modifier, model: ReciteViewModel, onShare: (ReciteData, Uri, Long) -> Unit) {
    // Holds the slider value while the user drags, so playback position updates do not pull the
    // bar back under the finger.
    val dragValue = remember {
        mutableStateOf(0f)
    }
    // Set true on the first onValueChange of a drag and cleared in onValueChangeFinished, which is
    // also when the seek is sent.
    val isDragging = remember {
        mutableStateOf(false)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both the slider and the elapsed-time label read this value, so the label follows the
        // finger during a drag and the player position otherwise.
        val position = if (isDragging.value) dragValue.value else model.uiState.playerCurPosition.toFloat()
        Slider(
            value = position,
            onValueChange = { if (!isDragging.value) isDragging.value = true; dragValue.value = it },
            modifier = Modifier.height(20.dp),
            onValueChangeFinished = { isDragging.value = false; model.seekTo(dragValue.value) },
            thumb = {},
            track = { state ->
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(5.dp)
                        .background(Color(0xFFF1F2F5), RoundedCornerShape(2.5.dp))
                ) {
                    // The filled part is the slider value divided by playerDuration. ReciteScreen
                    // shows this controller only when playerDuration is above zero. For example,
                    // 30000 of 120000 fills a quarter of the width.
                    Box(
                        Modifier
                            .fillMaxWidth(state.value / model.uiState.playerDuration)
                            .height(5.dp)
                            .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(2.5.dp))
                    )
                }
            },
            valueRange = 0f..model.uiState.playerDuration.toFloat(),
        )
        Spacer(modifier = Modifier.height(10.dp))
        // 时间标签
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Position and duration are divided by 1000 before formatting, because formatDuration
            // takes whole seconds.
            Text(
                text = formatDuration(position.toLong() / 1000),
                fontSize = 10.sp,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor
            )
            Text(
                text = formatDuration(model.uiState.playerDuration / 1000),
                fontSize = 10.sp,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        // 按钮组
        Row (
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.mipmap.ic_recite_reset_data),
                contentDescription = "重新录制",
                modifier = Modifier.clickableWithoutRipple { model.stop() }
            )
            // The same image toggles its picture and description from playerIsPlaying. Both states
            // call model.play(), so what happens on a tap is decided in the model.
            Image(
                painter = painterResource(
                    if (model.uiState.playerIsPlaying) R.mipmap.ic_recite_playing else R.mipmap.ic_recite_paused
                ),
                contentDescription = if (model.uiState.playerIsPlaying) "暂停" else "播放",
                modifier = Modifier.clickableWithoutRipple { model.play() }
            )
            // A score of 0.75 gives alpha 0.5 and a disabled click. A score of 0.8 or more enables
            // sharing.
            val enable = model.uiState.oralEvaluatingScore >= 0.8
            // Sharing passes the current reciteData, a Uri parsed from the cache directory path
            // plus "/recite.wav", and the playback duration.
            Image(
                painter = painterResource(R.mipmap.ic_recite_share),
                contentDescription = "发布学习圈",
                modifier = Modifier
                    .alpha(if (enable) 1f else 0.5f)
                    .clickableWithoutRipple (
                        enabled = enable,
                        onClick = {
                            // 进入分享页
                            onShare(model.uiState.reciteData, Uri.parse("${ReciteViewModel.audioCacheDir}/recite.wav"), model.uiState.playerDuration)
                        }
                    )
            )
        }
        Spacer(modifier = Modifier.height(50.dp))
    }
}

/**
 * Recorder controls: a countdown notice, rings that react to volume, and a press-and-hold record
 * button. Holding the button calls model.recognizing(true) and releasing it calls
 * model.recognizing(false). The model reports the remaining seconds back through a callback, and
 * that value drives the countdown.
 */
@Composable
fun BottomRecorderController(modifier: Modifier, state: SnackbarHostState, model: ReciteViewModel) {
    // Remaining recording seconds. It starts at zero and is filled in by the callback passed to
    // model.recognizing.
    val second = remember { mutableStateOf(0f) }
    val oralEvaluating = model.uiState.oralEvaluating
    // Counts the remaining recording time down and stops the evaluation when it reaches zero
    LaunchedEffect(oralEvaluating) {
        // Keyed on oralEvaluating, so the loop restarts each time evaluation turns on or off. It
        // runs only while evaluation is active and time remains. If second is still 0 when the
        // effect starts, the loop does not run at all.
        while (oralEvaluating && second.value > 0) {
            delay(1000L)
            second.value--
            if (second.value == 0f) {
                // When time runs out, the evaluation is stopped and the controller reference is
                // cleared, so no later call reaches a finished controller. The device then
                // vibrates.
                model.oralController?.stopOralEvaluation()
                model.oralController = null
                vibrate(ApplicationProvider.application())
            }
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 录音秒数
        val worldId = second.value.toInt()
        // The notice appears only in the last ten seconds of an active evaluation. With second at
        // 8 it shows 8, and with 15 it shows an empty string.
        Text(
            text = if (oralEvaluating && worldId <= 10) "${worldId}′′后将停止录音" else "",
            fontSize = 12.sp,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(10.dp))
        Box(
            modifier = Modifier.size(190.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Three rings are drawn while evaluating. The inner ring is always shown, the middle
            // ring when volume exceeds 25, and the outer ring when it exceeds 50. For example, 30
            // shows the inner and middle rings.
            if (oralEvaluating) {
                Box(
                    modifier = Modifier
                        .size(190.dp)
                        .alpha(if (model.uiState.oralEvaluatingVolumeDb > 50f) 1f else 0f)
                        .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.04f), RoundedCornerShape(95.dp))
                )
                Box(
                    modifier = Modifier
                        .size(150.dp)
                        .alpha(if (model.uiState.oralEvaluatingVolumeDb > 25f) 1f else 0f)
                        .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.06f), RoundedCornerShape(75.dp))
                )
                Box(
                    modifier = Modifier
                        .size(110.dp)
                        .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.08f), RoundedCornerShape(55.dp))
                )
            }

            val buttonModifier = Modifier
                .size(70.dp)
                .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(35.dp))
            // With no text to recite, the button is only dimmed and gets no pointer handling, so
            // presses do nothing.
            val enable = model.uiState.reciteData.reciteText.length > 0
            val onRecord: (Boolean) -> Unit = { pressed ->
                model.recognizing(pressed) { remaining -> second.value = remaining }
            }
            // The permission state, launcher and gesture handling are composed only in the enabled
            // branch. Toggling enable therefore adds or removes these remembered states.
            val modifierWrap = if (!enable) Modifier.alpha(0.5f)
            else {
                // Guards against repeated Press events while a finger is already down, so one hold
                // starts at most one recording or permission request.
                val isLongClicking = remember { mutableStateOf(false) }
                val wrapContext = LocalContext.current
                val scope = rememberCoroutineScope()
                // Only a refusal has a visible effect here: the snackbar is launched in a
                // coroutine, because showSnackbar suspends until it is dismissed or acted on.
                val onPermissionResult: (Boolean) -> Unit = { granted ->
                    if (!granted) {
                        scope.launch {
                            showAudioPermissionSnackbar(
                                state, wrapContext
                            )
                        }
                    }
                }
                // Previews get a fixed granted state, because there is no Activity to request
                // permissions from.
                val audioPermissionState: PermissionState = if (LocalInspectionMode.current) {
                    PreviewPermissionState(PermissionStatus.Granted)
                } else {
                    val context = LocalContext.current
                    // Walks the ContextWrapper chain until it finds an Activity, which the
                    // permission state needs. It throws if the chain ends without one.
                    val mutablePermissionState = remember {
                        var ctx = context
                        while (ctx is ContextWrapper) {
                            if (ctx is Activity) return@remember MutablePermissionState(
                                activity = ctx, context = context
                            )
                            ctx = ctx.baseContext
                        }
                        throw IllegalStateException("Permissions should be called in the context of an Activity")
                    }
                    PermissionLifecycleCheckerEffect(
                        permissionState = mutablePermissionState
                    )
                    // After the system dialog returns, the permission status is refreshed before
                    // the callback runs, so the next press sees the new status.
                    val launcher = rememberLauncherForActivityResult(
                        contract = ActivityResultContracts.RequestPermission(),
                        onResult = { granted ->
                            mutablePermissionState.refreshPermissionStatus()
                            onPermissionResult(granted)
                        }
                    )
                    // The launcher is attached to the permission state only while it is in
                    // composition, and detached on dispose.
                    DisposableEffect(mutablePermissionState, launcher) {
                        mutablePermissionState.launcher = launcher
                        onDispose { mutablePermissionState.launcher = null }
                    }
                    mutablePermissionState
                }
                // pointerInput(Unit) keeps a single gesture loop alive across recompositions. It
                // reads the permission status on each press rather than capturing it once.
                buttonModifier
                    .pointerInput(Unit) {
                        awaitPointerEventScope {
                            while (true) {
                                val event: PointerEvent = awaitPointerEvent()
                                when (event.type) {
                                    // A press starts recording only if permission is already
                                    // granted. Otherwise it launches the request, and the user
                                    // must press again after granting.
                                    PointerEventType.Press -> {
                                        if (!isLongClicking.value) {
                                            // 按下事件，处理长按开始
                                            if (audioPermissionState.status == PermissionStatus.Granted) {
                                                onRecord(true)
                                            } else audioPermissionState.launchRequest()
                                            // The flag is set even when only a permission request
                                            // was launched, so the matching release still arrives
                                            // below.
                                            isLongClicking.value = true
                                        }
                                    }
                                    // Exit is handled like Release, so dragging the finger off the
                                    // button also ends the hold.
                                    PointerEventType.Exit, PointerEventType.Release -> {
                                        val anyPressed = event.changes.any { it.pressed }
                                        if (!anyPressed) {
                                            // This call is made on every final release, including
                                            // holds that only triggered a permission request.
                                            onRecord(false)
                                            isLongClicking.value = false
                                        }
                                    }
                                }
                            }
                        }
                    }
            }
            Box(
                modifier = modifierWrap,
                contentAlignment = Alignment.Center
            ) {
                Image(painter = painterResource(id = R.mipmap.ic_recite_record_btn), contentDescription = "按住录音")
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * The model is created through its factory from classroomId and taskDay. onShare is handed down to
 * the player controls.
 */
@Composable
fun ReciteScreen(
    classroomId: Int,
    taskDay: String,
    model: ReciteViewModel = viewModel(
        factory = ReciteViewModel.Factory(classroomId, taskDay)
    ),
    onShare: (ReciteData, Uri, Long) -> Unit
) {
    val ui = model.uiState
    val snackbarHostState = remember {
        SnackbarHostState()
    }
    SYScaffold(
        topBarColors = AppBarDefaults.defaultAppBarColors().copy(
            containerColor = Color.Transparent
        ),
        snackbarHostState = snackbarHostState
    ) { innerPadding ->
        Image(
            painter = painterResource(R.mipmap.bg_recite_page),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = (-2).dp),
            contentScale = ContentScale.FillBounds
        )
        Box(
            Modifier
                .padding(innerPadding)
                .padding(horizontal = 15.dp)
                .fillMaxSize()
        ) {
            TopReciteText(
                Modifier.align(Alignment.BottomCenter),
                model = model
            )
            // The recorder stays visible until there is both a positive score and a positive
            // playback duration. Only then does the player replace it in the same bottom slot.
            if (ui.oralEvaluatingScore <= 0.0 || ui.playerDuration <= 0L) {
                BottomRecorderController(
                    Modifier.align(Alignment.BottomCenter),
                    state = snackbarHostState,
                    model = model
                )
            } else {
                BottomPlayController(
                    Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    model = model,
                    onShare = onShare
                )
            }
        }
    }
}

/**
 * Shows the prompt, the text to recite and its author in a card, followed by a reading tip.
 */
@Composable
fun TopReciteText(modifier: Modifier, model: ReciteViewModel) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .defaultBackground()
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "邀请你，读出下面的文字",
                fontSize = 15.sp,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                lineHeight = 32.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = model.uiState.oralEvaluatingText,
                fontSize = 16.sp,
                color = MaterialTheme.colorScheme.primary,
                lineHeight = 30.sp
            )
            Spacer(modifier = Modifier.height(30.dp))
            // A null author is shown as an empty line.
            val author = model.uiState.reciteData.author ?: ""
            Text(
                modifier = Modifier.align(Alignment.End),
                text = author,
                fontSize = 15.sp,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                lineHeight = 32.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(id = R.mipmap.ic_recite_read_tips), contentDescription = "")
            Spacer(modifier = Modifier.width(5.dp))
            Text(
                text = "大声朗读宣言可以帮助你更好地吸收积极信念哦",
                color = MaterialTheme.colorScheme.primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // The column is aligned to the bottom of its parent. This trailing spacer takes 65% of the
        // available height and lifts the text above the bottom controllers.
        Spacer(modifier = Modifier.fillMaxHeight(0.65f))
    }
}

/**
 * Formats a count of seconds as mm:ss. Whole hours are dropped: 3725 gives 2 minutes and 5
 * seconds, shown as 02:05.
 */
fun formatDuration(totalSeconds: Long): String {
    val seconds = totalSeconds % 60
    val minutes = (totalSeconds / 60) % 60
    return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
}

/**
 * Shows the permission snackbar and waits for the user. If the action is tapped, it opens this
 * app's system settings page.
 */
private suspend fun showAudioPermissionSnackbar(
    snackbarHostState: SnackbarHostState,
    context: Context
) {
    val result =
        snackbarHostState.showSnackbar("请检查是否允许录音权限", "去设置", withDismissAction = true)
    if (result == SnackbarResult.ActionPerformed) {
        try {
            val intent = Intent()
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even if the given context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package-scheme Uri with the app's own package name tells the details-settings
            // screen which app to show.
            intent.data = Uri.fromParts("package", context.packageName, null)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
