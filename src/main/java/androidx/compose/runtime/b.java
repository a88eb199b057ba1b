package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

/**
 * W is cast per case: ComposerImpl for V 0 and 1, and Recomposer for any other value. A mismatched
 * owner and V throws ClassCastException.
 */
public final class b implements Function0 {

    // Selects which lambda body invoke() runs.
    public final int V;
    public final Object W;

    public b(Object owner, int caseIndex) {
        this.V = caseIndex;
        this.W = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.V) {
            case 0:
                return ComposerImpl.d((ComposerImpl) this.W);
            case 1:
                return ComposerImpl.b((ComposerImpl) this.W);
            default:
                return Recomposer.e((Recomposer) this.W);
        }
    }
}
