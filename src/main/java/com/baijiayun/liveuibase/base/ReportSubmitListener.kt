/*
 * Sends a report about one chat message when the report dialog is submitted. The chosen reasons go
 * to the live room's report call, and success and error are handled by two action objects.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.widgets.dialog.ReportDialog
import io.reactivex.functions.Consumer

/**
 * 描述: 上报处理
 */
class ReportSubmitListener(
    private val activity: LiveRoomActivity,
    private val message: IMessageModel,
    private val reportDialog: ReportDialog
): ReportDialog.IReportSubmitListener {
    override fun onSubmit(reasonList: MutableList<String>) {
        activity.run {
            // The subscription is stored on the activity in disposableOfReport, replacing any
            // value held there.
            disposableOfReport = routerViewModel.liveRoom.report(reasonList, message)
                .subscribe(
                    Consumer(ReportSubmitSuccessAction(activity)),
                    Consumer(ReportSubmitErrorAction(activity))
                )
            reportDialog.dismiss()
        }
    }

}
