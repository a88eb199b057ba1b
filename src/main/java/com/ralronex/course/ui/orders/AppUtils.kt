package com.ralronex.course.ui.orders

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.course.data.Order

/** Pages that an order card and the trial-order tip open, reached through the app's routes. */
object AppUtils {
    /** A trial user's page of the given type; "classroom" opens the classroom page at tab [page]. */
    fun openPageByTypeFront(context: Context, type: String, page: String, id: String?) {
        if (type == "classroom") {
            ARouter.getInstance().build("/weldemex/classroom/detail/new")
                .withInt("id", id?.toIntOrNull() ?: 0)
                .withInt("page", page.toIntOrNull() ?: 0)
                .navigation(context)
        }
    }

    /** The order's classroom, whose page lists what was learned. */
    fun openCoursePlayerRecord(context: Context, order: Order) {
        ARouter.getInstance().build("/weldemex/classroom/detail/new")
            .withInt("id", order.classroomId.toIntOrNull() ?: 0)
            .navigation(context)
    }

    /** The classroom agreement of the order, already signed. */
    fun openClassProtocol(order: Order) {
        ARouter.getInstance().build("/weldemex/classroom/agreement")
            .withString("classroomId", order.classroomId)
            .withString("setProtocol", "1")
            .navigation()
    }
}
