/*
 * The listener's qualifications are shown as a LazyColumn: a header with counts, one card for each
 * qualification, and an add button. The data comes from the view model's pageInfo inside
 * PageStateView, which also offers a retry. Returning from another page can trigger a reload. The
 * lifecycle state is collected as Compose state, and the effect re-runs on each state change. When
 * the page is RESUMED and the "refreshQualificationList" result is present on the current entry,
 * loading is flagged and the list is requested again.
 */
package com.ralronex.listener.ui.qualification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.removeCurrentResult
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.common.utils.ToastUtil
import com.ralronex.listener.data.Qualification
import com.ralronex.listener.data.getStatusText

/**
 * The listener's submitted qualifications. A qualification under audit (1) or rejected (3) opens
 * its audit status; "修改" opens the upload page for it unless the server forbids the update and
 * says why; "添加资质证书" opens the upload page with null.
 */
@Composable
fun MyQualificationsScreen(
    onNavigateBack: () -> Unit,
    onNavigateToUpload: (Qualification?) -> Unit,
    onNavigateToStatus: (Qualification) -> Unit,
    viewModel: MyQualificationViewModel = viewModel()
) {
    val navController = LocalNavController.current
    // Collecting currentStateFlow turns each lifecycle change into a recomposition, which lets the
    // effect below see the return to RESUMED.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // An upload or audit page sets "refreshQualificationList" on this entry before popping.
    LaunchedEffect(lifecycleState) {
        // Both conditions must hold, so a page that merely resumes without the flag does not
        // reload. The == true check treats a null nav controller as no flag.
        if (lifecycleState == Lifecycle.State.RESUMED &&
            navController?.removeCurrentResult("refreshQualificationList") == true
        ) {
            // isLoading is raised before the request, in the same order as the retry path.
            viewModel.isLoading.value = true
            viewModel.requestMyQualifications()
        }
    }
    SYScaffold(title = "我的资质", onBackClick = onNavigateBack) { padding ->
        PageStateView(
            modifier = Modifier.padding(padding).fillMaxSize(),
            state = viewModel.pageState.value,
            noDataStateClick = {
                // Loading is flagged before the request so the indicator covers it.
                viewModel.isLoading.value = true
                viewModel.requestMyQualifications()
            }
        ) {
            // The header counts and the list are read from the same pageInfo value, so they stay
            // in step within one composition.
            val info = viewModel.pageInfo.value
            LazyColumn(
                modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
                contentPadding = PaddingValues(15.dp)
            ) {
                item {
                    Text(
                        "已认证 ${info.approvedCount} 项，审核中 ${info.pendingCount} 项",
                        fontSize = 14.sp,
                        color = MaterialTheme.toRalroNexColorScheme().secondTextColor
                    )
                    Spacer(Modifier.height(10.dp))
                }
                items(info.qualifications) { qualification ->
                    QualificationItem(qualification, {
                        // Only a qualification under audit (1) or rejected (3) has a status page.
                        if (qualification.status == 3 || qualification.status == 1) onNavigateToStatus(qualification)
                    }) {
                        Text(
                            "修改",
                            modifier = Modifier.clickableWithoutRipple(
                                onClick = {
                                    // An update is refused only when it is not allowed and a tip says why.
                                    val tip = qualification.updateLimitTip
                                    if (!qualification.canUpdate && !tip.isNullOrEmpty()) {
                                        ToastUtil.showToast(0, tip)
                                    } else {
                                        // Reached when canUpdate is true, or when it is false but
                                        // the tip is null or empty. For example, canUpdate = false
                                        // with tip = "" still opens the upload page.
                                        onNavigateToUpload(qualification)
                                    }
                                }
                            ),
                            fontSize = 13.sp,
                            color = MaterialTheme.colorScheme.primary
                        )
                    }
                    Spacer(Modifier.height(10.dp))
                }
                item {
                    // Passing null tells the upload page there is no existing qualification to
                    // edit.
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                        text = "添加资质证书",
                        onClick = { onNavigateToUpload(null) }
                    )
                }
            }
        }
    }
}

/** One qualification card: its name, status, category, number and issuer. */
@Composable
fun QualificationItem(
    qualification: Qualification,
    onItemClick: () -> Unit = {},
    actions: @Composable () -> Unit = {}
) {
    // The color scheme is read once and shared by every text on the card.
    val colors = MaterialTheme.toRalroNexColorScheme()
    // Modifier order matters here. The background is drawn first, the click covers the whole
    // rounded card, and the padding then insets the content inside both.
    Column(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(10.dp))
            .clickableWithoutRipple(onClick = onItemClick)
            .padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                qualification.certificateName,
                Modifier.weight(1f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = colors.primaryTextColor
            )
            // The status text uses one fixed color whatever the status is.
            Text(qualification.getStatusText(), fontSize = 13.sp, color = Color(0xFFEFB700))
        }
        Text("类别：${qualification.categoryName}", fontSize = 13.sp, color = colors.secondTextColor)
        Text("证书编号：${qualification.certificateNo}", fontSize = 13.sp, color = colors.secondTextColor)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the issuer text take the rest of the row, so the actions keep their
            // own width at the end.
            Text(
                "发证机关：${qualification.issuingAuthority}",
                Modifier.weight(1f),
                fontSize = 13.sp,
                color = colors.secondTextColor
            )
            // The actions slot sits at the end of the issuer row. Its default is empty, so a
            // caller that passes nothing gets no action there.
            actions()
        }
    }
}
