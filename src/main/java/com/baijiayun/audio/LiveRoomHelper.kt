/*
 * Stateless helpers in a singleton, each marked @JvmStatic so Java callers can invoke
 * LiveRoomHelper.method directly. They fall into a few groups. Some read the current user or
 * study-room mode from a router's or view model's live room. Some start ARouter postcards or
 * DrawableBuilder shapes. Some append to a caller-owned StringBuilder and return a text snapshot.
 * The rest log, report an LPError to a listener, or post an event on a bus. Calls share no state,
 * so they can be made in any order.
 */
package com.baijiayun.audio

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livecore.listener.LPRoomStatusListener
import com.baijiayun.liveuibase.utils.isTeacher
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.utils.LogUtil
import com.google.gson.JsonObject
import com.ralronex.common.event.MessageEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap

object LiveRoomHelper {
    @JvmStatic
    fun appendAndPut(
        builder: StringBuilder,
        value: Int,
        message: String,
        videoScoreMap: HashMap<String, String>,
        key: String
    ) {
        // The whole builder text is stored, not just value and message; a builder holding "a:"
        // given 3 and "%" puts "a:3%" under key.
        builder.append(value)
        builder.append(message)
        videoScoreMap[key] = builder.toString()
    }

    @JvmStatic
    fun isTeacher(router: IRouter): Boolean {
        // This resolves to the imported isTeacher that takes a user, not to this method, because
        // currentUser is not an IRouter; so there is no recursion.
        return isTeacher(router.liveRoom.currentUser)
    }

    @JvmStatic
    fun isCurrentUser(router: IRouter, userId: String): Boolean {
        // == compares string content, so a separate String instance with the same characters still
        // matches.
        return userId == router.liveRoom.currentUser.userId
    }

    @JvmStatic
    fun newOvalBuilder(): DrawableBuilder {
        return DrawableBuilder().oval()
    }

    @JvmStatic
    fun lengthPlus(length: Int, s: String): Int {
        return length + s.length
    }

    @JvmStatic
    fun setTextColorAndGetResources(
        colorRes: Int,
        context: Context,
        resources: Resources,
        textView: TextView
    ): Resources {
        // The colour is read from the passed resources, while the return value is the context's
        // resources; the two objects need not be the same.
        textView.setTextColor(resources.getColor(colorRes))
        return context.resources
    }

    @JvmStatic
    fun createLayoutParams(width: Int, height: Int, rule1: Int, rule2: Int): RelativeLayout.LayoutParams {
        val layoutParams2 = RelativeLayout.LayoutParams(width, height)
        // Single-argument addRule only applies verb rules that need no anchor view, such as parent
        // alignment or centring.
        layoutParams2.addRule(rule1)
        layoutParams2.addRule(rule2)
        return layoutParams2
    }

    @JvmStatic
    fun buildPostcardWithInt(value: Int, path: String, key: String): Postcard {
        // The postcard is only built here; nothing navigates until the caller calls navigation on
        // it.
        return ARouter
            .getInstance()
            .build(path)
            .withInt(key, value)
    }

    @JvmStatic
    fun buildPostcard(path: String): Postcard {
        return ARouter
            .getInstance()
            .build(path)
    }

    @JvmStatic
    fun buildPostcardWithBoolean(path: String, key: String, value: Boolean): Postcard {
        return ARouter
            .getInstance()
            .build(path)
            .withBoolean(key, value)
    }

    @JvmStatic
    fun newRectangleBuilder(): DrawableBuilder {
        return DrawableBuilder().rectangle()
    }

    @JvmStatic
    fun getUserType(router: IRouter): LPConstants.LPUserType {
        return router.liveRoom.currentUser.type
    }

    @JvmStatic
    fun getUserTypeOfModel(model: RouterViewModel): LPConstants.LPUserType {
        return model.liveRoom.currentUser.type
    }

    @JvmStatic
    fun getStudyRoomMode2(router: IRouter): LPConstants.StudyRoomMode {
        return router.liveRoom.studyRoomVM.studyRoomMode
    }

    @JvmStatic
    fun createJsonProperty(key: String, value: String): JsonObject {
        val payload = JsonObject()
        payload.addProperty(key, value)
        return payload
    }

    @JvmStatic
    fun <T> observeOnMainThread(observable: Observable<T>, description: String): Observable<T> {
        // Only downstream operators and the subscriber move to the Android main thread; upstream
        // work keeps its own scheduler.
        return observable.observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun appendSubstring(start: Int, end: Int, value: String, suffix: String, builder: StringBuilder): String {
        // The end index is exclusive, and bad bounds throw; for "abcdef", 1, 3 this appends "bc"
        // and then the suffix.
        builder.append(value.substring(start, end))
        builder.append(suffix)
        // The returned string is a snapshot, and the caller's builder keeps the appended text.
        return builder.toString()
    }

    @JvmStatic
    fun appendResourceString(context: Context, resId: Int, builder: StringBuilder): String {
        builder.append(context.getString(resId))
        return builder.toString()
    }

    @JvmStatic
    fun getCurrentUserId(router: IRouter): String {
        return router.liveRoom.currentUser.userId
    }

    @JvmStatic
    fun appendExceptionMessage(e: IOException, builder: StringBuilder): String {
        // A null exception message is appended as the text "null".
        builder.append(e.message)
        return builder.toString()
    }

    @JvmStatic
    fun newStringBuilderWithInt(value: Int): StringBuilder {
        val builder = StringBuilder()
        builder.append(value)
        return builder
    }

    @JvmStatic
    fun newBuilderAfterPrintingError(text: String, e: Exception): StringBuilder {
        // The stack trace goes to standard error before the fresh builder, seeded with text, is
        // returned.
        e.printStackTrace()
        return StringBuilder(text)
    }

    @JvmStatic
    fun buildStringWithFlag(text: String, suffix: String, flag: Boolean): StringBuilder {
        val builder = StringBuilder(text)
        // The flag is written as "true" or "false"; ("x=", ";", true) gives "x=true;".
        builder.append(flag)
        builder.append(suffix)
        return builder
    }

    @JvmStatic
    fun appendToBuffers(
        builder: StringBuilder, appendText: String,
        logBuffer: StringBuffer, newPrefix: String
    ): StringBuilder {
        // The finished line is copied into the shared StringBuffer, but the old builder is not
        // cleared, so callers must go on with the returned builder that starts with newPrefix.
        builder.append(appendText)
        logBuffer.append(builder.toString())
        return StringBuilder(newPrefix)
    }

    @JvmStatic
    fun newLinkedHashMap(context: Context, description: String): LinkedHashMap<Any, Any> {
        return LinkedHashMap()
    }

    @JvmStatic
    fun <T> newSynchronizedList(): MutableList<T> {
        // Single calls are synchronized, but iterating still needs a manual synchronized block on
        // the returned list.
        return Collections.synchronizedList(ArrayList<T>())
    }

    @JvmStatic
    fun notifyLivingError(code: Int, message: String, roomListener: LPRoomStatusListener) {
        // The listener is called directly on the calling thread.
        roomListener.onLivingError(LPError(code, message))
    }

    @JvmStatic
    fun postMessageEvent(code: Int, bus: EventBus) {
        bus.post(MessageEvent<Any>(code))
    }

    @JvmStatic
    fun logErrorWithBuilder(e: Exception, builder: StringBuilder, tag: String) {
        // If the message is null, "null" is logged after the builder text.
        builder.append(e.message)
        Log.e(tag, builder.toString())
    }

    @JvmStatic
    fun logInfo(tag: String, message: String, flag: Boolean) {
        // The flag is glued to the tag, so "net" with true becomes "nettrue"; LogUtil.i receives
        // message first and this text second.
        val tags = StringBuilder(tag)
        tags.append(flag)
        LogUtil.i(message, tags.toString())
    }
}
