package org.jaltavia.sdk.mediaplayer;

/**
 * 音频播放器事件回调
 *
 */
public interface BRTCMediaPlayerListener {

    /**
     * 播放器媒体流事件
     * <p>
     */
    public enum BRTCMediaPlayerEvent {
        // start from 0
        FIRST_DISPLAYED,/* data loaded, 开始播放        */
        BUFFER_LOW,     /* buffer cache 不足，即将播放卡顿  */
        BUFFER_RECOVER, /* buffer cache 已恢复      */
        SEEK_COMPLETE,  /* seek 完成          */
        SEEK_ERROR;     /* 定位不支持*/

        /**
         * Maps an ordinal to a constant. The valid range is 0 to values().length - 1, so 0 gives
         * FIRST_DISPLAYED and 4 gives SEEK_ERROR. Anything else throws IllegalArgumentException
         * rather than returning null, and reordering the constants changes every mapping.
         */
        public static BRTCMediaPlayerEvent fromInt(int code) {
            if(code < 0 || code >= values().length) {
                throw new IllegalArgumentException("Invalid index: " + code);
            }

            return values()[code];
        }
    }

    /**
     * 播放器状态
     * <p>
     */
    public enum BRTCMediaPlayerState {
        // start from 0
        IDLE,           /* player 初始化(未调用 start) */
        OPENING,        /* 正在加载资源 */
        OPEN_COMPLETED, /* 资源加载完成 */
        PLAYING,        /* 正在播放  */
        PAUSED,         /* 已暂停  */
        PLAY_COMPLETED, /* 播放完成  */
        STOPPED,        /* 已停止  */
        FAILED;         /* 播放失败  */

        /**
         * Same bound check as the event enum: 7 maps to FAILED and 8 throws. Adding a state moves
         * the upper bound, and reordering shifts every later mapping.
         */
        public static BRTCMediaPlayerState fromInt(int state) {
            if(state < 0 || state >= values().length) {
                throw new IllegalArgumentException("Invalid index: " + state);
            }

            return values()[state];
        }
    }

    /**
     * 播放器状态变更原因
     * <p>
     */
    public enum BRTCMediaPlayerReason {
        // start from 0
        NONE,
        INVALID_ARGUMENTS,
        OBJ_NOT_INITIALIZED,
        SRC_BUFFER_UNDERFLOW,
        CODEC_NOT_SUPPORTED,
        UNKNOWN;

        /**
         * Index 5, UNKNOWN, is the highest code accepted. Codes above it throw instead of falling
         * back to UNKNOWN.
         */
        public static BRTCMediaPlayerReason fromInt(int code) {
            if(code < 0 || code >= values().length) {
                throw new IllegalArgumentException("Invalid index: " + code);
            }

            return values()[code];
        }
    }

    /**
     * 音频播放器状态回调
     * <p>
     * @param id    A unique identifier for media source
     * @param state 播放器状态值 {@link BRTCMediaPlayerState}
     * @param reason 状态变更原因 {@link BRTCMediaPlayerReason}
     * @param errInfo 状态变更原因信息 {@link BRTCMediaPlayerReason}
     */
    void onPlayerStateChanged(int id, BRTCMediaPlayerState state, BRTCMediaPlayerReason reason, String errInfo);

    /**
     * 音频播放器事件回调
     * <p>
     * @param id    A unique identifier for media source
     * @param event 播放器事件值 {@link BRTCMediaPlayerEvent}
     * @param playPositionMs 播放位置 MS
     * @param info 播放器事件消息 String
     */
    void onPlayerEvent(int id, BRTCMediaPlayerEvent event, long playPositionMs, String info);

    /**
     * 流信息回调
     * <p>
     * @param id    A unique identifier for media source
     * @param streamInfo    流信息 {@link BRTCMediaPlayerStreamInfo}
     */
    void onStreamInfo(int id, BRTCMediaPlayerStreamInfo streamInfo);

    /**
     * 播放缓存回调
     * <p>
     * @param id    A unique identifier for media source
     * @param bufferMs 缓存时长 MS
     */
    void onPlayBufferUpdated(int id, long bufferMs);

    /**
     * 播放进度回调
     *  <p>
     * @param id            A unique identifier for media source
     * @param progressMs    当前播放位置 MS
     * @param durationMs    总时长 MS
     */
    void onPlayProgress(int id, long progressMs, long durationMs);



    /**
     * 音频资源播放信息回调
     * <p>
     * @param id    A unique identifier for media source
     * @param mediaPlayerStatistics   音频播放信息统计数据{@link BRTCMediaPlayerStatistics}
     */
    void onPlayerMediaStats(int id, BRTCMediaPlayerStatistics mediaPlayerStatistics);
}
