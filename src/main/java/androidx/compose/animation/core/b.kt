/*
 * Groups several no-argument actions behind one Function0; each handled caseIndex casts first and
 * second to the types its branch needs. The branches copy an error report, format number lists,
 * open a routed screen or URL, reload invoice detail, or pass an order id to a callback.
 */
package androidx.compose.animation.core

import android.widget.Toast
import androidx.compose.runtime.State
import com.briroza.compose.core.utils.openUrl
import com.weldemex.live.LiveActivity

/**
 * caseIndex picks the branch: kind 11 copies a live-room error for the teacher. The other kinds
 * that R8 merged here (library lambdas and app lambdas that nothing builds) are not kept, and any
 * other index does nothing.
 * The casts are checked only on invoke, so wrong captures fail there with ClassCastException
 * rather than at construction.
 */
class b(val first: Any?, val second: Any?,val caseIndex:Int) : Function0<Any?> {
    /**
     * Kind 16 returns a new array of string lists; every other handled kind returns Unit after its
     * side effect.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            11->{
                val liveActivity = first as LiveActivity
                val e = second as Exception
                val clipboard = liveActivity.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                // The report joins the current user id with the room's id, user number and user
                // name from LiveActivity.roomParam.
                val userId = com.ralronex.common.user.UserManagerKT.getUserId()
                val roomId = liveActivity.roomParam.roomId
                val userNumber = liveActivity.roomParam.userNumber
                val userName = liveActivity.roomParam.userName
                val text =
                    "userId:$userId, roomId:$roomId, userNumber:$userNumber, userName:$userName"
                // The stack trace goes on its own line after the identity text, so one paste holds
                // both.
                val message = "$text \n ${android.util.Log.getStackTraceString(e)}"
                clipboard.setPrimaryClip(
                    android.content.ClipData.newPlainText(
                        "Label",
                        message
                    )
                )
                // The toast is shown only after setPrimaryClip returns, so a failing clipboard
                // call skips it.
                com.ralronex.common.utils.ToastUtil.showToast(Toast.LENGTH_SHORT, "复制成功")
                Unit
            }
            16-> {
                val state = first as State<*>
                val suffixes = second as Array<String>
                // state.value must be an Array of lists no longer than suffixes, since
                // suffixes[index] is read for each list.
                val lists = state.value as Array<List<*>>
                // Appends the matching suffix to every number of each list.
                lists.mapIndexed { index, list ->
                    val suffix = suffixes[index]
                    // toInt truncates, so a list of 1.9 and 2 with suffix "kg" becomes "1kg" and
                    // "2kg".
                    list.map { (it as Number).toInt().toString() + suffix }
                }.toTypedArray()
            }
            19-> {
                val order = first as com.ralronex.course.data.Order
                val context = second as android.content.Context
                // The route carries the order's classroomId and a freeze flag that is always true.
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/weldemex/learn/learnhistory")
                    .withString("onlyClassroomId", order.classroomId)
                    .withBoolean("isFreeze",true)
                    .navigation(context)
                Unit
            }
            22-> {
                (first as com.ralronex.invoice.ui.detail.InvoiceDetailViewModel).requestDetail(second as String)
                Unit
            }
            23-> {
                val context = (first as android.content.Context)
                val invoiceDetail = second as com.ralronex.invoice.data.InvoiceDetail
                // A null download URL is passed as an empty string instead of skipping the openUrl
                // call.
                openUrl(context,invoiceDetail.invoiceDownloadUrl?:"")
                Unit
            }
            24-> {
                (first as (String)->Unit)((second as com.ralronex.listener.data.ExerciseOrder).id)
                Unit
            }
            25-> {
                val order = (first as com.ralronex.listener.data.ExerciseOrder)
                val context = (second as android.content.Context)
                // The teacher route takes userId as teacherId and userImId as im_id, both from the
                // same ExerciseOrder.
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/listener/linking")
                    .withInt("teacherId",order.userId)
                    .withString("im_id",order.userImId)
                    .navigation(context)
                Unit
            }
            else -> Unit
        }
    }
}
