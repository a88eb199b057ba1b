package com.ralronex.wujiaxinli.module.homepopup.task

import com.ralronex.common.network.exception.ApiException
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean

// Branch 0 handles the loaded popup list, any other branch handles a request failure.
class HomePopupResultCallback(
    val task: HomePopupTask,
    val branch: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (branch == 0) {
            // Branch 0 expects a List<PopInfoBean>; showing starts at index 0.
            val activities = value as MutableList<PopInfoBean?>
            task.showPopup(0, activities)
        } else {
            // A value that is not an ApiException throws ClassCastException here.
            value as ApiException
            task.dispatchNext()
        }
    }
}
