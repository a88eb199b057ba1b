/*
 * Shows the saved receiving addresses for the view model built from currId, with an add button
 * pinned to the bottom. MyAddressScreen reads the UI state from MyAddressViewModel. It renders
 * each entry as an AddressCard inside PageStateView and hands selection and edit events to the
 * caller's callbacks. AddressCard compares the view model's addressId with each entry's id to mark
 * the current choice, and it asks for confirmation before calling deleteAddress. actionButton
 * gives the small delete and edit buttons one shared compact style.
 */
package com.ralronex.registration.ui.address

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.briroza.compose.core.R
import com.briroza.compose.core.ui.components.toast.toastCtrl
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.cardBackground
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.removeCurrentResult
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.ralronex.registration.data.ReceivingInfo

import top.briretia.weui.core.ui.components.dialog.rememberDialogState

// 收货地址列表页
@Composable
fun MyAddressScreen(
    currId:String,
    vm: MyAddressViewModel = viewModel(factory = MyAddressViewModel.Factory(currId)),
    onSelected:(ReceivingInfo)->Unit={},
    navToAddAddress:(ReceivingInfo)->Unit={}
) {
    // pageState drives PageStateView, data feeds the list, and refresh is a callable used both to
    // reload after returning and as the empty-state click handler.
    val state = vm.getUiState()
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val density = LocalDensity.current
    // Pixel height of the add button, written by its onSizeChanged callback. It starts at 0, so
    // the list has no bottom padding until the button has been measured and a recomposition
    // follows.
    var addButtonHeight by remember { mutableStateOf(0) }
    // When there is no nav controller, the safe call yields null and the comparison below is
    // false, so no refresh happens.
    val nav = LocalNavController.current
    // 监听是否是从添加／编辑页返回
    if(nav?.removeCurrentResult("addResult")==true){
        // This runs during composition, so a reload is triggered on any recomposition in which the
        // result check returns true.
        state.refresh()
    }

    val ctrl = toastCtrl()
    // The value passed into the lambda by the toast state goes straight to the controller's show.
    vm.toastState.value.needShowToast { ctrl.show(it) }

    SYScaffold(
        title = stringResource(com.ralronex.registration.R.string.reg_page_title_myAddress),
        content = { innerPadding ->
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Passing refresh as noDataStateClick lets the user retry from the empty state.
                PageStateView(state = state.pageState, noDataStateClick = state.refresh) {
                    // The bottom content padding equals the measured button height converted to
                    // dp. For example, 96 px at density 2 gives 48 dp, so the last card can scroll
                    // clear of the button that overlays the list.
                    LazyColumn(
                        modifier = Modifier
                            .padding(horizontal = 15.dp)
                            .fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(bottom = with(density) { addButtonHeight.toDp() })
                    ) {
                        items(state.data) {
                            // The spacer sits above every card, including the first one, so there
                            // is a 15 dp gap under the top bar as well.
                            Spacer(modifier = Modifier.height(15.dp))
                            // Tapping a card reports it through onSelected. Editing reuses
                            // navToAddAddress with the existing entry.
                            AddressCard(
                                address = it,
                                vm = vm,
                                onAddressClick = { onSelected(it) },
                                onEdit = {
                                    navToAddAddress(it)
                                }
                            )
                        }
                    }
                }
                // The button is declared after the list in the Box, so it draws on top of the list
                // at the bottom centre. Its size callback feeds addButtonHeight, which the list
                // uses for its bottom padding.
                PrimaryButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .onSizeChanged { addButtonHeight = it.height },
                    text ="新增收货地址",
                    onClick = {
                        navToAddAddress(ReceivingInfo() )
                    })

            }
        }
    )
}

/**
 * 地址卡片
 */
@Composable
fun AddressCard(
    address: ReceivingInfo,
    vm: MyAddressViewModel,
    onAddressClick: (ReceivingInfo) -> Unit,
    onEdit:(ReceivingInfo)->Unit
) {
    // The same addressId is compared with address.id for both the border and the "selected" marker
    // row, so the two always agree.
    val addressId = vm.addressId
    // Each card keeps its own remembered dialog state for the delete confirmation.
    val dialog = rememberDialogState()
    // Modifier order matters here. The border is applied after the background and before clickable
    // and padding, so it traces the outer edge, the click area includes it, and the 15 dp padding
    // only insets the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .cardBackground()
            // 当前选中的地址加边框
            .then(
                if (addressId == address.id)
                    Modifier.border(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.primary,
                        shape = RoundedCornerShape(10.dp)
                    )
                else Modifier
            )
            .clickable { onAddressClick(address) }
            .padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = address.userName + " " + address.mobile,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor
        )
        Spacer(modifier = Modifier.height(15.dp))
        Text(
            text = address.province + " " + address.city + " " + address.area + " " + address.address,
            fontSize = 13.sp,
            color = MaterialTheme.toRalroNexColorScheme().secondTextColor
        )
        Spacer(modifier = Modifier.height(15.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (addressId == address.id) {
                Icon(
                    painter = painterResource(id = R.drawable.radio_checked),
                    contentDescription = "",
                    modifier = Modifier.size(13.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    text = "已选择地址",
                    fontSize = 11.sp,
                    color = MaterialTheme.toRalroNexColorScheme().secondTextColor
                )
            }
            // The weighted spacer pushes the delete and edit buttons to the right end whether or
            // not the selected marker is shown.
            Spacer(modifier = Modifier.weight(1f))
            actionButton(text = "删除") {
                // Deletion only happens when the dialog's confirm action fires. Dismissing the
                // dialog leaves the entry untouched.
                dialog.show(onConfirm = { vm.deleteAddress(address) })
            }
            Spacer(Modifier.width(12.dp))
            // The screen maps onEdit to navToAddAddress with this entry. The add button calls the
            // same callback with a fresh ReceivingInfo instead.
            actionButton("修改") {
                onEdit(address)
            }
        }
    }
}

@Composable
fun actionButton(text: String, onClick: () -> Unit) {
    // The container colour is a fixed value rather than a theme colour. defaultMinSize keeps short
    // labels at least 40 by 24 dp while still letting longer text grow the button.
    PrimaryButton(
        modifier = Modifier.defaultMinSize(minWidth = 40.dp, minHeight = 24.dp),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors().copy(containerColor = Color(0xffe9f0f8)),
        onClick = onClick,
        text = text,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        color = MaterialTheme.toRalroNexColorScheme().primaryTextColor
    )
}
