package androidx.media3.common.util

import android.app.Dialog
import android.net.Uri
import android.text.TextUtils

import app.compose.concatThree

import com.alibaba.android.arouter.launcher.ARouter
import com.weldemex.kuozhi.cuour.exchange.ExchangeCourseActivity
import com.ralronex.common.env.AppServerConfig
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils
import com.mibenia.ketang.ui.StartActivity

/**
 * Runnable that carries three captured values and runs the action selected by [kind]: kind 18 starts
 * the course exchange after a login, kind 23 follows a deep link opened from the start screen.
 */
class e : Runnable {
	@JvmField
	val kind: Int

	@JvmField
	val first: Any?

	@JvmField
	val second: Any?

	@JvmField
	val third: Any?

	override fun run() {
		// Any other selector does nothing.
		when (kind) {
			18 -> {
				val dialog = first as Dialog
				val activity = second as ExchangeCourseActivity
				val courseType = third as String
				// The dialog is dismissed before the exchange starts, so it is already closed
				// whatever the exchange call does.
				dialog.dismiss()
				activity.exchangeCourse(courseType)
			}

			23 -> {
				val type = first as String?
				val uri = second as Uri
				val startActivity = third as StartActivity
				// A null or unrecognised type matches no branch, and the link is then ignored.
				when (type) {
					"qbcourse/detail" -> {
						ActivityJumpUtils.jumpToMeditationDetail(2, uri.getQueryParameter("goodsId"), startActivity)
					}

					"meditation/detail" -> {
						ActivityJumpUtils.jumpToMeditationDetail(0, uri.getQueryParameter("goodsId"), startActivity)
					}

					"evaluation/detail" -> {
						val goodsId = uri.getQueryParameter("goodsId")
						val questionnaireId = uri.getQueryParameter("questionnaireId")
						val baseUrl = AppServerConfig.buildPsyAppUrl("/evaluation.html#/evaluation/evaluation?&goodsId=$goodsId")
						// TextUtils.isEmpty treats null as empty, so the questionnaire parameter
						// is added only when the link carries a non-empty value.
						val url = if (!TextUtils.isEmpty(questionnaireId)) {
							concatThree(baseUrl, "&questionnaireId=", questionnaireId)
						} else {
							baseUrl
						}
						ARouter.getInstance().build("/wujia/jswebview")
							.withBoolean("show_title", false)
							.withString("url", url).navigation(startActivity)
					}
				}
			}
		}
	}

	/**
	 * General form: the selector is the third argument, and the values land in first, second and
	 * third in argument order.
	 * The caller must pass values whose runtime types match the casts of the chosen case, or run()
	 * throws ClassCastException.
	 */
	constructor(first: Any?, second: Any?, kind: Int, third: Any?) {
		this.kind = kind
		this.first = first
		this.second = second
		this.third = third
	}
}
