/*
 * Renders a personal-info screen: NormalInfoScreen forwards the view model's toast data to a toast
 * state, lets PageStateView choose what to show from pageState, and in its content branch hands
 * the current user to UserInfoBorder. UserInfoBorder stacks InfoItem rows inside a padded, rounded
 * card. Row taps go back to the caller through the three callbacks, and the screen itself never
 * edits the user.
 */
package com.ralronex.listener.ui.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briroza.compose.core.R
import com.briroza.compose.core.ui.components.actionsheet.rememberActionSheetState
import com.briroza.compose.core.ui.components.picker.rememberDatePickerState
import com.briroza.compose.core.ui.components.toast.rememberToastState
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.SyHorizontalDivider
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.listener.data.User

/**
 * One tappable row, 51dp high, with the title on the left, the value right-aligned in the
 * remaining width and an arrow icon at the end, followed by a light divider; because it extends
 * ColumnScope, the row and its divider stack inside the caller's Column.
 */
@Composable
fun ColumnScope.InfoItem(title: String, value: String, enabled: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 0.dp)
            .height(51.dp)
            .clickableWithoutRipple(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
            fontSize = 15.sp
        )
        Spacer(modifier = Modifier.width(5.dp))
        // The weight-1 box takes all the width left after the title, spacers and icon, so a long
        // value is cut to one line with an ellipsis instead of pushing the arrow off the row.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
            Text(
                text = value,
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(modifier = Modifier.width(5.dp))
        Icon(
            painter = painterResource(R.drawable.arrow),
            contentDescription = "",
            modifier = Modifier
                .size(6.dp, 16.dp),
            tint = MaterialTheme.toRalroNexColorScheme().secondTextColor
        )
    }
    // The divider uses the same 15dp inset as the row so it lines up with the text, and it is
    // drawn after every item, including the last one.
    SyHorizontalDivider(
        modifier = Modifier.padding(horizontal = 15.dp),
        thickness = 1.dp,
        color = Color(0xFFF4F4F4)
    )
}

@Composable
fun NormalInfoScreen(
    viewModel: UserInfoViewModel,
    onSignatureChange: (String) -> Unit,
    onIntroClick: () -> Unit,
    onCertifyClick: () -> Unit
) {
    val toastState = rememberToastState()
    // This runs on every composition of the screen and passes any pending toast data from the view
    // model to toastState.
    viewModel.getToastData().needShowToast { toastState.show(it) }
    val context = LocalContext.current
    val resName = "个人信息"
    SYScaffold(title = resName) { innerPadding ->
        PageStateView(
            noDataStateClick = viewModel::requestUserInfo, state = viewModel.pageState.value
        ) {
            // innerPadding from the scaffold keeps the card below the title bar, and reading
            // userState.value here recomposes the rows when the user changes.
            UserInfoBorder(
                modifier = Modifier.padding(innerPadding),
                user = viewModel.userState.value,
                viewModel = viewModel,
                onSignatureChange = onSignatureChange,
                onIntroClick = onIntroClick,
                onCertifyClick = onCertifyClick
            )
        }
    }
}

@Composable
fun UserInfoBorder(
    modifier: Modifier,
    user: User,
    viewModel: UserInfoViewModel,
    onSignatureChange: (String) -> Unit,
    onIntroClick: () -> Unit,
    onCertifyClick: () -> Unit
) {
    val sheetState = com.briroza.compose.core.ui.components.actionsheet.rememberActionSheetState()
    val datePickerState = rememberDatePickerState()
    Column(
        modifier = modifier
            .padding(15.dp)
            .roundedBackground(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The certification and introduction rows show an empty value and only forward the tap.
        InfoItem(
            title = "资质认证",
            value = "",
            enabled = false,
            onClick = onCertifyClick
        )
        // A null userAutograph is shown and passed on as an empty string; the tap hands the
        // current signature to the caller.
        InfoItem(title = "个性签名", value = user.userAutograph ?: "", enabled = false, onClick = {
            onSignatureChange(user.userAutograph ?: "")
        })
        InfoItem(title = "个人介绍", value = "", enabled = false, onClick = onIntroClick)

    }
}
