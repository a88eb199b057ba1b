/*
 * Connects classroom stream data to the UI-facing stream handlers, the stream proxy, the RTE
 * engine and the CDN push HTTP service. The constructor registers a listener on UserDataProvider.
 * That listener passes each stream join, leave and update through StreamCompat when compat mode is
 * on, then forwards it to every IStreamHandler in the stream context. It also caches joins and
 * updates owned by the local user in localUserStreamInfo. Publish and mute requests resolve stream
 * uuids through the data provider and hand the resulting EduStreamInfo list to StreamProxy, while
 * direct engine calls go to RteEngineImpl with the configured room uuid. recycle undoes the
 * registration made in init.
 */
package io.agora.agoraeducore.core.internal.framework.impl.managers

import android.text.TextUtils
import io.agora.agoraeducore.core.AgoraEduCore
import io.agora.agoraeducore.core.context.AgoraEduContextLocalStreamConfig
import io.agora.agoraeducore.core.context.AgoraEduContextStreamInfo
import io.agora.agoraeducore.core.context.AgoraEduContextUserInfo
import io.agora.agoraeducore.core.context.AgoraEduContextVideoSubscribeLevel
import io.agora.agoraeducore.core.context.EduContextCallback
import io.agora.agoraeducore.core.context.EduContextError
import io.agora.agoraeducore.core.context.FcrRtmpStreamConfig
import io.agora.agoraeducore.core.context.IStreamHandler
import io.agora.agoraeducore.core.internal.education.impl.Constants
import io.agora.agoraeducore.core.internal.education.impl.network.CoreRetrofitManager
import io.agora.agoraeducore.core.internal.education.impl.network.CoreRetrofitManager.Companion.HTTP_UNKNOW_CODE
import io.agora.agoraeducore.core.internal.education.impl.network.HttpBaseRes
import io.agora.agoraeducore.core.internal.education.impl.network.HttpCallback
import io.agora.agoraeducore.core.internal.education.impl.stream.data.request.EduUpsertStreamsBody
import io.agora.agoraeducore.core.internal.education.impl.stream.data.request.EduUpsertStreamsReq
import io.agora.agoraeducore.core.internal.education.impl.user.data.request.FcrCDNStreamStatusReq
import io.agora.agoraeducore.core.internal.framework.data.EduCallback
import io.agora.agoraeducore.core.internal.framework.data.EduError
import io.agora.agoraeducore.core.internal.framework.data.EduStreamInfo
import io.agora.agoraeducore.core.internal.framework.impl.providers.BaseUserDataProviderListener
import io.agora.agoraeducore.core.internal.framework.impl.providers.UserDataProvider
import io.agora.agoraeducore.core.internal.framework.proxy.ProxyManager
import io.agora.agoraeducore.core.internal.framework.proxy.StreamProxy
import io.agora.agoraeducore.core.internal.framework.proxy.StreamProxy.MediaStreamType
import io.agora.agoraeducore.core.internal.launch.AgoraEduLatencyLevel
import io.agora.agoraeducore.core.internal.log.LogX
import io.agora.agoraeducore.core.internal.rte.module.impl.RteEngineImpl
import io.agora.agoraeducore.core.internal.server.requests.service.StreamService

class StreamManager(
    private val dataProvider: UserDataProvider,
    private val eduCore: AgoraEduCore,
    proxyManager: ProxyManager
) : BaseManager() {
    private val tag = "StreamManager"
    private val mediator = StreamProxyMediator()
    /**
     * The safe cast yields null when the registered Stream proxy is not a StreamProxy; every
     * proxy-backed method below then takes its null branch.
     */
    private val streamProxy = proxyManager.getProxy(ProxyManager.ProxyType.Stream) as? StreamProxy
    private val streamCompat = StreamCompat(eduCore, dataProvider)

    /**
     * Written only by the listener for streams owned by localUserUuid; publishLocalStream and
     * unPublishLocalStream read it, and until a matching join or update arrives it stays null.
     */
    private var localUserStreamInfo: AgoraEduContextStreamInfo? = null
    /**
     * Captured once at construction. If no local user exists yet it stays null, and the isEmpty
     * checks below then never cache a local stream.
     */
    private var localUserUuid: String? = eduCore.localUser()?.userInfo?.userUuid

    private val userDataProviderListener = object : BaseUserDataProviderListener() {
        override fun onStreamJoined(streamInfo: AgoraEduContextStreamInfo) {
            // Repair runs before dispatch, so handlers and the local cache both receive the
            // repaired object.
            if(eduCore.compat().isCompat()) {
                streamCompat.repairStreamInfo(streamInfo)
            }
            // Handlers are notified before localUserStreamInfo is updated, so a handler that calls
            // publishLocalStream from inside onStreamJoined still sees the previous cached stream.
            invokeHandlers { it.onStreamJoined(streamInfo) }

            // check if stream is local user
            if (!TextUtils.isEmpty(localUserUuid) &&
                localUserUuid == streamInfo.owner.userUuid) {
                localUserStreamInfo = streamInfo
            }
        }

        // A stream leaving does not touch localUserStreamInfo, so the cache keeps the last joined
        // or updated local stream.
        override fun onStreamLeft(
            streamInfo: AgoraEduContextStreamInfo,
            operator: AgoraEduContextUserInfo?
        ) {
            if(eduCore.compat().isCompat()) {
                streamCompat.repairStreamInfo(streamInfo)
            }
            invokeHandlers { it.onStreamLeft(streamInfo, operator) }
        }

        override fun onStreamUpdated(
            streamInfo: AgoraEduContextStreamInfo,
            operator: AgoraEduContextUserInfo?
        ) {
            if(eduCore.compat().isCompat()) {
                streamCompat.repairStreamInfo(streamInfo)
            }
            invokeHandlers { it.onStreamUpdated(streamInfo, operator) }

            // check if stream is local user
            if (!TextUtils.isEmpty(localUserUuid) &&
                localUserUuid == streamInfo.owner.userUuid) {
                localUserStreamInfo = streamInfo
            }
        }

        // If the stream context is absent from the pool, the event is dropped and no handler runs.
        private fun invokeHandlers(method: (IStreamHandler) -> Unit) {
            eduCore.eduContextPool().streamContext()?.forEachHandler {
                method(it)
            }
        }
    }

    init {
        dataProvider.registerListener(userDataProviderListener)
    }

    /**
     * Removes the listener added in init; after this the cache and the handlers stop receiving
     * stream events.
     */
    override fun recycle() {
        dataProvider.removeListeners(userDataProviderListener)
    }

    /**
     * Needs both the room uuid from the room context and this user's stream from the stream
     * context, and returns -1 when either is missing. Otherwise it returns the engine's result,
     * passing the stream info's string form as the stream argument.
     */
    fun setClientRole2(role: Int, latencyLevel: AgoraEduLatencyLevel):Int {
        LogX.i(tag, "setClientRole2 role=$role || latency: $latencyLevel")

        eduCore.eduContextPool().roomContext()
            ?.roomInfo?.roomUuid?.let {
                eduCore.eduContextPool().streamContext()?.getMyStreamInfo()?.let { info ->
                    return RteEngineImpl.setClientRole2(it, "$info", role, latencyLevel.value)
                }
            }
        return -1
    }

    /**
     * There are three outcomes: code 1 if the data provider has no stream with this uuid, code 1
     * if the proxy is null, otherwise the proxy's error converted field by field. The mediator
     * translates the context config into the proxy's video config type.
     */
    fun setLocalVideoStreamConfig(
        streamUuid: String,
        configAgora: AgoraEduContextLocalStreamConfig
    ): EduContextError {
        dataProvider.getStreamInfo(streamUuid)?.let {
            return streamProxy?.setLocalVideoStreamConfig(
                it, mediator.toProxyLocalVideoConfig(configAgora)
            )?.let { error ->
                EduContextError(error.type, error.msg)
            } ?: EduContextError(
                1,
                "${tag}->setVideoSendConfig, stream proxy not found"
            )
        } ?: return EduContextError(
            1,
            "$tag->setVideoSendConfig, stream $streamUuid does not exist"
        )
    }

    fun setRemoteVideoStreamSubscribeLevel(
        streamUuid: String,
        level: AgoraEduContextVideoSubscribeLevel
    ): EduContextError {
        // Same three-way result as setLocalVideoStreamConfig. The inner return inside the error
        // mapping exits the function directly, which gives the same value.
        dataProvider.getStreamInfo(streamUuid)?.let {
            return streamProxy?.setRemoteVideoSubscribeLevel(
                it, mediator.toProxyVideoResolution(level)
            )?.let { error ->
                return EduContextError(error.type, error.msg)
            } ?: EduContextError(
                1,
                "${tag}->setVideoReceiveConfig, stream proxy not found"
            )
        } ?: return EduContextError(
            1,
            "$tag->setVideoReceiveConfig, stream $streamUuid does not exist"
        )
    }

    /**
     * Uuids the data provider does not know are skipped silently. For example, with ["a","b"]
     * where only "a" exists, the proxy receives one stream. Streams are not filtered by owner; the
     * local user serves only as a guard and for the error text. When published is true the proxy
     * publishes, otherwise it mutes.
     */
    fun publishMediaStream(
        streamUuid: List<String>,
        published: Boolean,
        type: MediaStreamType,
        callback: EduContextCallback<Boolean>? = null
    ) {
        // With no local user this only logs and returns, so the callback is never invoked.
        val localUser = eduCore.localUser() ?: return printNoLocalUserError("muteLocalMedia")

        val streamList = mutableListOf<EduStreamInfo>()
        streamUuid.forEach { uuid ->
            dataProvider.getStreamInfo(uuid)?.let { info ->
                streamList.add(info)
            }
        }

        when {
            streamList.isNotEmpty() -> {
                setStreamState(streamList, type, published, StreamControlCallback(callback))
            }
            else -> {
                LogX.w(tag, "muteLocalMedia, type $type, no stream found for local user")
                callback?.onFailure(
                    EduContextError(
                        1,
                        "No stream found for local user ${localUser.userInfo.userUuid}"
                    )
                )
            }
        }
    }

    /**
     * Resolves uuids the same way as publishMediaStream but sends one upsert body built by
     * toStreamRequestBody. Unlike StreamControlCallback, this callback forwards a null success
     * result unchanged.
     */
    fun updateStreams(
        streamUuid: List<String>,
        published: Boolean,
        type: MediaStreamType,
        callback: EduContextCallback<Boolean>? = null
    ) {
        val localUser = eduCore.localUser() ?: return printNoLocalUserError("muteLocalMedia")

        val streamList = mutableListOf<EduStreamInfo>()
        streamUuid.forEach { uuid ->
            dataProvider.getStreamInfo(uuid)?.let { info ->
                streamList.add(info)
            }
        }

        when {
            streamList.isNotEmpty() -> {
                // When streamProxy is null nothing is sent and the callback is not invoked.
                streamProxy?.setStreamPublishedMuted(toStreamRequestBody(streamList, type, published), type, object : EduCallback<Boolean?> {
                    override fun onFailure(error: EduError) {
                        callback?.onFailure(
                            EduContextError(
                                error.type,
                                error.msg
                            )
                        )
                    }

                    override fun onSuccess(res: Boolean?) {
                        callback?.onSuccess(res)
                    }

                })
            }
            else -> {
                LogX.w(tag, "muteLocalMedia, type $type, no stream found for local user")
                callback?.onFailure(
                    EduContextError(
                        1,
                        "No stream found for local user ${localUser.userInfo.userUuid}"
                    )
                )
            }
        }
    }

    /**
     * Uses the room uuid from eduCore.config, not from the room context, and the stream uuid
     * cached by the listener.
     */
    fun publishLocalStream(): Int {
        return RteEngineImpl.publish(
            roomUuid = eduCore.config.roomUuid,
            streamUuid = localUserStreamInfo?.streamUuid ?: ""
        )
    }

    fun unPublishLocalStream(): Int {
        return RteEngineImpl.unPublish(
            roomUuid = eduCore.config.roomUuid,
            streamUuid = localUserStreamInfo?.streamUuid ?: ""
        )
    }

    /**
     * The same uuid is passed as both source and target stream, and the two flags are inverted into
     * the mute parameters.
     */
    fun subscribeRemoteStream(streamUuid: String, subscribeAudio: Boolean, subscribeVideo: Boolean): Int {
        return RteEngineImpl.muteRemoteStream(
            roomUuid = eduCore.config.roomUuid,
            fromStreamUuid = streamUuid,
            toStreamUuid = streamUuid,
            muteAudio = !subscribeAudio,
            muteVideo = !subscribeVideo
        )
    }

    /**
     * Passes the flag straight to the engine and returns the engine's code.
     */
    fun enableDualStreamMode(enabled: Boolean): Int {
        return RteEngineImpl.enableDualStreamMode(enabled)
    }

    /**
     * Both flags are applied in one engine call; the single-kind variants below change only audio
     * or only video.
     */
    fun muteLocalStream(streamUuid: String, muteAudio: Boolean, muteVideo: Boolean): Int {
        return RteEngineImpl.muteLocalStream(
            roomUuid = eduCore.config.roomUuid,
            streamUuid = streamUuid,
            muteAudio = muteAudio,
            muteVideo = muteVideo
        )
    }

    fun muteLocalVideoStream(streamUuid: String, mute: Boolean): Int {
        return RteEngineImpl.muteLocalVideoStream(eduCore.config.roomUuid, streamUuid, mute)
    }

    fun muteLocalAudioStream(streamUuid: String, mute: Boolean): Int {

        return RteEngineImpl.muteLocalAudioStream(eduCore.config.roomUuid, streamUuid, mute)
    }

    // ======================== Stream Push ========================

    /**
     * 开始推流
     *
     * @param config 推流设置
     * @param callback 请求回调
     */
    fun startPublishStreamToCdn(config: FcrRtmpStreamConfig, callback: HttpCallback<HttpBaseRes<Any?>>?) {
        // Both ids come from the context pool and are null when the room or user context, or their
        // info, is absent.
        val roomUuid = eduCore.eduContextPool().roomContext()?.let {
            it.roomInfo?.roomUuid
        }

        val userUuid = eduCore.eduContextPool().userContext()?.let {
            it.localUserInfo?.userUuid
        }

        // Checks run in order stream, room, user. The first empty value reports HTTP_UNKNOW_CODE
        // as both codes and returns before any request is made. TextUtils.isEmpty treats null as
        // empty, and the non-null assertions below rely on that.
        if (TextUtils.isEmpty(config.streamUuid)) {
            callback?.onError(HTTP_UNKNOW_CODE, HTTP_UNKNOW_CODE, "streamUuid is null")
            return
        }

        if (TextUtils.isEmpty(roomUuid)) {
            callback?.onError(HTTP_UNKNOW_CODE, HTTP_UNKNOW_CODE, "roomUuid is null")
            return
        }

        if (TextUtils.isEmpty(userUuid)) {
            callback?.onError(HTTP_UNKNOW_CODE, HTTP_UNKNOW_CODE, "userUuid is null")
            return
        }

        // The whole config becomes the request body, while its streamUuid is also passed as its
        // own argument to the service method.
        val requestBody = FcrCDNStreamStatusReq(config)
        // Builds the StreamService call with the app id and ids, then hands it and the optional
        // callback to CoreRetrofitManager.exc.
        CoreRetrofitManager.exc(
            CoreRetrofitManager
                .getService(StreamService::class.java)
                .startPublishStreamToCdn(
                    Constants.APPID,
                    roomUuid!!,
                    userUuid!!,
                    config.streamUuid,
                    requestBody
                ), callback
        )
    }

    /**
     * 停止推流
     *
     * @param streamUuid 流UUID
     */
    fun stopPublishStreamToCdn(streamUuid: String, callback: HttpCallback<HttpBaseRes<Any?>>?) {
        // Mirrors startPublishStreamToCdn, with the same validation order and error codes, but
        // takes only a stream uuid and sends no body.
        val roomUuid = eduCore.eduContextPool().roomContext()?.let {
            it.roomInfo?.roomUuid
        }

        val userUuid = eduCore.eduContextPool().userContext()?.let {
            it.localUserInfo?.userUuid
        }

        if (TextUtils.isEmpty(streamUuid)) {
            callback?.onError(HTTP_UNKNOW_CODE, HTTP_UNKNOW_CODE, "streamUuid is null")
            return
        }

        if (TextUtils.isEmpty(roomUuid)) {
            callback?.onError(HTTP_UNKNOW_CODE, HTTP_UNKNOW_CODE, "roomUuid is null")
            return
        }

        if (TextUtils.isEmpty(userUuid)) {
            callback?.onError(HTTP_UNKNOW_CODE, HTTP_UNKNOW_CODE, "userUuid is null")
            return
        }

        CoreRetrofitManager.exc(
            CoreRetrofitManager
                .getService(StreamService::class.java)
                .stopPublishStreamToCdn(
                    Constants.APPID,
                    roomUuid!!,
                    userUuid!!,
                    streamUuid
                ), callback
        )

    }

    /**
     * Passes the raw parameter string to the underlying RTC engine's setParameters and returns its
     * code.
     */
    fun setRtcParameters(parameters: String): Int {
        return RteEngineImpl.getRtcEngineEx().setParameters(parameters)
    }

    /*** inner ***/

    private fun printNoLocalUserError(methodName: String) {
        LogX.e(tag, " $methodName failed because no local user found, have you joined a room before calling?")
    }

    private fun publishMediaStreamLambda(type: MediaStreamType, streamUuid: String) {
        LogX.w(tag, "muteLocalMedia, type $type, no local stream found of id $streamUuid")
    }

    private fun updateStreamsLambda(type: MediaStreamType, streamUuid: String) {
        LogX.w(tag, "muteLocalMedia, type $type, no local stream found of id $streamUuid")
    }

    /**
     * Adapts the proxy's EduCallback to the context callback. Errors keep their type and message,
     * and a null success result invokes nothing, so the caller gets no reply in that case.
     */
    inner class StreamControlCallback(
        private val callback: EduContextCallback<Boolean>? = null
    ) : EduCallback<Boolean> {
        override fun onFailure(error: EduError) {
            callback?.onFailure(EduContextError(error.type, error.msg))
        }

        override fun onSuccess(res: Boolean?) {
            res?.let {
                callback?.onSuccess(res)
            }
        }
    }

    /**
     * published chooses between the proxy's publish and mute calls for the same stream list and
     * media type; a null proxy makes this a no-op.
     */
    private fun setStreamState(streamList: List<EduStreamInfo>,
                               type: MediaStreamType,
                               published: Boolean,
                               callback: StreamControlCallback) {
        if (published) {
            streamProxy?.setStreamPublished(streamList, type, callback)
        } else {
            streamProxy?.setStreamMuted(streamList, type, callback)
        }
    }

    /**
     * Each selected field takes 1 when published is true and 0 otherwise, and unselected fields
     * stay null. Example: type Audio with published=true gives muteAudio=1 and muteVideo=null. A
     * type other than the three listed leaves both fields null.
     */
    private fun toStreamRequestBody(streamList: List<EduStreamInfo>,
                               type: MediaStreamType,
                               published: Boolean): EduUpsertStreamsBody {
        val list: MutableList<EduUpsertStreamsReq> = ArrayList()
        var muteAudio: Int? = null
        var muteVideo: Int? = null
        when {
            type === MediaStreamType.Both -> {
                muteAudio = if (published) 1 else 0
                muteVideo = if (published) 1 else 0
            }
            type === MediaStreamType.Audio -> {
                muteAudio = if (published) 1 else 0
            }
            type === MediaStreamType.Video -> {
                muteVideo = if (published) 1 else 0
            }
        }

        // One request is made per stream, carrying the owner uuid, stream uuid and name, four null
        // fields, then muteVideo before muteAudio, matching the constructor's parameter order.
        for (stream in streamList) {
            list.add(
                EduUpsertStreamsReq(
                    stream.owner.userUuid, stream.streamUuid, stream.streamName,
                    null, null, null, null, muteVideo, muteAudio
                )
            )
        }

        return EduUpsertStreamsBody(list)
    }

    /**
     * Returns a new list. Each provider stream is converted to context form and repaired in compat
     * mode, like the listener events.
     */
    fun getAllStreamInfo() : List<AgoraEduContextStreamInfo> {
        val allStreams = mutableListOf<AgoraEduContextStreamInfo>()
        dataProvider.getAllStreamInfo().forEach {
            val compatible = dataProvider.toEduContextStreamInfo(it)
            if(eduCore.compat().isCompat()){
                streamCompat.repairStreamInfo(compatible)
            }
            allStreams.add(compatible)
        }
        return allStreams
    }

    /**
     * Reads from the stream context's list rather than the data provider or the
     * localUserStreamInfo cache. It returns the first stream owned by the local user, or null when
     * the stream context is missing or none matches.
     */
    fun getMyStreamInfo(): AgoraEduContextStreamInfo? {
        val localUser = eduCore.eduContextPool().userContext()?.let {
            it.localUserInfo?.userUuid
        }
        return eduCore.eduContextPool().streamContext()?.allStreamList?.firstOrNull { it.owner.userUuid == localUser }
    }

    /**
     * Despite its name, this takes a user uuid and returns all of that user's streams, converted
     * and repaired like getAllStreamInfo. An unknown user yields an empty list, provided the data
     * provider returns an empty collection for that user.
     */
    fun getStreamInfo(userUuid: String): List<AgoraEduContextStreamInfo> {
        val streams = mutableListOf<AgoraEduContextStreamInfo>()
        dataProvider.getUserStreams(userUuid).forEach {
            val compatible = dataProvider.toEduContextStreamInfo(it)
            if(eduCore.compat().isCompat()){
                streamCompat.repairStreamInfo(compatible)
            }
            streams.add(compatible)
        }
        return streams
    }
}
