package com.weldemex.live.viewmodel.base

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.weldemex.live.RoomBaseActivity
import com.weldemex.live.models.LessonParam
import com.weldemex.live.models.RoomParam

/**
 * SDK芳案接入逻辑的统一入口
 *
 * @param activity 页面基类
 * @param lessonParam 页面数据
 */
abstract class AbsRoomViewModel(
    val activity: RoomBaseActivity,
    val lessonParam: LessonParam,
    val roomParam: RoomParam
) : BaseViewModel() {

    /**
     * 弹窗状态
     * */
    val dialogState = MutableLiveData<Any>()

    /**
     * Toast提示
     * */
    val toastState = MutableLiveData<Any>()

    /**
     * 错误信息
     * */
    val errorMessageState = MutableLiveData<Any>()

    /**
     * 加载状态
     * */
    val loadingState = MutableLiveData<Any>()

    /**
     * 聊天ViewModel
     * */
    abstract fun getChatViewModel(): AbsChatViewModel?

    /**
     * 获取自己的界面
     * */
    abstract fun getLocalView(): View?

    /**
     * 获取老师的界面
     * */
    abstract fun getRemoteView(): View?

    /**
     * 是否允许聊天
     * */
    abstract fun setChatEnabled(enabled: Boolean)

    /**
     * 监听状态变化，便于移除监听
     * */
    abstract fun clearState()

    /**
     * 释放资源
     * */
    abstract fun release()
}
