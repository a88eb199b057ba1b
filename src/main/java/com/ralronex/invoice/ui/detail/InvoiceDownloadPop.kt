package com.ralronex.invoice.ui.detail

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.briroza.compose.core.R

/**
 * Title slot content: keeps the titleMedium style but fixes its size at 17sp, centred.
 */
val titleLambda: @Composable (() -> Unit) = {
    Text(
        text = "下载电子发票",
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium.copy(fontSize = 17.sp)
    )
}

/**
 * Back icon slot, using a string resource as its accessibility description.
 */
val backIconLambda: @Composable (() -> Unit) = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.arrow_back),
        contentDescription = stringResource(R.string.base_cd_back)
    )
}
