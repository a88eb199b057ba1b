/*
 * Feeds values from RxJava streams back into a MainHomeConsultModuleLayout2, with the variant set
 * at construction choosing what the value is and where it goes.
 */
package ralronex.home.consult;

import com.ralronex.ktfamilybc.home.layout.MainHomeConsultModuleLayout2;
import com.ralronex.qbbenefit.data.StudentReservedInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class MainHomeConsultConsumer implements Consumer {
    // Selects which value accept() handles
    public final int variant;
    public final MainHomeConsultModuleLayout2 layout;

    public MainHomeConsultConsumer(MainHomeConsultModuleLayout2 mainHomeConsultModuleLayout2, int i) {
        this.variant = i;
        this.layout = mainHomeConsultModuleLayout2;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                // Stores the subscription handle on the layout, overwriting any earlier one;
                // variant 2 does the same for reservedDisposable.
                this.layout.cancelDisposable = (Disposable) obj;
                return;
            case 1:
                MainHomeConsultModuleLayout2.bindReservedInfo(this.layout, (StudentReservedInfo) obj);
                return;
            case 2:
                this.layout.reservedDisposable = (Disposable) obj;
                return;
            default:
                // Variant 3 and any other unmatched value treat the item as a Boolean, so a
                // non-Boolean item throws ClassCastException.
                MainHomeConsultModuleLayout2.handleCancelResult(this.layout, (Boolean) obj);
                return;
        }
    }
}
