/*
 * Shows the review status of one submitted qualification, choosing the view from
 * qualification.status: 1 shows the in-review content, 3 shows the rejected content with a
 * resubmit button, and any other value falls back to the in-review view. It also watches the
 * lifecycle. Each time the screen is resumed, it reads a "refreshQualificationList" result left by
 * a later screen, and when that result is true it passes the flag back and closes itself. Both
 * content composables use the same column of image, status text, hint and QualificationItem; the
 * rejected view also inserts AuditFailTips with the rejection reason.
 */
package com.ralronex.listener.ui.qualification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.briroza.compose.core.ui.components2.AppBarDefaults
import com.briroza.compose.core.ui.components2.BottomButtonCard
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.removeCurrentResult
import com.briroza.compose.core.ui.components2.setPreviousResult
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.ralronex.listener.R
import com.ralronex.listener.data.Qualification
import com.ralronex.listener.data.getStatusText

/**
 * 审核状态页面
 */
@Composable
fun AuditStatusScreen(
    qualification: Qualification,
    onResubmit: (Qualification) -> Unit = {}
) {
    // The controller may be null; every use goes through ?., so without one the back click and
    // result forwarding do nothing.
    val navController = LocalNavController.current

    // 监听返回的结果
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collecting the lifecycle state as Compose state makes it the LaunchedEffect key, so the
    // check below runs again on every transition, including each return to RESUMED.
    val currentLifeCycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()

    LaunchedEffect(currentLifeCycleState) {
        if (currentLifeCycleState == Lifecycle.State.RESUMED) {
            // Only a value equal to true triggers forwarding; null, false or a missing controller
            // leaves the screen in place.
            val refreshQualificationList = navController
                ?.removeCurrentResult("refreshQualificationList")

            if (refreshQualificationList == true) {
                // The flag is set before popBackStack, while the screen to receive it is still the
                // previous entry, so the refresh request travels one more step back.
                navController?.setPreviousResult("refreshQualificationList", true)
                navController?.popBackStack()
            }
        }
    }
    SYScaffold(
        title = "资质认证",
        onBackClick = { navController?.popBackStack() },
        topBarColors = AppBarDefaults.defaultAppBarColors()
            .copy(
                containerColor = Color.Transparent,
                scrolledContainerColor = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                titleContentColor = MaterialTheme.toRalroNexColorScheme().primaryTextColor
            )
    ) {
        // padding(it) applies the scaffold's inner padding; the content is centred while the
        // button below aligns itself to the bottom edge.
        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Example: status 2 or 0 reaches else, and copy(status = 1) makes getStatusText render
            // it as in review, while the original qualification is left unchanged.
            when (qualification.status) {
                1 -> {
                    AuditingContent(qualification)
                }

                3 -> {
                    AuditFailedContent(qualification)
                }

                else -> {
                    AuditingContent(qualification.copy(status = 1))
                }
            }

            // Only the original status 3 shows the button; statuses coerced to 1 above never get
            // it, and onResubmit receives the unmodified qualification.
            if (qualification.status == 3) {
                // 底部按钮
                BottomButtonCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    text = "重新提交",
                    onClick = {
                        onResubmit(qualification)
                    }
                )
            }
        }
    }
}

/**
 * 审核中状态内容
 */
@Composable
fun AuditingContent(qualification: Qualification) {
    // The 200dp bottom padding lifts the centred column upward inside the Box, keeping it clear of
    // the bottom area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 200.dp)
            .padding(horizontal = 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The image is given an empty content description.
        Image(painterResource(R.mipmap.listener_ic_auditing), "")
        Spacer(modifier = Modifier.height(18.dp))
        Text(
            text = qualification.getStatusText(),
            fontSize = 20.sp,
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(13.dp))
        Text(
            text = "您的资质证书已提交审核预计1-3个工作日完成审核",
            fontSize = 13.sp,
            color = MaterialTheme.toRalroNexColorScheme().secondTextColor
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The submitted item sits between the hint and the tips, so the tips end the column.
        QualificationItem(qualification)
        Spacer(modifier = Modifier.height(20.dp))

        // 温馨提示
        QualificationTips()
    }
}

/**
 * 审核失败状态内容
 */
@Composable
fun AuditFailedContent(qualification: Qualification) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 200.dp)
            .padding(horizontal = 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Same layout as AuditingContent, with the rejected image and hint text.
        Image(painterResource(R.mipmap.listener_ic_audit_no_passed), "")
        Spacer(modifier = Modifier.height(18.dp))
        Text(
            text = qualification.getStatusText(),
            fontSize = 20.sp,
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(13.dp))
        Text(
            text = "您提交的资质材料不符合要求请查看原因后重新提交",
            fontSize = 13.sp,
            color = MaterialTheme.toRalroNexColorScheme().secondTextColor
        )
        Spacer(modifier = Modifier.height(20.dp))
        // A null rejectReason becomes an empty string, so the red tip box is still drawn, showing
        // only its icon.
        AuditFailTips(qualification.rejectReason.orEmpty())
        Spacer(modifier = Modifier.height(20.dp))
        QualificationItem(qualification)
    }
}

/**
 * Draws a red-tinted rounded box. Background, then border, then padding are applied in that order,
 * so the padding sits inside the border and the fill reaches the edge.
 */
@Composable
fun AuditFailTips(text: String) {
    // 驳回原因提示
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color(0xFFFFE8E9),
                shape = RoundedCornerShape(5.dp)
            )
            .border(0.5.dp, Color(0xFFF45B63), RoundedCornerShape(5.dp))
            .padding(horizontal = 12.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {
        Icon(
            imageVector = Icons.Default.Info,
            contentDescription = null,
            modifier = Modifier
                .rotate(180f)
                .size(11.dp),
            tint = Color(0xFFF45B63)
        )
        Spacer(modifier = Modifier.width(5.dp))
        // The text has no line limit, so a long reason wraps onto more lines inside the box.
        Text(
            text = text,
            fontSize = 12.sp,
            color = Color(0xFFF45B63),
            fontWeight = FontWeight.Medium
        )
    }
}
