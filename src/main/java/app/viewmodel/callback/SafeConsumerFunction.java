package app.viewmodel.callback;

import com.weldemex.live.viewmodel.base.BaseViewModel;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SafeConsumerFunction implements Function1 {
    public final int type;
    public final BaseViewModel viewModel;
    public final Consumer consumer;

    public SafeConsumerFunction(Consumer consumer, BaseViewModel viewModel, int type) {
        this.type = type;
        this.consumer = consumer;
        this.viewModel = viewModel;
    }

    // Passes the value to the consumer and reports any failure to the view model.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches run the same steps. Only Exception is caught, so an Error thrown by the
        // consumer still propagates.
        switch (this.type) {
            case 0:
                try {
                    consumer.accept(obj);
                } catch (Exception e) {
                    e.printStackTrace();
                    viewModel.handleException(e);
                }
                // Unit comes back even after a failure, so the result never shows whether the
                // consumer succeeded.
                return Unit.INSTANCE;
            default:
                try {
                    consumer.accept(obj);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    viewModel.handleException(e2);
                }
                return Unit.INSTANCE;
        }
    }
}
