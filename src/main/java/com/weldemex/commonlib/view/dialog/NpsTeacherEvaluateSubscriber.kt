/*
 * Turns the evaluation request's outcome into the dialog's failure or success result screen.
 */
package com.weldemex.commonlib.view.dialog

import com.ralronex.common.bean.BaseErrorEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber

class NpsTeacherEvaluateSubscriber(
    private val dialog: NPSCourseTeacherDialog
) : CommonSubscriber<BaseErrorEntity>() {
    override fun handleError(e: ApiException) {
        // Takes closeTask off the result container's queue before switching to the failure screen.
        dialog.npsResultContainer.removeCallbacks(dialog.closeTask)
        dialog.showResult(NPSCourseTeacherDialog.MODE_FAIL)
    }

    override fun handleSuccess(t: BaseErrorEntity) {
        dialog.npsResultContainer.removeCallbacks(dialog.closeTask)
        // Success shows the thank-you text and the dialog closes two seconds later.
        dialog.showResult(NPSCourseTeacherDialog.MODE_SUCCESS)

    }
}
