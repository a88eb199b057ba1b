package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferedChannel;

/**
 * Takes two arguments, with the owner W cast differently for each V.
 */
public final class h_2 implements Function2 {

    // Selects which lambda body invoke() runs.
    public final int V;
    public final Object W;

    public h_2(Object owner, int caseIndex) {
        this.V = caseIndex;
        this.W = owner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.V) {
            case 0:
                // Cases 0 and 1 need a Set and a Snapshot. Only the default reads the first
                // argument as an Integer and leaves the second uncast.
                return Recomposer$recompositionRunner$2.a((Recomposer) this.W, (Set) first, (Snapshot) second);
            case 1:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.a((BufferedChannel) this.W, (Set) first, (Snapshot) second);
            default:
                return ComposerKt.a((RememberManager) this.W, (Integer) first, second);
        }
    }
}
