/*
 * Draws a full-width header row for a content section: a short accent bar, a semibold title and,
 * only when a subtitle is passed, a tappable subtitle with an arrow pinned to the right edge. The
 * caller supplies the outer padding and the click callback, and the composable keeps no state of
 * its own.
 */
package com.ralronex.listener.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briroza.compose.core.R
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple

/**
 * Section header: a small accent bar, a title and an optional clickable subtitle with an arrow.
 **/
@Composable
fun ModuleToolbar(
    title: String,
    subtitle: String? = null,
    paddingValues: PaddingValues = PaddingValues(top = 20.dp, bottom = 13.dp),
    onSubtitleClick: () -> Unit = {}
) {
    // The caller's padding wraps the whole row, so changing the default 20dp top and 13dp bottom
    // spacing moves the bar, title and subtitle together.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The 2dp corner radius is half the 4dp width, so the 4 by 12dp bar has fully rounded
        // ends.
        Box(
            modifier = Modifier
                .size(4.dp, 12.dp)
                .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(2.dp))
        )
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // Takes all leftover width and pushes the subtitle group to the row's end; with no
        // subtitle it just fills the empty space.
        Spacer(modifier = Modifier.weight(1f))
        // A null subtitle drops the clickable group entirely, so onSubtitleClick can never fire.
        if (null != subtitle) {
            Row(
                modifier = Modifier.clickableWithoutRipple { onSubtitleClick() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = subtitle,
                    color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                    fontSize = 13.sp
                )
                // Padding comes before size, so the 5 by 10dp arrow takes 15dp of width;
                // FillBounds stretches the drawable to that box whatever its aspect ratio, and the
                // subtitle text doubles as its accessibility label.
                Image(
                    painter = painterResource(R.drawable.arrow),
                    contentDescription = subtitle,
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .padding(horizontal = 5.dp)
                        .size(5.dp, 10.dp)
                )
            }
        }
    }
}
