/*
 * Serves as the click listener for FCRDalneTiaMyCloudFragment, one instance per action, with the
 * fragment as the state every branch reads. The confirmation branch makes another instance with
 * key 4 as its positive-click handler, and that is how a confirmed dialog reaches the delete
 * branch. Permission branches hand control to DalneTiaPermissionCallback, and the delete branch
 * hands the server call to MyCloudDelFileRequestCallback, so both results arrive later through
 * those objects.
 */
package dalnetia.listener

import android.Manifest
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.evdedex.edu.component.teachaids.RightToLeftDialog
import com.evdedex.edu.component.teachaids.networkdisk.mycloud.FCRDalneTiaMyCloudFragment
import com.evdedex.edu.component.teachaids.networkdisk.mycloud.MyCloudDelFileListener
import com.evdedex.edu.component.teachaids.networkdisk.mycloud.MyCloudDelFileRequestCallback
import com.evdedex.edu.component.teachaids.networkdisk.mycloud.MyCloudManager
import com.evdedex.edu.component.teachaids.networkdisk.mycloud.req.MyCloudDelFileReq
import com.permissionx.guolindev.PermissionMediator
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import io.agora.agoraeducore.core.internal.base.http.AppRetrofitManager
import io.agora.agoraeduuikit.R
import io.agora.agoraeduuikit.component.dialog.AgoraUIDialogBuilder

//我的云盘页面的点击事件，key区分具体操作
class DalneTiaClickListener(val fragment: FCRDalneTiaMyCloudFragment, val key: Int) : View.OnClickListener{
    /**
     * key 0 and 1 request storage permission and pass the same key to DalneTiaPermissionCallback.
     * 2 asks for confirmation, 3 opens the side dialog, and any other key deletes.
     */
    override fun onClick(v: View) {
        when(key){
            0 -> {
                val mediator = PermissionMediator()
                // fragment.context must be a non-null FragmentActivity, or this cast throws before
                // the mediator is used.
                mediator.a = fragment.context as FragmentActivity
                // The two storage permissions go to mediator.a and the handler to e. Keys 0 and 1
                // differ only in the key given to DalneTiaPermissionCallback, which chooses what
                // it launches.
                mediator.a(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .e(DalneTiaPermissionCallback(fragment, 0))
                // Keys 0 to 3 report the click to CdpAutoTrackHelper after their action. The
                // delete branch does not.
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            1->{
                val mediator = PermissionMediator()
                mediator.a = fragment.context as FragmentActivity
                mediator.a(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .e(DalneTiaPermissionCallback(fragment, 1))
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            2 ->{
                val context = fragment.context
                // With no context or resources no dialog is built, but the click is still tracked.
                if (context != null) {
                    val resources = fragment.context?.resources
                    if (resources != null) {
                        // The positive button gets a new listener with key 4, which falls into the
                        // else branch, so deletion follows confirmation.
                        AgoraUIDialogBuilder(context)
                                .title(resources.getString(R.string.fcr_my_cloud_title))
                                .message(resources.getString(R.string.fcr_my_cloud_content))
                                .negativeText(resources.getString(R.string.fcr_my_cloud_cancel))
                                .positiveText(resources.getString(R.string.fcr_my_cloud_submit))
                                .positiveTextColor(
                                        resources.getColor(R.color.fcr_text_commit_color)
                                )
                                .positiveClick(DalneTiaClickListener(fragment, 4))
                                .build().show()
                    }
                }
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            3 -> {
                // Without a context no dialog is made, and the safe calls skip every later step.
                val rightToLeftDialog = this.fragment.context?.let { RightToLeftDialog(it) }
                rightToLeftDialog?.a?.show()
                val window = rightToLeftDialog?.a?.window
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                // attributes returns the window's params object, and the edits apply through
                // setAttributes, after show was called on a.
                val params = window?.attributes
                params?.windowAnimations = R.style.RightInAndOutStyle
                params?.height = WindowManager.LayoutParams.MATCH_PARENT
                params?.width = WindowManager.LayoutParams.MATCH_PARENT
                window?.setAttributes(params)
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                // Deletion needs I0, its resourceUuid and H0 to be non-null. Otherwise the click
                // does nothing and is not tracked.
                if (fragment.I0 != null &&
                        fragment.I0!!.resourceUuid != null &&
                        fragment.H0 != null
                ) {
                    val myCloudDelFileReq = MyCloudDelFileReq()
                    myCloudDelFileReq.resourceUuid = fragment.I0!!.resourceUuid
                    // If a0 is null, no request is sent. Otherwise a0's a and b, plus a one-entry
                    // list holding the request, go to MyCloudManager.a().c, and the result goes to
                    // AppRetrofitManager.exc with the callback chain.
                    fragment.a0?.let {
                        AppRetrofitManager.exc(
                            MyCloudManager.a().c(it.a,it.b,arrayListOf(myCloudDelFileReq)),
                            MyCloudDelFileRequestCallback(MyCloudDelFileListener(fragment))
                        )
                    }

                }
            }
        }
    }
}
