/*
 * Builds the real-name verification screen: a title over a background image, a card where the user
 * picks a certificate type and enters a name and ID number, an orange notice, and a bottom panel
 * with an agreement toggle and a start button. All form data lives in FaceVerifyViewModel. The
 * fields read idName, idCard and certTypeIndex from it and write back through lambdas, and the
 * type row opens the model's picker. Only the agreement toggle is held locally, in BottomContent,
 * and it is handed with the model to CertifySubmitAction when the button is tapped. When the
 * model's agreementChecked turns true, the screen passes realNameVerified = true through
 * setPreviousResult and leaves.
 */
package com.ralronex.listener.ui.faceverify

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralronex.course.ui.orders.NavigationActionRunner
import com.briroza.compose.core.R
import com.briroza.compose.core.ui.components.picker.rememberSingleColumnPickerState
import com.briroza.compose.core.ui.components.toast.rememberToastState
import com.briroza.compose.core.ui.components2.AppBarDefaults
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.RadioButton
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.SYTextField
import com.briroza.compose.core.ui.components2.HorizontalDashDivider
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.components2.setPreviousResult
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple

/**
 * Entry composable. The model defaults to the ViewModel scoped to the current owner, so the field
 * values survive recomposition.
 */
@Composable
fun FaceVerifyScreen(model: FaceVerifyViewModel = viewModel()) {
    val toastState = rememberToastState()
    // This runs on every recomposition and gives the model's toast data a callback that shows it
    // through the toast state remembered above.
    model.toastData.needShowToast { toastState.show(it) }

    // The picker state is created here, not in the model, so it stays tied to this composition; it
    // is passed to showCertTypePicker on each tap of the type row.
    val pickerState = rememberSingleColumnPickerState()
    val activity = LocalActivity.current
    val navController = LocalNavController.current

    // 实名认证成功，通过返回值将成功事件回传给调用方
    LaunchedEffect(model.agreementChecked) {
        // The effect restarts whenever agreementChecked changes, and a change to false does
        // nothing. The result is set before popping so the entry below can read it once it is
        // shown again. If popBackStack returns false, or navController is null, the null-safe
        // comparison is still not true, so the whole activity is finished instead.
        if (model.agreementChecked) {
            navController?.setPreviousResult("realNameVerified", true)
            if (navController?.popBackStack() != true) {
                activity?.finish()
            }
        }
    }

    val keyboard = LocalSoftwareKeyboardController.current
    // Starts from the shared app bar colors but makes the container transparent, so the bar does
    // not hide the background image. It switches to the surface color once scrolled and tints the
    // navigation icon with the surface color.
    val colors = AppBarDefaults.defaultAppBarColors().copy(
        containerColor = Color.Transparent,
        scrolledContainerColor = MaterialTheme.colorScheme.surface,
        navigationIconContentColor = MaterialTheme.colorScheme.surface
    )
    SYScaffold(
        actions = {},
        title = "",
        topBarColors = colors,
        content = { innerPadding ->
            Image(
                painter = painterResource(com.ralronex.listener.R.mipmap.listener_bg_face_verify),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = (-2).dp),
                contentScale = ContentScale.FillBounds
            )
            PageStateView(
                state = model.pageState.value,
                noDataStateClick = {}
            ) {
                Column(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize()
                ) {
                    Text(
                        text = "实名认证",
                        modifier = Modifier.padding(start = 25.dp),
                        fontSize = 30.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = Color.White
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = "您的信息仅用于身份核实，我们将严格保密",
                        modifier = Modifier.padding(start = 25.dp),
                        fontSize = 12.sp,
                        color = Color.White

                    )
                    // Only this middle section scrolls. The title lines above and BottomContent
                    // below stay fixed, because the weight gives this column the leftover height.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                    ) {
                        Spacer(modifier = Modifier.height(30.dp))
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 15.dp)
                                .fillMaxWidth()
                                .roundedBackground()
                                .padding(horizontal = 15.dp)
                        ) {
                            Spacer(modifier = Modifier.height(15.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(com.ralronex.listener.R.mipmap.listener_ic_face_verify_orders),
                                    contentDescription = "证件信息"
                                )
                                Spacer(modifier = Modifier.width(5.dp))
                                Text(
                                    "证件信息",
                                    color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                            val context = LocalContext.current
                            // certTypeIndex must be a valid index into certTypes, or this lookup
                            // throws. The same lookup is used again for the ID number placeholder.
                            ItemText(
                                model.certTypes[model.certTypeIndex].desc,
                                onClick = { model.showCertTypePicker(pickerState, context) }
                            )

                            HorizontalDashDivider()

                            // The name field keeps ItemField's default Next IME action, so the
                            // keyboard moves on to the ID number field.
                            ItemField(
                                "证件姓名",
                                model.idName,
                                "请输入证件姓名",
                                updateValue = { newValue -> model.idName = newValue }
                            )

                            HorizontalDashDivider()

                            // The placeholder embeds the selected type's desc, so it changes when
                            // another type is picked. The ASCII keyboard with Done hides the
                            // keyboard on any IME action.
                            ItemField(
                                "证件号码",
                                model.idCard,
                                "请输入${model.certTypes[model.certTypeIndex].desc}号码",
                                updateValue = { newValue -> model.idCard = newValue },
                                keyboardOptions = KeyboardOptions.Default.copy(
                                    keyboardType = KeyboardType.Ascii,
                                    imeAction = ImeAction.Done
                                ),
                                keyboardActions = KeyboardActions(
                                    onAny = { keyboard?.hide() }
                                )
                            )
                        }
                        Spacer(modifier = Modifier.weight(1f))
                        // Notice box with a light orange fill and a 0.5dp orange border, both
                        // using the same 5dp corner shape so the edges line up.
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 15.dp)
                                .fillMaxWidth()
                                .background(Color(0xFFFFF0E0), RoundedCornerShape(5.dp))
                                .border(0.5.dp, Color(0xFFF27900), RoundedCornerShape(5.dp))
                                .padding(horizontal = 10.dp, vertical = 5.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = Icons.Default.Info,
                                contentDescription = "",
                                modifier = Modifier.size(12.dp),
                                tint = Color(0xFFF27900)
                            )
                            Spacer(modifier = Modifier.width(5.dp))
                            Text(
                                text = "实名认证成功后信息不支持修改，请确认填写信息准确！",
                                color = Color(0xFFF27900),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium
                            )

                        }
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    // BottomContent sits outside the scrolling column, so the agreement toggle and
                    // start button stay at the bottom while the form scrolls.
                    BottomContent(model)
                }
            }
        })
}

/**
 * A labeled text row. It holds no state, shows the value it is given and reports each edit through
 * updateValue, leaving the caller to store it.
 */
@Composable
fun ItemField(
    label: String,
    value: String,
    placeholder: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    updateValue: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
            fontSize = 15.sp
        )
        Spacer(Modifier.width(26.dp))

        // Every field built with ItemField passes a maxLength of 50 to SYTextField. Each change is
        // forwarded unchanged to updateValue.
        SYTextField(
            modifier = Modifier.fillMaxWidth(),
            value = value,
            placeholder = placeholder,
            maxLength = 50,
            onValueChange = { updateValue(it) },
            textStyle = TextStyle(color = MaterialTheme.toRalroNexColorScheme().primaryTextColor, fontSize = 15.sp),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
        )
    }
}

/**
 * A clickable row for the certificate type. The label is fixed, and only the value text and the
 * click action come from the caller.
 */
@Composable
fun ItemText(value: String, onClick: () -> Unit) {

    // The whole row, not just the arrow, takes the tap, and no ripple is shown.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 15.dp)
            .clickableWithoutRipple(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "证件类型",
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
            fontSize = 15.sp
        )
        Spacer(modifier = Modifier.width(26.dp))
        Text(
            text = value,
            color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
            fontSize = 15.sp
        )
        // The weighted spacer pushes the arrow icon to the far right edge, whatever the length of
        // the value text.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.arrow),
            contentDescription = "证件类型",
            modifier = Modifier.size(6.dp, 10.dp)
        )
    }
}

/**
 * Bottom panel for the agreement toggle and the submit button. The toggle state is local to this
 * composable, not to the model.
 */
@Composable
fun BottomContent(model: FaceVerifyViewModel) {
    // This is kept only by remember, so it starts unchecked each time BottomContent enters the
    // composition, and it is lost if BottomContent leaves it.
    val checked = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .roundedBackground()
            .padding(horizontal = 15.dp, vertical = 20.dp)
    ) {
        // Tapping anywhere in the row flips the toggle. The RadioButton gets no click handler of
        // its own, so this row is the only place that changes it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithoutRipple(onClick = { checked.value = !checked.value }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = checked.value
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = "我已阅读并同意",
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontSize = 15.sp
            )
            val context = LocalContext.current
            // The agreement title has its own click modifier, which builds a
            // NavigationActionRunner with the context and the fixed code 4 and invokes it.
            Text(
                text = "《实名认证服务协议》",
                modifier = Modifier.clickableWithoutRipple(onClick = {
                    NavigationActionRunner(context, 4).invoke()
                }),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 15.sp
            )
        }

        Spacer(modifier = Modifier.height(15.dp))
        // A new CertifySubmitAction is built on each tap from the model and the live checked
        // state, and invoked at once, so it sees the toggle value at the moment of the tap.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = "开始验证",
            onClick = { CertifySubmitAction(model, checked).invoke() }
        )
    }
}
