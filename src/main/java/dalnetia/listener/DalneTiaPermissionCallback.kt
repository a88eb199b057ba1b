/*
 * Handles the result of the storage permission request made by DalneTiaClickListener. When
 * allGranted is true, it starts a picker on the fragment's context with startActivityForResult.
 * Key 0 opens a document picker over the thirteen MIME types in the fragment's u0 to G0 fields
 * with request code s0. Any other key picks an image with request code t0.
 */
package dalnetia.listener

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import com.evdedex.edu.component.teachaids.networkdisk.mycloud.FCRDalneTiaMyCloudFragment
import com.permissionx.guolindev.callback.RequestCallback
import io.agora.agoraeducore.core.internal.base.ToastManager
import io.agora.agoraeducore.core.internal.log.LogX
import io.agora.agoraeduuikit.R
import io.agora.util.VersionUtils

class DalneTiaPermissionCallback(val fragment: FCRDalneTiaMyCloudFragment, val key: Int) : RequestCallback {
    override fun b(allGranted: Boolean, deniedList: ArrayList<String?>?, permanentDeniedList: ArrayList<String?>?) {
        when(key){
            0 -> {
                //当前选择任意类型
                if(allGranted) {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    val mimeTypes = arrayOf(
                            fragment.u0, fragment.v0, fragment.w0, fragment.x0, fragment.y0, fragment.z0, fragment.A0, fragment.B0, fragment.C0, fragment.D0, fragment.E0, fragment.F0, fragment.G0
                    )
                    // Joins the thirteen types with "|" into one type string, so types a/b and c/d
                    // would begin it as a/b|c/d|. The array itself also goes in EXTRA_MIME_TYPES.
                    val mimeType = "${mimeTypes[0]}|${mimeTypes[1]}|${mimeTypes[2]}|${mimeTypes[3]}|${mimeTypes[4]}|${mimeTypes[5]}|${mimeTypes[6]}|${mimeTypes[7]}|${mimeTypes[8]}|${mimeTypes[9]}|${mimeTypes[10]}|${mimeTypes[11]}|${mimeTypes[12]}"
                    intent.type = mimeType
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    (fragment.context as Activity?)!!.startActivityForResult(intent, fragment.s0)
                }else{
                    // A denial in either branch shows this toast and logs an error, and nothing is
                    // launched.
                    ToastManager.showShort(fragment.context, R.string.fcr_savecanvas_tips_save_failed_tips)
                    LogX.e("DalneTiaMyCloudFragmen", "没有权限")
                }
            }
            else -> {
                if(allGranted) {
                    val intent: Intent =
                        if (VersionUtils.isTargetQ(fragment.context)) {
                            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                            intent.addCategory(Intent.CATEGORY_OPENABLE)
                            intent
                        } else {
                            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        }
                    intent.type = "image/*"
                    (fragment.context as Activity?)!!.startActivityForResult(intent, fragment.t0)
                }else{
                    ToastManager.showShort(fragment.context, R.string.fcr_savecanvas_tips_save_failed_tips)
                    LogX.e("DalneTiaMyCloudFragmen", "没有权限")
                }
            }
        }


    }

}
