/*
 * Draws the home screen's psychological test block. It shows a toolbar with a subtitle link, then
 * a rounded card with one row per test: a thumbnail, a one-line title and summary, and a test
 * button. TestModule walks module.psyTests and calls TestInfoItem for each entry, telling it
 * whether to draw a dashed divider below. A row tap and its button tap both report the same
 * TestInfo to the caller. The values at the top build a three-test sample module.
 */
package com.ralronex.listener.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.briroza.compose.core.ui.components2.HorizontalDashDivider
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.listener.data.HomeModule
import com.ralronex.listener.data.TestInfo
import com.ralronex.listener.ui.common.ModuleToolbar

// Sample entries for the psychological test module; the later items reuse the first one's content.
val sampleTestInfos: List<TestInfo> = TestInfo(
    title = "八段锦｜分享《吃着 吃着就老了》",
    content = "从6大维度衡量你的适合"
).let { testInfo ->
    listOf(
        testInfo,
        testInfo.copy(title = "MBTI职业性格测评备份"),
        testInfo.copy(title = "AI浪潮下，产品营销 有什么新变化?")
    )
}

/**
 * The list order of psyTests is the order in which the rows are drawn.
 */
val sampleTestModule = HomeModule(moduleName = "心理测评", psyTests = sampleTestInfos)

/**
 * Declared on ColumnScope, so it can only be called inside a Column. There its leading spacer,
 * row, trailing spacer and optional divider stack vertically.
 */
@Composable
fun ColumnScope.TestInfoItem(
    testInfo: TestInfo,
    isNeedDividerLine: Boolean,
    onClickItem: (TestInfo) -> Unit,
) {
    // This is a plain Int of 15, used as 15.dp for the top and bottom gaps and for the horizontal
    // padding of the row and divider.
    val sp = 15
    Spacer(modifier = Modifier.height(sp.dp))
    // Clickable is applied before padding, so the tap area covers the full width, padding
    // included.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithoutRipple { onClickItem(testInfo) }
            .padding(horizontal = sp.dp)
    ) {
        // The image is cropped to a fixed 73 by 55 dp. Clip comes before background, so the
        // outline-colored fill also has rounded corners and shows wherever the image draws
        // nothing.
        AsyncImage(
            model = testInfo.imageInfo,
            contentScale = ContentScale.Crop,
            contentDescription = testInfo.title,
            modifier = Modifier
                .size(73.dp, 55.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(color = MaterialTheme.colorScheme.outline)
        )
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1F) gives the text column whatever width is left after the image, the spacers and
        // the button. Long text then ellipsizes instead of pushing the button out of the row.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1F)
        ) {
            Text(
                text = testInfo.title,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(7.dp))
            Text(
                text = testInfo.content,
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                fontSize = 13.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        Spacer(modifier = Modifier.width(5.dp))
        // defaultMinSize keeps the button at least 57 by 24 dp while still letting wider text grow
        // it.
        PrimaryButton(
            text = "去测试",
            fontSize = 12.5.sp,
            onClick = { onClickItem(testInfo) },
            modifier = Modifier.defaultMinSize(
                minWidth = 57.dp,
                minHeight = 24.dp
            ),
            contentPadding = PaddingValues(horizontal = 9.dp, vertical = 3.dp)
        )
    }
    Spacer(modifier = Modifier.height(sp.dp))
    // The caller sets this flag, so the divider placement rule lives in TestModule.
    if (isNeedDividerLine) {
        HorizontalDashDivider(
            modifier = Modifier.padding(horizontal = sp.dp),
            thickness = 0.3f.dp,
            color = Color(0x99979797)
        )
    }
}

@Composable
fun TestModule(
    module: HomeModule,
    onViewAll: (HomeModule) -> Unit = {},
    onClickTestInfo: (TestInfo) -> Unit = {},
) {
    // A subtitle tap passes the whole module to onViewAll. Both callbacks default to no-ops, so a
    // caller can omit them.
    ModuleToolbar(
        title = module.moduleName,
        subtitle = "更多测评",
        onSubtitleClick = { onViewAll(module) }
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .roundedBackground { this }
    ) {
        // Every item except the last gets a divider. With three tests, indices 0 and 1 draw one
        // and index 2 does not. An empty list draws no rows.
        module.psyTests.forEachIndexed { index, testInfo ->
            val isNeedDividerLine = (index + 1) != module.psyTests.size
            TestInfoItem(
                testInfo = testInfo,
                isNeedDividerLine = isNeedDividerLine,
                onClickItem = onClickTestInfo
            )
        }
    }
}
