/*
 * Defers one lookup until get is called, and the selector chooses which static method receives the
 * stored target.
 */
package componentfactory;

import com.aliyun.emas.apm.components.ComponentDiscovery;
import com.aliyun.emas.apm.components.ComponentRegistrar;
import com.aliyun.emas.apm.components.ComponentRuntime;
import com.aliyun.emas.apm.inject.Provider;

public final class ProviderAdapter implements Provider {
    public final int selector;
    public final Object target;

    public ProviderAdapter(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // com.aliyun.emas.apm.inject.Provider
    public final Object get() {
        // Selectors 0 and 1 cast the target to ComponentRegistrar, while any other value casts it
        // to String. The target's type must therefore match the selector, or get throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                return ComponentRuntime.a((ComponentRegistrar) this.target);
            case 1:
                return ComponentRuntime.Builder.a((ComponentRegistrar) this.target);
            default:
                return ComponentDiscovery.b((String) this.target);
        }
    }
}
