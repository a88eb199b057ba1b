package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SettingPPTFragment : BaseSettingFragment() {
    private var mRemarksEnable = false
    private var subscriptionOfChangePPT: Disposable? = null
    override fun getLayoutId(): Int {
        return R.layout.bjy_base_layout_setting_ppt
    }

    override fun init(savedInstanceState: Bundle?) {
        initPPTContainer()
    }

    override fun dispose() {
        RxUtils.dispose(subscriptionOfChangePPT)
    }

    private fun hidePPTChangeMenu() {
        `$`.id(R.id.bjy_base_setting_student_preview_text).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_student_preview_switch).visibility(View.GONE)
    }

    private fun hidePPTMenu() {
        `$`.id(R.id.bjy_base_setting_ppt_view_type_text).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_ppt_view_type_switch).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_ppt_remark_text).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_ppt_remark_switch).visibility(View.GONE)
    }

    private fun initPPTContainer() {
        `$`.clearRefCache()
        if (isClassStart) {
            setRemarkSettingEnable(true)
            setPPTShowWayEnable(true)
            setPPTViewTypeEnable(true)
            setChangePPTEnable(true)
        }
        if (routerViewModel.liveRoom.isBroadcasting || !isClassStart) {
            setRemarkSettingEnable(false)
            setPPTShowWayEnable(false)
            setPPTViewTypeEnable(false)
            setChangePPTEnable(false)
        }
        if (!isTeacherOrAssistant) {
            hidePPTMenu()
        }
        if (!isTeacherOrAssistant || templateType == LPConstants.TemplateType.VIDEO) {
            hidePPTChangeMenu()
        }
        val pptView = routerViewModel.ppt
        if (pptView.isHavePPT) {
            if (pptView.didRoomContainsAnimPPT()) {
                if (pptView.didRoomContainsH5PPT()) {
                    setAnimPPTChecked(true)
                    setPPTViewTypeEnable(false)
                } else {
                    setAnimPPTChecked(pptView.targetPPTViewType == LPConstants.PPTViewType.ANIM)
                }
            } else {
                setAnimPPTChecked(false)
                setPPTViewTypeEnable(false)
            }
        } else {
            setAnimPPTChecked(false)
            setPPTViewTypeEnable(false)
        }
        mRemarksEnable = pptView.isRemarksEnable
        (`$`.id(R.id.bjy_base_setting_ppt_remark_switch).view() as SettingSwitch).setCheckedStatus(mRemarksEnable)
        (`$`.id(R.id.bjy_base_setting_ppt_show_way_switch).view() as SettingSwitch).setCheckedStatus(pptView.getPPTShowWay() == LPConstants.LPPPTShowWay.SHOW_FULL_SCREEN)
        setPPTPreviewEnable(!studentSwitchPPTState)
        if (partnerConfig.PPTAnimationDisable == 1) {
            (`$`.id(R.id.bjy_base_setting_ppt_view_type_switch).view() as SettingSwitch).setCheckedStatus(false)
            setPPTViewTypeEnable(false)
        }
        (`$`.id(R.id.bjy_base_setting_ppt_remark_switch).view() as SettingSwitch).setOnCheckedChangeListener { _: CompoundButton?, _: Int ->
            setRemarksEnable(!mRemarksEnable)
            mRemarksEnable = !mRemarksEnable
            (`$`.id(R.id.bjy_base_setting_ppt_remark_switch).view() as SettingSwitch).setCheckedStatus(mRemarksEnable)
        }
        (`$`.id(R.id.bjy_base_setting_student_preview_switch).view() as SettingSwitch).setOnCheckedChangeListener { _: CompoundButton?, id: Int -> switchChangePPTEnable(id) }
        (`$`.id(R.id.bjy_base_setting_ppt_view_type_switch).view() as SettingSwitch).setOnCheckedChangeListener { _: CompoundButton?, id: Int ->
            if (checkClickable(getString(R.string.bjy_base_frequent_error_switch_ppt))) {
                if (id == 0) {
                    if (!routerViewModel.ppt.setAnimPPTEnable(true)) {
                        showSwitchPPTFail()
                    }
                } else {
                    if (!routerViewModel.ppt.setAnimPPTEnable(false)) {
                        showSwitchPPTFail()
                    }
                }
            }
        }
        (`$`.id(R.id.bjy_base_setting_ppt_show_way_switch).view() as SettingSwitch).setOnCheckedChangeListener { _: CompoundButton?, id: Int ->
            routerViewModel.ppt.setPPTShowWay(if (id == 0) LPConstants.LPPPTShowWay.SHOW_FULL_SCREEN else LPConstants.LPPPTShowWay.SHOW_COVERED)
        }
        subscriptionOfChangePPT = routerViewModel.liveRoom.observableOfForbidStudentSwitchPPT
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { forbid: Boolean ->
                    setPPTPreviewEnable(!forbid)
                }
    }

    private fun setAnimPPTChecked(checked: Boolean) {
        (`$`.id(R.id.bjy_base_setting_ppt_view_type_switch).view() as SettingSwitch).setCheckedStatus(checked)
    }

    fun setChangePPTEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_student_preview_switch).enable(enable)
    }

    private fun setPPTPreviewEnable(enable: Boolean) {
        (`$`.id(R.id.bjy_base_setting_student_preview_switch).view() as SettingSwitch).setCheckedStatus(enable)
    }

    private fun setPPTShowWayEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_ppt_show_way_switch).enable(enable)
    }

    private fun setPPTViewTypeEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_ppt_view_type_switch).enable(enable)
    }

    private fun setRemarkSettingEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_ppt_remark_switch).enable(enable)
    }

    private fun showSwitchPPTFail() {
        showToastMessage(getString(R.string.bjy_base_ppt_from_teacher_tip))
    }
}
