/*
 * Serves as the share callback for ReciteScreen. When called with the recite data, the recorded
 * audio Uri and its duration, it packs them into ReciteShareData. It then asks
 * FamilyBCServiceProvider.service to open the circle publish page as a psy-recite post for the
 * stored class, turn and task day.
 */
package com.ralronex.course

import android.net.Uri
import com.ralronex.common.provider.FamilyBCServiceProvider
import com.ralronex.common.provider.service.CircleType
import com.ralronex.common.provider.service.ReciteShareData
import com.ralronex.course.data.ReciteData

class ReciteSharePublisher(
    val classId: Int,
    private val turnId: Int,
    private val activity: PsyReciteActivity,
    val taskDay: String
) : (ReciteData,Uri,Long) -> Unit {
    override fun invoke(
        data: ReciteData,
        reciteAudioUrl: Uri,
        duration: Long
    ) {

        val reciteShareId = data.id
        val reciteText = data.reciteText
        val backgroundImageUrl = data.imageUrl
        val audioUri = reciteAudioUrl.toString()
        val shareData = ReciteShareData(
            audioDuration = duration,
            text =   reciteText,
            imageUrl = backgroundImageUrl,
            audioUri = audioUri,
            id = reciteShareId,
        )
        // When service is null, the ?. call does nothing, so sharing is silently skipped. data.id
        // is sent both here and inside shareData.
        FamilyBCServiceProvider.service?.openCirclePublishPage(
            activity,
            classId,
            -1,
            data.id,
            turnId,
            taskDay,
            CircleType.CIRCLE_TYPE_PSY_RECITE,
            shareData,
        )
    }
}
