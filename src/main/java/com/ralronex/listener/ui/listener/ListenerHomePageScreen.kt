/*
 * Renders a listener's profile page in Compose: a lazy list of a profile header, a tab bar and
 * four sections (introduction, qualifications, single product, packages), all filled from the view
 * model's detail. The selected tab and the list's scroll position are kept in step through a
 * shared tab index and a boolean that pauses scroll-driven updates while a tab tap is scrolling
 * the list. The top bar fades from transparent to a surface colour with a compact title once the
 * header scrolls away. Every buy action, in the bottom bar or inside a section, goes through
 * placeOrder, which refuses to start a second order while one is open.
 */
package com.ralronex.listener.ui.listener

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import com.briroza.compose.core.ui.components2.AppBarColors
import com.briroza.compose.core.ui.components2.AppBarDefaults
import com.briroza.compose.core.ui.components2.HorizontalDashDivider
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.PageState
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.rememberNinePatchDrawable
import com.briroza.compose.core.ui.theme.baseWhite
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.common.utils.EncryptUtil
import com.ralronex.common.utils.ToastUtil
import com.ralronex.listener.R
import com.ralronex.listener.data.ListenerHomePageDetail
import com.ralronex.listener.data.ListenerProductItem
import com.ralronex.listener.data.ListenerQualificationItem
import com.ralronex.listener.data.QualificationBlock
import com.ralronex.listener.ui.common.ModuleToolbar
import com.ralronex.listener.ui.common.SectionEmpty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.nio.charset.StandardCharsets

/**
 * 听诉师主页：头像/昵称 + 服务人次/回头客/好评率，简介 / 资质 / 单品 / 套餐 区块。
 */

@Composable
fun GuaranteeBar() {
    val context = LocalContext.current
    // The current density is read so that the override below keeps the same dp-to-pixel factor and
    // only pins the font scale to 1.
    val density = LocalDensity.current
    // 字体不随系统字号缩放
    CompositionLocalProvider(LocalDensity provides Density(density.density, 1f)) {
        val ralroNex = MaterialTheme.colorScheme
        // The three guarantee labels are fixed text and do not depend on any data.
        val labels = listOf("7天无理由退款", "咨询保护", "隐私保护")
        Row(
            Modifier
                .fillMaxWidth()
                .background(ralroNex.surface, RoundedCornerShape(10.dp))
                .padding(vertical = 10.dp, horizontal = 10.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each label gets a 6dp primary-coloured dot and one line of text that ends in an
            // ellipsis if it is too long. SpaceEvenly spreads the three groups across the bar.
            labels.forEach { label ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        Modifier
                            .size(6.dp)
                            .background(MaterialTheme.colorScheme.primary, CircleShape)
                    )
                    Spacer(Modifier.width(6.dp))
                    Text(label, color = ralroNex.onSurface, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}

// -------------------- 分区组件 --------------------
@Composable
fun HomePageHeader(
    detail: ListenerHomePageDetail,
    currentTeacherId: Int,
    onMessageClick: () -> Unit,
    onFollowClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Opens the real-name dialog. Only the verified badge lower down sets this flag, and only the
    // dialog's dismiss callback clears it.
    val showRealNameDialog = remember { mutableStateOf(false) }
    // The dialog is composed only while the flag is set and the viewed profile belongs to the
    // current user. For someone else's profile, tapping the badge sets the flag but nothing is
    // shown.
    if (showRealNameDialog.value && detail.teacherId == currentTeacherId) {
        // 解密实名
        val realName = detail.qualificationBlock?.realName?.takeIf { it.isNotEmpty() }?.let {
            val key = "REPLACE_WITH_KEY".toByteArray(StandardCharsets.UTF_8)
            String(EncryptUtil.aesDecryptHex(it, key)!!)
        }
        // If the qualification block is null, or realName is null or empty, the title is just the
        // "姓名：" prefix with nothing after it.
        val title = "姓名：" + (realName ?: "")
        // The dismiss callback clears the flag, which drops the dialog on the next recomposition.
        RealNameVerifiedDialog(title) {
            showRealNameDialog.value = false
        }
    }
    val context = LocalContext.current
    Column(
        modifier = modifier
            .alpha(0.9f)
            .fillMaxWidth()
            .padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 头像 + 统计
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The modifiers apply in order: a 60dp size, a no-op tap handler, a 3dp shift left,
            // then a circular clip and a 3dp white circular border drawn over the cropped image.
            AsyncImage(
                model = detail.userIcon,
                contentDescription = null,
                modifier = Modifier
                    .size(60.dp)
                    .clickableWithoutRipple { }
                    .offset(x = (-3).dp)
                    .clip(CircleShape)
                    .border(width = 3.dp, color = baseWhite, shape = CircleShape),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(12.dp))
            // Weight 1 gives the three stats all the width left after the avatar and spacer.
            // SpaceAround then spreads them evenly within it.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // 服务人次（为空时显示占位）
                val serviceCount = detail.showServiceCount
                // A blank count, for example "" or "  ", shows as "100+". Any other string, such
                // as "356", is shown unchanged.
                StatItem(value = if (serviceCount.isBlank()) "100+" else serviceCount, label = "服务人次")
                // 回头客
                val repurCount = detail.showRepurCount
                // Same rule as the service count: a blank repeat-customer count is shown as
                // "100+".
                StatItem(value = if (repurCount.isBlank()) "100+" else repurCount, label = "回头客")
                // 好评率
                StatItem(value = detail.serviceEvaluate.toString(), unit = "%", label = "好评率")
            }
        }
        Spacer(Modifier.height(10.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, fill = false) lets a long nickname shrink and end in an ellipsis so the
            // status badge stays visible. A short nickname keeps its natural width, so the badge
            // sits right after it.
            Text(
                text = detail.userNickname,
                modifier = Modifier.weight(1f, fill = false),
                color = baseWhite,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.width(10.dp))
            // The badge colour and text are picked from teacherStatus, as described on
            // StatusBadgeContent.
            StatusBadgeContent(detail.teacherStatus)
        }
        // 标签
        val filedList = detail.teacherFiled ?: emptyList()
        // With a null or empty list the whole tag row and its top spacer are skipped. Otherwise
        // the tags are joined with " | ", so ["A", "B"] shows as "A | B" on one ellipsized line.
        if (filedList.isNotEmpty()) {
            Spacer(Modifier.height(8.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painterResource(R.mipmap.listener_ic_home_page_filed_tag), contentDescription = "")
                Spacer(Modifier.width(3.dp))
                Text(
                    text = filedList.joinToString(" | ") { it },
                    color = baseWhite,
                    fontSize = 13.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        // 签名
        Text(
            text = detail.userAutograph,
            color = baseWhite,
            fontSize = 13.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // The "已实名" chip appears only when a qualification block exists and realNameVerified is
        // true. Tapping it sets the dialog flag above.
        detail.qualificationBlock?.let {
            if (it.realNameVerified) {
                Spacer(Modifier.height(8.dp))
                // The click handler is placed after the background and before the padding, so the
                // whole tinted chip, padding included, responds to taps.
                val row = Modifier
                    .background(baseWhite.copy(alpha = 0.15f), RoundedCornerShape(4.dp))
                    .clickableWithoutRipple { showRealNameDialog.value = true }
                    .padding(start = 6.dp, end = 4.dp)
                Row(
                    modifier = row,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painterResource(id = R.mipmap.listener_ic_home_page_real_name_verified),
                        contentDescription = null
                    )
                    Spacer(Modifier.width(3.dp))
                    Text(
                        text = "已实名",
                        color = baseWhite,
                        fontSize = 10.sp
                    )
                }
            }
        }
        // The message and follow buttons appear only when someone else's profile is viewed. On
        // one's own profile the header ends after the signature or chip.
        if (detail.teacherId != currentTeacherId) {
            Spacer(Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val btnContainerColor = Color(0xFF5B5772)
                // After the 10dp spacer, weights 0.36 and 0.64 split the remaining row width
                // roughly one third to two thirds between the message and follow buttons.
                PrimaryButton(
                    text = "消息",
                    colors = ButtonDefaults.buttonColors().copy(containerColor = btnContainerColor),
                    onClick = onMessageClick,
                    modifier = Modifier.weight(0.36f)
                )
                Spacer(Modifier.width(10.dp))
                // flowStatus 1 shows "已关注" in the muted colour. Any other value shows "+关注" with
                // the button's default colours. Both call the same onFollowClick; what that does
                // is left to the caller.
                if (detail.flowStatus == 1) {
                    PrimaryButton(
                        modifier = Modifier.weight(0.64f),
                        colors = ButtonDefaults.buttonColors().copy(containerColor = btnContainerColor),
                        text = "已关注",
                        onClick = onFollowClick
                    )
                } else {
                    PrimaryButton(
                        modifier = Modifier.weight(0.64f),
                        text = "+关注",
                        onClick = onFollowClick
                    )
                }
            }
        }
    }
}

// -------------------- Tab 栏 --------------------
@Composable
fun HomePageTabBar(
    modifier: Modifier,
    tabs: List<String>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit
) {
    // Renders the section tabs and reports taps by index. The parent owns the selected index, so
    // the bar only reflects it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            )
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each tab takes weight 1, so n tabs share the width equally; four tabs each get a
        // quarter.
        tabs.forEachIndexed { index, title ->
            val selected = index == selectedIndex
            // Tapping anywhere in the tab's column, not just the text, reports that tab's index.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickableWithoutRipple { onTabSelected(index) },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    color = if (selected) MaterialTheme.colorScheme.onSurface else MaterialTheme.toRalroNexColorScheme().secondTextColor,
                    fontSize = 15.sp,
                    fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal
                )
                Spacer(Modifier.height(2.dp))
                // The underline is always 2dp tall and only its width changes: 15dp when selected,
                // 0 otherwise. This keeps every tab the same height, so the titles do not shift
                // when the selection changes.
                Box(
                    modifier = Modifier
                        .height(2.dp)
                        .width(if (selected) 15.dp else 0.dp)
                        .background(MaterialTheme.colorScheme.onSurface, RoundedCornerShape(1.dp))
                )
            }
        }
    }
}

// -------------------- 个人简介（多段落）--------------------
@Composable
fun IntroductionSection(detail: ListenerHomePageDetail) {
    // Shows the introduction tab's section: a heading, the guarantee content and a card holding up
    // to four text blocks.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ModuleToolbar("我的简介")
        // GuaranteeBarContent is called with the context, and the composable it returns is invoked
        // immediately.
        GuaranteeBarContent(LocalContext.current)()
        Spacer(Modifier.height(15.dp))
        Column(
            modifier = Modifier
                .background(
                    MaterialTheme.colorScheme.surface,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each of the four blocks is shown only if its text is not blank. The 10dp spacers
            // belong to blocks two to four, so if the first block is blank, the first visible
            // block still starts with a 10dp gap.
            if (detail.userIntroduction.isNotBlank()) {
                MultiParagraphBlock(title = "个人介绍", content = detail.userIntroduction)
            }
            if (detail.areasOfExpertise.isNotBlank()) {
                Spacer(Modifier.height(10.dp))
                MultiParagraphBlock(title = "擅长方向", content = detail.areasOfExpertise)
            }
            if (detail.listeningStyle.isNotBlank()) {
                Spacer(Modifier.height(10.dp))
                MultiParagraphBlock(title = "倾听风格", content = detail.listeningStyle)
            }
            if (detail.trainingExperience.isNotBlank()) {
                Spacer(Modifier.height(10.dp))
                MultiParagraphBlock(title = "受训背景", content = detail.trainingExperience)
            }
        }
    }
}

/**
 * Entry point of the page. The default view model is built from listenerId and listenerName only
 * when the owner has no instance yet. A retained instance is reused even if the arguments change.
 */
@Composable
fun ListenerHomePageScreen(
    listenerId: Int = 0,
    listenerName: String? = null,
    model: ListenerHomePageViewModel = viewModel { ListenerHomePageViewModel(listenerId, listenerName) }
) {
    val context = LocalContext.current
    val navController = LocalNavController.current

    // Index into sectionTabs, shared by the tab bar (read and write) and the scroll collector
    // below (write).
    val selectedTab = remember { mutableIntStateOf(0) }
    // tab 区块顺序
    val sectionTabs = remember {
        // The order here must match the order of the section items in ListenerPageContent, because
        // both tab-to-item mappings add a fixed offset of 2.
        listOf("简介", "资质认证", "倾诉单品", "倾诉套餐")
    }
    // Shared by the top-bar logic here and the LazyColumn in ListenerPageContent, which is what
    // drives both the top-bar fade and the tab syncing.
    val scrollState = rememberLazyListState()
    // derivedStateOf turns the changing first-visible index into a single boolean. It is true once
    // item 0, the profile header, has scrolled fully off the top, so readers recompose only when
    // that flips.
    val isTopBarVisible by remember {
        derivedStateOf {
            scrollState.firstVisibleItemIndex > 0
        }
    }
    // Used by the tab bar to launch the animated scroll.
    val coroutineScope = rememberCoroutineScope()
    // True while a tab tap's animated scroll is running. The collector below skips updates while
    // it is set, so intermediate items passed during the animation do not change the tab that was
    // just tapped.
    val coupon = remember { mutableStateOf(false) }

    // 滚动时同步选中的 tab（点击 tab 触发的滚动除外）
    LaunchedEffect(scrollState) {
        // snapshotFlow emits each new first-visible index. Items 0 and 1 are the header and tab
        // bar, and items 2 to 5 are the four sections.
        snapshotFlow { scrollState.firstVisibleItemIndex }.collect { index ->
            if (!coupon.value) {
                // Maps list position to tab by subtracting the two leading items. For example,
                // index 4 gives tab 2 ("倾诉单品"); indices 0 and 1 give -2 and -1, clamped to 0;
                // anything past the last section is clamped to 3.
                selectedTab.intValue = (index - 2).coerceIn(0, sectionTabs.lastIndex)
            }
        }
    }
    // Animates between 0 and 1 over 1000ms whenever the header scrolls out or back in. It drives
    // the top bar's surface alpha and the title row's alpha.
    val headerOverlayAlpha = animateFloatAsState(
        targetValue = if (isTopBarVisible) 1f else 0f,
        animationSpec = tween(1000),
        label = "headerOverlayAlpha"
    )
    val density = LocalDensity.current
    val imageMaxHeight = remember { mutableStateOf(380.dp) }
    val sectionPadding = remember { mutableStateOf(40.dp) }
    val bottomOffsetVal = remember { mutableStateOf(0) }

    // The detail is read once here for the content. The bottom bar and title lambda read
    // model.detail again themselves.
    val detail = model.detail
    // While the header is on screen and the page is showing content, the bar is transparent with
    // onPrimary icons and title, so it lays over the header. In every other case, including
    // loading and error states, it uses the surface colour at the animated alpha with onSurface
    // icons.
    val appBarColors: AppBarColors = if (!isTopBarVisible && model.pageState.value == PageState.Content) {
        val onPrimary = MaterialTheme.colorScheme.onPrimary
        AppBarDefaults.defaultAppBarColors().copy(
            containerColor = Color.Transparent,
            navigationIconContentColor = MaterialTheme.colorScheme.onPrimary,
            titleContentColor = onPrimary,
            actionIconContentColor = MaterialTheme.colorScheme.onPrimary
        )
    } else {
        AppBarDefaults.defaultAppBarColors().copy(
            containerColor = MaterialTheme.colorScheme.surface.copy(alpha = headerOverlayAlpha.value),
            navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
            actionIconContentColor = MaterialTheme.colorScheme.onSurface
        )
    }
    // A title lambda exists only while the header is scrolled away. Passing null otherwise leaves
    // the bar without a title over the header.
    val titleContent: (@Composable () -> Unit)? = if (isTopBarVisible) {
        {
            model.detail.let { TitleContent(it, headerOverlayAlpha.value) }
        }
    } else {
        null
    }
    // Wires the top bar, share action, conditional buy button and list content into the scaffold.
    SYScaffold(
        topBarColors = appBarColors,
        titleContent = titleContent,
        actions = { with(ListenerShareButton(model, context)) { invoke() } },
        bottomBar = {
            val pageDetail = model.detail
            val product = pageDetail.product?.single
            if (product != null && pageDetail.teacherId != model.currentUserId.value) {
                // The buy button appears only when the listener offers a single product and the
                // viewer is not that listener. It orders the single product's goodId through
                // placeOrder.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    text = "购买",
                    onClick = { placeOrder(context, pageDetail, product.goodId) }
                )
            }
        },
        content = {
            ListenerPageContent(
                headerOverlayAlpha = headerOverlayAlpha, model = model, bottomOffsetVal = bottomOffsetVal,
                scrollState = scrollState, detail = detail, context = context, listenerName = listenerName,
                navController = navController, density = density, sectionTabs = sectionTabs,
                coroutineScope = coroutineScope, imageMaxHeight = imageMaxHeight, sectionPadding = sectionPadding,
                selectedTab = selectedTab, coupon = coupon
            )
        }
    )
}

/**
 * Builds the lazy list behind the page. Its item order fixes the index offset of 2 used for tab
 * syncing.
 */
@Composable
private fun ListenerPageContent(
    headerOverlayAlpha: State<Float>,
    model: ListenerHomePageViewModel,
    bottomOffsetVal: MutableState<Int>,
    scrollState: LazyListState,
    detail: ListenerHomePageDetail?,
    context: Context,
    listenerName: String?,
    navController: NavController?,
    density: Density,
    sectionTabs: List<String>,
    coroutineScope: CoroutineScope,
    imageMaxHeight: MutableState<Dp>,
    sectionPadding: MutableState<Dp>,
    selectedTab: MutableIntState,
    coupon: MutableState<Boolean>
) {
    // Uses the shared scrollState, so the top-bar fade and tab syncing in the caller follow this
    // list's scrolling.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        state = scrollState,
        verticalArrangement = Arrangement.Top
    ) {
        // While detail is null the list has no items, so neither the header nor the tabs are
        // shown.
        if (detail != null) {
            // Item 0. Its scrolling out of view is what flips isTopBarVisible.
            item {
                // The message action runs only when a NavController is available; with none,
                // tapping "消息" does nothing.
                HomePageHeader(
                    detail = detail,
                    currentTeacherId = model.currentUserId.value,
                    onMessageClick = { navController?.let { openTeacherChat(context, detail, listenerName, it) } },
                    onFollowClick = { model.onFollowClick() }
                )
            }
            // Item 1. Tabs map to items index + 2, the reverse of the scroll collector's index -
            // 2.
            item {
                HomePageTabBar(
                    modifier = Modifier,
                    tabs = sectionTabs,
                    selectedIndex = selectedTab.intValue,
                    onTabSelected = { index ->
                        selectedTab.intValue = index
                        coupon.value = true
                        coroutineScope.launch {
                            // The tab is selected right away and the list then scrolls to the
                            // matching section, skipping header and tab bar. The flag is cleared
                            // only after the animation returns or is cancelled, so scroll sync
                            // resumes from the final position.
                            try {
                                // Tapping "资质认证" (index 1) animates to item 3, the qualification
                                // section, bringing it to the top of the list.
                                scrollState.animateScrollToItem(index + 2)
                            } finally {
                                coupon.value = false
                            }
                        }
                    }
                )
            }
            // 简介区块
            item { IntroductionSection(detail) }
            // 资质认证区块
            item { QualificationSection(detail.qualificationBlock) }
            // 单品区块
            item { SingleProductSection(detail.product?.single) { placeOrder(context, detail, it.goodId) } }
            // 套餐区块
            item { SetMealProductSection(detail.product?.setMeal) { placeOrder(context, detail, it.goodId) } }
        }
    }
}

/**
 * Renders a medium-weight title over body text, both at 14sp. The content is shown in full with no
 * line limit.
 */
@Composable
fun MultiParagraphBlock(title: String, content: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = content,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp
        )
    }
}

/**
 * Shows the qualification heading, then either one card per certificate or an empty message.
 */
@Composable
fun QualificationSection(block: QualificationBlock?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ModuleToolbar("专业资质")
        // takeUnless turns an empty list into null, so a null block, a null list and an empty list
        // all reach the run branch and show the empty message.
        block?.qualifications?.takeUnless { it.isEmpty() }?.let { realItems ->
            realItems.forEachIndexed { index, item ->
                if (index != 0) {
                    // Cards are separated by 15dp gaps, with no gap before the first one.
                    Spacer(Modifier.height(15.dp))
                }
                QualificationSectionItem(item)
            }
        } ?: run {
            SectionEmpty("暂未上传资质证书")
        }
    }
}

/**
 * Renders one qualification card: a category tag and the certificate name, then the certificate
 * number and issuing authority on one line.
 */
@Composable
fun QualificationSectionItem(item: ListenerQualificationItem) {
    val background = MaterialTheme.colorScheme.surface
    val cardModifier = Modifier
        .fillMaxWidth()
        .background(background, RoundedCornerShape(10.dp))
    Column(
        modifier = cardModifier
            .padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 标签 + 资质名
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // categoryType 1 uses the primary colour and the "学历" label. Any other value,
            // including unexpected ones, uses the orange colour and "资质".
            val starColor = (if (item.categoryType == 1) MaterialTheme.colorScheme.primary else Color(0xFFFF8967))
            // The tag's background is the same colour at 20% alpha, so the label text stands out
            // in full colour on a tint of itself.
            val tagBg = Modifier
                .background(
                    color = starColor.copy(alpha = 0.2f),
                    shape = RoundedCornerShape(2.dp)
                )
                .padding(horizontal = 5.dp, vertical = 2.dp)
            Box(
                modifier = tagBg
            ) {
                Text(
                    text = if (item.categoryType == 1) "学历" else "资质",
                    color = starColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 14.sp
                )
            }
            Spacer(Modifier.width(10.dp))
            Text(
                text = item.certificateName,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // 证书编号 · 颁发机构
        Spacer(Modifier.height(9.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each text gets weight 0.5 with fill = false, so it takes at most half the row and no
            // more than it needs. MiddleEllipsis keeps the start and end of a long number visible.
            Text(
                text = item.certificateNo,
                modifier = Modifier
                    .weight(0.5f, fill = false),
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                fontSize = 13.sp,
                maxLines = 1,
                overflow = TextOverflow.MiddleEllipsis
            )
            // The " · " separator is part of this text, so it is clipped together with the
            // authority name when space runs out.
            Text(
                text = " · ${item.issuingAuthority}",
                modifier = Modifier
                    .weight(0.5f, fill = false),
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                fontSize = 13.sp,
                maxLines = 1,
                overflow = TextOverflow.MiddleEllipsis
            )
        }
    }
}

/**
 * Wraps the dialog content in a platform Dialog. A back press or outside tap calls onDismiss, and
 * onDismiss is also passed to the content.
 */
@Composable
fun RealNameVerifiedDialog(title: String, onDismiss: () -> Unit) {
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        // RealNameVerifiedDialogContent is called with the title and dismiss callback, and the
        // composable it returns is invoked immediately.
        RealNameVerifiedDialogContent(title, onDismiss)()
    }
}


/**
 * Shows the package heading, then either one card per package or an empty message when the list is
 * null or empty.
 */
@Composable
fun SetMealProductSection(
    list: List<ListenerProductItem>?,
    onItemClick: (ListenerProductItem) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ModuleToolbar("套餐商品")
        // isNullOrEmpty smart-casts list to non-null inside this branch.
        if (!list.isNullOrEmpty()) {
            list.forEachIndexed { index, item ->
                if (index != 0) {
                    Spacer(Modifier.height(15.dp))
                }
                // Each card passes its item to onItemClick when its buy button is pressed; the
                // card itself is not clickable.
                SetMealProductItem(item, onItemClick)
            }
        } else {
            SectionEmpty("暂未提供套餐服务")
        }
    }
}

/**
 * 套餐卡片：标题 + 折扣贴纸 / 服务标识 / 分割线 / 价格 + 购买按钮。
 */
@Composable
fun SetMealProductItem(item: ListenerProductItem, onItemClick: (ListenerProductItem) -> Unit) {
    val fullWidthModifier = Modifier
        .fillMaxWidth()
    val background = MaterialTheme.colorScheme.surface
    Column(
        modifier = fullWidthModifier
            .background(background, RoundedCornerShape(10.dp))
            .padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = item.goodsTitle,
                modifier = Modifier
                .weight(1f, fill = false),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // 折扣标签
            val labelText =
                when (item.discountType) {
                    // Type 1 treats discountInfo as a fraction and shows it times ten with one
                    // decimal, so 0.85 becomes "8.5折".
                    1 -> String.format(
                        "%.1f折",
                        item.discountInfo * 10
                    )

                    // Type 2 shows discountInfo as a flat reduction with two decimals, so 5
                    // becomes "立减5.00". Any other type gives an empty label, and the sticker is
                    // not drawn.
                    2 -> String.format("立减%.2f", item.discountInfo)
                    else -> ""
                }
            if (labelText.isNotBlank()) {
                Spacer(Modifier.width(3.dp))
                // The sticker is raised 5dp from the bottom-aligned baseline of the title row.
                Box(
                    modifier = Modifier
                        .offset(y = (-5).dp),
                    contentAlignment = Alignment.Center
                ) {
                    // matchParentSize stretches the nine-patch image to the Box, whose size comes
                    // from the padded text, so the sticker grows with the label.
                    Image(
                        painter = rememberNinePatchDrawable(com.ralronex.baselib.R.mipmap.biz_img_discount_tag),
                        contentDescription = null,
                        modifier = Modifier.matchParentSize(),
                        contentScale = ContentScale.FillBounds
                    )
                    Text(
                        text = labelText,
                        color = MaterialTheme.colorScheme.surface,
                        fontSize = 10.sp,
                        lineHeight = 10.sp,
                        modifier = Modifier
                            .padding(start = 10.dp, end = 4.dp)
                            .padding(vertical = 4.dp),
                    )
                }
            }
        }
        // 服务标识
        if (item.serviceMark.isNotBlank()) {
            Spacer(Modifier.height(4.dp))
            Text(
                text = item.serviceMark,
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                fontSize = 12.sp
            )
        }
        // 分割线
        Spacer(Modifier.height(12.dp))
        // Dashed separator between the title and service-mark area and the price row.
        HorizontalDashDivider(color = Color(0xFFD8D8D8))
        Spacer(Modifier.height(15.dp))
        Row(
            modifier = Modifier
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 pushes the buy button to the right end. The bottom alignment lines up the
            // 16sp price and the 12sp old price along their bottoms.
            Row(
                modifier = Modifier
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // 价格
                Text(
                    text = "¥".plus(String.format("%.2f", item.servicePrice)),
                    color = Color(0xFFFA8C3D),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                // The struck-through old price appears only when it is positive and higher than
                // the current price. For example, 99 against 59 shows "原价: 99.00", while 59
                // against 59 shows nothing.
                if (item.oldServicePrice > 0f && item.oldServicePrice > item.servicePrice) {
                    Spacer(Modifier.width(5.5.dp))
                    Text(
                        text = "原价: ".plus(String.format("%.2f", item.oldServicePrice)),
                        color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                        fontSize = 12.sp,
                        textDecoration = TextDecoration.LineThrough
                    )
                }
            }
            // defaultMinSize of 1dp lets the button shrink to its small padding and 12.5sp text
            // instead of keeping any larger default minimum size.
            PrimaryButton(
                text = "购买",
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 3.5.dp),
                fontSize = 12.5.sp,
                modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
                onClick = {
                    onItemClick(item)
                }
            )
        }
    }
}

/**
 * 单品区块：标题 + 价格，电话图标。
 */
@Composable
fun SingleProductSection(item: ListenerProductItem?, onItemClick: (ListenerProductItem) -> Unit = {}) {
    // Shows the single-product heading, then either the one product card or an empty message when
    // there is no single product.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ModuleToolbar("单品商品")
        if (item != null) {
            SingleProductItem(item, onItemClick)
        } else {
            SectionEmpty("暂无提供单品服务")
        }
    }
}

/**
 * Renders the single-product card. A tap anywhere on the card, including the call icon, passes the
 * item to onItemClick.
 */
@Composable
fun SingleProductItem(item: ListenerProductItem, onItemClick: (ListenerProductItem) -> Unit) {
    val background = MaterialTheme.colorScheme.surface
    val modifiers = Modifier
        .fillMaxWidth()
        .background(background, RoundedCornerShape(10.dp))
    // The click handler is placed before the padding, so the padded edges of the card are also
    // tappable.
    Row(
        modifier = modifiers
            .clickableWithoutRipple {
                onItemClick(item)
            }
            .padding(15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.goodsTitle,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.height(4.dp))
            Row(
                verticalAlignment = Alignment.Bottom
            ) {
                // 价格
                Text(
                    text = "¥".plus(String.format("%.2f", item.servicePrice)),
                    color = Color(0xFFFA8C3D),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                // Same rule as the package card: the old price shows only when it is positive and
                // above the current price.
                if (item.oldServicePrice > 0f && item.oldServicePrice > item.servicePrice) {
                    Spacer(Modifier.width(5.5.dp))
                    Text(
                        text = "原价: ".plus(String.format("%.2f", item.oldServicePrice)),
                        color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                        fontSize = 12.sp,
                        textDecoration = TextDecoration.LineThrough
                    )
                }
            }
        }
        // 电话图标
        Spacer(Modifier.width(10.dp))
        // The icon has no click handler of its own; taps on it reach the card's handler.
        Image(
            painter = painterResource(id = R.mipmap.listener_ic_product_call),
            contentDescription = "联系倾听师"
        )
    }
}
/**
 * Renders one header stat: the value at 17sp, an optional unit in a 10sp span directly after it,
 * and a smaller label below.
 */
@Composable
fun StatItem(value: String, unit: String = "", label: String) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = buildAnnotatedString {
                // The empty SpanStyle adds nothing, so the value takes the Text's 17sp medium
                // style.
                withStyle(
                    SpanStyle()
                ) { append(value) }
                // With the default empty unit this appends nothing, so only the value is shown.
                withStyle(
                    SpanStyle(
                        fontSize = 10.sp,
                    )
                ) { append(unit) }
            },
            color = baseWhite,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium
        )
        Text(label, color = baseWhite.copy(alpha = 0.85f), fontSize = 11.sp)
    }
}

@Composable
fun StatusBadge(text: String, color: Color) {
    // Every corner is rounded except the bottom-start one. The two padding calls add up, giving
    // 4.5dp at the top and 4dp at the bottom.
    val badgeBg = Modifier
        .background(color, RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomEnd = 10.dp))
        .padding(horizontal = 6.dp, vertical = 4.dp)
        .padding(top = 0.5.dp)
    Box(
        modifier = badgeBg
    ) {
        Text(text = text, color = baseWhite, fontSize = 10.sp, fontWeight = FontWeight.Medium, lineHeight = 10.sp)
    }
}

@Composable
fun StatusBadgeContent(status: Int) {
    // Status 1 shows "通话中" in orange and 2 shows "休息中" in a translucent grey. Every other value,
    // including unknown ones, shows "可接单" in green.
    when (status) {
        1 -> {
            StatusBadge("通话中", Color(0xFFFF9200))
        }

        2 -> {
            StatusBadge("休息中", Color(0xFF5B5772).copy(alpha = 0.7f))
        }

        else -> {
            StatusBadge("可接单", Color(0xFF00CD88))
        }
    }
}

/**
 * Renders the compact top-bar title: a 30dp round avatar, the nickname and the status badge, faded
 * by the given alpha.
 */
@Composable
fun TitleContent(detail: ListenerHomePageDetail, alpha: Float) {
    // The caller passes the animated overlay alpha, so the title fades in together with the bar's
    // background.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(alpha),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = detail.userIcon,
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(10.dp))
        // weight(1f, fill = false) lets a long nickname end in an ellipsis while the badge keeps
        // its place.
        Text(
            text = detail.userNickname,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(1f, fill = false)
        )
        Spacer(Modifier.width(10.dp))
        StatusBadgeContent(detail.teacherStatus)
    }
}

/**
 * Used by the bottom-bar buy button and both product sections, so every purchase passes the same
 * open-order check.
 */
fun placeOrder(
    context: Context,
    detail: ListenerHomePageDetail,
    goodId: Int
) {
    // serverStatus 1 means an order is still unfinished. A toast is shown and no navigation
    // happens.
    if (detail.serverStatus == 1) {
        ToastUtil.showToast(0, "您有未完成的订单，不能重复下单...")
        return
    }
    // Builds a route to the order-submit path, carrying the teacher id as a string under "id" and
    // the product id as an int under "goods_id", and navigates with the given context.
    com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/ordersubmit")
        .withString("id", detail.teacherId.toString())
        .withInt("goods_id", goodId)
        .navigation(context)
}
