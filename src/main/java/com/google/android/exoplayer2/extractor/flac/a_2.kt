package com.google.android.exoplayer2.extractor.flac

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Layout
import android.view.View

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheKeyFactory

import com.baijiayun.network.interceptor.BJYHttpLoggingInterceptor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.extractor.mp4.Track
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.video.ColorInfo
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.Function
import com.google.common.collect.ImmutableMultiset
import com.google.common.net.MediaType
import com.briroza.compose.core.ui.components2.`TextFieldKt$PhoneNumberVisualTransformation$1$1`
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.user.UserManagerFront
import com.ralronex.common.user.UserQB
import com.ralronex.kt.libum.UmConfig
import com.ralronex.ktfamilybc.api.MorningInfo
import com.ralronex.ktfamilybc.api.TurnDetail
import com.ralronex.player.service.PlayerService
import com.ralronex.wujiaxinli.commonlib.refresh.CustomHeader
import com.ralronex.wujiaxinli.module.dialog.CommonDialog3
import com.ralronex.wujiaxinli.module.homemine.view.MineHeaderView
import com.ralronex.wujiaxinli.module.login.LoginSuccessListener
import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseChapterAdapter
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.tencent.imsdk.v2.V2TIMCompleteCallback
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.yalantis.ucrop.UCropActivity

import io.reactivex.functions.BiFunction

import org.greenrobot.eventbus.EventBus


/**
 * One instance serves many callback interfaces. Methods that branch on mode pick their behaviour
 * from it, and the rest ignore it.
 */
class a_2(@JvmField val mode: Int) : ExtractorsFactory, Id3Decoder.FramePredicate, Function<Any?, Any?>,
    Bundleable.Creator<Bundleable>, ChunkExtractor.Factory, HlsPlaylistTracker.Factory, TextInputLayout.LengthCounter, VisualTransformation,
    BiFunction<Any?, Any?, Any?>, CacheKeyFactory, DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator,
    CommonDialog3.OnClickListener, LoginSuccessListener, CourseChapterAdapter.OnChapterClickListener, BaseQuickAdapter.OnItemClickListener, V2TIMCompleteCallback<Any?>,
    OnApplyWindowInsetsListener, UmConfig.OnGetOaidListener, BJYHttpLoggingInterceptor.Logger {

    private fun ignoreDialog(dialog: Dialog) {}

    override fun apply(t1: Any?, t2: Any?): Any? {
        // t1 is the source and t2 the result. A wrong type throws ClassCastException.
        val two = t1 as BaseEntity<*>
        val one = t2 as BaseEntity<TurnDetail?>
        // Only written when the target already has data. Otherwise the source payload is dropped.
        one.data?.morningInfo = two.data as MorningInfo?
        if (two.code != 0) {
            one.code = two.code
            one.message = two.message
            one.msg = two.msg
        }
        return one
    }

    override fun buildCacheKey(dataSpec: DataSpec): String {
        return PlayerService.cacheKey(dataSpec)
    }

    override fun c(context: Context): CustomHeader? {
        return CustomHeader(context)
    }

    override fun f(context: Context): ClassicsFooter {
        return ClassicsFooter(context)
    }

    override fun onLoginSuccess(userQB: UserQB?) {
        when (mode) {
            20 -> {
                // Read and discarded. The only effect is loading the class.
                MineHeaderView.withScale
                // Clearing the flag before posting means the event goes out at most once until the
                // flag is set again.
                if (UserManagerFront.initialized) {
                    UserManagerFront.initialized = false
                    EventBus.getDefault().post(MessageEvent(false, 10125))
                }
            }
            21 -> {
                if (UserManagerFront.initialized) {
                    UserManagerFront.initialized = false
                    EventBus.getDefault().post(MessageEvent(false, 10125))
                }
            }
            else -> {
                if (UserManagerFront.initialized) {
                    UserManagerFront.initialized = false
                    EventBus.getDefault().post(MessageEvent(false, 10125))
                }
            }
        }
    }

    // Bundle keys are the field indices written in base 36
    override fun fromBundle(bundle: Bundle): Bundleable {
        when (mode) {
            4 -> {
                AdPlaybackState.a0
                val groupBundles = bundle.getParcelableArrayList<Bundle>(Integer.toString(1, 36))
                val groups: Array<AdPlaybackState.AdGroup?>
                // A missing group list decodes as zero ad groups.
                if (groupBundles == null) {
                    groups = arrayOfNulls(0)
                } else {
                    groups = arrayOfNulls(groupBundles.size)
                    for (index in 0 until groupBundles.size) {
                        val groupBundle = groupBundles[index]
                        groups[index] = AdPlaybackState.AdGroup.c0.fromBundle(groupBundle) as AdPlaybackState.AdGroup
                    }
                }
                // Absent keys fall back to the defaults given here.
                val position = bundle.getLong(Integer.toString(2, 36), 0L)
                val duration = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L)
                val count = bundle.getInt(Integer.toString(4, 36))
                return AdPlaybackState(groups, position, duration, count)
            }
            5 -> {
                val time = bundle.getLong(Integer.toString(0, 36))
                // count defaults to -1. Absent arrays become empty, and absent time, offset and
                // flag become 0/false.
                val count = bundle.getInt(Integer.toString(1, 36), -1)
                val uriList = bundle.getParcelableArrayList<Uri>(Integer.toString(2, 36))
                val states = bundle.getIntArray(Integer.toString(3, 36))
                val durations = bundle.getLongArray(Integer.toString(4, 36))
                val resumeOffset = bundle.getLong(Integer.toString(5, 36))
                val serverSide = bundle.getBoolean(Integer.toString(6, 36))
                AdPlaybackState.AdGroup.c0
                val stateArray = states ?: IntArray(0)
                val emptyUris = arrayOfNulls<Uri>(0)
                val uris = if (uriList != null) uriList.toArray(emptyUris) else emptyUris
                val durationArray = durations ?: LongArray(0)
                return AdPlaybackState.AdGroup(time, count, stateArray, uris, durationArray, resumeOffset, serverSide)
            }
            8 -> {
                Cue.t0
                val builder = Cue.Builder()
                val text = bundle.getCharSequence(Integer.toString(0, 36))
                if (text != null) {
                    builder.a = text
                }
                val alignment = bundle.getSerializable(Integer.toString(1, 36)) as Layout.Alignment?
                if (alignment != null) {
                    builder.c = alignment
                }
                val secondAlignment = bundle.getSerializable(Integer.toString(2, 36)) as Layout.Alignment?
                if (secondAlignment != null) {
                    builder.d = secondAlignment
                }
                val bitmap = bundle.getParcelable<Bitmap>(Integer.toString(3, 36))
                if (bitmap != null) {
                    builder.b = bitmap
                }
                // Value and type are restored only as a pair. If either key is missing, both keep
                // the builder defaults.
                if (bundle.containsKey(Integer.toString(4, 36)) && bundle.containsKey(Integer.toString(5, 36))) {
                    val value = bundle.getFloat(Integer.toString(4, 36))
                    val type = bundle.getInt(Integer.toString(5, 36))
                    builder.e = value
                    builder.f = type
                }
                if (bundle.containsKey(Integer.toString(6, 36))) {
                    builder.g = bundle.getInt(Integer.toString(6, 36))
                }
                if (bundle.containsKey(Integer.toString(7, 36))) {
                    builder.h = bundle.getFloat(Integer.toString(7, 36))
                }
                if (bundle.containsKey(Integer.toString(8, 36))) {
                    builder.i = bundle.getInt(Integer.toString(8, 36))
                }
                // This pair uses key 10 for the value and key 9 for the type, the reverse of the
                // 4/5 order.
                if (bundle.containsKey(Integer.toString(10, 36)) && bundle.containsKey(Integer.toString(9, 36))) {
                    val value = bundle.getFloat(Integer.toString(10, 36))
                    val type = bundle.getInt(Integer.toString(9, 36))
                    builder.k = value
                    builder.j = type
                }
                if (bundle.containsKey(Integer.toString(11, 36))) {
                    builder.l = bundle.getFloat(Integer.toString(11, 36))
                }
                if (bundle.containsKey(Integer.toString(12, 36))) {
                    builder.m = bundle.getFloat(Integer.toString(12, 36))
                }
                if (bundle.containsKey(Integer.toString(13, 36))) {
                    builder.o = bundle.getInt(Integer.toString(13, 36))
                    builder.n = true
                }
                // Runs after the key-13 step, so a false or missing key 14 overrides the true set
                // there.
                if (!bundle.getBoolean(Integer.toString(14, 36), false)) {
                    builder.n = false
                }
                if (bundle.containsKey(Integer.toString(15, 36))) {
                    builder.p = bundle.getInt(Integer.toString(15, 36))
                }
                if (bundle.containsKey(Integer.toString(16, 36))) {
                    builder.q = bundle.getFloat(Integer.toString(16, 36))
                }
                return builder.a()
            }
            else -> {
                // Each int defaults to -1 when absent, and the byte array may be null.
                val first = bundle.getInt(Integer.toString(0, 36), -1)
                val second = bundle.getInt(Integer.toString(1, 36), -1)
                val third = bundle.getInt(Integer.toString(2, 36), -1)
                val byteArray = bundle.getByteArray(Integer.toString(3, 36))
                return ColorInfo(first, second, third, byteArray)
            }
        }
    }

    override fun onClick(dialog: Dialog?) {
        if (mode == 19) {
            // Only mode 19 dismisses. A null dialog throws here, and other modes do nothing.
            dialog!!.dismiss()
        }
    }


    override fun onChapterClick(item: Chapter?) {
        EventBus.getDefault().post(MessageEvent(item, 10116))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }


    override fun countLength(editable: Editable?): Int {
        TextInputLayout.A1
        // A null editable counts as 0.
        return editable?.let { it.length }?:0
    }

    // Inserts a space before the 4th and 8th character
    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = text.text
        val out = StringBuilder()
        for (i in trimmed.indices) {
            // "13812345678" becomes "138 1234 5678". The offset mapping returned with it must
            // account for the two inserted spaces, or cursor positions drift.
            if (i == 3 || i == 7) out.append(' ')
            out.append(trimmed[i])
        }
        return TransformedText(AnnotatedString(out.toString()), `TextFieldKt$PhoneNumberVisualTransformation$1$1`())
    }


    // Accepts COMM and MLLT frames; for ID3v2.2 only the first three id bytes are compared
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return when (mode) {
            1 -> id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                    || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2)
            else -> false
        }
    }

    override fun apply(t: Any?): Any? {
        return when (mode) {
            2 -> {
                val track = t as Track
                // Read and discarded. The track is returned unchanged.
                Mp4Extractor.w
                track
            }
            11 -> {
                t as String
                // Non-empty strings that pass the check are returned bare. All others are quoted.
                if (MediaType.g.n(t) && !t.isEmpty()) return t
                // The extra 16 leaves room for the quotes and escapes.
                val sb = StringBuilder(t.length + 16)
                sb.append('\"')
                var i = 0
                while (i < t.length) {
                    // CR, backslash and quote get a backslash before them, so a"b becomes "a\"b"
                    // and the empty string becomes "".
                    if (t[i] == '\r' || t[i] == '\\' || t[i] == '\"') {
                        sb.append('\\')
                    }
                    sb.append(t[i])
                    i++
                }
                sb.append('\"').toString()
            }
            else -> {
                // Every other mode expects a Collection. Anything else throws ClassCastException.
                ImmutableMultiset.j(t as Collection<*>)
            }
        }
    }
 

    override fun log(message: String) {
        BJYHttpLoggingInterceptor.Logger.a(message)
    }

    override fun onComplete(code: Int, desc: String?, data: Any?) {
        // A null data is passed through. Any other type throws ClassCastException.
        ChatPresenter.a(code, desc, data as V2TIMMessage?)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Read and discarded.
        val p = UCropActivity.F0
        val s = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Bottom padding is forced to 0. The insets are returned unconsumed, so children still
        // receive them.
        view.setPaddingRelative(s.left, s.top, s.right, 0)
        return insets
    }

}
