/*
 * Builds a screen frame on the Material 3 Scaffold, with a centred top bar, a back button, an
 * optional snackbar host and the caller's body content. The caller's AppBarColors are turned into
 * Material TopAppBarColors by the extension below, which starts from the theme defaults and
 * replaces five colour slots. The back button chooses its action when clicked. It calls the
 * caller's callback if there is one, otherwise it pops the navigation back stack, and otherwise it
 * finishes the hosting Activity.
 */
package com.briroza.compose.core.ui.components2

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.rememberNavController

/**
 * 带居中标题顶栏和返回按钮的页面脚手架。
 *
 * @param modifier 应用于Scaffold根部的修饰符
 * @param modifierProvider 根据Modifier生成顶栏的修饰符
 * @param topBarColors 顶栏颜色
 * @param title 顶栏标题文本，titleContent为空时使用
 * @param titleContent 自定义顶栏标题组合插槽
 * @param onBackClick 点击返回按钮的回调
 * @param actions 顶栏右侧操作按钮
 * @param snackbarHostState Snackbar宿主的状态控制器
 * @param bottomBar 底部栏（未使用）
 * @param content 页面主体内容，参数为内部Padding
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SYScaffold(
    modifier: Modifier = Modifier,
    modifierProvider: (Modifier) -> Modifier = { it },
    topBarColors: AppBarColors = AppBarDefaults.defaultAppBarColors(),
    title: String? = null,
    titleContent: @Composable (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    snackbarHostState: SnackbarHostState? = null,
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    // The context is read here, during composition, because the click lambda below cannot read
    // composition locals; it is only used to finish the Activity.
    val context = LocalContext.current
    // 预览模式下没有导航宿主，使用临时的NavController
    val navController = if (LocalInspectionMode.current) {
        rememberNavController()
    } else {
        // This value may be null, which is why the click handler calls popBackStack through a safe
        // call.
        LocalNavController.current
    }

    // The body receives the Scaffold's inner padding; the body must apply it or its content sits
    // under the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            val colors = topBarColors.toTopAppColors()
            CenterAlignedTopAppBar(
                modifier = modifierProvider(Modifier),
                navigationIcon = {
                    IconButton(
                        onClick = {
                            if (onBackClick != null) {
                                // A caller callback replaces the default handling completely.
                                // Without one, a null controller or a pop that returns false, as
                                // on the start destination, finishes the Activity. The finish
                                // happens only if the context really is an Activity.
                                onBackClick()
                            } else if (navController?.popBackStack() != true) {
                                (context as? Activity)?.finish()
                            }
                        }
                    ) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                title = titleContent ?: {
                    // This default title is used only when titleContent is null; a null title
                    // shows as empty text, in titleMedium with the size changed to 17sp.
                    Text(
                        text = title ?: "",
                        style = MaterialTheme.typography.titleMedium.copy(fontSize = 17.sp),
                        textAlign = TextAlign.Center
                    )
                },
                colors = colors,
                actions = actions
            )
        },
        bottomBar = {},
        snackbarHost = {
            snackbarHostState?.let {
                // The host is composed only when a state is passed; without it, snackbars have
                // nowhere to appear.
                SnackbarHost(hostState = it)
            }
        },
        content = { innerPadding -> content(innerPadding) },
    )
}

/**
 * This must run in composition because the Material defaults it starts from are read from the
 * current theme.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBarColors.toTopAppColors(): TopAppBarColors {
    val defaultColors = TopAppBarDefaults.topAppBarColors()
    // Colour fields not named below keep their Material default values.
    return defaultColors.copy(
        containerColor = this.containerColor,
        scrolledContainerColor = this.scrolledContainerColor,
        navigationIconContentColor = this.navigationIconContentColor,
        titleContentColor = this.titleContentColor,
        actionIconContentColor = this.actionIconContentColor
    )
}
