package io.agora.classroom.ui.goup

import android.widget.TextView

import com.baijiayun.groupclassui.container.DismissClickListener
import com.baijiayun.groupclassui.container.OpenBrowserDialogListener
import com.weldemex.live.timemeeting.MeetingTimeSelectDialog
import com.weldemex.live.viewmodel.base.AbsRoomPlaybackViewModel
import com.ralronex.common.bean.CaseMeetingTime
import com.ralronex.common.bean.PointBean
import com.ralronex.common.dialog.CommonDialog2

import kotlin.collections.AbstractMap
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.sync.MutexImpl
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.TripleSerializer

import ui.UpdateAppActivity

// Shared one-argument callback; [opcode] selects which action runs against [target].
class ActionDispatcher(val target: Any?, val opcode: Int) : Function1<Any?, Any?> {

    /**
     * Always selects opcode 5, so the mutex becomes the target and the owner is not kept.
     */
    constructor(impl: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(impl, 5)

    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            0 -> {
                return AgoraClassSmallGroupingActivity.onBooleanResult(target as AgoraClassSmallGroupingActivity?, p1 as Boolean)
            }
            1 -> {
                // The identity check stops a collection that contains itself from recursing
                // forever through its own toString.
                return if (p1 === target) "(this Collection)" else p1.toString()
            }
            2 -> {
                val map = target as AbstractMap<*, *>?
                val it = p1 as Map.Entry<*, *>
                val sb = StringBuilder()
                val k = it.key
                // Keys and values that are the map itself print a marker instead of recursing,
                // e.g. an entry holding the map as value gives "k=(this Map)".
                sb.append(if (k === map) "(this Map)" else k.toString())
                sb.append('=')
                val v = it.value
                sb.append(if (v === map) "(this Map)" else v.toString())
                return sb.toString()
            }
            3 -> {
                return (target as Function0<*>).invoke()
            }
            4 -> {
                val ref = target as Ref.BooleanRef
                // Only the first null argument flips the flag and yields false; every later call,
                // and any non-null argument, yields true.
                return if (!ref.element && p1 == null) {
                    ref.element = true
                    false
                } else true
            }
            5 -> {
                val mutex = target as MutexImpl
                // The cause is only type-checked; the mutex call is the same whether it is null or
                // not.
                p1 as Throwable?
                mutex.d(null)
                return Unit
            }
            6 -> {
                val serializer = target as PolymorphicSerializer<*>
                p1 as ClassSerialDescriptorBuilder
                p1.a("type", StringSerializer.b, false)
                // The inner descriptor's name embeds the base class's serial name, e.g.
                // "kotlinx.serialization.Polymorphic<Foo>".
                p1.a("value", SerialDescriptorsKt.f("kotlinx.serialization.Polymorphic<" + serializer.a.f() + ">", SerialKind.CONTEXTUAL.a, emptyArray<SerialDescriptor>()), false)
                return Unit
            }
            7 -> {
                val descriptor = target as SerialDescriptorImpl
                val index = p1 as Int
                // Index must lie within the element count, or the lookup throws.
                return "${descriptor.e[index]}: ${descriptor.f[index].h()}"
            }
            8 -> {
                val descriptor = target as PluginGeneratedSerialDescriptor
                val index = p1 as Int
                return "${descriptor.e[index]}: ${descriptor.d(index).h()}"
            }
            9 -> {
                val serializer = target as TripleSerializer<*, *, *>
                p1 as ClassSerialDescriptorBuilder
                // Declaration order fixes element indices 0, 1 and 2 for first, second and third.
                p1.a("first", serializer.a_5.descriptor, false)
                p1.a("second", serializer.b.descriptor, false)
                p1.a("third", serializer.c.descriptor, false)
                return Unit
            }
            10 -> {
                val it = p1 as Int
                val activity = target as UpdateAppActivity
                // Only exactly 100 counts as finished; 42 shows the prefix followed by "42%".
                val isInstalled = it == 100
                if (isInstalled) {
                    (activity.X as? TextView)?.text = activity.getString(com.teprinciple.updateapputils.R.string.install)
                    if (activity.Z2().c_3) {
                        activity.a3(true)
                    }
                }
                if (!isInstalled) {
                    (activity.X as? TextView)?.text = activity.Y2().f.toString() + it + "%"
                    if (activity.Z2().c_3) {
                        activity.a3(false)
                    }
                }

                return Unit
            }
            11 -> {
                val dialog = target as MeetingTimeSelectDialog
                val timeData = p1 as CaseMeetingTime.ReserveData
                val builder = CommonDialog2.Builder(dialog.context)
                builder.title = "确定要预约该时间段吗"
                builder.message = "每周只能预约一次，且不能取消"
                val positiveListener = OpenBrowserDialogListener(dialog, timeData, 5)
                builder.positiveText = "预约"
                builder.positiveListener = positiveListener
                val negativeListener = DismissClickListener(25)
                builder.negativeText = "取消"
                builder.negativeListener = negativeListener
                val commonDialog = CommonDialog2(builder.context, com.ralronex.baselib.R.style.CommonDialogStyle)
                commonDialog.builder = builder
                commonDialog.show()
                return Unit
            }
            else -> {
                // Any opcode other than 0 to 11, including negatives, lands here.
                val model = target as AbsRoomPlaybackViewModel
                // A null point is passed through and replaces the current value.
                model.durationState.setValue(p1 as PointBean?)
                return Unit
            }
        }
    }
}
