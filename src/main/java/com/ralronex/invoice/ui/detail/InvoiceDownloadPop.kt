/*
 * Shows a popup with a transparent white header, the invoice image and buttons that download the
 * invoice as PDF or PNG. The image's load callback stores a bitmap in local state. The PNG button
 * appears only once that bitmap exists, and it hands the bitmap to the download. Each button
 * builds a DownloadFileManager from the hosting Activity. The file also defines standalone title
 * and back-icon composable lambdas.
 */
package com.ralronex.invoice.ui.detail

import android.app.Activity
import android.graphics.Bitmap
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.toBitmap
import com.briroza.compose.core.R
import com.briroza.compose.core.ui.components.popup.WePopup
import com.briroza.compose.core.ui.components2.AppBarDefaults
import com.briroza.compose.core.ui.components2.toTopAppColors
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.invoice.data.InvoiceDetail

/**
 * Composable slot lambda rendering a fixed centred title at 17sp, derived from the theme's
 * titleMedium style.
 */
val titleLambda: @Composable (() -> Unit) = {
    Text(
        text = "下载电子发票",
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium.copy(fontSize = 17.sp)
    )
}

/**
 * Composable slot lambda drawing the core library's back arrow, with a content description from
 * its string resources.
 */
val backIconLambda: @Composable (() -> Unit) = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.arrow_back),
        contentDescription = stringResource(R.string.base_cd_back)
    )
}


/**
 * 发票下载弹窗
 *
 * 透明头部：返回按钮（白色）+ 标题
 * 下载PDF按钮 + 下载PNG按钮（仅图片加载成功后才显示）
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun InvoiceDownloadPop(
    visible: Boolean,
    detail: InvoiceDetail,
    onDismiss: () -> Unit,
) {
    // Read during composition because LocalContext cannot be accessed from inside the click
    // lambdas. It is cast to Activity only when a button is pressed.
    val context = LocalContext.current
    // Null keeps the PNG button hidden. It is kept across recompositions with remember, not
    // rememberSaveable, so a configuration change clears it until the image loads again.
    var previewBitmap by remember { mutableStateOf<Bitmap?>(null) }

    // Both transitions last 150 ms. The { it } lambdas use the full content height as the offset,
    // so the popup slides in from, and back out to, fully below its bounds.
    WePopup(
        visible = visible,
        enterTransition = fadeIn(tween(150)) + slideInVertically(tween(150)) { it },
        exitTransition = fadeOut(tween(150)) + slideOutVertically(tween(150)) { it },
        PaddingValues(0.dp),
        false,
        onDismissRequest = onDismiss,
        backgroundColor = Color.Transparent,
        content = {
            // ── 头部：返回按钮 + 标题 ──
            Row(
                modifier = Modifier
                    .padding(top = 6.5.dp)
                    .fillMaxWidth()
                    .height(50.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Overrides the default app bar colours so the header has no background of its own
                // and draws all of its content in white over the transparent popup.
                val topBarColors = AppBarDefaults.defaultAppBarColors().toTopAppColors().copy(
                    containerColor = Color.Transparent,
                    navigationIconContentColor = Color.White,
                    titleContentColor = Color.White,
                    actionIconContentColor = Color.White,
                )
                CenterAlignedTopAppBar(
                    title = { Text(text = "发票详情", color = Color.White) },
                    navigationIcon = {
                        IconButton(onClick = { onDismiss() }) {
                            // A null content description means accessibility services announce
                            // only the button, not the icon.
                            Icon(Icons.Default.ArrowBack, null, tint = Color.White)
                        }
                    },
                    colors = topBarColors,
                )
            }

            Column(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // 发票图片，加载成功后保存位图供PNG下载
                AsyncImage(
                    model = detail.invoiceImgDownloadUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.515f),
                    contentScale = ContentScale.FillBounds,
                    placeholder = painterResource(com.ralronex.invoice.R.drawable.ic_invoice_img_placeholder),
                    error = painterResource(com.ralronex.invoice.R.drawable.ic_invoice_img_placeholder),
                    onSuccess = { result ->
                        try {
                            // The conversion can throw. The catch leaves previewBitmap null, so
                            // the PNG button simply never appears.
                            val bmp = result.result.image.toBitmap()
                            // Writing this state triggers recomposition, which then shows the PNG
                            // button below the PDF one.
                            previewBitmap = bmp
                        } catch (e: Exception) {
                            // 位图转换失败时不显示PNG下载
                        }
                    },
                )
                // Fixed 40dp gap between the image and the first button.
                Spacer(modifier = Modifier.height(40.dp))

                // ── 下载PDF ──
                DownloadButton("下载发票（PDF）") {
                    (context as? Activity)?.let {
                        // A new manager is created on every click. If the context is not an
                        // Activity, the click does nothing. Unlike the PNG button, this one leaves
                        // the popup open.
                        DownloadFileManager(activity = it)
                            .download(detail, DownloadFileManager.DownloadType.INVOICE_PDF)
                    }
                }

                // ── 下载PNG（仅图片加载成功后才显示） ──
                previewBitmap?.let { bmp ->
                    Spacer(modifier = Modifier.height(15.dp))
                    // Downloads the bitmap captured at composition time rather than reloading the
                    // image URL.
                    DownloadButton("下载发票（PNG）") {
                        (context as? Activity)?.let {
                            DownloadFileManager(activity = it)
                                .download(
                                    DownloadFileManager.DownloadType.INVOICE_PNG,
                                    bitmap = bmp
                                )
                        }
                        // Runs after the download call even when the context was not an Activity,
                        // so the popup closes whether or not a download started.
                        onDismiss()
                    }
                }
            }
        },
    )
}

/** One of the popup's full-width download buttons. */
@Composable
private fun DownloadButton(text: String, onClick: () -> Unit) {
    // Full-width, 45dp high, grey with rounded corners. Clicks give no ripple, so a press shows no
    // visual feedback.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(45.dp)
            .background(color = Color(0xFF5E5E5E), shape = RoundedCornerShape(5.dp))
            .clickableWithoutRipple(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The label is always white on the fixed grey background, regardless of the theme.
        Text(text = text, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Medium)
    }
}
