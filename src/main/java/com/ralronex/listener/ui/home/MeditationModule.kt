/*
 * Draws the home page's meditation card with a toolbar above it. The card holds one course as a
 * clickable banner and can show a progress bar along its bottom. The caller supplies the module,
 * whether to show progress, and the fill fraction. Touches go back to the caller through two
 * callbacks: onBack for the toolbar subtitle and onSelect for the banner. The banner layers are
 * stacked in a Box, so later children paint over earlier ones: background image, then text row,
 * then progress bar.
 */
package com.ralronex.listener.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weldemex.videoplayer.view.AppUtils
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.listener.R
import com.ralronex.listener.data.CourseInfo
import com.ralronex.listener.data.HomeModule
import com.ralronex.listener.ui.common.ModuleToolbar

/**
 * Sample module with made-up text, usable as input when previewing this composable.
 */
val previewModule = HomeModule(
    moduleName = "正念冥想",
    meditationInfo = CourseInfo(
        courseTitle = "八段锦｜分享《吃着 吃着就老了》",
        courseDesc = "从6大维度衡量你的适合",
        duration = "10"
    )
)

@Composable
fun MeditationModule(
    module: HomeModule,
    showProgress: Boolean,
    meditationProgress: Float,
    onBack: () -> Unit = {},
    onSelect: (module: HomeModule) -> Unit = {}
) {
    // Tapping the toolbar's subtitle text calls onBack, not onSelect.
    ModuleToolbar(
        module.moduleName,
        "我的练习",
        onSubtitleClick = onBack,
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .roundedBackground { this }
            .padding(15.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Background layer, 82dp tall with 10dp rounded corners. The row and progress overlay
        // below use the same height so they sit exactly on top of it.
        Image(
            painter = painterResource(R.mipmap.listener_bg_meditation_module),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth().height(82.dp)
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.FillBounds
        )

        // Only this 82dp row is clickable, with no ripple, and it passes the whole module to
        // onSelect.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(82.dp)
                .clickableWithoutRipple { onSelect.invoke(module)  }
                .padding(15.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Requires the module to carry meditationInfo. A module without it throws here during
            // composition.
            val course = module.meditationInfo!!
            // Weight 1 lets the text column take all width not used by the play icon, so long text
            // is ellipsized instead of pushing the icon off.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Puts the duration before the title. For example, duration "10" and title "X"
                // display as "10分钟X" on one line.
                Text(
                    text = "${course.duration}分钟${course.courseTitle}",
                    color = MaterialTheme.colorScheme.surface,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    softWrap = false,
                )
                Text(
                    text = course.courseDesc,
                    color = MaterialTheme.colorScheme.surface.copy(0.5f),
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    softWrap = false,
                )
            }

            Image(
                painter = painterResource(R.mipmap.listener_ic_home_meditation_play),
                contentDescription = "播放音频"
            )
        }

        // The progress overlay is drawn last and on top, and its box is clipped with the same 10dp
        // corners so the bar follows the banner's rounded bottom edge.
        if (showProgress) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(82.dp)
                    .clip(RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.BottomStart
            ) {
                // Full-width track behind the filled part.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(3.5.dp)
                        .background(Color(0xFFE8EFF8))
                )
                // The filled part's width is meditationProgress times the track width, so 0.25
                // fills a quarter. The corner radius passed is half of the 3.5 bar height.
                Box(
                    modifier = AppUtils.backgroundWithRoundedCorner(
                        3.5f / 2,
                        Modifier
                            .fillMaxWidth(meditationProgress)
                            .height(3.5.dp),
                        MaterialTheme.colorScheme.primary.value.toLong()
                    )
                )
            }
        }
    }
}
