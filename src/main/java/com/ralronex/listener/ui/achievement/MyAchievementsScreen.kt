/*
 * Builds certificate images from achievement records and shows them in a two-tab pager, one tab
 * per certificate stage. MyAchievementsScreen reads the view model's page state and achievement
 * state, and sends the stage3 or stage4 record to a content composable for each page. That
 * composable shows an empty-state image when the record is null. Otherwise it pairs each record
 * field with a slot from the slot maps and calls renderCertificate once per record.
 * renderCertificate draws the texts and a seal onto a decoded template bitmap, and CertificateCard
 * displays the result at the bitmap's own aspect ratio.
 */
package com.ralronex.listener.ui.achievement

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.briroza.compose.core.ui.components2.PageState
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.StateViewImage
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.components2.syTabLayout
import com.ralronex.listener.R
import com.ralronex.listener.data.AchievementStage3
import com.ralronex.listener.data.AchievementStage4
import kotlin.math.max

/**
 * AchievementStage3Content looks up each key here with !!, so removing or renaming a key makes
 * rendering throw. Coordinates are in the 720x1018 template space that renderCertificate scales
 * the canvas to.
 */
val stage3Slots: Map<String, TextSlotInfo> = mapOf(
    "userTruename" to TextSlotInfo(360f, 420f, 32f, 500f),
    "cerYear" to TextSlotInfo(190f, 508f, 24f, 200f),
    "cerTrainTime" to TextSlotInfo(186f, 709f, 24f, 180f, align = Layout.Alignment.ALIGN_NORMAL),
    "cerSupervisorTime" to TextSlotInfo(363f, 710f, 24f, 200f, align = Layout.Alignment.ALIGN_NORMAL),
    "offlineStudyTime" to TextSlotInfo(543f, 709f, 24f, 200f, align = Layout.Alignment.ALIGN_NORMAL),
    "showNewDate" to TextSlotInfo(310f, 868f, 24f, 500f, align = Layout.Alignment.ALIGN_NORMAL)
)

/**
 * Entry order here has no effect, because texts are drawn in the order of the items list built in
 * AchievementStage4Content. Every key is read there with !!, so a missing key throws.
 */
val stage4Slots: Map<String, TextSlotInfo> = mapOf(
    "userTruename" to TextSlotInfo(360f, 345f, 32f, 500f),

    "mentors" to TextSlotInfo(155f, 490f, 18f, 360f, align = Layout.Alignment.ALIGN_NORMAL),

    "studyBegin" to TextSlotInfo(130f, 415f, 18f, 200f, align = Layout.Alignment.ALIGN_NORMAL),
    "studyEnd" to TextSlotInfo(280f, 415f, 18f, 200f, align = Layout.Alignment.ALIGN_NORMAL),
    "certificateDate" to TextSlotInfo(348f, 848f, 18f, 280f, align = Layout.Alignment.ALIGN_NORMAL),
    "skillTrainHours" to TextSlotInfo(403f, 598f, 18f, 120f),
    "sfbtHours" to TextSlotInfo(238f, 625f, 18f, 120f),
    "cbtHours" to TextSlotInfo(575f, 625f, 18f, 120f),
    "ethicsHours" to TextSlotInfo(238f, 650f, 18f, 120f),
    "familyTherapyHours" to TextSlotInfo(575f, 650f, 18f, 120f),
    "practiceHours" to TextSlotInfo(403f, 694f, 18f, 120f),
    "groupSupervisorHours" to TextSlotInfo(184f, 720f, 18f, 160f),
    "offlineCampHours" to TextSlotInfo(577f, 720f, 18f, 160f)
)

/**
 * Both stage renderers share this one instance, and a non-null placement is what makes
 * renderCertificate stamp the seal.
 */
val sealPlacement = SealPlacement()

/**
 * Picks the caller's content or an empty-state image with the message, using only hasData. Callers
 * pass whether their record is non-null.
 */
@Composable
private fun AchievementEmptyContent(
    message: String,
    hasData: Boolean,
    content: @Composable () -> Unit
) {
    PageStateView(
        state = if (hasData) {
            PageState.Content
        } else {
            PageState.Empty
        },
        content = content,
        emptyContent = {
            StateViewImage(
                Modifier, Alignment.CenterHorizontally, Arrangement.Center,
                stateImagePainter = painterResource(id = com.briroza.compose.core.R.drawable.page_empty),
                stateText = message
            )
        }
    )
}

@Composable
private fun AchievementStage3Content(stage3: AchievementStage3?) {
    // The content lambda still guards with ?.let, so a null record draws nothing even if the
    // content slot is composed.
    AchievementEmptyContent(
        message = "暂无三阶证书",
        hasData = stage3!=null,
        content = {
            stage3?.let {
                val context = LocalContext.current
                // Keyed on the record, so the bitmap is decoded and redrawn only when a different
                // record arrives. It is reused across recompositions otherwise.
                val bitmap = remember(it) {
                    val background = R.mipmap.listener_img_achievement_stage3
                    val sealRes = R.mipmap.listener_img_achievement_seal
                    // Replacing each "/" with four spaces spreads the date parts into separate
                    // gaps on the template; "X/Y/Z" becomes "X    Y    Z".
                    renderCertificate(
                        context = context,
                        imageRes = background,
                        sealRes = sealRes,
                        placement = sealPlacement,
                        items = listOf(
                            stage3Slots["userTruename"]!! to it.userTruename,
                            stage3Slots["cerYear"]!! to it.cerYear,
                            stage3Slots["cerTrainTime"]!! to it.cerTrainTime.toString(),
                            stage3Slots["cerSupervisorTime"]!! to it.cerSupervisorTime.toString(),
                            stage3Slots["offlineStudyTime"]!! to it.offlineStudyTime.toString(),
                            stage3Slots["showNewDate"]!! to it.showNewDate.replace("/", "    ")
                        )
                    )
                }
                // The ratio comes from the rendered bitmap, so a 720x1018 template gives about
                // 0.707 and the card keeps the template's proportions.
                CertificateCard(
                    certificateBitmap = bitmap,
                    aspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
                )
            }
        }
    )
}

@Composable
private fun AchievementStage4Content(stage4: AchievementStage4?) {
    AchievementEmptyContent(
        message = "暂无四阶证书",
        hasData = stage4!=null,
        content = {
            stage4?.let {
                val context = LocalContext.current
                val bitmap = remember(it) {
                    val background = R.mipmap.listener_img_achievement_stage4
                    val sealRes = R.mipmap.listener_img_achievement_seal
                    // Study dates get six spaces per "/", while the certificate date gets five, to
                    // fit their slots. Mentors are joined with commas, and StaticLayout wraps them
                    // when they exceed the slot width.
                    renderCertificate(
                        context = context,
                        imageRes = background,
                        sealRes = sealRes,
                        placement = sealPlacement,
                        items = listOf(
                            stage4Slots["userTruename"]!! to it.userTruename,
                            stage4Slots["studyBegin"]!! to it.studyBegin.replace("/", "      "),
                            stage4Slots["studyEnd"]!! to it.studyEnd.replace("/", "      "),
                            stage4Slots["certificateDate"]!! to it.certificateDate.replace("/", "     "),
                            stage4Slots["mentors"]!! to (it.mentors.joinToString(",")),
                            stage4Slots["skillTrainHours"]!! to it.skillTrainHours.toString(),
                            stage4Slots["sfbtHours"]!! to it.sfbtHours.toString(),
                            stage4Slots["cbtHours"]!! to it.cbtHours.toString(),
                            stage4Slots["ethicsHours"]!! to it.ethicsHours.toString(),
                            stage4Slots["familyTherapyHours"]!! to it.familyTherapyHours.toString(),
                            stage4Slots["practiceHours"]!! to it.practiceHours.toString(),
                            stage4Slots["groupSupervisorHours"]!! to it.groupSupervisorHours.toString(),
                            stage4Slots["offlineCampHours"]!! to it.offlineCampHours.toString()
                        )
                    )
                }
                CertificateCard(
                    certificateBitmap = bitmap,
                    aspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
                )
            }
        }
    )
}

@Composable
fun CertificateCard(certificateBitmap: Bitmap, aspectRatio: Float) {
    // Remembered per bitmap instance, so the conversion is repeated only when the stage composable
    // produces a new bitmap.
    val image = remember(certificateBitmap) { certificateBitmap.asImageBitmap() }
    // FillBounds stretches the image to the modifier box. The aspectRatio modifier keeps that box
    // matching the bitmap, so the image is not distorted.
    Image(
        bitmap = image,
        contentDescription = "证书图片",
        modifier = Modifier
            .padding(15.dp)
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .roundedBackground()
            .padding(10.dp),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
fun MyAchievementsScreen(viewModel: MyAchievementsViewModel = viewModel()) {
    val tabTitles = listOf("三阶证书", "四阶证书")
    // The page count follows the tab list, so both stay in sync with two pages.
    val pagerState = rememberPagerState { tabTitles.size }

    SYScaffold(
        title = "证书",
    ) {
        PageStateView(
            state = viewModel.pageState,
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(it),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    syTabLayout(
                        tabs = tabTitles,
                        modifier = Modifier.fillMaxWidth(),
                        pagerState = pagerState,
                    )

                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .padding(top = 0.5.dp)
                            .fillMaxWidth(),
                    ) { page ->
                        when (page) {
                            0 -> {
                                AchievementStage3Content(viewModel.achievementsState.value.stage3)
                            }

                            else -> {
                                AchievementStage4Content(viewModel.achievementsState.value.stage4)
                            }
                        }
                    }
                }
            })
    }
}

/**
 * Returns a mutable ARGB_8888 bitmap that holds the template at native size, with each item drawn
 * into its slot and, when placement is non-null, the seal. sealRes must be non-null whenever
 * placement is given, or the !! throws.
 */
fun renderCertificate(
    context: Context,
    @DrawableRes imageRes: Int,
    @DrawableRes sealRes: Int?,
    placement: SealPlacement?,
    items: List<Pair<TextSlotInfo, String>>
): Bitmap {
    val opt = BitmapFactory.Options().apply {
        // Turning off density scaling keeps the bitmap at the resource's pixel size, so the scale
        // factors below depend only on the image file.
        inScaled = false
        inPreferredConfig = Bitmap.Config.ARGB_8888
    }
    val base = BitmapFactory.decodeResource(context.resources, imageRes, opt)

    // Canvas needs a mutable bitmap. A decoded resource that is not mutable or not ARGB_8888 is
    // copied, and the original is recycled only if the copy is a separate object.
    val bitmap: Bitmap = if (base.isMutable && base.config == Bitmap.Config.ARGB_8888) {
        base
    } else {
        base.copy(Bitmap.Config.ARGB_8888, true).also { if (it !== base) base.recycle() }
    }

    val canvas = Canvas(bitmap)
    // Slot and seal coordinates are given for a 720x1018 template
    val scaleX = bitmap.width / 720f
    val scaleY = bitmap.height / 1018f
    val needScale = scaleX != 1f || scaleY != 1f

    // Paired with the final restore, so the scale wraps every text and the seal.
    canvas.save()
    if (needScale) canvas.scale(scaleX, scaleY)

    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        // Ink color
        color = 0xFF2A4066.toInt()
    }

    // Empty or blank text is skipped. Lines wrap at the slot's max width, clamped to at least 1
    // pixel. The block is centered vertically on cy, and its horizontal position depends on the
    // slot alignment.
    fun drawWrapped(text: String, slot: TextSlotInfo) {
        val t = text.trim()
        if (t.isEmpty()) return
        paint.textSize = slot.fontSizePx
        paint.textAlign = Paint.Align.LEFT

        val layout = StaticLayout.Builder.obtain(
            t, 0, t.length,
            paint, max(1, slot.maxWidthPx.toInt())
        )
            .setAlignment(slot.align)
            .setIncludePad(false)
            .setLineSpacing(0f, 1f)
            .build()

        // Saved and restored per slot so each translate does not add onto the next slot's
        // position.
        canvas.save()
        // layout.width is the wrap width passed to the builder, not the text width. With
        // ALIGN_CENTER, width 500 and cx 360, the box spans 110 to 610 and the text centers on
        // 360. ALIGN_OPPOSITE puts the box's right edge at cx, and other alignments put its left
        // edge there.
        val w = layout.width
        val h = layout.height.toFloat()
        val x = when (slot.align) {
            Layout.Alignment.ALIGN_CENTER -> slot.cx - w / 2f
            Layout.Alignment.ALIGN_OPPOSITE -> slot.cx - w
            else -> slot.cx
        }
        // Centering uses the full layout height, so wrapped text grows both up and down from cy.
        val y = slot.cy - h / 2f
        canvas.translate(x, y)
        layout.draw(canvas)
        canvas.restore()
    }

    // Draw texts
    items.forEach { (slot, value) -> drawWrapped(value, slot) }

    // Seal
    placement?.let { sealPlacement ->
        val seal = BitmapFactory.decodeResource(context.resources, sealRes!!, opt)

        // The seal's destination is fixed in template coordinates as a 157x157 square, and the
        // canvas scale maps it onto the real bitmap. The seal image is stretched to fill it.
        val dst = RectF(
            463f, 761f,
            620f, 918f
        )

        val paintSeal = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isFilterBitmap = true
        }

        canvas.drawBitmap(seal, null, dst, paintSeal)
        // The seal bitmap is only drawn, never returned, so it is released right away.
        seal.recycle()
    }

    // Undoes the scale applied at the start of drawing.
    canvas.restore()
    return bitmap
}
