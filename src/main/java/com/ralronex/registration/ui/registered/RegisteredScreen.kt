/*
 * Shows the user's registered exams as a swipe-to-refresh list of cards, with a bottom button and
 * a title action that both lead to the unregistered flow. RegisteredScreen builds the scaffold and
 * the button from the view model's UI state. RegisteredContent connects refresh, toasts, data
 * loading and an address result to that state. ColumnItem draws each card and picks its messages,
 * copy actions and status icon from examStatus. An address action on a card stores the item id in
 * viewModel.selectedId, and RegisteredContent reads it when a "selectedAddress" result comes back,
 * so the address is posted for that item.
 */
package com.ralronex.registration.ui.registered

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.briroza.compose.core.ui.LifecycleEffect
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.briroza.compose.core.ui.components.toast.rememberToastState
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.removeCurrentResult
import com.briroza.compose.core.utils.copyText
import com.ralronex.registration.ui.registered.RegisteredViewModel.PostAddressSubscriber
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.PageState
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.cardBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.common.network.ApiUtil
import com.ralronex.registration.R
import com.ralronex.registration.data.ReceivingInfo
import com.ralronex.registration.data.RegisteredData
import com.ralronex.registration.data.api.RegistrationApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.launch

@Composable
fun RegisteredScreen(
    navToUnregistered: () -> Unit,
    addAddress: (String) -> Unit,
    viewModel: RegisteredViewModel = viewModel(),
) {
    // The same UI state object drives both the list below and whether the bottom button is shown.
    val page = viewModel.getUiState()
    SYScaffold(
        title = stringResource(R.string.reg_page_title_registered),
        actions = {
            Text(
                text = stringResource(
                    R.string.reg_page_title_unregistered
                ),
                modifier = Modifier
                    .padding(end = 10.dp)
                    .wrapContentSize()
                    .padding(5.dp)
                    .clickable {
                        // The text action in the title bar goes to the same place as the bottom
                        // button.
                        navToUnregistered()
                    },
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontSize = 13.sp,
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding).fillMaxSize(),
        ) {
            // 列表内容区域
            RegisteredContent(
                modifier = Modifier.weight(1f),
                addAddress = addAddress,
                viewModel = viewModel,
            )
            // 底部按钮
            if (page.pageState != PageState.Loading) {
                // The label depends on the page state: Empty shows "去报考", any other non-loading
                // state (Success, Error and so on) shows "继续去报考".
                val buttonText = if (page.pageState == PageState.Empty) {
                    "去报考"
                } else {
                    "继续去报考"
                }
                // The button is left out while pageState is Loading, so it cannot be tapped before
                // the first result arrives.
                PrimaryButton(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp), text = buttonText, onClick = {
                    navToUnregistered()
                })
            }
        }
    }
}

/**
 * Holds the list area: it mirrors the view model's refresh flag onto the swipe indicator, shows
 * the view model's toasts, posts an address chosen on another page, and lists each RegisteredData
 * as a card.
 */
@Composable
fun RegisteredContent(
    modifier: Modifier,
    addAddress: (String) -> Unit,
    viewModel: RegisteredViewModel,
    onRegisterClick: () -> Unit = {}
) {
    val toastState = viewModel.toastState
    val page = viewModel.getUiState()
    /** 列表刷新状态 */
    val refreshState = rememberUltraSwipeRefreshState()
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()
    val toastStateOri = rememberToastState()
    // Runs on every recomposition and passes the view model's pending toast to the locally
    // remembered toast host, so toasts set by the view model or by the address request below
    // appear here.
    toastState.value.needShowToast(toastStateOri::show)
    // 列表刷新状态
    LaunchedEffect(key1 = page.isRefreshing) {
        // Keyed on page.isRefreshing, this copies the flag only when it changes; it is also what
        // clears the indicator after a swipe refresh sets it to true.
        refreshState.isRefreshing = page.isRefreshing
    }
    // 如果页面被返回了,则设置了实体地址
    val address = LocalNavController.current?.removeCurrentResult("selectedAddress") as ReceivingInfo?
    if (address != null) {
        // selectedId is set only by a card's address button; without it there is no order to
        // attach the address to, and the returned address is ignored.
        val orderId = viewModel.selectedId
        if (orderId != null) {
            val id = address.id
            // The positional copy sets a loading message, a loading icon and a 120-second
            // duration, so the toast stays up while the request is running.
            toastState.value = toastState.value.copy(
                "请稍候",
                ToastIcon.LOADING,
                120.seconds,
                true
            )
            // The request runs on the IO scheduler and its result comes back on the main thread,
            // where PostAddressSubscriber gets the view model plus both ids to report the outcome.
            ApiUtil.getInstance().createApi(RegistrationApi::class.java).postAddress(
                orderId, id,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { }
                .subscribe(
                    PostAddressSubscriber(viewModel, id, orderId)
                )
        }
    }
    // Data loading goes through LifecycleEffect with null arguments rather than running directly
    // in composition.
    LifecycleEffect(null, null) {
        viewModel.requestData()
    }

    // The swipe header comes from ClassicRefreshHeader, and footerIndicator is null, so there is
    // no pull-up load-more.
    UltraSwipeRefresh(
        state = refreshState,
        onRefresh = {
            coroutineScope.launch {
                // Setting the flag by hand shows the indicator at once; it goes back to false only
                // when page.isRefreshing changes and the LaunchedEffect above copies it.
                refreshState.isRefreshing = true
                page.refresh()
                // The caller's callback runs after refresh is requested; by default it does
                // nothing.
                onRegisterClick()
            }
        },
        modifier = modifier,
        headerIndicator = { ClassicRefreshHeader(it) },
        footerIndicator = null,
    ) {
        // PageStateView picks the content by page state; only its content slot shows the list, and
        // tapping the no-data view calls refresh on the current UI state.
        PageStateView(
            state = page.pageState,
            noDataStateClick = {
                viewModel.getUiState().refresh()
            }
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState
            ) {
                // Draws one card per entry of page.data, in list order.
                items(page.data) { it ->
                    ColumnItem(it, viewModel, addAddress)
                }
            }
        }
    }
}

/**
 * Draws one line of 13sp text cut with an ellipsis; the color defaults to the theme's primary text
 * color unless color1 is passed.
 */
@Composable
fun LabelText(text: String, color1: Color = MaterialTheme.toRalroNexColorScheme().primaryTextColor) {
    Text(
        text = text,
        color = color1,
        fontSize = 13.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Draws an icon and a one-line subtitle, optionally followed by a small button. The row itself is
 * clickable only when there is no button text and onButtonClick is not null. For example, the exam
 * URL row passes no buttonText, so tapping anywhere on it copies the URL. The tracking row passes
 * "复制", so only its button copies.
 */
@Composable
fun IconInfoText(
    painter: Painter,
    subtitle: String,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)?,
) {
    // 没有按钮时整行可点击
    val clickModifier = if (!buttonText.isNullOrEmpty() || onButtonClick == null) {
        Modifier
    } else {
        Modifier.clickableWithoutRipple { onButtonClick() }
    }
    Row(
        modifier = Modifier.then(clickModifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The empty description marks the icon as decorative, and the primary tint matches the
        // subtitle color.
        Icon(
            painter = painter,
            contentDescription = "",
            modifier = Modifier.size(11.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        Spacer(modifier = Modifier.width(7.dp))
        // weight(1f, fill = false) lets a long subtitle shrink and ellipsize so the button keeps
        // its room, while a short subtitle stays its natural width.
        Text(
            text = subtitle,
            modifier = Modifier.weight(1f, fill = false),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // 显示复制等按钮
        if (!buttonText.isNullOrEmpty()) {
            Spacer(modifier = Modifier.width(11.dp))
            val shape = RoundedCornerShape(3.dp)
            // IntrinsicSize.Max together with the 61.5 by 22.5 dp minimum keeps short labels from
            // making the button smaller than that, while longer labels widen it.
            PrimaryButton(
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .defaultMinSize(61.5.dp, 22.5.dp),
                contentPadding = PaddingValues(
                    horizontal = 6.dp, vertical = 3.dp
                ),
                shape = shape,
                text = buttonText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                onClick = { onButtonClick?.invoke() },
            )
        }

    }
}

/**
 * Draws one exam card: certificate name, agency, exam name and time, then a tinted panel whose
 * content depends on examStatus, a short bar on the left, and a status image in the top-right
 * corner.
 */
@Composable
fun ColumnItem(
    item: RegisteredData,
    viewModel: RegisteredViewModel,
    addAddress: (String) -> Unit,
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .padding(top = 10.dp)
            .fillMaxWidth()
            .cardBackground()
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 15.dp)
        ) {
            Spacer(modifier = Modifier.height(19.dp))
            Text(
                text = item.certificateName,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(11.dp))
            LabelText(text = item.certificateAgency)
            Spacer(modifier = Modifier.height(11.dp))
            LabelText(text = item.examName)
            Spacer(modifier = Modifier.height(11.dp))
            LabelText(
                text = "考试时间：" + item.examTime
            )
            // Statuses 2, -1 and 5 get the primary color at 6% alpha behind the panel. Every other
            // status, including unknown ones, gets the fixed light color.
            val labelColor =
                if (item.examStatus == 2 || item.examStatus == -1 || item.examStatus == 5) {
                    // 背景色
                    MaterialTheme.colorScheme.primary.copy(
                        alpha = 0.06f
                    )
                } else {
                    // 背景色
                    Color(0xFFF8FBFF)
                }
            Spacer(modifier = Modifier.height(16.dp))
            // 展示 考试地址 考试账号---考试未开始 或者待考试状态时
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(labelColor, RoundedCornerShape(7.5.dp))
                    .padding(15.dp, 10.dp),
            ) {
                // Statuses not listed here (0, for example) leave the panel empty, so only its
                // padding and background are shown.
                when (item.examStatus) {
                    -2, 4 -> {
                        LabelText(
                            text = "下次考试继续努力，如有问题联系班主任～",
                            color1 = MaterialTheme.toRalroNexColorScheme().textColorError
                        )
                    }

                    // Statuses -1 and 2 show the exam URL and login details, and each row copies
                    // its value when tapped.
                    2, -1 -> {
                        IconInfoText(
                            painter = painterResource(R.drawable.reg_ic_website),
                            subtitle = "考试网址：" + (item.examUrl ?: ""),
                            onButtonClick = {
                                copyText(context, item.examUrl)
                            },
                        )
                        Spacer(modifier = Modifier.height(9.dp))
                        // With no account on record, one SMS notice replaces both the account row
                        // and the password row, so the password is never shown on its own.
                        if (item.examAccount.isNullOrEmpty()) {
                            LabelText(
                                text = "账号&密码注意查收短信，如有问题联系班主任～",
                                color1 = MaterialTheme.colorScheme.primary
                            )
                        } else {
                            IconInfoText(
                                painter = painterResource(R.drawable.reg_ic_account),
                                subtitle = "账号：" + (item.examAccount ?: ""),
                                onButtonClick = {
                                    copyText(context, item.examAccount)
                                },
                            )
                            Spacer(modifier = Modifier.height(9.dp))
                            IconInfoText(
                                painter = painterResource(R.drawable.reg_ic_password),
                                subtitle = "密码：" + (item.examPassword ?: ""),
                                onButtonClick = {
                                    copyText(context, item.examPassword)
                                },
                            )
                        }

                    }

                    1 -> {
                        LabelText(
                            text = "考试账号开考前一天通知，请注意查看手机短信！",
                            color1 = MaterialTheme.colorScheme.primary
                        )
                    }

                    3 -> {
                        LabelText(
                            text = "请耐心等待考试结果，如期间有问题联系班主任～",
                            color1 = MaterialTheme.colorScheme.primary
                        )
                    }

                    // Statuses 5, 6 and 7 show the certificate query URL, then one row about
                    // delivery chosen by status and address.
                    5, 6, 7 -> {
                        IconInfoText(
                            painter = painterResource(R.drawable.reg_ic_qurey),
                            subtitle = "在线查询：" + (item.certificateQueryUrl ?: ""),
                            onButtonClick = {
                                copyText(context, item.certificateQueryUrl)
                            }
                        )
                        Spacer(modifier = Modifier.height(9.dp))
                        // Status 7 takes priority over the address checks and offers to copy the
                        // tracking number.
                        if (item.examStatus == 7) {
                            IconInfoText(
                                painter = painterResource(R.drawable.reg_ic_airplan),
                                subtitle = "快递寄送中，快递单号：" + item.trackingNumber,
                                buttonText = "复制",
                                onButtonClick = {
                                    copyText(context, item.trackingNumber)
                                }
                            )
                        } else if (!item.addressId.isNullOrEmpty() && item.addressId != "0") {
                            // An addressId that is neither null, empty nor "0" counts as an
                            // address already on file. The button opens the address page with that
                            // id and stores item.id, which RegisteredContent later sends as the
                            // order id.
                            IconInfoText(
                                painter = painterResource(R.drawable.reg_ic_airplan),
                                subtitle = "请等待邮寄，如有问题联系班主任～",
                                buttonText = "修改地址",
                                onButtonClick = {
                                    addAddress(item.addressId.orEmpty())
                                    viewModel.selectedId = item.id
                                }
                            )
                        } else {
                            // With no usable address, the address page opens with an empty id, and
                            // item.id is stored the same way so the returned address can be
                            // posted.
                            IconInfoText(
                                painter = painterResource(R.drawable.reg_ic_airplan),
                                subtitle = "如需邮寄证书，请确认证书邮寄地址～",
                                buttonText = "确认地址",
                                onButtonClick = {
                                    addAddress("")
                                    viewModel.selectedId = item.id
                                }
                            )
                        }
                    }

                    else -> {

                    }

                }
            }
            // Bottom spacing inside the card, below the status panel.
            Spacer(modifier = Modifier.height(12.5.dp))
        }
        // 左侧竖条
        Box(
            modifier = Modifier
                .offset(y = 24.5.dp)
                .size(3.dp, 12.dp)
                .background(MaterialTheme.colorScheme.primary),
        )
        // 右上角状态图标
        val statusPainter = when (item.examStatus) {
            -2 -> painterResource(R.drawable.reg_ic_unexaming)
            -1 -> painterResource(R.drawable.reg_ic_exam_ing)
            // Statuses 1 and 2 share an icon, and the else branch uses it too, so an unknown
            // status looks the same as statuses 1 and 2.
            1, 2 -> painterResource(R.drawable.reg_ic_unexam)
            3 -> painterResource(R.drawable.reg_ic_grade_ing)
            4 -> painterResource(R.drawable.reg_ic_unpass)
            5 -> painterResource(R.drawable.reg_ic_passed)
            6 -> painterResource(R.drawable.reg_ic_untrack)
            7 -> painterResource(R.drawable.reg_ic_tracking)
            else -> painterResource(R.drawable.reg_ic_unexam)
        }
        // Drawn last inside the Box and aligned TopEnd, so the status image sits on top of the
        // card's corner.
        Image(
            painter = statusPainter,
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 17.5.dp, end = 7.dp)
        )
    }
}
