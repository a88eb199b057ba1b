package com.ralronex.common.network.shumei

import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.shumei.bean.ShuMeiBean
import com.ralronex.common.network.shumei.bean.ShuMeiResponseBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Content check of a text (a nickname, a chat message) or an image before it is used: the
 * request goes to the moderation endpoint and its answer (code 1100 with riskLevel "PASS" means
 * accepted) reaches shuMeiDataListener on the main thread; a failed request calls onError.
 */
class ShuMeiUtils {

    @JvmField
    var shuMeiDataListener: ShuMeiDataListener? = null

    /** type 0 checks a nickname, 1 a chat message. */
    fun requestShuMei(type: Int, text: String) {
        val data = ShuMeiBean.DataBean()
        data.text = text
        data.lang = "zh"
        send(if (type == 0) "NICKNAME" else "MESSAGE", "TEXTFILTER", data)
    }

    /** base64 is the image's bytes, Base64-encoded. */
    fun checkImage(base64: String) {
        val data = ShuMeiBean.DataBean()
        data.img = base64
        send("HEAD_IMG", "IMAGE", data)
    }

    private fun send(eventId: String, type: String, data: ShuMeiBean.DataBean) {
        val bean = ShuMeiBean()
        bean.appId = "default"
        bean.eventId = eventId
        bean.type = type
        bean.data = data
        ApiUtil.getInstance().createServerApi(ShuMeiApi::class.java).check(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ shuMeiDataListener?.onResult(it) }, { shuMeiDataListener?.onError() })
    }

    interface ShuMeiDataListener {
        fun onResult(response: ShuMeiResponseBean?)

        fun onError()
    }

    interface ShuMeiApi {
        @POST("/shumei/check")
        fun check(@Body bean: ShuMeiBean): Observable<ShuMeiResponseBean>
    }
}
