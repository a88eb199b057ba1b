package com.ralronex.common.provider.service

/**
 * What a learning-circle post or a class task is about. [value] is the number the server sends
 * as circleType / taskType and is sent back as type and code. The first nine keep the order that
 * PublishActivity's hints follow (it branches on ordinal).
 */
enum class CircleType(val value: Int, val label: String) {
    CIRCLE_TYPE_QUIET_HEART(1, "静心"),
    CIRCLE_TYPE_COURSE(2, "课程"),
    CIRCLE_TYPE_PSYCHOLOGY_NOTING(3, "念好"),
    CIRCLE_TYPE_SMILE(4, "微笑"),
    CIRCLE_TYPE_AI_AWARE_DIARY(5, "觉察日记"),
    CIRCLE_TYPE_MEDITATION(6, "冥想"),
    CIRCLE_TYPE_OTHER(7, "成长"),
    CIRCLE_TYPE_PSY_RECITE(8, "宣言"),
    CIRCLE_TYPE_WISDOM_DIARY(9, "智慧日记"),
    CIRCLE_TYPE_WISDOM_SMILE(10, "智慧微笑"),
    CIRCLE_TYPE_WISDOM_NOTING(11, "智慧念好"),
    CIRCLE_TYPE_WISDOM_DAILY(12, "智慧日课"),
    CIRCLE_TYPE_WISDOM_FFM(13, "五因素正念"),
    CIRCLE_TYPE_WISDOM_MEDITATION(14, "智慧冥想"),
    CIRCLE_TYPE_INTELLECT_MEDITATION(15, "正念冥想"),
    CIRCLE_TYPE_DIETARY_RECORD(16, "饮食记录"),
    MEDITATION(21, "静心冥想"),
    MEDITATION_AUDIO(22, "冥想音频"),
    DIET(23, "饮食记录"),
    USER_ESSAY(24, "随笔"),
    USER_IMAGE(25, "插画表达"),
    DETECT_DIARY(26, "觉察日记"),
    BREATH_TRAINING(27, "呼吸训练"),
    DEEP_DETECT(28, "深度觉察");

    val type: Int get() = value
    val code: Int get() = value

    fun title(): String = label

    companion object {
        /** The type with this value; an unknown value is CIRCLE_TYPE_OTHER. */
        @JvmStatic
        fun fromValue(value: Int): CircleType = entries.firstOrNull { it.value == value } ?: CIRCLE_TYPE_OTHER

        @JvmStatic
        fun fromCode(code: Int): CircleType = fromValue(code)

        @JvmStatic
        fun fromType(type: Int): CircleType = fromValue(type)

        @JvmStatic
        fun getCircleType(value: Int): CircleType = fromValue(value)
    }
}
