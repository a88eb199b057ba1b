/*
 * Holds the pull-to-refresh lambdas and previews for the qualifications screens. The header and
 * footer match those in the privacy package; they are internal file-level values in a different
 * package, so they do not clash. The previews show the full list screen and a single item with
 * fixed sample data.
 */
package com.ralronex.listener.ui.qualification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import com.ralronex.listener.data.Qualification
import com.ralronex.listener.ui.listener.ListenerScreenLambda

internal val refreshHeader: @Composable (UltraSwipeRefreshState) -> Unit = {
    ClassicRefreshHeader(it)
}

internal val refreshFooter: @Composable (UltraSwipeRefreshState) -> Unit = {
    ClassicRefreshFooter(it)
}

internal val myQualificationsPreview: @Composable () -> Unit = {
    myQualificationsScreen()
}

internal val qualificationItemPreview: @Composable () -> Unit = {
    qualificationItem(
        Qualification(
            certificateName = "心理咨询师",
            userName = "xxxxxxx",
            certificateOrganization = "中国心理学会",
            status = 1,
            auditState = "审核中",
            userState = null,
            validTime = "2025-06-01",
        ),
        onItemClick = remember { ListenerScreenLambda(4) },
    )
}
