/*
 * Redeems a course by order number. When started with an "orderNumber" extra, the screen opens
 * straight into a prefilled redemption dialog; otherwise it shows a full layout with an input
 * field and a button. exchangeCourse submits the number. A failure shows a failure dialog, while
 * success hands off to checkOrderCourse, which re-queries the order until a course title appears
 * or five attempts pass and then shows a success dialog. The loading dialog stays up from the
 * submit until the failure or the end of polling. The companion's currentActivity keeps at most
 * one live instance, so a new launch replaces an open screen.
 */
package com.weldemex.kuozhi.cuour.exchange

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.lifecycle.lifecycleScope
import com.evdedex.edu.component.MultiActionClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldemex.kuozhi.R
import com.weldemex.kuozhi.cuour.api.RetrofitApi
import com.ralronex.baselib.widget.LoadingDialog
import com.ralronex.common.activity.EdgeToEdgeActivity
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/weldemex/exchange/course")
class ExchangeCourseActivity : EdgeToEdgeActivity() {

    /**
     * Built on first use and shared by the submit call and the companion's polling, which is what
     * dismisses it after a successful submit.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.create(this)
    }

    /**
     * Set in onCreate; false when the screen was started without an "orderNumber" extra and uses
     * its own layout.
     */
    var hasOrderNumber = true

    /**
     * The order number is sent as the "orderSn" field; the request runs on the IO scheduler and
     * callbacks arrive on the main thread, so they can build dialogs directly.
     */
    fun exchangeCourse(orderNumber: String) {
        loadingDialog.show()

        val map = mapOf(
            "orderSn" to orderNumber
        )
        ApiUtil.getInstance().createApi(RetrofitApi::class.java).createIncenseOrder(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<*>>() {
                override fun handleError(e: ApiException) {
                    // Only the failure path dismisses the loading dialog here; on success it stays
                    // visible until checkOrderCourse stops polling.
                    loadingDialog.dismiss()

                    val infoDialog = Dialog(this@ExchangeCourseActivity)
                    infoDialog.setCanceledOnTouchOutside(false)
                    // A transparent decor background lets the layout's own shape show, and outside
                    // taps cannot close the dialog.
                    infoDialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
                    infoDialog.setContentView(R.layout.kt_dialog_exchange_course_fail)

                    val closeView = infoDialog.findViewById<ImageView>(R.id.iv_close)

                    infoDialog.findViewById<TextView>(R.id.exchangeAction).setOnClickListener(
                        MultiActionClickListener(
                            infoDialog,
                            this@ExchangeCourseActivity,
                            8,
                            orderNumber
                        )
                    )

                    closeView.setOnClickListener(
                        DialogActionListener(
                            infoDialog,
                            this@ExchangeCourseActivity,
                            0
                        )
                    )

                    infoDialog.show()
                }

                override fun handleSuccess(bean: BaseEntity<*>) {
                    // Polling starts at attempt 1 and counts up to the five-attempt limit in
                    // checkOrderCourse.
                    checkOrderCourse(1, this@ExchangeCourseActivity, orderNumber)
                }
            })
    }

    /**
     * No activity layout is set on this path, so the dialog is the only visible UI.
     */
    fun showExchangeDialog(orderNumber: String) {
        val infoDialog = Dialog(this@ExchangeCourseActivity)
        infoDialog.setCanceledOnTouchOutside(false)
        infoDialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        infoDialog.setContentView(R.layout.kt_dialog_exchange_course)

        val infoTextView = infoDialog.findViewById<TextView>(R.id.orderNumberET)
        val closeView = infoDialog.findViewById<ImageView>(R.id.iv_close)
        val infoView = infoDialog.findViewById<TextView>(R.id.exchangeAction)

        // The field is prefilled from the launching intent, for example with a number taken from
        // the clipboard.
        infoTextView.setText(orderNumber)

        infoView.setOnClickListener(
            MultiActionClickListener(
                infoTextView,
                infoDialog,
                9,
                this@ExchangeCourseActivity
            )
        )

        closeView.setOnClickListener(DialogActionListener(infoDialog, this@ExchangeCourseActivity, 4))

        infoDialog.show()
    }

    override fun onApplyWindowInsets(view: View, insets: Insets) {
        // Top padding is left at 0, so content draws under the status bar while the sides and
        // bottom clear the system bars.
        view.setPadding(insets.left, 0, insets.right, insets.bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only one exchange screen is kept open at a time
        currentActivity?.finish()

        // Assigned after finishing the old instance, so the old instance's later onDestroy sees a
        // different object and leaves this reference in place.
        currentActivity = this

        val orderNumber = intent?.getStringExtra("orderNumber")

        hasOrderNumber = orderNumber != null

        if (orderNumber != null) {
            showExchangeDialog(orderNumber)
        } else {
            setContentView(R.layout.activity_exchange_course)

            findViewById<View>(R.id.backView).setOnClickListener(
                ExchangeCourseClickListener(
                    this@ExchangeCourseActivity,
                    0
                )
            )

            // These lateinit fields are assigned only in this branch; reading them after a launch
            // with an order number throws UninitializedPropertyAccessException.
            exchangeActionBtn = findViewById<View>(R.id.exchangeAction)
            orderNumberEditText = findViewById<EditText>(R.id.orderNumberET)

            exchangeActionBtn.setOnClickListener(
                ExchangeCourseClickListener(
                    this@ExchangeCourseActivity,
                    1
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer instance registered when an older one, finished from
        // the newer one's onCreate, is destroyed afterwards.
        if (currentActivity === this) {
            currentActivity = null
        }
    }

    companion object {

        // Polls the order once a second, up to five attempts, until the course title is available
        fun checkOrderCourse(
            checkTime: Int,
            exchangeCourseActivity: ExchangeCourseActivity,
            orderNumber: String
        ) {
            // Each attempt is a fresh request, and the attempt count travels as the checkTime
            // argument rather than stored state.
            ApiUtil.getInstance().createApi(RetrofitApi::class.java)
                .getOrderByOrderSn(orderNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CommonSubscriber<BaseEntity<Map<String, String>>>() {
                    override fun handleSuccess(bean: BaseEntity<Map<String, String>>) {
                        // Running in lifecycleScope cancels the pending one-second delay if the
                        // activity is destroyed, so a closed screen gets no dialog and no further
                        // attempts.
                        exchangeCourseActivity.lifecycleScope.launch {
                            delay(1000)

                            val title = bean.data["classroomTitle"]

                            // Example: if the title is empty on attempts 1 to 4, checkTime reaches
                            // 5 and the success dialog shows with no title, roughly five seconds
                            // plus request time after the submit.
                            if (!title.isNullOrEmpty() || checkTime >= 5) {
                                exchangeCourseActivity.loadingDialog.dismiss()

                                showExchangeSuccessDialog(exchangeCourseActivity, title)
                            } else {
                                checkOrderCourse(
                                    checkTime + 1,
                                    exchangeCourseActivity,
                                    orderNumber
                                )
                            }
                        }
                    }

                    override fun handleError(e: ApiException) {
                        exchangeCourseActivity.lifecycleScope.launch {
                            delay(1000)

                            // Errors never show a failure dialog here; after five attempts they
                            // also end in the success dialog, without a title.
                            if (checkTime >= 5) {
                                exchangeCourseActivity.loadingDialog.dismiss()

                                showExchangeSuccessDialog(exchangeCourseActivity, null)
                            } else {
                                checkOrderCourse(
                                    checkTime + 1,
                                    exchangeCourseActivity,
                                    orderNumber
                                )
                            }
                        }
                    }
                })
        }

        private fun showExchangeSuccessDialog(
            exchangeCourseActivity: ExchangeCourseActivity,
            title: String?
        ) {
            val infoDialog = Dialog(exchangeCourseActivity)
            infoDialog.setCanceledOnTouchOutside(false)
            infoDialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
            infoDialog.setContentView(R.layout.kt_dialog_exchange_course_success)
            val closeView = infoDialog.findViewById<ImageView>(R.id.iv_close)
            // An empty or null title leaves the layout's default text in place.
            if (!title.isNullOrEmpty()) {
                infoDialog.findViewById<TextView>(R.id.courseTitle).setText(title)
            }
            val infoView = infoDialog.findViewById<TextView>(R.id.exchangeAction)
            val toLearnView = infoDialog.findViewById<TextView>(R.id.toLearn)
            infoView.setOnClickListener(
                DialogActionListener(
                    infoDialog,
                    exchangeCourseActivity,
                    1
                )
            )
            closeView.setOnClickListener(
                DialogActionListener(
                    infoDialog,
                    exchangeCourseActivity,
                    2
                )
            )
            toLearnView.setOnClickListener(
                DialogActionListener(
                    infoDialog,
                    exchangeCourseActivity,
                    3
                )
            )
            infoDialog.show()
        }

        /**
         * Set in onCreate and cleared in onDestroy; onCreate reads it to finish the previous
         * instance.
         */
        var currentActivity: ExchangeCourseActivity? = null
    }

    lateinit var exchangeActionBtn: View
    lateinit var orderNumberEditText: EditText
}
