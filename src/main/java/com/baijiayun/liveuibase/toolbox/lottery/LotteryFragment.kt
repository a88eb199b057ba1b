/*
 * Shows the outcome of a lottery draw as a panel with four pages: no win, a winner's contact form,
 * the winner list, and a finished page. setResultModel stores the draw before the view exists.
 * onViewCreated then compares the current user's number with each winner to choose the first page,
 * and builds the form and list layouts only for a winner. A single submit button moves between
 * pages according to `status`, and switchStatePage redraws the content area, the button image and
 * the D-pad focus routes for whichever page `status` names. The form is sent through toolBoxVM,
 * and closing is signalled by posting to routerViewModel.actionDismissLottery rather than by the
 * fragment removing itself.
 */
package com.baijiayun.liveuibase.toolbox.lottery

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.baijia.bjydialog.DialogAction
import com.baijia.bjydialog.MaterialDialog
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.kt.isMobileNumber
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPLotteryResultModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder
import com.baijiayun.liveuibase.widgets.focus.FocusConstraintLayout

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Page moves handled here: EMPTY goes to DONE, LIST goes to EDIT, EDIT goes to DONE only after a
 * successful submit, and DONE posts the dismiss action. Every move assigns `status` first and then
 * calls switchStatePage.
 */
class LotteryFragment : BasePadFragment() {

    /**
     * The four page codes are plain ints compared with `status`; only the fact that they differ
     * from each other matters.
     */
    private var STATE_EMPTY = 0

    private val STATE_EDIT = 1

    private val STATE_LIST = 2

    private val STATE_DONE = 3

    /**
     * Read in onViewCreated, switchStatePage and submit. If it is still null when the view is
     * created, the fragment starts and stays on the no-win path.
     */
    private var lpLotteryResultModel: LPLotteryResultModel? = null

    /**
     * The page currently shown. switchStatePage has no parameter and reads this field, so it must
     * be set before each call.
     */
    private var status = STATE_EMPTY

    /**
     * Inflated only when the current user is among the winners. For everyone else it stays null,
     * and the `?.` calls in switchStatePage skip it.
     */
    private var editLayout: View? = null

    /**
     * The winner list shown in LIST; it is added alongside editLayout and toggled by visibility
     * rather than re-inflated.
     */
    private var listLayout: View? = null

    /**
     * Built once on first use and passed to every full-size child added to lotteryContentLayout,
     * with a 20dp top margin. addView keeps this object as the child's params, so those children
     * share one instance.
     */
    private val contentLayoutParams: ConstraintLayout.LayoutParams by lazy {
        ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToTop = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = 20.getDp()
        }
    }


    override fun isFocusable() = true

    override fun getLayoutId() = R.layout.bjy_fragment_lottery

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LPLogger.d("抽奖页面")
        super.onViewCreated(view, savedInstanceState)
        // Swallow touches so they don't reach the views underneath
        view.setOnTouchListener { _, _ ->
            true
        }
        // Gives the root view focus at start; handleBackKey uses whether the root is focused to
        // decide between closing and pulling focus back.
        view.requestFocus(View.FOCUS_FORWARD)
        view.background = getCommonFocusableDrawable(0)
        // In TV mode the close icon is hidden, so the back key is the way out. In touch mode the
        // submit button is made non-focusable so that a tap clicks it at once instead of first
        // taking focus.
        if (routerViewModel.isTvMode) {
            requireView().findViewById<ImageView>(R.id.ivClose).visibility = View.GONE
        } else {
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).isFocusableInTouchMode = false
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).isFocusable = false
        }
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            closePage()
        }
        // One button serves every page, so the click is dispatched on `status`.
        requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setOnClickListener {
            if (status == STATE_EMPTY) {
                status = STATE_DONE
                switchStatePage()
            } else if (status == STATE_DONE) {
                // DONE ends the panel by posting to the shared dismiss action; whoever observes it
                // removes the fragment.
                routerViewModel.actionDismissLottery.value = Unit
            } else if (status == STATE_EDIT) {
                // Submits only when both warnings are empty after validation. `status` stays EDIT
                // until the server answers with success.
                if (checkEditContent())
                    submit()
            } else if (status == STATE_LIST) {
                status = STATE_EDIT
                switchStatePage()
            }
        }

        // The current user is among the winners: show the contact form and the winner list
        lpLotteryResultModel?.let { resultModel ->
            resultModel.hitList.forEach {
                if (getRouterViewModel().liveRoom.currentUser?.number == it.number) {
                    // Inflated against lotteryContentLayout without attaching, so the layout's
                    // root attributes resolve; it is then added with the shared full-size params.
                    editLayout = LayoutInflater.from(context).inflate(R.layout.bjy_layout_lottery_content_edit, requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout), false)
                    requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(editLayout!!, contentLayoutParams)
                    editLayout?.run {
                        findViewById<EditText>(R.id.etPhone).addTextChangedListener(phoneWatcher)
                        findViewById<EditText>(R.id.etUserName).addTextChangedListener(nameWatcher)
                        findViewById<TextView>(R.id.tvWinList).setOnClickListener {

                            status = STATE_LIST
                            switchStatePage()
                        }
                        // Only TV mode gets the focus-highlight background on the win-list link,
                        // since only there is it reached by D-pad focus.
                        findViewById<TextView>(R.id.tvWinList).background = if (routerViewModel.isTvMode) {
                            getCommonFocusableDrawable(0)
                        } else null
                    }

                    listLayout = LayoutInflater.from(context).inflate(R.layout.bjy_layout_lottery_content, requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout), false)
                    requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(listLayout!!, contentLayoutParams)
                    // Every row shows the winner's name next to the same draw-wide lotteryName.
                    lpLotteryResultModel?.run {
                        hitList.forEach { result ->
                            val view2 = View.inflate(context, R.layout.bjy_item_lottery, null)
                            val tvUserName = view2.findViewById<TextView>(R.id.tvUserName)
                            tvUserName.text = result.name
                            val tvGiftName = view2.findViewById<TextView>(R.id.tvGiftName)
                            tvGiftName.text = lotteryName
                            listLayout?.findViewById<LinearLayout>(R.id.llContainer)
                                    ?.addView(view2)
                        }
                    }
                    // The LIST tip invites the user to fill in details, unlike the finish tip used
                    // in DONE.
                    listLayout?.findViewById<TextView>(R.id.tvLotteryTip)?.text = getString(R.string.live_lottery_bless_edit_tip)
                    status = STATE_EDIT
                    switchStatePage()
                    // Leaving here skips the EMPTY fallback below, so a winner always starts on
                    // EDIT.
                    return
                }
            }
        }
        // Reached when the model is null, hitList is empty, or no hit matches the current user.
        status = STATE_EMPTY
        switchStatePage()
    }

    /**
     * EMPTY and DONE dismiss at once. EDIT and LIST first show a confirm dialog with focus on
     * cancel, so an accidental OK on the D-pad doesn't drop the typed details.
     */
    private fun closePage() {
        if (status == STATE_EMPTY || status == STATE_DONE) {
            routerViewModel.actionDismissLottery.value = Unit
        } else if (status == STATE_EDIT || status == STATE_LIST) {
            ThemeMaterialDialogBuilder(requireContext()).content(getString(R.string.live_close_not_edit_warn))
                    .positiveText(getString(R.string.live_confirm))
                    .negativeText(getString(R.string.base_cancel))
                    .negativeFocus(true)
                    .negativeColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_negative_text_color))
                    .onPositive(::closePageConfirm)
                    .onNegative(::closePageDismiss)
                    .canceledOnTouchOutside(true)
                    .build().show()
        }
    }

    private fun closePageDismiss(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }

    /**
     * Confirming dismisses the dialog and then posts the same dismiss action used elsewhere.
     */
    private fun closePageConfirm(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
        routerViewModel.actionDismissLottery.value = Unit
    }

    /**
     * Must be called before onViewCreated; the model is not read again to rebuild pages if it
     * changes later.
     */
    fun setResultModel(lpLotteryResultModel: LPLotteryResultModel) {
        this.lpLotteryResultModel = lpLotteryResultModel
    }

    /**
     * Redraws the page for `status`. EDIT and LIST only toggle the two prebuilt layouts, while
     * DONE and EMPTY clear lotteryContentLayout and build fresh content.
     */
    private fun switchStatePage() {
        if (status == STATE_EDIT) {
            editLayout?.apply {

                visibility = View.VISIBLE
                bringToFront()
                requestFocus(View.FOCUS_FORWARD)

                // A direction pointed at the view's own id keeps D-pad focus in place. Here left
                // does nothing on any field, right from any field jumps to the win-list link, and
                // up from the link goes to the address field.
                findViewById<EditText>(R.id.etUserName).setNextFocusUpId(findViewById<EditText>(R.id.etUserName).id)
                findViewById<EditText>(R.id.etUserName).setNextFocusLeftId(findViewById<EditText>(R.id.etUserName).id)
                findViewById<EditText>(R.id.etUserName).setNextFocusRightId(findViewById<TextView>(R.id.tvWinList).id)

                findViewById<EditText>(R.id.etPhone).setNextFocusLeftId(findViewById<EditText>(R.id.etPhone).id)
                findViewById<EditText>(R.id.etPhone).setNextFocusRightId(findViewById<TextView>(R.id.tvWinList).id)

                findViewById<EditText>(R.id.etAddress).setNextFocusLeftId(findViewById<EditText>(R.id.etAddress).id)
                findViewById<EditText>(R.id.etAddress).setNextFocusRightId(findViewById<TextView>(R.id.tvWinList).id)

                findViewById<TextView>(R.id.tvWinList).setNextFocusLeftId(findViewById<TextView>(R.id.tvWinList).id)
                findViewById<TextView>(R.id.tvWinList).setNextFocusRightId(findViewById<TextView>(R.id.tvWinList).id)
                findViewById<TextView>(R.id.tvWinList).setNextFocusUpId(findViewById<EditText>(R.id.etAddress).id)

                // Each child gets the shared key handler, so back on a focused field goes through
                // handleBackKey instead of the default handling.
                findViewById<EditText>(R.id.etUserName).setOnKeyListener { v, keyCode, event ->

                    handleChildKeyEvent(v, keyCode, event)

                }
                findViewById<EditText>(R.id.etPhone).setOnKeyListener { v, keyCode, event ->

                    handleChildKeyEvent(v, keyCode, event)

                }
                findViewById<EditText>(R.id.etAddress).setOnKeyListener { v, keyCode, event ->

                    handleChildKeyEvent(v, keyCode, event)

                }
                findViewById<TextView>(R.id.tvWinList).setOnKeyListener { v, keyCode, event ->

                    handleChildKeyEvent(v, keyCode, event)

                }
            }
            // Down from the address field or the win-list link leads to submit. From submit, up
            // returns to the address field and right goes to the link, while down and left stay
            // put.
            editLayout?.findViewById<EditText>(R.id.etAddress)?.setNextFocusDownId(requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id)
            editLayout?.findViewById<TextView>(R.id.tvWinList)?.setNextFocusDownId(requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id)
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setNextFocusUpId(editLayout?.findViewById<EditText>(R.id.etAddress)?.id ?: 0)
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setNextFocusDownId(requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id)
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setNextFocusLeftId(requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id)
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setNextFocusRightId(editLayout?.findViewById<TextView>(R.id.tvWinList)?.id ?: 0)
            // The list is hidden rather than removed, so text typed in the form survives a round
            // trip EDIT → LIST → EDIT.
            listLayout?.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivSubmit).setImageResource(R.drawable.bjy_ic_text_submit)
        } else if (status == STATE_LIST) {
            listLayout?.visibility = View.VISIBLE
            listLayout?.bringToFront()
            editLayout?.visibility = View.GONE
            // In LIST all four routes from submit point back to itself, pinning focus there; its
            // image now reads as a way back to editing.
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).requestFocus()
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setNextFocusUpId(requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id)
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setNextFocusDownId(requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id)
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setNextFocusLeftId(requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id)
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setNextFocusRightId(requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id)
            requireView().findViewById<ImageView>(R.id.ivSubmit).setImageResource(R.drawable.bjy_ic_text_edit_info)
            requireView().findViewById<ImageView>(R.id.ivLotteryHeader).setImageResource(R.drawable.bjy_ic_lottery_result)
        } else if (status == STATE_DONE) {
            // Taken from the model, and 0 when the model is null. removeAllViews also drops the
            // edit and list layouts, so the fields can no longer be found after DONE.
            val size = lpLotteryResultModel?.hitList?.size ?: 0
            requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).removeAllViews()

            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setNextFocusUpId(requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id)
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setNextFocusDownId(requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id)
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setNextFocusLeftId(requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id)
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setNextFocusRightId(requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id)

            // With winners, DONE shows the full list plus the finish tip. A non-winner can reach
            // this from EMPTY, so they see the other users' wins here.
            if (size > 0) {
                val contentView = LayoutInflater.from(context).inflate(R.layout.bjy_layout_lottery_content, requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout), false)
                requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(contentView, contentLayoutParams)

                lpLotteryResultModel?.run {
                    hitList.forEach { result ->
                        val view2 = View.inflate(context, R.layout.bjy_item_lottery, null)
                        val tvUserName = view2.findViewById<TextView>(R.id.tvUserName)
                        tvUserName.text = result.name
                        val tvGiftName = view2.findViewById<TextView>(R.id.tvGiftName)
                        tvGiftName.text = lotteryName

                        contentView.findViewById<LinearLayout>(R.id.llContainer)
                                .addView(view2)
                    }
                }
                contentView.findViewById<TextView>(R.id.tvLotteryTip).text = getString(R.string.live_lottery_bless_edit_finish_tip)
            } else {
                // With no winners, DONE shows a "no result" message centred in the content area
                // and the finish tip pinned 16dp from the top.
                val contentView = TextView(context).apply {
                    textSize = 12f
                    text = getString(R.string.live_lottery_no_result)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.live_lottery_text_color))
                }
                val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {

                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
                requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(contentView, layoutParams)

                val contentViewTip = TextView(context).apply {
                    textSize = 12f
                    text = getString(R.string.live_lottery_bless_edit_finish_tip)
                    gravity = Gravity.CENTER
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.live_lottery_text_color))
                }
                val layoutParamsTip = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {

                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topMargin = 16.getDp()
                }
                requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(contentViewTip, layoutParamsTip)
            }
            requireView().findViewById<ImageView>(R.id.ivSubmit).setImageResource(R.drawable.bjy_ic_text_finish)
            requireView().findViewById<ImageView>(R.id.ivLotteryHeader).setImageResource(R.drawable.bjy_ic_lottery_result)
        } else if (status == STATE_EMPTY) {
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setNextFocusUpId(requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id)
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setNextFocusDownId(requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id)
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setNextFocusLeftId(requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id)
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setNextFocusRightId(requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id)


            requireView().findViewById<ImageView>(R.id.ivLotteryHeader).setImageResource(R.drawable.bjy_ic_so_sorry)
            requireView().findViewById<ImageView>(R.id.ivSubmit).setImageResource(R.drawable.bjy_ic_text_result)

            // The no-win page shrinks the container to 235dp. The header's bottom margin becomes
            // 235 − 38 = 197dp and the close icon's becomes 235 − 16 = 219dp, which keeps both
            // placed relative to the shorter container.
            val imgHeight = 235.getDp()
            requireView().findViewById<ConstraintLayout>(R.id.layoutContainer).layoutParams.height = imgHeight

            val layoutParams1 = requireView().findViewById<ImageView>(R.id.ivLotteryHeader).layoutParams as ConstraintLayout.LayoutParams
            layoutParams1.bottomMargin = imgHeight - 38.getDp()
            val ivCloseParams = requireView().findViewById<ImageView>(R.id.ivClose).layoutParams as ConstraintLayout.LayoutParams
            ivCloseParams.bottomMargin = imgHeight - 16.getDp()
            // Inflating before removeAllViews is harmless because attachToRoot is false, so the
            // new view is not yet a child.
            val contentView = LayoutInflater.from(context).inflate(R.layout.bjy_layout_lottery_empty, requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout), false)
            requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).removeAllViews()

            requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(contentView, contentLayoutParams)

        }


        // setOnKeyListener replaces any earlier listener, so reinstalling it on each page switch
        // does not stack handlers.
        requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setOnKeyListener { v, keyCode, event ->
            handleChildKeyEvent(v, keyCode, event)
        }

    }

    /**
     * Sets a warning for an empty name, an empty phone, or a phone that fails isMobileNumber, then
     * passes only if both warning texts are empty. For example, name "" with phone "123" sets both
     * warnings and returns false. The address is not checked.
     */
    private fun checkEditContent(): Boolean {
        val etUserName = requireView().findViewById<EditText>(R.id.etUserName)
        val etPhone = requireView().findViewById<EditText>(R.id.etPhone)
        val tvUserNameWarn = requireView().findViewById<TextView>(R.id.tvUserNameWarn)
        val tvPhoneWarn = requireView().findViewById<TextView>(R.id.tvPhoneWarn)
        if (etUserName.text.toString().isEmpty()) {
            tvUserNameWarn.text = getString(R.string.live_name_edit_tip)
        }
        if (etPhone.text.toString().isEmpty()) {
            tvPhoneWarn.text = getString(R.string.live_phone_edit_tip)
        } else if (!isMobileNumber(etPhone.text.toString())) {
            tvPhoneWarn.text = getString(R.string.live_edit_error_tip)
        }
        // The watchers clear a warning as soon as its field changes, so a warning from an earlier
        // attempt stays only while that field is unchanged.
        return tvPhoneWarn.text.toString().isEmpty() && tvUserNameWarn.text.toString().isEmpty()
    }

    /**
     * The draw's beginTime is sent together with the entered name, phone and address. Only a
     * successful emission moves to DONE; until then status stays EDIT, and a failed send shows its
     * message so the user can try again. Results are observed on the main thread because
     * switchStatePage touches views.
     */
    private fun submit() {
        val etUserName = requireView().findViewById<EditText>(R.id.etUserName)
        val etPhone = requireView().findViewById<EditText>(R.id.etPhone)
        val etAddress = requireView().findViewById<EditText>(R.id.etAddress)
        // With no model nothing is sent and the page stays on EDIT.
        lpLotteryResultModel?.let {
            getRouterViewModel().liveRoom.toolBoxVM.sendLotteryResult(it.beginTime, etUserName.text.toString(), etPhone.text.toString(), etAddress.text.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                status = STATE_DONE
                                switchStatePage()
                            }, {
                                // On failure `status` is untouched, so the user stays on the form
                                // and can press submit again.
                                showToastMessage(it.message.toString())
                            })
        }
    }

    /**
     * The first back press while a child holds focus moves focus to the root, and a second press
     * with the root focused runs closePage. That gives the same confirm rules as the close icon.
     */
    override fun handleBackKey() {
        super.handleBackKey()
        if (view?.isFocused == true) {
            closePage()
        } else {
            view?.requestFocus()
        }

    }

    /**
     * Looks up the key code in BaseWindow.KEY_EVENT_ACTIONS and consumes only a BACK press on
     * ACTION_DOWN. Everything else returns false so the view's normal key handling still runs.
     */
    private fun handleChildKeyEvent(view: View, event: Int, keyEvent: KeyEvent): Boolean {
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            when (BaseWindow.KEY_EVENT_ACTIONS[event]) {
                BaseWindow.KeyEventSymbolize.BACK -> {
                    handleBackKey()
                    return true
                }
                else -> {  }
            }
        }
        return false
    }

    /**
     * Clearing the warning on any edit means checkEditContent re-judges the field from scratch on
     * the next submit.
     */
    private val nameWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val tvUserNameWarn = requireView().findViewById<TextView>(R.id.tvUserNameWarn)
            tvUserNameWarn?.run { text = "" }
        }
    }
    /**
     * Same as nameWatcher but for the phone field and its warning.
     */
    private val phoneWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val tvPhoneWarn = requireView().findViewById<TextView>(R.id.tvPhoneWarn)
            tvPhoneWarn?.run { text = "" }
        }
    }

    /**
     * Detaches the two watchers that onViewCreated adds when the edit form is built.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<EditText>(R.id.etPhone)?.removeTextChangedListener(phoneWatcher)
        requireView().findViewById<EditText>(R.id.etUserName)?.removeTextChangedListener(nameWatcher)
    }
}
