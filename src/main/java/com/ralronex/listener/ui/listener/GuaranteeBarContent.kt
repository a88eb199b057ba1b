/*
 * Draws a full-width, rounded, primary-colored bar that runs a navigation action when tapped. The
 * row holds an icon, a short bold label, a one-line text and a trailing arrow. The middle text
 * takes all the space left between the fixed-size pieces. Text and tint both use onPrimary so they
 * contrast with the bar's background. The click handler is built once per context, so
 * recomposition does not make a new one.
 */
package com.ralronex.listener.ui.listener

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weldemex.videoplayer.view.AppUtils
import com.ralronex.listener.R
import com.ralronex.course.ui.orders.NavigationActionRunner

class GuaranteeBarContent(
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        // Keyed on context, so a new NavigationActionRunner is built only when the context
        // changes, and Row always gets the same handler instance otherwise.
        val onClick = remember(context) { NavigationActionRunner(context, 11) }

        // The order of the modifiers matters: the rounded background wraps the full-width modifier
        // first, clickable comes next, and padding comes last. This makes the padding area inside
        // the bar part of the tap target.
        Row(
            modifier = AppUtils
                .backgroundWithRoundedCorner(
                    10f,
                    Modifier.fillMaxWidth(),
                    MaterialTheme.colorScheme.primary.value.toLong()
                )
                .clickable(onClick = onClick)
                .padding(horizontal = 15.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Image(
                painter = painterResource(R.mipmap.listener_ic_home_page_guarantee),
                contentDescription = null,
                modifier = Modifier.size(
                    15.dp,
                    16.5f.dp
                )
            )

            Spacer(modifier = Modifier.width(5.dp))

            Text(
                text = "保障",
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.width(10.dp))
            // weight(1f) makes this text fill whatever width the fixed-size items leave over. With
            // maxLines = 1 and Ellipsis, long text gets cut with an ellipsis and never pushes the
            // arrow off the row.
            Text(
                text = "隐私保密 · 严格筛选 · 随时极速退 · 过期自动退",
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 11.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f)
            )
            // The arrow has an empty contentDescription and takes the onPrimary tint, the same as
            // the texts.
            Icon(
                imageVector = ImageVector.vectorResource(com.briroza.compose.core.R.drawable.arrow),
                contentDescription = "",
                modifier = Modifier.size(
                    3.5f.dp,
                    7.dp
                ),
                tint = MaterialTheme.colorScheme.onPrimary
            )
        }
    }
}
