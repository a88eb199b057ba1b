/*
 * Forwards one factory call to a fixed static helper. The selector stored at construction decides
 * which of the five Component methods create calls, passing the stored target and the container it
 * receives.
 */
package componentfactory;

import com.aliyun.emas.apm.components.Component;
import com.aliyun.emas.apm.components.ComponentContainer;
import com.aliyun.emas.apm.components.ComponentFactory;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int selector;
    public final Object target;

    public ComponentFactoryAdapter(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // com.aliyun.emas.apm.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Selectors 0 to 3 map to d, a, b and c in that order. Any other value, including a
        // negative one, falls through to e.
        switch (this.selector) {
            case 0:
                return Component.d(this.target, componentContainer);
            case 1:
                return Component.a(this.target, componentContainer);
            case 2:
                return Component.b(this.target, componentContainer);
            case 3:
                return Component.c(this.target, componentContainer);
            default:
                return Component.e(this.target, componentContainer);
        }
    }
}
