/*
 * Top-level helpers that answer role and feature questions about a live room, build resolution
 * choices, and handle small view, file and permission tasks. Most checks read the current user's
 * type, the room's type and group flags, and the partner config from LiveRoom or RouterViewModel,
 * and several of them reuse isAdmin. The two resolution-list functions trim the same six-level
 * ladder to the recorder's maximum definition and then drop 720p unless the room allows it. Two
 * mutable top-level properties hold roll-call status and responder records as process-wide state
 * that any caller can read or replace.
 */
package com.baijiayun.liveuibase.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.http.HttpResponseCache
import android.os.Build
import android.os.Environment
import android.view.ViewGroup

import androidx.core.content.FileProvider

import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.bjyutils.kt.isBluetoothEnable
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.utils.FileUtils
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.utils.LPMediaIdUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.speaklist.SwitchableType
import com.baijiayun.liveuibase.toolbox.responder.model.ResponderRecordModel
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGASoundManager

import io.reactivex.Observable

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Process-wide roll-call state; it starts at RollCallStatus.None and any caller can reassign it.
 */
var rollCallStatus = RollCallStatus.None

/**
 * Shared responder records; they start as an empty list and, because the declared type is a
 * read-only List, they change only by assigning a new list.
 */
var responderRecord: List<ResponderRecordModel> = ArrayList()

/**
 * When shouldRequestBluetoothConnectPermission says a request is needed, this emits the result of
 * a BLUETOOTH_CONNECT request that shows a tip view built for that permission. Otherwise it emits
 * true at once, so callers subscribe the same way in both cases.
 */
fun getBluetoothObservable(activity: Activity?, requestType: Int): Observable<Boolean> {
    if (shouldRequestBluetoothConnectPermission(activity, requestType)) {
        return AppPermissions.newPermissions(activity)
                .request(PermissionTipBuilderFactory.createPermissionTipsView(activity, Manifest.permission.BLUETOOTH_CONNECT), Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        return Observable.just(true)
    }
}

/**
 * Teacher and Assistant count as admin; every other user type returns false.
 */
fun isAdmin(liveRoom: LiveRoom): Boolean {
    return liveRoom.currentUser.type == LPConstants.LPUserType.Teacher || liveRoom.currentUser.type == LPConstants.LPUserType.Assistant
}

/**
 * Chooses by room kind. A NewSmallGroup room shows the tab unless it is a study room, newGroupLive
 * values 1 or 2 depend on the user's role, and every other room hides it, as does a null room.
 */
fun showBonusPointsTab(room: LiveRoom?): Boolean {
    if (room == null) {
        return false
    }
    val showTab: Boolean
    if (room.roomInfo.roomType == LPConstants.LPRoomType.NewSmallGroup) {
        showTab = !room.studyRoomVM.isStudyRoom
    } else if (room.roomInfo.newGroupLive == 1 || room.roomInfo.newGroupLive == 2) {
        // Order matters: a teacher or assistant returns true before the group-role check, so a
        // user matching both still sees the tab. In the parent room the tab shows only when
        // publishing by one's own group users is not enabled, and any other user gets false.
        when {
            room.isTeacherOrAssistant -> {
                return true
            }
            room.isGroupTeacherOrAssistant -> {
                return false
            }
            room.isParentRoom -> {
                showTab = !room.onlineUserVM.enableMyGroupUsersPublish()
            }
            else -> return false
        }
    } else {
        showTab = false
    }
    return showTab
}

/**
 * Admins always keep this function; for everyone else the partner config flag alone decides.
 */
fun hideFunctionXunlong(liveRoom: LiveRoom): Boolean {
    return !isAdmin(liveRoom) && liveRoom.partnerConfig.hideFunctionXunlong
}

/**
 * Returns early for a null or finishing activity. The text comes from mapType2String, so an
 * unmapped code gives a dialog with empty content.
 */
fun showSystemSettingDialog(activity: Activity?, errorCode: Int) {
    if (activity == null || activity.isFinishing) {
        return
    }
    ThemeMaterialDialogBuilder(activity)
            .title(activity.getString(R.string.live_sweet_hint))
            .content(mapType2String(activity, errorCode))
            .positiveText(activity.getString(R.string.live_quiz_dialog_confirm))
            .onPositive { materialDialog, _ -> materialDialog.dismiss() }
            .canceledOnTouchOutside(true)
            .build()
            .show()
}

/**
 * True only when requestType is 5, the device runs API S or later, where BLUETOOTH_CONNECT is a
 * runtime permission, and isBluetoothEnable reports true for the context.
 */
fun shouldRequestBluetoothConnectPermission(context: Context?, requestType: Int): Boolean {
    val shouldShowPermission = requestType == 5
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && isBluetoothEnable(context)
    return shouldShowPermission
}

/**
 * Only error code 12345 maps to the no-write-permission message; any other code gives an empty
 * string.
 */
private fun mapType2String(context: Context, errorCode: Int): String {
    if (errorCode == 12345) {
        return context.getString(R.string.live_no_write_permission)
    }
    return ""
}

/**
 * Teachers may always start class. An assistant with a null adminAuth is refused, and students and
 * other types fall through to false.
 */
fun enableStartClass(liveRoom: LiveRoom): Boolean {
    if (liveRoom.currentUser.type == LPConstants.LPUserType.Teacher) {
        return true
    }
    if (liveRoom.currentUser.type == LPConstants.LPUserType.Assistant) {
        val adminAuth = liveRoom.adminAuth
        return adminAuth != null &&
                adminAuth.classStartEnd && //助教权限有上课下课权限时 不是主播房的小组成员 不是模拟直播和推流直播 才能开始上课
                liveRoom.currentUser.group == 0 &&
                !liveRoom.roomInfo.isMockLive &&
                !liveRoom.roomInfo.isPushLive
    }
    return false
}

/**
 * Null room gives false. In a NewSmallGroup room only admins may roll call. When newGroupLive is 1
 * and the toolbox allows assistant roll call, the right moves to group teachers or assistants;
 * otherwise room teachers or assistants have it.
 */
fun enableRollCall(room: LiveRoom?): Boolean {
    if (room == null) {
        return false
    }
    return if (room.roomInfo.roomType == LPConstants.LPRoomType.NewSmallGroup) {
        isAdmin(room)
    } else if (room.roomInfo.newGroupLive == 1 && room.toolBoxVM.enableAssistantRollCall()) {
        room.isGroupTeacherOrAssistant
    } else {
        room.isTeacherOrAssistant
    }
}

/**
 * Preview needs all four conditions: not LiveEE, class not started, the partner flag set, and a
 * Teacher type as reported by LiveRoomHelper for the router model.
 */
fun enableVideoPreviewBeforeClass(routerViewModel: RouterViewModel): Boolean {
    return !routerViewModel.isLiveEE &&
            !routerViewModel.liveRoom.isClassStarted &&
            routerViewModel.liveRoom.partnerConfig.enableVideoPreviewBeforeClass &&
            LiveRoomHelper.getUserTypeOfModel(routerViewModel) == LPConstants.LPUserType.Teacher
}

/**
 * Video-template rooms never allow drawing. Teachers and assistants lose it when they are
 * group-level staff in the parent room, and an assistant also needs either a null adminAuth or one
 * with painter set.
 */
fun isEnableDrawing(routerViewModel: RouterViewModel): Boolean {
    if (routerViewModel.liveRoom.templateType == LPConstants.TemplateType.VIDEO) {
        return false
    }
    return when (LiveRoomHelper.getUserTypeOfModel(routerViewModel)) {
        LPConstants.LPUserType.Teacher -> !isGroupAuthInParentRoom(routerViewModel.liveRoom)
        LPConstants.LPUserType.Assistant -> !isGroupAuthInParentRoom(routerViewModel.liveRoom) && (routerViewModel.liveRoom.adminAuth == null || routerViewModel.liveRoom.adminAuth.painter)
        else -> {
            if (routerViewModel.broadcastStatus.value == true) {
                return false
            }
            if (routerViewModel.isGetDrawingAuth) {
                return true
            }
            if (routerViewModel.liveRoom.partnerConfig.liveDisableGrantStudentBrush == 1) {
                routerViewModel.speakApplyStatus.value == 2
            } else false
        }
    }
}

/**
 * Whether the current user is a group teacher or assistant.
 */
fun isGroupAuthInParentRoom(liveRoom: LiveRoom): Boolean {
    return liveRoom.isGroupTeacherOrAssistant
}

/**
 * Installs an HTTP response cache of 1024 * 1024 * 128 bytes (128 MiB) in an "http" folder under
 * the app cache dir before the SVGA library calls. Every call gets the application context except
 * the FILE cache call, which gets the given context.
 */
fun initSVGAConfig(context: Context) {
    HttpResponseCache.install(File(context.applicationContext.cacheDir, "http"), 1024 * 1024 * 128L)
    SVGAParser.d.a = context.applicationContext
    SVGACache.f(context.applicationContext, SVGACache.Type.DEFAULT)
    SVGACache.f(context, SVGACache.Type.FILE)
    SVGASoundManager.a()
}

/**
 * _540 maps to the super-high label, and any type not listed falls back to the low label.
 */
fun getDefinitionString(context: Context, definition: LPConstants.LPResolutionType): String {
    when (definition) {
        LPConstants.LPResolutionType.LOW -> return context.getString(R.string.bjy_base_setting_definition_low)
        LPConstants.LPResolutionType._360 -> return context.getString(R.string.bjy_base_setting_definition_360)
        LPConstants.LPResolutionType.HIGH -> return context.getString(R.string.bjy_base_setting_definition_high)
        LPConstants.LPResolutionType._540 -> return context.getString(R.string.bjy_base_setting_definition_super_high)
        LPConstants.LPResolutionType._720 -> return context.getString(R.string.bjy_base_setting_definition_720)
        LPConstants.LPResolutionType._1080 -> return context.getString(R.string.bjy_base_setting_definition_1080)
        else -> return context.getString(R.string.bjy_base_setting_definition_low)
    }
}

/**
 * Labels run in ascending order, so a prefix of the list holds every level up to the maximum. For
 * a recorder maximum of _540, subList(0, 4) gives low, 360, high and super high. Any unlisted
 * maximum yields only low.
 */
fun getResolutionList(context: Context, liveRoom: LiveRoom): List<String> {
    val definitionList = listOf(
            context.getString(R.string.bjy_base_setting_definition_low),
            context.getString(R.string.bjy_base_setting_definition_360),
            context.getString(R.string.bjy_base_setting_definition_high),
            context.getString(R.string.bjy_base_setting_definition_super_high),
            context.getString(R.string.bjy_base_setting_definition_720),
            context.getString(R.string.bjy_base_setting_definition_1080))
    val resolutionList: List<String> = when (liveRoom.recorder.maxVideoDefinition) {
        LPConstants.LPResolutionType._1080 -> definitionList
        LPConstants.LPResolutionType._720 -> definitionList.subList(0, 5)
        LPConstants.LPResolutionType._540 -> definitionList.subList(0, 4)
        LPConstants.LPResolutionType.HIGH -> definitionList.subList(0, 3)
        LPConstants.LPResolutionType._360 -> definitionList.subList(0, 2)
        else -> listOf(context.getString(R.string.bjy_base_setting_definition_low))
    }
    val result: MutableList<String> = ArrayList()
    // Unless the room is NewSmallGroup or support720p is set, 720p is dropped by comparing label
    // text. For example, a _1080 maximum then leaves five labels that include 1080 but not 720.
    return if (!(liveRoom.roomInfo.roomType == LPConstants.LPRoomType.NewSmallGroup || liveRoom.partnerConfig.support720p)) {
        for (s in resolutionList) {
            if (s != context.getString(R.string.bjy_base_setting_definition_720)) {
                result.add(s)
            }
        }
        result
    } else {
        resolutionList
    }
}

/**
 * Returns true at the first media id whose source type is neither MainCamera nor ExtCamera; an
 * empty map gives false.
 */
fun hasMediaOrScreenShareInMixStream(liveRoom: LiveRoom): Boolean {
    for (id in liveRoom.player.chmUserMediaModel.keys) {
        if (LPMediaIdUtils.getMediaSourceType(id) != LPConstants.MediaSourceType.MainCamera && LPMediaIdUtils.getMediaSourceType(id) != LPConstants.MediaSourceType.ExtCamera) {
            return true
        }
    }
    return false
}

/**
 * Trims the same ladder as the label version but yields enum values. The nested when chain picks
 * exactly as a flat one would, so a HIGH maximum gives LOW, _360, HIGH.
 */
fun getResolutionList(liveRoom: LiveRoom): List<LPConstants.LPResolutionType> {

    val result = arrayOf(
            LPConstants.LPResolutionType.LOW,
            LPConstants.LPResolutionType._360,
            LPConstants.LPResolutionType.HIGH,
            LPConstants.LPResolutionType._540,
            LPConstants.LPResolutionType._720,
            LPConstants.LPResolutionType._1080).asList()
    val resolutionList: List<LPConstants.LPResolutionType> = when (liveRoom.recorder.maxVideoDefinition) {
        LPConstants.LPResolutionType._1080 -> result
        else -> when (liveRoom.recorder.maxVideoDefinition) {
            LPConstants.LPResolutionType._720 -> result.subList(0, 5)
            else -> when (liveRoom.recorder.maxVideoDefinition) {
                LPConstants.LPResolutionType._540 -> result.subList(0, 4)
                else -> when (liveRoom.recorder.maxVideoDefinition) {
                    LPConstants.LPResolutionType.HIGH -> result.subList(0, 3)
                    else -> when (liveRoom.recorder.maxVideoDefinition) {
                        LPConstants.LPResolutionType._360 -> result.subList(0, 2)
                        else -> listOf(LPConstants.LPResolutionType.LOW)
                    }
                }
            }
        }
    }

    // The permitted branch returns the subList view as is, while the other branch copies every
    // value except _720 into a new list.
    return if (liveRoom.roomInfo.roomType == LPConstants.LPRoomType.NewSmallGroup || liveRoom.partnerConfig.support720p) {
        resolutionList
    } else ArrayList<LPConstants.LPResolutionType>().apply {
        resolutionList.forEach { lpResolutionType ->
            if (lpResolutionType != LPConstants.LPResolutionType._720) {
                add(lpResolutionType)
            }
        }
    }
}

/**
 * Does nothing if the view or its parent is null; the parent is cast to ViewGroup before removal.
 */
fun removeSwitchableFromParent(switchable: Switchable) {
    val view = switchable.view
    view?.parent?.let { (it as ViewGroup).removeView(view) }
}

fun hasParentView(switchable: Switchable): Boolean {
    return switchable.view?.parent != null
}

/**
 * A null switchable gives false because both type comparisons see null; only PPT and MainItem
 * count as main.
 */
fun isMainVideoItem(switchable: Switchable?): Boolean {
    return switchable?.switchableType == SwitchableType.PPT || switchable?.switchableType == SwitchableType.MainItem
}

/**
 * Writes the bitmap as JPEG at quality 100 into a bjhl_lp_image folder under the public Pictures
 * directory, creating the folder if it is absent, and returns the file. On an IOException it
 * returns null.
 */
fun saveChatImageFile(photoView: BitmapDrawable, fileName: String?): File? {
    val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "bjhl_lp_image")
    if (!directory.exists()) {
        directory.mkdir()
    }
    val file = File(directory, fileName)
    try {
        val fileOutputStream = FileOutputStream(file)
        photoView.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
        return file
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    }
}

/**
 * A null or missing file is ignored. The content URI comes from the FileProvider whose authority
 * is the process name plus ".homeworkProvider", and read access is granted to the chosen app. If
 * no activity can handle the file, the exception is printed and nothing opens.
 */
fun openFileInSystem(context: Context, file: File?) {
    if (file == null || !file.exists()) {
        return
    }
    val intent = Intent(Intent.ACTION_VIEW)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    val uri = FileProvider.getUriForFile(context, context.applicationInfo.processName + ".homeworkProvider", file)
    intent.setDataAndType(uri, FileUtils.getMimeType(file.name))
    try {
        context.startActivity(Intent.createChooser(intent, "选择浏览工具"))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * Same teacher-or-assistant rule as isAdmin, applied to any user model rather than the room's
 * current user.
 */
fun isUserAdmin(user: IUserModel): Boolean {
    return user.type == LPConstants.LPUserType.Teacher || user.type == LPConstants.LPUserType.Assistant
}

/**
 * Discuss mode needs all three: a LiveEE router, the speak-uses-discuss-template flag, and
 * isVideoMain equal to 1.
 */
fun isInDiscussMode(routerViewModel: RouterViewModel): Boolean = routerViewModel.isLiveEE
        && routerViewModel.liveRoom.partnerConfig.enableSpeakUseDiscussTemplate
        && routerViewModel.liveRoom.partnerConfig.isVideoMain == 1

fun isTeacher(user: IUserModel): Boolean = user.type == LPConstants.LPUserType.Teacher

/**
 * Admins never get this template. Non-admins get it only in LiveEE with isVideoMain equal to 0 and
 * the PPT-major H5 template flag set.
 */
fun isLiveEETemplate2(routerViewModel: RouterViewModel): Boolean =
        !isAdmin(routerViewModel.liveRoom) &&
                routerViewModel.liveRoom.partnerConfig.isVideoMain == 0 &&
                routerViewModel.isLiveEE && routerViewModel.liveRoom.partnerConfig.isH5TemplateInPPTMajor

/**
 * Narrows isLiveEETemplate2 to rooms whose template type is not LIVE_WALL.
 */
fun isLiveEETemplate2NotLiveWall(routerViewModel: RouterViewModel): Boolean =
        isLiveEETemplate2(routerViewModel) && routerViewModel.liveRoom.templateType != LPConstants.TemplateType.LIVE_WALL
