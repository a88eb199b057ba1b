/*
 * Shows a bottom-sliding popup where the user picks skill tags, grouped under parent skill areas
 * read from UserInfoViewModel. Each composition regroups the view model's selected tags by parent
 * id and uses that grouping to decide which areas stay tappable; the rest are dimmed. Tapping a
 * tag hands the tag and view model to UserInfoAction, and the "完成" button dismisses the popup
 * before asking the view model to save. The close icon only dismisses.
 */
package com.ralronex.listener.ui.info

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briroza.compose.core.ui.components.popup.WePopup
import com.briroza.compose.core.ui.components2.SyHorizontalDivider
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.listener.R
import com.ralronex.listener.data.SkillTag

/**
 * 擅长领域弹窗
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SkillSelectPop(
    show: Boolean,
    viewModel: UserInfoViewModel,
    onDismiss: () -> Unit,
) {
    // Read through a State delegate, so a change to the tag tree recomposes the list.
    val skillTags by viewModel.skillTags

    // Enter and exit both combine a 150 ms fade with a vertical slide whose offset is the popup's
    // full height, so it rises from below its resting place and sinks back.
    WePopup(
        show,
        fadeIn(tween(150)) + slideInVertically(tween(150)) { fullHeight -> fullHeight },
        fadeOut(tween(150)) + slideOutVertically(tween(150)) { fullHeight -> fullHeight },
        PaddingValues(0.dp),
        false,
        onDismiss,
    ) {
        // Header row, divider, then the scrollable tag list, stacked top to bottom.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 导航栏
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 59.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Dismisses without calling saveSkillTags, so nothing is persisted from this
                // button.
                Box(
                    modifier = Modifier
                        .padding(15.dp)
                        .clickableWithoutRipple(onClick = { onDismiss() }),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Image(
                        painter = painterResource(id = com.briroza.compose.core.R.drawable.close),
                        contentDescription = "关闭",
                        modifier = Modifier
                            .size(13.5.dp)
                    )
                }
                Text(
                    text = "擅长领域",
                    color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
                // onDismiss runs before saveSkillTags in the same click, so the popup starts
                // closing whether or not the save succeeds.
                Text(text = "完成",
                    modifier = Modifier
                        .padding(15.dp)
                        .clickableWithoutRipple(
                            onClick = {
                                onDismiss()
                                viewModel.saveSkillTags()
                            }
                        ),
                    color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                    fontSize = 15.sp
                )
            }
            // Thin line separating the fixed header from the scrolling content below.
            SyHorizontalDivider(color = Color(0xFFEEEEF6))

            // Vertical scrolling lets a long tag tree fit inside the popup's height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Selected tags are regrouped on every composition, so the enabled state of each
                // area follows the current selection.
                val selectedTags = viewModel.selectedSkillTags

                // 分组
                val parentTagIdMap = selectedTags.groupBy { it.parentTagId }
                // The set of parent ids that already hold at least one selected tag; its size is
                // the number of areas in use.
                val pIds = parentTagIdMap.keys


                // withIndex is needed only to pick the area icon below.
                skillTags.withIndex().forEach { (index, it) ->
                    val limit = (pIds.size < 2 && selectedTags.size < 4) || pIds.contains(it.id)
                    // Gap above each area header, including the first.
                    Spacer(modifier = Modifier.height(21.dp))
                    // 领域标题
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .alpha(if (limit) 1f else 0.4f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Icons cycle through four images by position, so index 5 gives 5 % 4 = 1
                        // and shows listener_ic_skill_2.
                        Image(
                            painter = painterResource(
                                id = when (index % 4) {
                                    0 -> R.mipmap.listener_ic_skill_1
                                    1 -> R.mipmap.listener_ic_skill_2
                                    2 -> R.mipmap.listener_ic_skill_3
                                    else -> R.mipmap.listener_ic_skill_4
                                }
                            ), contentDescription = it.tagName, modifier = Modifier.size(27.dp)
                        )
                        // Small gap between the area icon and its name.
                        Spacer(modifier = Modifier.width(5.dp))
                        Text(
                            text = it.tagName,
                            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1
                        )
                    }
                    // 领域选项
                    Spacer(modifier = Modifier.height(12.dp))
                    // Child tags wrap onto new lines as needed; the whole block shares the
                    // header's 0.4 alpha when the area is locked.
                    FlowRow(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .alpha(if (limit) 1f else 0.4f),
                        horizontalArrangement = Arrangement.spacedBy(10.5.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // A tag counts as selected when the selected list contains it, which
                        // decides both its background and its text style.
                        it.twoTagList.forEach { tag ->
                            val selected = selectedTags.contains(tag)
                            // Selected tags get a 10% tint of the theme primary colour; others get
                            // a light grey fill.
                            val tagBackground = if (selected) {
                                Modifier.background(
                                    MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                                    RoundedCornerShape(5.dp)
                                )
                            } else {
                                Modifier.background(Color(0xFFF6F7F8), RoundedCornerShape(5.dp))
                            }
                            // Clicks are disabled for locked areas, so UserInfoAction only ever
                            // runs for tags in an area allowed by the limit rule.
                            Box(
                                modifier = Modifier
                                    .then(tagBackground)
                                    .padding(horizontal = 15.dp, vertical = 10.dp)
                                    .clickableWithoutRipple(
                                        enabled = limit,
                                        onClick = { UserInfoAction(viewModel, tag).invoke() }
                                    ),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                // The text colour matches the background choice: primary for
                                // selected, the scheme's normal text colour otherwise.
                                val tagTextColor = if (selected) {
                                    MaterialTheme.colorScheme.primary
                                } else {
                                    MaterialTheme.toRalroNexColorScheme().primaryTextColor
                                }
                                // Selected tags also get a medium weight so the state shows even
                                // without colour.
                                Text(
                                    text = tag.tagName,
                                    color = tagTextColor,
                                    fontSize = 13.sp,
                                    fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }

                }

                // Bottom gap after the last area so its tags do not sit against the popup edge.
                Spacer(modifier = Modifier.height(21.dp))
            }
        }

    }
}
