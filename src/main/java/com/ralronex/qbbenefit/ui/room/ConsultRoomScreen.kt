/*
 * Shows a consult room: a loading view until the view model's consult info exists, then a card
 * about the other party and a status block whose icon and text depend on the consult status.
 * ConsultRoomScreen builds the view model from the uuid and ties a refresh observer to the host
 * lifecycle. ContentContainer picks the status branch and, only for status 1, lets a tap open
 * ContactActivity. OppositeUserInfo and StatusContent only lay out the values they are given.
 */
package com.ralronex.qbbenefit.ui.room

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlin.jvm.internal.Ref
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.briroza.compose.core.ui.components2.AppBarDefaults
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.PageState
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.qbbenefit.R
import com.ralronex.qbbenefit.data.ZixunInfo
import com.ralronex.qbbenefit.ui.CommonGradientTopBg

/**
 * The default view model is built by a factory keyed on uuid, so the same uuid identifies both the
 * data loaded here and the contact screen opened from ContentContainer.
 */
@Composable
fun ConsultRoomScreen(
    uuid: Int,
    consultRoomViewModel: ConsultRoomViewModel = viewModel(factory = ConsultRoomViewModel.Factory(uuid))
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The key is Unit, so the observer is added once on first composition and removed only when
    // this screen leaves composition.
    DisposableEffect(Unit) {
        // The observer gets the view model plus a boolean holder that starts as true; what the
        // observer does with that flag lives in ConsultInfoRefreshObserver.
        val observer = ConsultInfoRefreshObserver(consultRoomViewModel, Ref.BooleanRef().apply { element = true })
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // The app bar is transparent, so the gradient below, sized to the top inner padding, shows
    // through behind the title.
    SYScaffold(
        topBarColors = AppBarDefaults.defaultAppBarColors().copy(Color.Transparent),
        title = stringResource(id = R.string.qbb_page_title_consult_room)
    ) { innerPadding ->
        CommonGradientTopBg(
            modifier = Modifier
                .fillMaxWidth()
                .height(innerPadding.calculateTopPadding())
        )
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Loading state is shown until the consult info is available
            consultRoomViewModel.consultInfoState.value?.also {
                // The also block runs only for a non-null value, and also returns that value, so
                // the loading branch after ?: is taken only when the value is null.
                ContentContainer(uuid, consultRoomViewModel.consultInfoState.value!!)
            } ?: PageStateView(state = PageState.Loading) {}
        }

    }

}

/**
 * This is declared on BoxScope so the status column can use align to center itself in the parent
 * Box.
 */
@Composable
fun BoxScope.ContentContainer(uuid: Int, info: ZixunInfo) {
    val context = LocalContext.current
    OppositeUserInfo(info.showNickname, info.showIcon, info.showTime)
    // Only status 1 allows calling; the flag is passed to clickableWithoutRipple, which the status
    // branches below mirror with a different icon and text.
    val isCanCallPhone = info.zixunStatus == 1
    Column(
        modifier = Modifier
            .align(Alignment.Center)
            .clickableWithoutRipple(isCanCallPhone) {
                // The intent carries a new ZixunInfo holding only zid set to uuid, not the loaded
                // info, so ContactActivity must work from that id alone.
                Intent(context, ContactActivity::class.java).apply {
                    putExtra(
                        ContactActivity.KEY_BUNDLE_PARCELABLE,
                        ZixunInfo(zid = uuid),
                    )
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 如果你从非Activity的Context启动，需要添加这个flag
                }.also { context.startActivity(it) }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Status 1 means ready, 2 means ended, and any other value, including unknown ones, falls
        // through to the not-yet-time message.
        when (info.zixunStatus) {
            // For status 1, showType 1 selects the wording shown when the other side is a student,
            // and any other showType selects the counselor wording.
            1 -> StatusContent(
                painterResource(id = R.mipmap.qbb_ic_can_call),
                title = if (info.showType == 1) {
                    "学员已经在等您啦"
                } else {
                    "咨询师已经在等您啦"
                },
                subtitle = if (info.showType == 1) {
                    "现在可以开始服务！"
                } else {
                    "赶快去联系吧！"
                }
            )

            // The ended and waiting branches pass no title, so StatusContent's empty default is
            // used.
            2 -> {
                StatusContent(
                    painterResource(id = R.mipmap.qbb_ic_can_not_call),
                    subtitle = "咨询已结束"
                )
            }

            else -> StatusContent(
                painterResource(id = R.mipmap.qbb_ic_can_not_call),
                subtitle = "未到预约时间，无法拨打电话"
            )
        }

    }
}

@Composable
fun OppositeUserInfo(nickname: String, icon: String, time: String) {
    // Modifier order matters: the first padding of 15dp is a margin outside the rounded
    // background, and the later horizontal 15dp pads the content inside it.
    Row(
        modifier = Modifier
            .padding(15.dp)
            .fillMaxWidth()
            .height(80.dp)
            .roundedBackground()
            .padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The outline-colored circle is drawn behind the image, so it shows while the image at the
        // icon URL loads or if it fails to load, and the clip crops the loaded picture to the same
        // circle.
        AsyncImage(
            model = icon,
            contentDescription = "",
            modifier = Modifier
                .size(44.dp)
                .background(MaterialTheme.colorScheme.outline, CircleShape)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(10.dp))
        // A weight of 1f gives the text column all the row width left after the 44dp avatar and
        // the 10dp spacer.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                nickname,
                fontSize = 15.sp,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                "预约时间：$time",
                fontSize = 13.sp,
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
            )
        }
    }
}

/**
 * Declared on ColumnScope so it can be called only inside a Column; its image and two texts stack
 * in that caller's column.
 */
@Composable
fun ColumnScope.StatusContent(imagePainter: Painter, title: String = "", subtitle: String) {
    Image(
        painter = imagePainter,
        contentDescription = ""
    )
    // The title Text is emitted even when the title is the empty default, so the layout keeps the
    // same structure in every status.
    Text(
        title,
        fontSize = 17.sp,
        color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
        fontWeight = FontWeight.Medium
    )
    Spacer(modifier = Modifier.height(10.dp))
    Text(
        subtitle,
        fontSize = 14.sp,
        color = MaterialTheme.toRalroNexColorScheme().textColor40
    )
}
