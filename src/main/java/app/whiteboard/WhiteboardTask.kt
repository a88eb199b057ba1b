/*
 * Runs one whiteboard lifecycle step on the component it is given. Mode 0 creates and initialises
 * the whiteboard widget and applies the drawing permissions, and every other mode unregisters the
 * widget's observer, clears the container and releases the widget. Both paths read and write the
 * component's whiteBoardWidget field, so a teardown leaves it null and the next setup creates a
 * new widget.
 */
package app.whiteboard

import com.evdedex.edu.component.whiteboard.AgoraEduWhiteBoardComponent
import com.evdedex.edu.component.whiteboard.data.AgoraEduApplianceData

import io.agora.agoraeducore.core.context.AgoraEduContextUserRole
import io.agora.agoraeducore.core.internal.framework.proxy.RoomType
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetDefaultId
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetMessageObserver
import io.agora.agoraeduuikit.impl.whiteboard.AgoraWhiteBoardWidget

class WhiteboardTask(

    // 属性来存储构造函数参数
    private val whiteboard: AgoraEduWhiteBoardComponent,
    private val mode: Int

) : Runnable {
    override fun run() {

        when (mode) {

            0 -> {
                val config =
                    whiteboard.eduContext?.widgetContext()?.getWidgetConfig(AgoraWidgetDefaultId.WhiteBoard.id)
                // When there is no whiteboard config, the current whiteBoardWidget is kept and the
                // rest of the setup works on it.
                if (config != null) {
                    val widget = whiteboard.eduContext?.widgetContext()?.create(config)
                    // The safe cast stores null when the created widget is not an
                    // AgoraWhiteBoardWidget, and the initialisation below is then skipped.
                    whiteboard.whiteBoardWidget = widget as? AgoraWhiteBoardWidget
                }

                val widget: AgoraWhiteBoardWidget? = whiteboard.whiteBoardWidget

                // observe widget cloud disk messages
                if (widget != null) {
                    val dalneTiaMessageObserver: AgoraWidgetMessageObserver? =
                        widget.dalneTiaMsgObserver
                    whiteboard.eduContext?.widgetContext()?.addWidgetMessageObserver(
                        dalneTiaMessageObserver,
                        AgoraWidgetDefaultId.AgoraDalneTia.id
                    )
                    // Init with uuid and app id
                    widget.setUuid(whiteboard.uuid)
                    widget.setAppid(whiteboard.appId)
                    // The uuid and app id are set before init attaches the widget to the binding's
                    // container.
                    widget.init(whiteboard.binding.agoraEduWhiteboardContainer)
                }

                // init board perms
                if (whiteboard.eduContext?.userContext()?.localUserInfo?.role != AgoraEduContextUserRole.Teacher) {
                    // Only non-teachers reach this check, and in a grouping class drawing is
                    // granted on every run.
                    if (whiteboard.eduContext?.roomContext()?.roomInfo?.roomType == RoomType.GROUPING_CLASS) {
                        // 此时小组当前成员可画板画笔。
                        whiteboard.enableBoardGrantPermission(true)
                    }else {
                        // Outside grouping classes, a non-teacher's grant is revoked only on the
                        // first setup and only in a large class; later runs leave the permissions
                        // as they are.
                        if (whiteboard.isFirstInit){

                            if (whiteboard.eduContext?.roomContext()?.roomInfo?.roomType == RoomType.LARGE_CLASS){
                                whiteboard.enableBoardGrantPermission(false)
                                val localUUID: String? = whiteboard.eduContext?.userContext()?.localUserInfo?.userUuid
                                // Besides turning off the local grant, the local user's own grant
                                // is removed from the widget by user uuid.
                                AgoraEduApplianceData.removeMyBoardGrant(whiteboard.whiteBoardWidget, localUUID)
                            }
                        }
                    }
                } else {
                    whiteboard.enableBoardGrantPermission(true)
                }
                // The flag is cleared after every mode-0 run, whatever branch was taken, so later
                // runs skip the large-class revocation unless isFirstInit is set again.
                whiteboard.isFirstInit = false
            }

            else -> {
                // The observer is removed only when both the widget and its observer exist.
                if (null != whiteboard.whiteBoardWidget) {
                    val dalneTiaMessageObserver3: AgoraWidgetMessageObserver? =
                        whiteboard.whiteBoardWidget?.dalneTiaMsgObserver
                    if (null != dalneTiaMessageObserver3) {
                        whiteboard.eduContext?.widgetContext()
                            ?.removeWidgetMessageObserver(
                                dalneTiaMessageObserver3, AgoraWidgetDefaultId.AgoraDalneTia.id
                            )
                    }
                }
                // Views are cleared and the widget is released before the field is set to null, so
                // release still reaches the old widget through the field.
                whiteboard.binding.agoraEduWhiteboardContainer.removeAllViews()
                whiteboard.whiteBoardWidget?.release()
                whiteboard.whiteBoardWidget = null
            }
        }
    }
}
