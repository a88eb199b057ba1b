// Stand-in for UltraSwipeRefresh's classic header and footer (not served): a line of text that
// says whether to pull, release, or that a refresh or load is running, with an arrow or spinner.
package com.king.ultraswiperefresh.indicator.classic

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun ClassicRefreshHeader(
    state: UltraSwipeRefreshState,
    modifier: Modifier = Modifier,
    showRefreshTime: Boolean = true,
    showIndicator: Boolean = true,
) {
    val threshold = with(LocalDensity.current) { 60.dp.toPx() }
    val text = when {
        state.isRefreshing -> stringResource(R.string.usr_refreshing)
        state.indicatorOffset >= threshold -> stringResource(R.string.usr_release_to_refresh)
        else -> stringResource(R.string.usr_pull_down_to_refresh)
    }
    val time = remember(state.isRefreshing) {
        SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date())
    }
    ClassicRow(modifier, text, if (showRefreshTime) time else null, showIndicator, state.isRefreshing, state.indicatorOffset >= threshold)
}

@Composable
fun ClassicRefreshFooter(
    state: UltraSwipeRefreshState,
    modifier: Modifier = Modifier,
    isFinishedAll: Boolean = false,
    showIndicator: Boolean = true,
) {
    val threshold = with(LocalDensity.current) { 60.dp.toPx() }
    val text = when {
        isFinishedAll -> stringResource(R.string.usr_no_more_data)
        state.isLoading -> stringResource(R.string.usr_loading)
        -state.indicatorOffset >= threshold -> stringResource(R.string.usr_release_to_load)
        else -> stringResource(R.string.usr_pull_up_to_load)
    }
    ClassicRow(modifier, text, null, showIndicator && !isFinishedAll, state.isLoading, -state.indicatorOffset < threshold)
}

@Composable
private fun ClassicRow(modifier: Modifier, text: String, time: String?, showIndicator: Boolean, running: Boolean, arrowUp: Boolean) {
    Row(
        modifier.fillMaxWidth().height(60.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showIndicator) {
            if (running) {
                CircularProgressIndicator(Modifier.size(20.dp), color = Color.Gray, strokeWidth = 2.dp)
            } else {
                Image(
                    painterResource(R.drawable.usr_classic_arrow),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp).rotate(if (arrowUp) 180f else 0f)
                )
            }
            Spacer(Modifier.width(10.dp))
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text, color = Color(0xFF666666), fontSize = 14.sp)
            if (time != null) {
                Text(stringResource(R.string.usr_last_refresh_time, time), color = Color(0xFF999999), fontSize = 12.sp)
            }
        }
    }
}
