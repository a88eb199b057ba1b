/*
 * Compose screen for teacher settings that loads the provider service state from the server once
 * on entry and shows two rows: a read-only switch for the public-benefit consultation status and a
 * row that opens reservation time management. The request runs through RxJava on the io scheduler,
 * with a loading dialog shown while it runs. The switch follows the view model's publicStatus
 * through a local state keyed on that value. The effect keeps the request's Disposable so leaving
 * the screen cancels the call and closes the dialog.
 */
package com.ralronex.qbbenefit.ui.setting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.briroza.compose.core.ui.components.switch_.EnhancedSwitch
import com.briroza.compose.core.ui.components.switch_.SwitchDefaults
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.SyHorizontalDivider
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import app.live.callbacks.CallbackDispatcher2
import com.ralronex.common.network.ApiUtil
import com.weldemex.commonlib.view.dialog.LoadDialog
import androidx.compose.ui.platform.LocalContext
import com.ralronex.qbbenefit.R
import com.ralronex.qbbenefit.data.api.BenefitApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Composable
fun TeacherSettingScreen(
    model: TeacherSettingViewModel = viewModel(),
    navToReserveSetting: () -> Unit
) {

    // Local switch state, reset whenever the view model's status changes
    val state = remember(model.publicStatus.value) {
        mutableStateOf(model.publicStatus.value)
    }

    val context = LocalContext.current
    // Keyed on context so one dialog instance survives recompositions and is rebuilt only if the
    // context changes.
    val loadDialog = remember(context) { LoadDialog.create(context) }
    // Keyed on Unit, so the request fires once each time the screen enters composition rather than
    // on every recomposition.
    DisposableEffect(Unit) {
        var disposable: Disposable? = null
        ApiUtil.getInstance().createServerApi(BenefitApi::class.java).providerSState()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Captures the subscription handle, which onDispose needs to cancel an in-flight
                // request.
                disposable = it
                loadDialog.show()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {
                loadDialog.dismiss()
            }
            .subscribe(TeacherSettingViewModel.ProviderServiceStateSubscriber(model))
        onDispose {
            // Null when subscribe never reached doOnSubscribe, hence the safe call.
            disposable?.dispose()
            loadDialog.dismiss()
        }
    }


    // Outer padding sits outside roundedBackground so the card is inset from the screen edges, and
    // the last horizontal padding insets the rows inside the card.
    SYScaffold(
        title = stringResource(id = R.string.qbb_page_title_teacher_setting)
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(15.dp)
                .fillMaxWidth()
                .roundedBackground()
                .padding(horizontal = 12.5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            Row(
                modifier = Modifier.heightIn(min = 55.dp),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Default.AccountCircle, contentDescription = "",
                    modifier = Modifier.size(30.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.width(7.5.dp))
                Text(
                    text = "开启公益咨询", modifier = Modifier.weight(1f),
                    color = MaterialTheme.toRalroNexColorScheme().primaryTextColor, fontSize = 15.sp
                )
                // With enabled set to false the user cannot toggle it, so checked only ever
                // reflects state; the change handler is a CallbackDispatcher2 remembered per
                // model, keeping the function reference stable across recompositions.
                EnhancedSwitch(
                    checked = state.value,
                    onCheckedChange = remember(model) { CallbackDispatcher2(model, 19) }::invoke,
                    enabled = false,
                    dimensions = SwitchDefaults.defaultDimensions(trackWidth = 37.dp, trackHeight = 22.dp)
                )
            }
            SyHorizontalDivider(color = Color(0xFFEEEEEE))
            // clickable comes after heightIn, so the whole row of at least 55dp is the tap target.
            Row(
                modifier = Modifier
                    .heightIn(min = 55.dp)
                    .clickable { navToReserveSetting.invoke() },
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Default.AccountBox, contentDescription = "",
                    modifier = Modifier.size(30.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.width(7.5.dp))
                Text(
                    text = "预约时间管理", modifier = Modifier.weight(1f),
                    color = MaterialTheme.toRalroNexColorScheme().primaryTextColor, fontSize = 15.sp
                )
                // Trailing arrow marks the row as one that opens another screen; the tint uses the
                // secondary text colour.
                Icon(
                    painter = painterResource(id = com.briroza.compose.core.R.drawable.arrow), contentDescription = "",
                    modifier = Modifier
                        .size(width = 4.5.dp, height = 8.5.dp),
                    tint = MaterialTheme.toRalroNexColorScheme().secondTextColor
                )
            }
        }
    }
}
