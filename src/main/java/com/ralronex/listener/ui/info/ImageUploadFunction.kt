/*
 * Runs a two-stage image upload, with caseIndex choosing the stage. Stage 0 takes the picked image
 * URIs with a Context as arg. It copies the first image into a cache file, shows a loading toast
 * and requests getOssAuthority. It then flatMaps that response into a stage-1 instance that holds
 * the file. Stage 1 uploads the file with the OssData from the response and returns an Observable
 * whose ImageUploadSubscriber saves the resulting url. Errors and results land on the main thread
 * in UploadImgSubscriber.
 */
package com.ralronex.listener.ui.info

import android.content.Context
import android.net.Uri
import com.weldemex.commonlib.view.dialog.StaticInitAction
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.briroza.compose.core.data.ActionResult
import com.ralronex.common.SystemMediaSelector
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.utils.oss.OssServiceUtil
import com.ralronex.common.utils.oss.bean.OssData
import com.ralronex.listener.data.api.ListenerApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.time.Duration.Companion.seconds

/**
 * The fields are reinterpreted per stage: stage 0 casts arg to Context and value to an Array of
 * Uri, and any other index casts arg to File and value to BaseEntity whose data must be OssData,
 * otherwise the casts throw.
 */
internal class ImageUploadFunction(
    private val arg: Any?,
    private val viewModel: UserInfoViewModel,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> {
            val context: Context = arg as Context
            val uris: Array<out Uri>? = value as Array<out Uri>?
            val firstUri: Uri? = uris?.firstOrNull()
            if (firstUri != null) {
                val file: File = SystemMediaSelector.copyToCacheFile(context, firstUri)
                // Show a loading toast while the image is being uploaded
                viewModel.setToastData(
                    viewModel.getToastData().copy("正在上传", ToastIcon.LOADING, 120.seconds, true)
                )
                // The second stage is built here so the cached file travels into the flatMap,
                // which only receives the authority response.
                val uploadStep = ImageUploadFunction(file, viewModel, 1)
                ApiUtil.getInstance().createServerApi(ListenerApi::class.java).getOssAuthority()
                    .subscribeOn(Schedulers.io())
                    .flatMap { uploadStep(it) as Observable<ActionResult<Pair<String, Any>>> }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(StaticInitAction(3))
                    .subscribe(UploadImgSubscriber(viewModel))
            }
            // Stage 0 returns Unit whether or not an upload was started.
            Unit
        }
        else -> {
            val file: File = arg as File
            val response: BaseEntity<*> = value as BaseEntity<*>
            val ossData: OssData = response.data as OssData
            // A null url is not treated as an error here; ImageUploadSubscriber turns it into
            // onError.
            val url: String? = OssServiceUtil(ossData).uploadPic(file)
            // This Observable is what the stage-0 flatMap casts to Observable of ActionResult, so
            // its emissions reach UploadImgSubscriber.
            Observable.create(ImageUploadSubscriber(url, viewModel))
        }
    }
}
