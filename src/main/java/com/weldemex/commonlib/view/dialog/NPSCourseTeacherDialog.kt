/*
 * Shows a full-width bottom dialog where the user scores a course and a teacher with two rating
 * bars, can type feedback, and submits once. onCreate wires the views, and the submit button is
 * enabled only while both ratings are above zero. Submitting swaps the form for a result panel in
 * its pending state and sends both IDs, scores and feedback. NpsTeacherEvaluateSubscriber then
 * calls showResult with success or failure, which closes the dialog two seconds later. showResult
 * reads containers assigned in onCreate, so it must not run before the dialog is created.
 */
package com.weldemex.commonlib.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.weldemex.commonlib.R
import com.weldemex.commonlib.view.rating.AndRatingBar

class NPSCourseTeacherDialog(context: Context, private val lessonId: String, private val courseId: String) : Dialog(context, com.ralronex.baselib.R.style.BottomSheetDialogStyle) {

    companion object {
        const val MODE_SUCCESS = 1
        const val MODE_FAIL = 2
        const val MODE_DEFAULT = 0
    }

    /**
     * Set in onCreate, so reading either container earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var npsTeacherContainer: View
    lateinit var npsResultContainer: View
    val closeTask = Runnable { dismiss() }
    /**
     * Set on the first submit and never reset, so each dialog sends at most one request, even
     * after a failure.
     */
    private var hasEvaluated = false

    fun showResult(mode: Int) {
        npsTeacherContainer.visibility = View.GONE
        npsResultContainer.visibility = View.VISIBLE
        val icon = findViewById<ImageView>(R.id.iv_nps_response)
        val responseTv = findViewById<TextView>(R.id.tv_nps_response)
        val closeTimeTv = findViewById<TextView>(R.id.tv_nps_close_time)

        // A mode outside the three constants matches no branch: the panels still swap and the
        // delayed dismiss is still scheduled.
        when (mode) {
            MODE_DEFAULT -> {
                icon.setImageDrawable(null)
                responseTv.setText("评价中...")
                closeTimeTv.visibility = View.GONE
                // Still waiting for the result: no auto close yet
                return
            }

            MODE_SUCCESS -> {
                icon.setImageResource(R.mipmap.icon_nps_response_success)
                responseTv.setText("评价成功")
                closeTimeTv.setText("将在2秒后自动关闭，感谢您的评价")
                closeTimeTv.visibility = View.VISIBLE
            }

            MODE_FAIL -> {
                icon.setImageResource(R.mipmap.icon_nps_response_fail)
                responseTv.setText("评价失败")
                closeTimeTv.setText("下次请在上课当天评价")
                closeTimeTv.visibility = View.GONE
            }
        }

        // Runs two seconds after a success or failure result.
        icon.postDelayed({ dismiss() }, 2000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ktc_dialog_nps_course_teacher)

        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            // Together with zero padding and full width, this lays the dialog out as a sheet along
            // the bottom edge.
            setGravity(Gravity.BOTTOM or Gravity.RELATIVE_LAYOUT_DIRECTION)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }

        // Back and outside touches cannot close it; only iv_close or the timed dismiss can.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        npsTeacherContainer = findViewById(R.id.npsTeacherContainer)
        npsResultContainer = findViewById(R.id.npsResultContainer)

        findViewById<View>(R.id.iv_close)
            .setOnClickListener { dismiss() }

        val courseRatingBar = findViewById<AndRatingBar>(R.id.rating_bar)
        val teacherRatingBar = findViewById<AndRatingBar>(R.id.rating_bar2)

        val tvCourseRatingNum = findViewById<TextView>(R.id.tv_rating_num)
        val tvTeacherRatingNum = findViewById<TextView>(R.id.tv_rating_num1)
        val tvContentNum = findViewById<TextView>(R.id.tv_content_num)
        val editEvaluate = findViewById<EditText>(R.id.edit_evaluate)

        val tvSure = findViewById<TextView>(R.id.tv_sure)
        tvSure.isEnabled = false

        courseRatingBar.setOnRatingChangeListener { _, rating, _ ->
            tvCourseRatingNum.text = rating.toInt().toString()
            // Both listeners apply the same check, so the button follows whichever bar changed
            // last, e.g. course 4 and teacher 0 keeps it disabled.
            tvSure.isEnabled = courseRatingBar.rating > 0 && teacherRatingBar.rating > 0
        }
        teacherRatingBar.setOnRatingChangeListener { _, rating, _ ->
            tvTeacherRatingNum.text = rating.toInt().toString()
            tvSure.isEnabled = courseRatingBar.rating > 0 && teacherRatingBar.rating > 0
        }
        editEvaluate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as 0, so 12 typed characters show "12/100".
                tvContentNum.text = "${s?.length ?: 0}/100"
            }
        })
        tvSure.setOnClickListener {
            if (hasEvaluated) {
                return@setOnClickListener
            }
            hasEvaluated = true
            // The pending panel appears before the request starts, and the form is no longer
            // visible to press again.
            showResult(MODE_DEFAULT)
            ApiServiceFactory.get<MineApiService>()
                .evaluateNps(
                    mapOf(
                        "lessonId" to lessonId,
                        "courseId" to courseId,
                        "courseScore" to courseRatingBar.rating.toDouble(),
                        "teacherScore" to teacherRatingBar.rating.toDouble(),
                        "feedback" to editEvaluate.text.toString()
                    )

                )
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(NpsTeacherEvaluateSubscriber(this));
        }
    }
}
