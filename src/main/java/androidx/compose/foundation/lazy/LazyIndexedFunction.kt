/*
 * One-argument callback carrying an int index, a target object and an id. invoke casts the target
 * and the argument for the chosen id. It then forwards to a prefetch or list helper, runs a
 * classroom-agreement check for a fragment, opens a live or playback session, or hands off to a
 * media handler. The two constructors take index and target in either order and store them
 * identically, so callers can use whichever matches their arguments.
 */
package androidx.compose.foundation.lazy

import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.alibaba.android.arouter.launcher.ARouter
import com.weldemex.commonlib.view.dialog.AgreementDialog
import com.ralronex.common.provider.KTMainProvider
import com.ralronex.common.user.UserManagerKT
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.api.ClassInfo
import com.ralronex.ktfamilybc.learn.BCLearnFragment
import com.ralronex.ktfamilybc.learn.ClassroomProtocolListener
import com.ralronex.listener.data.EasCase
import io.agora.agoraeduuikit.provider.`UIDataProvider$providerMediaHandler$1`
import io.agora.agoraeduuikit.provider.UIDataProviderListener

class LazyIndexedFunction : (Any?) -> Any? {
    @JvmField val id: Int
    @JvmField val index: Int
    @JvmField val target: Any?

    constructor(index: Int, target: Any?, id: Int) {
        this.id = id
        this.index = index
        this.target = target
    }

    constructor(target: Any?, index: Int, id: Int) {
        this.id = id
        this.target = target
        this.index = index
    }

    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                LazyListState.a(
                    target as LazyListState,
                    index,
                    p1 as NestedPrefetchScope,
                )
            }

            1 -> SnapshotStateList.a(
                index,
                target as Collection<*>,
                p1 as List<*>,
            )

            // A null ClassInfo does nothing. Otherwise both protocol flags are turned into strings
            // and compared with literal values.
            2 -> {
                val fragment = target as BCLearnFragment
                val classInfo = p1 as ClassInfo?
                if (classInfo != null) {
                    var classRoomRead: String = classInfo.isReadClassroomProtocol.toString()
                    var insuranceRead: String = classInfo.isReadInsuranceProtocol.toString()
                    if (classRoomRead == null) {
                        classRoomRead = "0"
                    }
                    if (insuranceRead == null) {
                        insuranceRead = "0"
                    }
                    var dialog: AgreementDialog? = null
                    // If both flags are '0', dialog stays null and the frame is hidden. If
                    // classroom is '0' and insurance is '3', the code navigates to the agreement
                    // route with the index as classroomId, and also hides the frame. Every other
                    // combination builds an embedded AgreementDialog, for example classroom '1'
                    // with insurance '0'.
                    if (classRoomRead != ("0") || insuranceRead != ("0")) {
                        if (classRoomRead == ("0") && insuranceRead == ("3")) {
                            ARouter.getInstance().build("/weldemex/classroom/agreement")
                                .withString(
                                    "isReadInsuranceProtocol",
                                    insuranceRead
                                ) //保险协议是否已经阅读
                                .withString("setProtocol", "0")
                                .withString(
                                    "classroomId",
                                    index.toString()
                                ) //班级id
                                .withString(
                                    "setInsurance",
                                    insuranceRead
                                ) //保险协议是否已经阅读
                                .navigation()
                        } else {
                            dialog = AgreementDialog()
                            dialog.classroomId = androidx.constraintlayout.motion.widget.a_2.i(index, "")
                            dialog.userId = UserManagerKT.getUserId()
                            dialog.classroomProtocolRead = classRoomRead
                            dialog.insuranceProtocolRead = insuranceRead
                            // With showsDialog set to false, the DialogFragment draws inside its
                            // parent's view rather than in its own window. That is why it is added
                            // to a container through a transaction below.
                            dialog.setShowsDialog(false)
                        }
                    }
                    if (dialog != null) {
                        fragment.binding.frameLayout.setVisibility(View.VISIBLE)
                        // commitAllowingStateLoss lets the replace go ahead even after the host
                        // has saved its state, at the cost of losing it if that state is later
                        // restored.
                        fragment.childFragmentManager.beginTransaction()
                            .replace(R.id.agreementDialogContainer, dialog).commitAllowingStateLoss()
                        // commit only schedules the transaction, so the listener is set before the
                        // dialog is actually attached.
                        dialog.listener = ClassroomProtocolListener(fragment, dialog)
                    } else {
                        fragment.binding.frameLayout.setVisibility(View.GONE)
                    }
                }
                Unit
            }

            3 -> {
                val context = target as Context
                val easCase = p1 as EasCase
                // The index goes through as the second argument, and the case's sourceId is
                // converted with toInt() for the third.
                KTMainProvider.openLiveOrPlayback(context, index, easCase.sourceId.toInt())
                Unit
            }

            else -> `UIDataProvider$providerMediaHandler$1`.b(
                index,
                target as String?,
                p1 as UIDataProviderListener,
            )
        }
    }
}
