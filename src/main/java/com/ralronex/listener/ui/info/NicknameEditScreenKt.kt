/*
 * Renders a single-field screen for editing a nickname, seeded from the passed nickname and kept
 * in local Compose state while the user types. The save action hands the current text to the view
 * model. A launched effect keyed on the view model's action result then pops the navigation back
 * stack once a success arrives. Toast data from the view model is routed to a remembered toast
 * state, and a counter below the field tracks the typed length against a limit of 10.
 */
package com.ralronex.listener.ui.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briroza.compose.core.data.ActionResult
import com.briroza.compose.core.ui.components.toast.rememberToastState
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.SYTextField
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme

@Composable
internal fun NicknameEditScreen(nickname: String, viewModel: UserInfoViewModel) {
    val toastState = rememberToastState()

    // The callback is remembered per toastState, so the same lambda instance is handed over on
    // every recomposition.
    viewModel.getToastData().needShowToast(remember(toastState) {
        { toastState.show(it) }
    })

    val context = LocalContext.current
    // Unkeyed remember reads nickname only on first composition, so a later change to the
    // parameter does not overwrite what the user has typed.
    var name by remember {
        mutableStateOf(nickname)
    }

    val navController = LocalNavController.current

    // Consume the save result once and leave the screen on success
    LaunchedEffect(key1 = viewModel.getActionResult()) {
        // The result is read and cleared before branching, so each value is acted on once; when
        // the key then changes to null, the effect reruns and falls into the empty else branch.
        val actionResult = viewModel.getActionResult()
        viewModel.setActionResult(null)
        when (actionResult) {
            is ActionResult.Success<*> -> {
                // With no navigation controller available, the safe call skips popping and the
                // screen stays put.
                navController?.popBackStack()
            }

            else -> {}
        }
    }

    SYScaffold(
        onBackClick = remember {
            {
                // Back uses the same pop as a successful save, so leaving never goes through
                // saveNickname.
                navController?.popBackStack()
            }
        },
        title = "昵称",
        actions = {
            PrimaryButton(
                modifier = Modifier
                    .padding(end = 10.dp)
                    .defaultMinSize(minWidth = 54.dp, minHeight = 24.dp),
                contentPadding = PaddingValues(horizontal = 15.dp, vertical = 6.dp),
                text = "保存",
                fontSize = 12.sp,
                enabled = name.isNotBlank(),
                onClick = remember(viewModel) {
                    {
                        // Even though the lambda is remembered only per viewModel, name reads
                        // through its state delegate, so the latest text is saved. The button is
                        // disabled for blank input such as three spaces.
                        viewModel.saveNickname(name)
                    }
                }
            )
        },
    ) {
        // Scaffold padding is applied before the background and the 16dp padding after it, so the
        // surface colour fills the whole content area.
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.surface)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Background is drawn before the horizontal padding, so the rounded fill also covers
            // the 10dp inset around the text.
            SYTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp)
                    .background(
                        color = Color(0xFFFAFAFA),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 10.dp),
                value = name,
                placeholder = "请输入昵称",
                maxLength = 10,
                onValueChange = remember {
                    {
                        // This is the only writer of name, so the counter and the save button's
                        // enabled state both follow each edit.
                        name = it
                    }
                },
                singleLine = true,
                alignment = Alignment.CenterStart,
                textStyle = TextStyle.Default.copy(
                    color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                    fontSize = 18.sp
                ),
                placeholderStyle = TextStyle.Default.copy(
                    color = MaterialTheme.toRalroNexColorScheme().textColor50,
                    fontSize = 18.sp
                ),
            )

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "10个字符，支持中英文、数字",
                    fontSize = 14.sp,
                    color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                )
                // The weighted spacer takes the leftover width, pushing the counter to the right
                // edge.
                Spacer(modifier = Modifier.weight(1f))
                // Shows the current length over the same limit of 10 given to the field; for
                // example, "abc" shows 3/10.
                Text(
                    text = "${name.length}/10",
                    fontSize = 14.sp,
                    color = Color(0xFF999999),
                )
            }
        }
    }
}
