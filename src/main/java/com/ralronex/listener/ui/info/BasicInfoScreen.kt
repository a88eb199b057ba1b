/*
 * Builds a basic-info profile page in Jetpack Compose. BasicInfoScreen collects a toast, any
 * result returned by the real-name verification screen and the page state from UserInfoViewModel.
 * UserInfoBorder then stacks four rows (avatar, nickname, real-name verification, skill tags)
 * between light dividers. Most rows read fields of the User held in model.userState. Taps go
 * either to NavigationActionRunner or to callbacks supplied by the caller, and some rows switch
 * their click off depending on audit or verification flags.
 */
package com.ralronex.listener.ui.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.weldemex.videoplayer.view.AppUtils
import com.briroza.compose.core.R
import com.briroza.compose.core.ui.components.toast.rememberToastState
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.SyHorizontalDivider
import com.briroza.compose.core.ui.components2.removeCurrentResult
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.course.ui.orders.ActivityAction
import com.ralronex.course.ui.orders.AppEvent
import com.ralronex.course.ui.orders.ComposeAction
import com.ralronex.course.ui.orders.NavigationAction
import com.ralronex.course.ui.orders.NavigationActionRunner
import com.ralronex.listener.data.User

@Composable
fun BasicInfoScreen(
    model: UserInfoViewModel = viewModel(),
    onUserIconEditor: (User) -> Unit = {},
    onRealNameCertificationClick: () -> Unit,
) {
    val toast = rememberToastState()

    // Gives the view model's toast data a callback that shows each message through the remembered
    // toast state.
    model.getToastData().needShowToast { toast.show(it) }

    val context = LocalContext.current

    // Result handed back by the real-name verification screen
    val removeResult =
        LocalNavController.current?.removeCurrentResult("realNameVerified")

    // The `== true` check treats null the same as false, which covers both a missing nav
    // controller and no stored result. Copying the state sets only the verified flag and keeps the
    // rest of the user, so the real-name row recomposes as verified.
    if(removeResult==true){
        model.userState.value = model.userState.value.copy(realNameAuthenticationVerified = true)
    }

    SYScaffold(
        title = "基础信息",
        actions = {
            Text("查看规范",
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(horizontal = 10.dp).clickableWithoutRipple {
                        // Opens the authentication specification through browser navigation when
                        // the title-bar text is tapped.
                        NavigationActionRunner.run(context,
                            NavigationAction.BrowserNavigation(AppEvent.UP_USER_AUTHENTICATION_SPECIFICATION)
                        )
                    },
                color = MaterialTheme.colorScheme.primary, fontSize = 14.sp)
        },
        )  { paddingValues ->
        PageStateView(
            state = model.pageState.value,
            noDataStateClick = { model.requestUserInfo() },
        ){
            // Runs only in PageStateView's content slot. When there is no data, a tap there calls
            // requestUserInfo instead.
            UserInfoBorder(
                Modifier.padding(paddingValues),
                model.userState.value,
                model,
                onUserIconEditor,
                onRealNameCertificationClick,)
        }
    }
}

@Composable
fun UserInfoBorder(
    modifier: Modifier,
    user: User,
    model: UserInfoViewModel,
    onUserIconEditor: (User) -> Unit,
    onRealNameCertificationClick: () -> Unit,
) {
    // The outer 15dp padding insets the rounded background from the screen edge. The inner
    // horizontal 15dp keeps the rows off the background's rounded sides.
    Column(
        modifier = modifier.padding(15.dp).roundedBackground().padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The header gets only the icon URL and its audit flag from the user, plus the model
        // itself.
        Header(
            user.userIcon,
            user.iconAudit,
            model,
        )
        SyHorizontalDivider(color = Color(0xFFF5F5F5),thickness = 1.dp)
        NicknameContent(
            user,
            onUserIconEditor
        )
        SyHorizontalDivider(color = Color(0xFFF5F5F5),thickness = 1.dp)
        RealNameVerifyContent(user,onRealNameCertificationClick)
        SyHorizontalDivider(color = Color(0xFFF5F5F5),thickness = 1.dp)
        SkillContent(model)
        SyHorizontalDivider(color = Color(0xFFF5F5F5),thickness = 1.dp)
    }
}

@Composable
fun Header(
    userIcon: String,
    iconAudit: Int,
    model: UserInfoViewModel
) {
    val context = LocalContext.current
    // Row clicks are disabled while iconAudit is 1, so the modify-icon screen cannot be opened
    // while an avatar is under review. The image below has its own click handler, which does not
    // check iconAudit.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 15.dp)
            .clickableWithoutRipple(enabled = iconAudit != 1) {
                NavigationActionRunner.run(context,
                    NavigationAction.Compose(ComposeAction.SHOW_MODIFY_LISTENER_ICON)
                )
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("头像", color = MaterialTheme.toRalroNexColorScheme().primaryTextColor, fontSize = 18.sp)
        // The weighted spacer takes up all free width and pushes the audit note, avatar and arrow
        // to the right edge.
        Spacer(Modifier.weight(1f))
        // Any iconAudit value other than 1 hides the review note and keeps the row clickable.
        if (iconAudit == 1)
            Text("（审核中...）", color = Color(0xFFEFB700), fontSize = 14.sp)
        // The circular background is applied before the clip, so a grey circle fills the 37dp slot
        // while the URL loads or if it fails.
        AsyncImage(
            model = userIcon,
            contentDescription = "修改头像",
            modifier = Modifier
                .size(37.dp)
                .background(MaterialTheme.colorScheme.outline, CircleShape)
                .clip(CircleShape)
                .clickableWithoutRipple {
                    // Starts the image editor activity with "type" set to "listenerIcon" and
                    // "path" set to the current icon URL.
                    NavigationActionRunner.run(context,
                        NavigationAction.ActivityNavigation(
                            ActivityAction.SHOW_QINIU_IMAGE_EDITOR,
                            mapOf(
                                "type" to "listenerIcon",
                                "path" to userIcon,
                            )
                        )
                    )
                },
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(5.dp))
        Icon(
            painterResource(R.drawable.arrow),
            contentDescription = "",
            Modifier.size(6.dp, 11.dp), tint = MaterialTheme.toRalroNexColorScheme().secondTextColor
        )
    }
}

@Composable
fun NicknameContent(
    user: User,
    onUserIconEditor: (User) -> Unit,
) {
    // Mirrors the header. When nicknameAudit is 1 the row is not clickable and shows the review
    // note. Otherwise a tap passes the whole user to onUserIconEditor.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 15.dp)
            .clickableWithoutRipple(enabled = user.nicknameAudit != 1) { onUserIconEditor(user) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("昵称", color = MaterialTheme.toRalroNexColorScheme().primaryTextColor, fontSize = 18.sp)
        Spacer(Modifier.weight(1f))
        if (user.nicknameAudit == 1)
            Text("（审核中...）", color = Color(0xFFEFB700), fontSize = 14.sp)
        Text(user.userNickname, color = MaterialTheme.toRalroNexColorScheme().secondTextColor, fontSize = 14.sp)
        Spacer(Modifier.width(5.dp))
        Icon(
            painterResource(R.drawable.arrow),
            contentDescription = "",
            Modifier.size(6.dp, 11.dp), tint = MaterialTheme.toRalroNexColorScheme().secondTextColor
        )
    }
}

@Composable
fun RealNameVerifyContent(
    user: User,
    onRealNameCertificationClick: () -> Unit,
) {
    // The click is enabled only when the flag is exactly false. Because the checks use == false
    // and == true, a null flag (if the type allows one) leaves the row disabled yet shows the
    // "去认证" text.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 15.dp)
            .clickableWithoutRipple(enabled = user.realNameAuthenticationVerified == false) { onRealNameCertificationClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("实名认证", color = MaterialTheme.toRalroNexColorScheme().primaryTextColor, fontSize = 18.sp)
        Spacer(Modifier.weight(1f))
        if (user.realNameAuthenticationVerified == true) {
            // A 5dp dot built by AppUtils from the primary color's packed value with a 2.5f
            // corner, which marks the verified state.
            Box(
                AppUtils
                    .backgroundWithRoundedCorner(2.5f, Modifier.size(5.dp), MaterialTheme.colorScheme.primary.value.toLong())
            )
            Spacer(Modifier.width(4.dp))
            Text("已认证 ", color = MaterialTheme.colorScheme.primary, fontSize = 14.sp)
        } else {
            Text("去认证 ", color = MaterialTheme.toRalroNexColorScheme().textColor50, fontSize = 14.sp)
        }
        // This arrow is slightly smaller than the ones in the avatar and nickname rows.
        Icon(
            painterResource(R.drawable.arrow),
            contentDescription = "",
            Modifier.size(5.47.dp, 10.49.dp), tint = MaterialTheme.toRalroNexColorScheme().secondTextColor
        )

    }
}

@Composable
fun SkillContent(model: UserInfoViewModel) {
    // Plain remember means the popup's open state is lost across configuration changes.
    var show by remember {
        mutableStateOf(false)
    }
    // SkillSelectPop is composed on every pass and receives the current flag. Its dismiss callback
    // resets the flag so the row can open the popup again.
    SkillSelectPop(show, model) { show = false }

    // Unlike the other rows, this click is never disabled. Each tap toggles the popup open or
    // closed.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 15.dp)
            .clickableWithoutRipple { show = !show },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text("擅长领域", color = MaterialTheme.toRalroNexColorScheme().primaryTextColor, fontSize = 18.sp)
        FlowRow(
            modifier = Modifier
                .padding(horizontal = 5.dp)
                .weight(1f),
            horizontalArrangement = Arrangement.spacedBy(
                5.dp,
                Alignment.End
            ),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The primary color is read once, outside the loop, and shared by every tag's text and
            // its tinted background.
            val primaryColor = MaterialTheme.colorScheme.primary
            // Reads the selected tags straight from the model rather than from the user. An empty
            // list leaves blank space between the label and the arrow.
            model.selectedSkillTags.forEach { tag ->
                Box(
                    modifier = Modifier
                        .background(
                            primaryColor.copy(alpha = 0.1f),
                            RoundedCornerShape(3.dp)
                        )
                        .padding(horizontal = 5.dp, vertical = 3.dp)
                ) {
                    Text(tag.tagName, color = primaryColor, fontSize = 13.sp)
                }
            }
        }

        Icon(
            painterResource(R.drawable.arrow),
            contentDescription = "",
            Modifier
                .padding(top = 5.dp)
                .size(5.47.dp, 10.49.dp), tint = MaterialTheme.toRalroNexColorScheme().secondTextColor
        )

    }
}
