/*
 * Adapts many unrelated one-argument callbacks to a single Function1 type. The constructor stores
 * up to three captured values and a case number, and invoke uses that number to pick one of
 * eighteen branches. Each branch casts the captured values and the argument to the types it
 * expects. Cases 0 to 10 then forward them to a static helper and return its result. The later
 * cases do their own work: rewriting image painter states, setting a layer translation, opening a
 * publish page for a picked URI, registering a lifecycle observer, filling lazy lists and starting
 * a teacher search. All four fields are read-only after construction, so an instance always takes
 * the same branch.
 */
package androidx.compose.foundation

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import coil3.compose.AsyncImagePainter
import coil3.request.NullRequestDataException
import com.king.ultraswiperefresh.NestedScrollMode
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.briroza.compose.core.permission.DispatchingLifecycleObserver
import com.ralronex.common.provider.FamilyBCServiceProvider
import com.ralronex.common.provider.service.CircleType
import com.ralronex.ktfamilybc.api.DayInfo
import com.ralronex.ktfamilybc.learn.BCClassFragment
import com.ralronex.listener.data.Qualification
import com.ralronex.listener.ui.exercise.`MyExerciseScreenKt$ScreenContent$lambda$11$lambda$10$$inlined$onDispose$1`
import com.ralronex.listener.ui.exercise.MyExerciseViewModel
import com.ralronex.listener.ui.qualification.MyQualificationViewModel
import com.ralronex.listener.ui.qualification.`MyQualificationsScreenKt$MyQualificationsScreen$6$1$2$2$invoke$lambda$3$lambda$2$$inlined$items$default$3`
import com.ralronex.listener.ui.qualification.`MyQualificationsScreenKt$MyQualificationsScreen$6$1$2$2$invoke$lambda$3$lambda$2$$inlined$items$default$4`
import com.ralronex.qbbenefit.ui.teacherlist.TeacherListViewModel
import com.ralronex.registration.ui.registered.`ComposableSingletons$RegisteredScreenKt`
import com.ralronex.registration.ui.registered.`RegisteredScreenKt$RegisteredContent$6$2$invoke$lambda$2$lambda$1$$inlined$items$default$3`
import com.ralronex.registration.ui.registered.`RegisteredScreenKt$RegisteredContent$6$2$invoke$lambda$2$lambda$1$$inlined$items$default$4`
import com.ralronex.registration.ui.registered.RegisteredUiState
import com.ralronex.registration.ui.registered.RegisteredViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Function object whose behaviour is selected by V; W, X and Y hold the captured values.
class m(
    capture1: Any?,
    capture2: Any?,
    caseId: Int,
    capture3: Any?
) : Function1<Any?, Any?> {

    /**
     * Copied from caseId. Values 0 to 16 choose a specific branch, and any other value, including
     * negative ones, falls through to the registered-items branch.
     */
    @JvmField
    val V: Int = caseId

    /**
     * The type this first captured value must have depends on V: for example, a String for case 0,
     * a placeholder Painter for case 11 and a BCClassFragment for case 13.
     */
    @JvmField
    val W: Any? = capture1

    /**
     * In case 12 this is the scroll mode used when the value from f() is above zero, and in case
     * 14 it is a nullable view model.
     */
    @JvmField
    val X: Any? = capture2

    /**
     * Most branches cast this third value to a nullable type, so null reaches the helper
     * unchanged. Cases 12 and 16 cast it to a non-null type and fail on null.
     */
    @JvmField
    val Y: Any? = capture3

    /**
     * A p1 of the wrong type fails at its cast before any work is done. Case 6 passes p1 without a
     * cast, and cases 14 and 16 do not read p1 at all.
     */
    override fun invoke(p1: Any?): Any? {
        // Cases 0 to 10 share one shape: cast the three captured values and p1 to nullable types,
        // in the order the helper takes them, and return whatever the helper returns.
        when (V) {
            0 -> {
                val invoke = BasicTooltipKt.c(
                    W as String?,
                    X as CoroutineScope?,
                    Y as BasicTooltipState?,
                    p1 as SemanticsPropertyReceiver?
                )
                return invoke
            }
            1 -> {
                val invoke = LazyStaggeredGridMeasureKt.c(
                    W as List<*>?,
                    X as LazyStaggeredGridMeasureContext?,
                    Y as LazyLayoutMeasureScope?,
                    p1 as Placeable.PlacementScope?
                )
                return invoke
            }
            2 -> {
                // This uses the same helper class as case 1, but with the measure context first
                // and the list second. Building an instance with W and X swapped for either case
                // would fail the casts.
                val invoke = LazyStaggeredGridMeasureKt.a(
                    W as LazyStaggeredGridMeasureContext?,
                    X as ArrayList<*>?,
                    Y as LazyLayoutMeasureScope?,
                    p1 as Placeable.PlacementScope?
                )
                return invoke
            }
            3 -> {
                val invoke = TextFieldSelectionState.k(
                    W as Function0<*>?,
                    X as TextFieldSelectionState?,
                    Y as Function0<*>?,
                    p1 as Offset?
                )
                return invoke
            }
            4 -> {
                // Ref.LongRef values are mutable holders, so a value written into them is seen by
                // every other holder of the same ref objects.
                val invoke = TextFieldSelectionState.a(
                    W as Ref.LongRef?,
                    X as TextFieldSelectionState?,
                    Y as Ref.LongRef?,
                    p1 as Offset?
                )
                return invoke
            }
            5 -> {
                val invoke = TextFieldSelectionState_androidKt.b(
                    W as TextFieldSelectionState?,
                    X as CoroutineScope?,
                    Y as Context?,
                    p1 as TextContextMenuBuilderScope?
                )
                return invoke
            }
            6 -> {
                // p1 goes through uncast because the value arriving from the LiveData source may
                // be of any type.
                val invoke = Transformations.a(
                    W as Function1<*, *>?,
                    X as Ref.ObjectRef<*>?,
                    Y as MediatorLiveData<*>?,
                    p1
                )
                return invoke
            }
            7 -> {
                val invoke = LifecycleEffectKt.o(
                    W as LifecycleOwner?,
                    X as Lifecycle.Event?,
                    Y as State<*>?,
                    p1 as DisposableEffectScope?
                )
                return invoke
            }
            8 -> {
                val invoke = LifecycleEffectKt.p(
                    W as LifecycleOwner?,
                    X as LifecycleStartStopEffectScope?,
                    Y as Function1<*, *>?,
                    p1 as DisposableEffectScope?
                )
                return invoke
            }
            9 -> {
                val invoke = LifecycleEffectKt.l(
                    W as LifecycleOwner?,
                    X as LifecycleResumePauseEffectScope?,
                    Y as Function1<*, *>?,
                    p1 as DisposableEffectScope?
                )
                return invoke
            }
            10 -> {
                val invoke = Navigator.b(
                    W as Navigator<*>?,
                    X as NavOptions?,
                    Y as Navigator.Extras?,
                    p1 as NavBackStackEntry?
                )
                return invoke
            }
            11 -> {
                val placeholder = W as Painter?
                val fallback = X as Painter?
                val error = Y as Painter?
                var state = p1 as AsyncImagePainter.State
                // The state is replaced rather than mutated. Loading with a non-null placeholder
                // becomes a new Loading carrying that painter, and Loading with a null placeholder
                // is returned as received, as is any state that is neither Loading nor Error.
                if (state is AsyncImagePainter.State.Loading) {
                    if (placeholder != null) {
                        state = AsyncImagePainter.State.Loading(placeholder)
                    }
                } else if (state is AsyncImagePainter.State.Error) {
                    val result = state.result
                    // A request without data uses the fallback painter, any other failure the error painter.
                    if (result.throwable is NullRequestDataException) {
                        if (fallback != null) {
                            // The original result is kept, so only the painter changes and the
                            // throwable stays available to anyone observing the state.
                            state = AsyncImagePainter.State.Error(fallback, result)
                        }
                    } else if (error != null) {
                        state = AsyncImagePainter.State.Error(error, result)
                    }
                }
                // Example: an Error whose throwable is a NullRequestDataException, with a null
                // fallback and a non-null error painter, is returned unchanged. That is because
                // the error painter is used only for other throwables.
                return state
            }
            12 -> {
                val state = W as UltraSwipeRefreshState
                val headerScrollMode = X as NestedScrollMode
                val footerScrollMode = Y as NestedScrollMode
                val scope = p1 as GraphicsLayerScope
                // The sign of this value decides which mode applies: the header mode above zero,
                // and the footer mode at zero or below.
                var offset = state.f()
                // Ordinals 1 and 3 cancel the translation, 0 and 2 keep it.
                if (offset > 0.0f) {
                    // Example: 12.5 with header ordinal 1 gives translationY 0. A value of -8 with
                    // footer ordinal 2 keeps -8, and exactly 0 takes the footer path and stays 0
                    // under any mode.
                    when (headerScrollMode.ordinal) {
                        0 -> {}
                        1 -> offset = 0.0f
                        2 -> {}
                        3 -> offset = 0.0f
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    when (footerScrollMode.ordinal) {
                        0 -> {}
                        1 -> offset = 0.0f
                        2 -> {}
                        3 -> offset = 0.0f
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // translationY is written on every call, so a zeroed offset also clears any
                // translation set by an earlier call.
                scope.translationY = offset
                return Unit
            }
            13 -> {
                val fragment = W as BCClassFragment
                val info = X as DayInfo
                val type = Y as CircleType?
                val uris = p1 as Array<Uri>?
                if (uris != null) {
                    // getOrNull returns null for an empty array, so an empty selection is ignored
                    // just like a null one. Only the first URI is used.
                    val uri = uris.getOrNull(0)
                    if (uri != null) {
                        val context = fragment.context
                        // A fragment that is not attached has no context, and in that case no page
                        // is opened.
                        if (context != null) {
                            val familyId = fragment.viewModel.selectedFamily.id
                            val classId = fragment.viewModel.classId
                            val date = info.date
                            // The safe call skips the request when no provider is set. The two -1
                            // arguments are fixed literals, while type may be null and is passed
                            // as received.
                            FamilyBCServiceProvider.provider?.openCirclePublishPage(
                                context, familyId, -1, -1, classId, date, type, uri
                            )
                        }
                    }
                }
                // Unit is returned on every path, including the early exits, so the caller cannot
                // tell whether the page was opened.
                return Unit
            }
            14 -> {
                val owner = W as LifecycleOwner
                val model = X as MyExerciseViewModel?
                val state = Y as MutableState<*>?
                val observer = DispatchingLifecycleObserver(model, state, 1)
                // The observer is registered as soon as this runs. It is built from the view
                // model, the state holder and the constant 1.
                owner.lifecycle.addObserver(observer)
                // The returned object is built from the same owner and observer, so it refers to
                // the exact instance registered here. This branch does not use p1.
                return `MyExerciseScreenKt$ScreenContent$lambda$11$lambda$10$$inlined$onDispose$1`(owner, observer)
            }
            15 -> {
                val model = W as MyQualificationViewModel
                val onItemClick = X as Function1<*, *>?
                val onItemAction = Y as Function1<*, *>?
                val scope = p1 as LazyListScope
                // The list is read once, when this content lambda runs, and the item count and
                // both item lambdas share that same list.
                val qualifications: List<Qualification> = model.uiState.qualifications
                // A null key leaves items keyed by position. The third argument gives a content
                // type per index from the list, and the composable lambda renders each index using
                // the click and action callbacks.
                scope.items(
                    qualifications.size,
                    null,
                    `MyQualificationsScreenKt$MyQualificationsScreen$6$1$2$2$invoke$lambda$3$lambda$2$$inlined$items$default$3`(qualifications),
                    composableLambdaInstance(
                        802480018,
                        true,
                        `MyQualificationsScreenKt$MyQualificationsScreen$6$1$2$2$invoke$lambda$3$lambda$2$$inlined$items$default$4`(
                            qualifications,
                            onItemClick,
                            model,
                            onItemAction
                        )
                    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>
                )
                return Unit
            }
            16 -> {
                val model = W as TeacherListViewModel
                val controller = X as SoftwareKeyboardController?
                val state = Y as MutableState<*>
                // The state value must be a String. Null or any other type fails this cast before
                // the view model is touched.
                val value = state.value as String
                // The search text, refreshing flag and page counter are all set before
                // loadTeachers runs, so that call sees all three updates. The counter is reset to
                // 0 while the literal 1 is passed to the load.
                model.searchInfo = value
                model.refreshing.value = true
                model.currentPage = 0
                model.loadTeachers(1)
                // The keyboard is hidden last, and only if a controller was captured.
                controller?.hide()
                return Unit
            }
            else -> {
                // This branch is reached for any V not matched above. Unlike case 15, it reads its
                // items from a captured UI state rather than from the view model.
                val state = W as RegisteredUiState
                val model = X as RegisteredViewModel?
                val onItemClick = Y as Function1<*, *>?
                val scope = p1 as LazyListScope
                val registeredItems = state.registeredItems
                scope.items(
                    registeredItems.size,
                    null,
                    `RegisteredScreenKt$RegisteredContent$6$2$invoke$lambda$2$lambda$1$$inlined$items$default$3`(registeredItems),
                    composableLambdaInstance(
                        802480018,
                        true,
                        `RegisteredScreenKt$RegisteredContent$6$2$invoke$lambda$2$lambda$1$$inlined$items$default$4`(
                            registeredItems,
                            model,
                            onItemClick
                        )
                    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>
                )
                // One fixed item is appended after the registered items, so it is shown even when
                // registeredItems is empty.
                scope.item(content = `ComposableSingletons$RegisteredScreenKt`.b)
                return Unit
            }
        }
    }
}
