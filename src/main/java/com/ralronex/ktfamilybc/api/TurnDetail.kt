/*
 * Gathers a turn's content modules as Gson parses them, each nullable so that a missing key leaves
 * it null, with checks that tell whether each module has anything to show. Most checks treat a
 * missing module, a missing list and an empty list alike as empty, while a few test only for null.
 * The yhs checks read the "h5" entry of a Module2 data map instead of a list.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

/**
 * morningInfo is the only var, so it alone can be replaced after parsing; the JSON key videoAll
 * binds to the property course.
 */
data class TurnDetail(
    @SerializedName("morningInfo") var morningInfo: MorningInfo?,
    @SerializedName("live") val live: Module<LessonLive>?,
    @SerializedName("liveAll") val liveAll: Module<LessonLive>?,
    @SerializedName("oneTooneLive") val oneTooneLive: Module<LessonLive>?,
    @SerializedName("video") val video: Module<LessonVideo>?,
    @SerializedName("videoAll") val course: Module<Course>?,
    @SerializedName("eval") val eval: Module<Test>?,
    @SerializedName("aiSparring") val aiSparring: Module<Any>?,
    @SerializedName("caseLibrary") val caseLibrary: Module<Any>?,
    @SerializedName("charityConsult") val charityConsult: Module<Any>?,
    @SerializedName("question") val question: Module<Any>?,
    @SerializedName("weekReport") val weekReport: Module<WeekReport>?,
    @SerializedName("experience_course") val experienceCourse: Module<Any>?,
    @SerializedName("yhs_video") val yhsVideo: Module2<Any>?,
    @SerializedName("yhs_question") val yhsQuestion: Module2<Any>?,
) {

    /**
     * The list's own emptiness is returned only when both morningInfo and dayList are present;
     * otherwise the let block is skipped and the fallback returns true.
     */
    fun isMorningInfoEmpty(): Boolean {
        morningInfo?.dayList?.let {
            return it.isEmpty()
        }
        return true
    }

    fun isLiveEmpty(): Boolean {
        live?.list?.let {
            return it.isEmpty()
        }
        return true
    }

    fun isLiveAllEmpty(): Boolean {
        liveAll?.list?.let {
            return it.isEmpty()
        }
        return true
    }

    /**
     * Only a null list counts here, so an empty list gives false, unlike isLiveEmpty.
     */
    fun isOneTooneLiveNull(): Boolean {
        return oneTooneLive?.list == null
    }

    fun isVideoEmpty(): Boolean {
        video?.list?.let {
            return it.isEmpty()
        }
        return true
    }

    fun isCourseEmpty(): Boolean {
        course?.list?.let {
            return it.isEmpty()
        }
        return true
    }

    fun isEvalEmpty(): Boolean {
        eval?.list?.let {
            return it.isEmpty()
        }
        return true
    }

    fun isAiSparringEmpty(): Boolean {
        aiSparring?.list?.let {
            return it.isEmpty()
        }
        return true
    }

    /**
     * Checks only the module itself; a present module with an empty or null list still gives
     * false.
     */
    fun isCaseLibraryNull(): Boolean {
        return caseLibrary == null
    }

    fun isCharityConsultNull(): Boolean {
        return charityConsult == null
    }

    fun isQuestionNull(): Boolean {
        return question == null
    }

    fun isWeekReportEmpty(): Boolean {
        weekReport?.list?.let {
            return it.isEmpty()
        }
        return true
    }

    fun isExperienceCourseNull(): Boolean {
        return experienceCourse == null
    }

    /**
     * A missing yhsVideo, a missing h5 key or an empty h5 value all give true.
     */
    fun isYhsVideoEmpty(): Boolean {
        val yhsVideoDataH5 = yhsVideo?.data?.get("h5")
        if (yhsVideoDataH5.isNullOrEmpty()) {
            return true
        }
        return false
    }

    /**
     * Same rule as isYhsVideoEmpty, applied to yhsQuestion's h5 entry.
     */
    fun isYhsQuestionEmpty(): Boolean {
        val yhsQuestionDataH5 = yhsQuestion?.data?.get("h5")
        if (yhsQuestionDataH5.isNullOrEmpty()) {
            return true
        }
        return false
    }

}
