package androidx.compose.runtime;

import androidx.collection.MutableScatterSet;

import kotlin.jvm.functions.Function1;

/**
 * The owner W and the argument are cast per V. Cases 0 to 9 each have a fixed type pair, and every
 * other V goes to SnapshotMutableStateImpl.
 */
public final class f_2 implements Function1 {

    // Selects which lambda body invoke() runs.
    public final int V;
    public final Object W;

    public f_2(Object owner, int caseIndex) {
        this.V = caseIndex;
        this.W = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.V) {
            case 0:
                return NestedContentMap.a((MovableContentStateReference) this.W, (NestedMovableContent) value);
            case 1:
                // Cases 1, 2, 4 and the default pass the argument on without a cast.
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.f((MutableScatterSet) this.W, value);
            case 2:
                return ComposerImpl.c(this.W, value);
            case 3:
                return MovableContentState.a((MovableContentState) this.W, (MovableContentStateReference) value);
            case 4:
                return Recomposer.a((ControlledComposition) this.W, value);
            case 5:
                return Recomposer.g((Recomposer) this.W, (Throwable) value);
            case 6:
                // Cases 6 to 9 expect the argument boxed as Double, Float, Integer and Long in
                // turn. A different numeric box throws ClassCastException rather than converting.
                return SnapshotMutableDoubleStateImpl.a((SnapshotMutableDoubleStateImpl) this.W, (Double) value);
            case 7:
                return SnapshotMutableFloatStateImpl.a((SnapshotMutableFloatStateImpl) this.W, (Float) value);
            case 8:
                return SnapshotMutableIntStateImpl.a((SnapshotMutableIntStateImpl) this.W, (Integer) value);
            case 9:
                return SnapshotMutableLongStateImpl.a((SnapshotMutableLongStateImpl) this.W, (Long) value);
            default:
                return SnapshotMutableStateImpl.a((SnapshotMutableStateImpl) this.W, value);
        }
    }
}
