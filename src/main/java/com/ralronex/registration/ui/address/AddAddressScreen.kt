/*
 * Builds the add-address form: a screen with name, mobile, region and detail rows, a cascading
 * three-level region picker, and a shared row layout. Text edits go to AddressFieldUpdater with a
 * field index, a region pick replaces model.addressState with a copy, and the save button calls
 * model.submit. Tapping the region row launches loadCityData, which fills the picker list and sets
 * the starting indexes, and through its loaded flag opens the picker. Once model.submitted is true
 * while the current entry is resumed, the screen sets a result on the previous entry and pops
 * itself.
 */
package com.ralronex.registration.ui.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.briroza.compose.core.ui.components.picker.SYPicker
import com.briroza.compose.core.ui.components.toast.rememberToastState
import com.briroza.compose.core.ui.components2.BottomButtonCard
import com.briroza.compose.core.ui.components2.HorizontalDashDivider
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.SYTextField
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.components2.setPreviousResult
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.ralronex.registration.R
import com.ralronex.registration.data.Address
import com.ralronex.registration.data.ReceivingInfo
import kotlinx.coroutines.launch

/**
 * info is used only by the default view model factory, so a caller passing its own model bypasses
 * it. The picker list, its visibility and the selected indexes live in remembered state in this
 * composition, not in the model.
 */
@Composable
fun AddAddressScreen(
    info: ReceivingInfo,
    model: AddAddressViewModel = viewModel(factory = AddAddressViewModel.Factory(info))
) {
    // Read during this composition; the field callbacks and the picker confirm build their updates
    // from this value.
    val addressInfo = model.address
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val scaffoldState = rememberToastState()
    // Runs on every recomposition, handing the model a handler that shows messages through this
    // screen's toast state.
    model.toastState.value.apply {
        needShowToast { scaffoldState.show(it) }

    }

    val navController = LocalNavController.current


    val navBackStackEntry = navController?.currentBackStackEntry
    // With no nav controller, this compares null with RESUMED and is false, so the screen never
    // navigates.
    val cycle = navBackStackEntry?.lifecycle?.currentState ==
            Lifecycle.State.RESUMED
    // Checked during composition rather than in an effect, so it acts on the first recomposition
    // after submitted becomes true. The key addResult is set to true before popping back.
    if (model.submitted.value && cycle) {
        navController?.setPreviousResult("addResult", true)
        navController?.popBackStack()
    }

    // Starts empty; the first region tap fills it, and later taps reuse it.
    val cities = remember { mutableStateOf(emptyList<Address>()) }
    val showPicker = remember { mutableStateOf(false) }
    // Province, city and area positions; loadCityData writes into this array in place, while a
    // confirmed pick replaces it.
    val selIndexes = remember { mutableStateOf(arrayOf(0, 0, 0)) }
    SYScaffold(
        title = stringResource(id = R.string.reg_page_title_addAddress)
    ) { innerPadding: PaddingValues ->
        //地区选择控件
        CityPicker(
            show = showPicker.value,
            selIndexes = selIndexes.value,
            list = cities.value,
            onDismiss = { showPicker.value = false },
            onConfirm = { province: String, city: String, area: String, indexes: Array<Int> ->
                model.addressState.value = addressInfo.copy(province = province, city = city, area = area)
                selIndexes.value = indexes
            }
        )
        //address form
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .padding(horizontal = 15.dp)
                    .roundedBackground(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                //name
                InfoCellContent(label = "收货人") {
                    // Each text field passes its new text to AddressFieldUpdater with its own
                    // index: 0 here, 1 for mobile and 2 for the detail address.
                    SYTextField(
                        modifier = Modifier
                            .padding(vertical = 15.dp)
                            .fillMaxWidth(),
                        value = addressInfo.userName,
                        placeholder = "收件人名字",
                        maxLength = 50,
                        onValueChange = {
                            AddressFieldUpdater(model, addressInfo, 0)(it)
                        },
                        textStyle = TextStyle.Default.copy(
                            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                            fontSize = 15.sp
                        )
                    )

                }
                //mobile
                InfoCellContent(label = "手机号") {
                    SYTextField(
                        modifier = Modifier
                            .padding(vertical = 15.dp)
                            .fillMaxWidth(),
                        value = addressInfo.mobile,
                        placeholder = "手机号",
                        maxLength = 11,
                        onValueChange = {
                            AddressFieldUpdater(model, addressInfo, 1)(it)
                        },
                        textStyle = TextStyle.Default.copy(
                            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                            fontSize = 15.sp
                        ),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Phone,
                            imeAction = ImeAction.Next
                        )
                    )

                }



                //province
                InfoCellContent(
                    label = "所在地区",
                    modifier = Modifier
                        .clickable(
                            onClick = {
                                scope.launch {
                                    // showPicker is passed as the loaded flag, so the picker opens
                                    // only once the list is ready. With a cached list it opens at
                                    // once, keeping the current indexes.
                                    loadCityData(cities, model, addressInfo, selIndexes, showPicker)
                                }
                            }

                        ),
                    arrow = true
                ) {
                    // Joins the three names with spaces. With all three empty the result is two
                    // spaces, which ifBlank treats as blank, so the placeholder shows.
                    val p = addressInfo.province + " " +
                            addressInfo.city + " " +
                            addressInfo.area
                    val hint = p.ifBlank { "省、市、区" }

                    Text(

                        text = hint,
                        color = if (p.isBlank()) {
                            MaterialTheme.toRalroNexColorScheme().primaryTextColor
                        } else {
                            MaterialTheme.toRalroNexColorScheme().primaryTextColor
                        },
                        fontSize = 15.sp,
                        modifier = Modifier
                            .padding(vertical = 11.dp)
                    )

                }

                //address
                InfoCellContent(label = "详细地址", divider = false) {
                    // Multi-line, between 90 and 200 dp tall; the Done action hides the soft
                    // keyboard.
                    SYTextField(
                        modifier = Modifier
                            .padding(vertical = 15.dp)
                            .heightIn(min = 90.dp, max = 200.dp)
                            .fillMaxWidth(),
                        value = addressInfo.address,
                        placeholder = "街道、小区、写字楼、门牌号等",
                        maxLength = 100,
                        onValueChange = {
                            AddressFieldUpdater(model, addressInfo, 2)(it)
                        },
                        singleLine = false,
                        alignment = Alignment.TopStart,
                        textStyle = TextStyle.Default.copy(
                            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                            fontSize = 15.sp
                        ),
                        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions { keyboardController?.hide() }
                    )
                }

            }
            // A sibling of the form column inside the Box, so it is pinned to the bottom whatever
            // the form's height.
            BottomButtonCard(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                "保存收货地址",
                onClick = { model.submit() }
            )

        }

    }
}

/**
 * Gives SYPicker three columns: all provinces, the children of the province at index 0, and the
 * children of the city at index 1. Because onValueChangeFinished rewrites those indexes, the
 * dependent columns are rebuilt while the user scrolls. On confirm the indexes are mapped back to
 * names, with an empty string for any level that is out of range or has no children.
 */
@Composable
fun CityPicker(
    show: Boolean,
    selIndexes: Array<Int>,
    list: List<Address>,
    onDismiss: () -> Unit,
    onConfirm: (String, String, String, Array<Int>) -> Unit,
) {
    // Remembered without a key, so a later selIndexes from the caller does not reset it. The
    // initial positions given to SYPicker still come straight from selIndexes.
    val selectedIndexes = remember {
        mutableStateOf(selIndexes)
    }
    // getOrNull turns an index past the end of a list into an empty column instead of an
    // exception.
    SYPicker(
        show,
        arrayOf(
            list.map { it.name },
            list.getOrNull(selectedIndexes.value[0])?.children?.map { it.name } ?: emptyList(),
            list.getOrNull(selectedIndexes.value[0])?.children?.getOrNull(selectedIndexes.value[1])
                ?.children?.map {
                    it.name
                } ?: emptyList(),

            ),
        selIndexes,
        "选择城市",
        true,
        onDismiss = onDismiss,
        onValueChangeFinished = { index0: Int, index1: Int, index2: Int ->
            selectedIndexes.value = arrayOf(index0, index1, index2)
        },
        onConfirm = { indexes: Array<Int> ->
            // map the selected indexes back to the province, city and area names
            val province = list.getOrNull(indexes[0])
            val city = province?.children?.getOrNull(indexes[1])
            val area = city?.children?.getOrNull(indexes[2])
            onConfirm(province?.name ?: "", city?.name ?: "", area?.name ?: "", indexes)
        }
    )
}

/**
 * One form row: a label with a minimum width pinned to the top, a 30 dp gap, content taking the
 * remaining width, an optional trailing arrow, and an optional dashed divider.
 */
@Composable
fun InfoCellContent(
    modifier: Modifier = Modifier,
    label: String,
    arrow: Boolean = false,
    divider: Boolean = true,
    content: @Composable () -> Unit
) {
    // The caller's modifier comes before fillMaxWidth and padding, so a clickable passed in covers
    // the whole row, padding included.
    Row(
        modifier = with(modifier) { fillMaxWidth().padding(horizontal = 15.dp) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = label,
            fontSize = 14.sp,
            color = MaterialTheme.toRalroNexColorScheme().labelTextColor,
            modifier = Modifier
                .padding(top = 11.dp)
                .widthIn(min = 56.dp)
                .align(Alignment.Top)
        )
        Spacer(modifier = Modifier.width(30.dp))
        // weight(1f) gives the content whatever width is left after the label, spacer and arrow.
        Box(
            modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart
        ) {
            content()
        }
        if (arrow) {
            Icon(
                painter = painterResource(id = com.briroza.compose.core.R.drawable.arrow),
                contentDescription = "",
                modifier = Modifier,
                tint = MaterialTheme.toRalroNexColorScheme().primaryTextColor
            )
        }
    }
    // Emitted after the Row rather than inside it, so it lands in the caller's layout beneath the
    // row.
    if (divider) {
        HorizontalDashDivider(Modifier.padding(horizontal = 15.dp))
    }
}
