/*
 * Draws a share icon in a row. A tap runs a TeacherActionHandler built from the view model and
 * context. The icon only accepts taps while the detail's teacherId is positive.
 */
package com.ralronex.listener.ui.listener

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralronex.listener.R
import com.ralronex.listener.ui.home.TeacherActionHandler

class ListenerShareButton(
    private val viewModel: ListenerHomePageViewModel,
    private val context: Context,
) {
    @Composable
    operator fun RowScope.invoke() {
        // The 5dp padding sits outside the tap target and the 10dp end padding sits inside it. The
        // remembered lambda makes a new handler on each tap. When teacherId is zero or negative,
        // enabled is false and taps are ignored.
        Icon(
            painter = painterResource(R.mipmap.listener_ic_home_page_share),
            contentDescription = "分享",
            modifier = Modifier.padding(5.dp).clickable(
                onClick = remember(viewModel, context) {
                    { TeacherActionHandler(viewModel, context, 3).invoke() }
                },
                enabled = viewModel.detail.teacherId > 0
            ).padding(end = 10.dp),
        )
    }
}
