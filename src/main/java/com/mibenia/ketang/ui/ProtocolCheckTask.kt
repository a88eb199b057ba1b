package com.mibenia.ketang.ui

import com.weldemex.commonlib.view.dialog.ProtocolDialog
import com.weldemex.commonlib.view.dialog.SuperNoTitleDialog
import com.ralronex.baselib.R
import com.ralronex.common.ProtocolApplyManager
import com.ralronex.common.utils.DataStoreUtils

/*
 描述: 弹出协议和隐私窗检测
 */
class ProtocolCheckTask(private val activity: StartActivity) : Runnable {

  /**
   * "sp_protocol_show" stays false until the user agrees. Once true, later launches go
   * straight to goToNextPage.
   */
  override fun run() {
    val protocolShow = DataStoreUtils.getNewConfig().getBoolean("sp_protocol_show", false)
    if (!protocolShow) { // 当前需要展示协议
      activity.protocolDialog = ProtocolDialog()
      // Not cancelable, so the dialog only closes through one of its two buttons.
      activity.protocolDialog.isCancelable = false
      activity.protocolDialog.isCanceledOnTouchOutside = false
      activity.protocolDialog.listener = object : ProtocolDialog.OnclickListener {
        override fun onDisagree() {
          // Disagree shows the privacy notice. Its confirm closes both dialogs and finishes without
          // saving the flag or routing, so the protocol appears again next launch.
          activity.privacyDialog = SuperNoTitleDialog()
          activity.privacyDialog.message =
            "您需要同意《" + activity.getString(R.string.app_name) + "隐私政策》方可使用本软件"
          activity.privacyDialog.callBack = object :
            SuperNoTitleDialog.CallBack {
            override fun onConfirm(superDialog: SuperNoTitleDialog) {
              activity.privacyDialog.dismissByTag(activity.supportFragmentManager)
              activity.protocolDialog.dismissByTag(activity.supportFragmentManager)
              activity.finish()
            }
          }
          activity.privacyDialog.showSafely(activity.supportFragmentManager)
        }

        override fun onAgree() {
          // The flag is stored first. The pending action runs once and is cleared before routing.
          DataStoreUtils.getNewConfig().putBoolean("sp_protocol_show", true)
          ProtocolApplyManager.getOnApply()?.invoke()
          ProtocolApplyManager.setOnApply(null)
          activity.goToNextPage()
          activity.finish()
        }
      }
      activity.protocolDialog.showSafely(activity.supportFragmentManager)
    } else {
      activity.goToNextPage()
    }
  }
}
