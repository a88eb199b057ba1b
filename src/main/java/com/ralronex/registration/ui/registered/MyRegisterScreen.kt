/*
 * Builds an exam registration screen from the summary in RegisteredViewModel: optional tip bars,
 * then a two-tab layout whose badges come from summary counts, and a pager with unregistered
 * content on page 0 and registered content otherwise. Actions on both pages call
 * requestExamSummary again, so badges and tips reload after a change. The addAddress callback is
 * only passed through to RegisteredContent.
 */
package com.ralronex.registration.ui.registered

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.briroza.compose.core.ui.LifecycleEffect
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.syTabLayout

@Composable
fun MyRegisterScreen(
    addAddress: (String) -> Unit,
) {
    val tabs = listOf("可报名考试", "已报考")
    // The page count comes from tabs, so the pager, the tab layout and the badge map all stay at
    // two pages.
    var pagerState = rememberPagerState { tabs.size }
    val viewModel = viewModel<RegisteredViewModel>()
    val summary = viewModel.examSummary.value
    // Badge keys are tab indexes and a null count becomes 0; for example, unregisteredCount null
    // gives badge 0 on tab 0.
    var m = mapOf(
        0 to (summary.unregisteredCount ?:0),
        1 to (summary.registeredPendingCount ?:0),
    )
    // Asks for the summary that fills the counts and tips above.
    LifecycleEffect(null, null) { viewModel.requestExamSummary() }
    SYScaffold(
        title = "报考中心"
    ) {
        // The scaffold's padding is applied before fillMaxSize, so the column fills only the space
        // inside that padding.
        Column(modifier = Modifier
            .padding(it)
            .fillMaxSize()
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            val openSignupTip = summary.openSignupTip
            // Each tip bar is drawn only when its text is non-null, with a 10dp gap above it; the
            // signup tip uses the primary color and the nearest-exam tip the error color.
            if (openSignupTip != null) {
                Spacer(Modifier.height(10.dp))
                TipsBar(openSignupTip, MaterialTheme.colorScheme.primary)
            }
            val nearestExamTip = summary.nearestExamTip
            if (nearestExamTip != null) {
                Spacer(Modifier.height(10.dp))
                TipsBar(nearestExamTip, MaterialTheme.colorScheme.error)
            }
            syTabLayout(
                modifier = Modifier.fillMaxWidth(),
                tabs = tabs,
                pagerState = pagerState,
                badgeCounts = m
            )
            HorizontalPager(state = pagerState,modifier = Modifier.padding(top=0.5.dp).fillMaxWidth()) {
                // Any page index other than 0 shows RegisteredContent, which with two tabs means
                // page 1.
                if (it == 0) {
                    UnregisteredContent(onDone = { viewModel.requestExamSummary() })
                } else {
                    RegisteredContent(
                        modifier = Modifier.fillMaxSize(),
                        addAddress = addAddress,
                        viewModel = viewModel,
                        onRegisterClick = { viewModel.requestExamSummary() }
                        )
                }
            }
        }
    }
}

/**
 * Tints the background with textColor at 10% alpha; the 16dp horizontal padding sits outside that
 * background and the 10dp/15dp padding inside it.
 */
@Composable
fun TipsBar(text: String, textColor: Color) {
    Row(modifier = Modifier.fillMaxWidth()
        .padding(horizontal = 16.dp)
        .background(textColor.copy(alpha = 0.1f), RoundedCornerShape(10.dp))
        .padding(vertical = 10.dp, horizontal = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = "",
            Modifier.size(14.dp),
            tint = textColor
        )
        Spacer(Modifier.width(5.dp))
        Text(
            text = text,
            color = textColor,
            fontSize = 12.sp,
            lineHeight = 15.sp)
    }
}
