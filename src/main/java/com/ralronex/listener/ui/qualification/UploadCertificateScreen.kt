/*
 * Builds the Compose screen for adding or editing one qualification certificate, with every piece
 * of state read from and written to an UploadCertificateViewModel. UploadCertificateScreen stacks
 * the tab row (Types), a tip banner, the category chips (Category) and the certificate form
 * (Certificate) in a scrolling column, and pins a submit button below it. The selected tab index
 * drives both the category list and the form title, and the chosen category decides which chip is
 * highlighted. When the view model publishes a pending qualification, the screen sends a refresh
 * flag to the previous back-stack entry, pops itself and hands that qualification to
 * onGoAuditProgress.
 */
package com.ralronex.listener.ui.qualification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.briroza.compose.core.ui.components.toast.rememberToastState
import com.briroza.compose.core.ui.components2.BottomButtonCard
import com.briroza.compose.core.ui.components2.HorizontalDashDivider
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.SYTextField
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.components2.setPreviousResult
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.listener.data.Qualification
import com.ralronex.listener.R

/**
 * 添加/编辑资质证书页面
 *
 * 功能：
 * - 顶部导航栏：添加资质证书
 * - 顶部封面："学历类" 和 "资质类" tab
 * - 中间封面：资质分类选择
 * - 下面封面：证书图片选择 + 证书编码 + 发证机构
 * - 底部固定："提交认证" 按钮
 */

@Composable
fun Types(viewModel: UploadCertificateViewModel,canSelectTab:Boolean){
    // Each entry in qualificationTypes gets an equal share of the width through weight(1f), so the
    // tabs split the row evenly whatever their count.
    Row (modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
        // The index passed to the tap action is the same index compared against selectedTypeIndex,
        // so a tab's position in qualificationTypes is its identity here.
        viewModel.qualificationTypes.forEachIndexed { index, type ->
            Box (modifier = Modifier.weight(1f).clickableWithoutRipple {
                // When tabs are locked, a tap only shows a toast; the highlight still follows
                // selectedTypeIndex.
                QualificationTypeSelectAction(!canSelectTab, viewModel, index).invoke()
            }, contentAlignment = Alignment.Center){
                // Only the tab whose index equals selectedTypeIndex.intValue gets the primary text
                // color; if that index is out of range, every tab shows the secondary color.
                Text(
                    text = type.typeName,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    color = if (viewModel.selectedTypeIndex.intValue == index) {
                        MaterialTheme.toRalroNexColorScheme().primaryTextColor
                    } else {
                        MaterialTheme.toRalroNexColorScheme().secondTextColor
                    },
                    modifier = Modifier.padding(vertical = 15.dp)
                )
            }
        }
    }
}

/**
 * Shows the categories of the currently selected tab as tappable chips and highlights the one
 * equal to viewModel.selectedCategory.
 */
@Composable
fun Category(viewModel: UploadCertificateViewModel,isCanSelectCategory: Boolean){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .roundedBackground()
            .padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // getOrElse yields null for an out-of-range index, so an empty or not-yet-loaded type list
        // gives a null type instead of throwing.
        val type = viewModel.qualificationTypes.getOrElse(viewModel.selectedTypeIndex.intValue){null}
        // Only a type field of exactly 1 gets the education-type heading; any other value, or a
        // null type, falls back to the qualification-type heading.
        val title = if (type?.type == 1){"选择学历类型"}else{"选择资质类型"}
        //资质类型 或者 学历类型
        Row (modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.CenterVertically){
            Text(
                text = title,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = Color(0xFFF45B63))) {
                        append("* ")
                    }
                    withStyle(style = SpanStyle(color = MaterialTheme.toRalroNexColorScheme().primaryTextColor)) {
                        append("学历类和资质类合计至少选择一项")
                    }
                },
                fontSize = 11.sp
            )

        }
        Spacer(modifier = Modifier.height(15.dp))
        //分类
        FlowRow(modifier = Modifier.fillMaxWidth().heightIn(min = 30.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp), verticalArrangement = Arrangement.spacedBy(15.dp)) {
            // A null type or null categories renders no chips, and the 30dp minimum height keeps
            // the area from collapsing.
            val categoryList = type?.categories
            categoryList?.forEach {
                Box(modifier = Modifier.background(
                    if (viewModel.selectedCategory == it) MaterialTheme.colorScheme.primary else Color(
                        0xFFf7f8f7
                    ), shape = RoundedCornerShape(10.dp)
                ).padding(horizontal = 10.dp, vertical = 5.dp).clickableWithoutRipple {
                    // Tapping the chip that is already selected does not deselect it; it only
                    // copies a message into toastData asking the user to delete the current
                    // qualification first.
                    if (viewModel.selectedCategory != it) {
                        viewModel.selectCategory(it)
                    } else {
                        viewModel.toastData = viewModel.toastData.copy("请先删除当前类型资质！")
                    }
                }, contentAlignment = Alignment.TopStart) {
                    Text(
                        text = it.name,
                        fontSize = 13.sp,
                        color = if (viewModel.selectedCategory == it) Color.White
                        else MaterialTheme.toRalroNexColorScheme().primaryTextColor
                    )
                }
            }
        }
    }
}

/**
 * Renders the certificate form: a title, up to three image thumbnails with a picker tile, and the
 * certificate-number and issuing-authority text fields, all bound to view model properties.
 */
@Composable
fun Certificate(viewModel: UploadCertificateViewModel){
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .roundedBackground()
            .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title below uses the selected category's name, falls back to the selected tab's
        // typeName when no category is selected, and shows an empty string when neither exists.
        Spacer(modifier = Modifier.height(15.dp))
        //标题
        Text(text = viewModel.selectedCategory?.name?:
        viewModel.qualificationTypes.getOrElse(viewModel.selectedTypeIndex.intValue){null}?.typeName?:"",
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor)

        Spacer(modifier = Modifier.height(15.dp))

        // The row is capped at 330dp, which fits three 99dp thumbnails plus two 10dp gaps (3×99 +
        // 2×10 = 317dp).
        val uploadFileCollection = viewModel.uploadFiles
        //证书图片
        Row(modifier = Modifier.widthIn(max = 330.dp),horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // Each thumbnail's delete callback removes that exact file object from the view model,
            // and the row recomposes from the shorter list.
            uploadFileCollection.forEachIndexed { index, file ->
                ImageFileItem(file) {
                    viewModel.removeFile(file)
                }
                // Gaps go only between thumbnails, so with 2 files the row is file, 10dp, file.
                if (index < uploadFileCollection.size - 1){
                    Spacer(modifier = Modifier.width(10.dp))
                }
            }
            // The picker tile appears only while there are fewer than 3 files, so after the third
            // one is added no further image can be picked here. It brings its own 10dp leading
            // gap, so with 2 files the row ends file, 10dp, picker.
            if (uploadFileCollection.size < 3) {
                Spacer(modifier = Modifier.width(10.dp))
                Image(painter = painterResource(R.mipmap.listener_bg_upload_certificate_select_image), contentDescription = "",
                    modifier = Modifier.size(99.dp, 73.dp).clickableWithoutRipple {
                        viewModel.selectPicture(context)
                    })
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        //虚线
        HorizontalDashDivider()

        //证书编码
        Row(modifier = Modifier.fillMaxWidth().padding(vertical =  15.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text("证书编号",
                fontSize = 15.sp,
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor)
            Spacer(modifier = Modifier
                .widthIn(min = 10.dp)
                .weight(1f))
            // Edits go straight into viewModel.certificateNo with a 30-character limit. This field
            // sets no IME action.
            SYTextField(
                value = viewModel.certificateNo,
                placeholder = "请输入证书编号",
                maxLength = 30,
                onValueChange = {
                    viewModel.certificateNo = it
                },
                textStyle = TextStyle.Default.copy(
                    color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                    fontSize = 15.sp
                ),
            )
        }

        HorizontalDashDivider()

        //发证机构
        Row(modifier = Modifier.fillMaxWidth().padding(vertical =  15.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text("发证机构",
                fontSize = 15.sp,
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor)
            Spacer(modifier = Modifier
                .widthIn(min = 10.dp)
                .weight(1f))
            // The 50-character limit and the Done action belong to this last field only; onAny
            // hides the keyboard for whatever IME action fires.
            SYTextField(
                value = viewModel.issuingAuthority,
                placeholder = "请输入发证机构",
                maxLength = 50,
                onValueChange = {
                    viewModel.issuingAuthority = it
                },
                textStyle = TextStyle.Default.copy(
                    color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                    fontSize = 15.sp
                ),
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onAny = {
                    keyboardController?.hide()
                }),
            )
        }
    }

}

/**
 * Shows one selected image cropped into a 99×73dp rounded box, with a delete icon overlaid at the
 * top-end corner because of the Box's TopEnd alignment.
 */
@Composable
fun ImageFileItem(file: UploadCertificateViewModel.UploadFile, onDeleteClick: (UploadCertificateViewModel.UploadFile) -> Unit){
    Box(modifier = Modifier.size(99.dp, 73.dp).clip(RoundedCornerShape(5.dp)),
        contentAlignment = Alignment.TopEnd
    ){
        // The image source is file.url when that is non-null, otherwise file.fileUri. The gray
        // background lies behind the image and shows wherever the image has not drawn.
        AsyncImage(model = file?.run {this.url?:this.fileUri}, contentDescription = "选择的图片", modifier = Modifier.fillMaxSize().background(Color(0xFFCCCCCC)),
            contentScale = ContentScale.Crop)
        // The clickable sits only on the icon, so a tap elsewhere on the thumbnail does not
        // trigger deletion.
        Image(painter = painterResource(R.mipmap.listener_ic_delete_selected_image), contentDescription = "删除图片",
            modifier = Modifier.clickable(onClick = {
                onDeleteClick?.invoke(file)
            }))
    }
}

/**
 * Static banner telling the user that certificates are shown on their personal homepage after
 * review passes. The border, icon tint and text all share the same color value.
 */
@Composable
fun QualificationTips(){
    val boder = Color(0xFFF27900)
    val backgourd = Color(0xFFFFF0E0)
    Row (modifier = Modifier.fillMaxWidth().background(backgourd, RoundedCornerShape(5.dp)).border(0.5.dp,boder,
        RoundedCornerShape(5.dp)).padding(horizontal = 12.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
        // The info icon is drawn rotated 180 degrees at 11dp and tinted with the border color.
        Icon(Icons.Default.Info, contentDescription = null,modifier = Modifier.rotate(180f).size(11.dp), tint = boder)
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text = "上传相关资质证书，审核通过后将在个人主页展示",
            color = boder,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * The view model factory runs only when no instance exists yet for the current
 * ViewModelStoreOwner. After that, viewModel() returns the cached instance, so a later
 * qualificationId does not reach the view model.
 */
@Composable
fun UploadCertificateScreen(
    qualificationId: Int? = null,
    viewModel: UploadCertificateViewModel = viewModel(factory = object : ViewModelProvider.Factory{
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val uploadCertificateViewModel = UploadCertificateViewModel(qualificationId = qualificationId)
            return uploadCertificateViewModel as T
        }
    }),
    onBack: (Boolean) -> Unit = {},
    onGoAuditProgress: (Qualification) -> Unit = {}
) {
    // The toast state is remembered across recompositions, and the view model's toastData is
    // bridged to it through needShowToast on every composition.
    val toastState = rememberToastState()
    viewModel.toastData.needShowToast { toastState.show(it) }
    val navController = LocalNavController.current

    // 监听需要返回的状态
    LaunchedEffect(viewModel.pendingQualification) {
        // The effect is keyed on pendingQualification, so it re-runs each time that value changes;
        // a null value does nothing.
        if (viewModel.pendingQualification != null) {
            // The refresh flag is set before popBackStack, while this screen is still on top of
            // the back stack, and onGoAuditProgress runs only after the pop.
            navController?.setPreviousResult("refreshQualificationList", true)
            navController?.popBackStack()
            onGoAuditProgress(viewModel.pendingQualification!!)
        }
    }
    // PageStateView decides whether the form or a state view is shown; its no-data action calls
    // viewModel.submit().
    SYScaffold(
        title = "添加资质证书"
    ) { padding ->
        PageStateView(state = viewModel.pageState,noDataStateClick = {
            viewModel.pageState.run {
                viewModel.submit()
            }
        }) {
            Column(
                modifier = Modifier.fillMaxSize().padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives the scrolling column all the height left over after the bottom
                // button, so the button stays fixed while the form scrolls.
                Column(
                    modifier = Modifier.padding(horizontal = 15.dp).fillMaxWidth().weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Selection is locked only when qualificationId is exactly -1. For example,
                    // null gives true, 5 gives true and -1 gives false. The same flag goes to both
                    // Types and Category.
                    val canSelect = qualificationId == null || qualificationId != -1
                    Types(viewModel, canSelect)
                    Spacer(modifier = Modifier.height(15.dp))
                    QualificationTips()
                    Spacer(modifier = Modifier.height(15.dp))
                    Category(viewModel, canSelect)
                    Spacer(modifier = Modifier.height(15.dp))
                    Certificate(viewModel)
                    // The 80dp bottom spacer adds extra room after the form so that the last field
                    // can scroll clear of the bottom edge.
                    Spacer(modifier = Modifier.height(80.dp))
                }
                // The submit button passes the view model and the value 1 to
                // UploadCertificateSubmitAction and invokes it right away.
                BottomButtonCard(modifier = Modifier.fillMaxWidth(), text = "提交认证"){
                    UploadCertificateSubmitAction(viewModel, 1).invoke()
                }
            }
        }
    }
}
