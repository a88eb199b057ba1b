package componentfactory;

import com.aliyun.emas.apm.components.Component;
import com.aliyun.emas.apm.components.ComponentContainer;
import com.aliyun.emas.apm.components.ComponentFactory;

/**
 * One adapter class serves several factories. The int fixed at construction picks which Component
 * call create() forwards to.
 */
public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int getStartPort;
    public final Object setPort;

    public ComponentFactoryAdapter(Object setPort, int getStartPort) {
        this.getStartPort = getStartPort;
        this.setPort = setPort;
    }

    @Override // com.aliyun.emas.apm.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Any selector outside 0 to 3 falls through to Component.e, so an unknown value never
        // throws here.
        switch (this.getStartPort) {
            case 0:
                return Component.d(this.setPort, componentContainer);
            case 1:
                return Component.a(this.setPort, componentContainer);
            case 2:
                return Component.b(this.setPort, componentContainer);
            case 3:
                return Component.c(this.setPort, componentContainer);
            default:
                return Component.e(this.setPort, componentContainer);
        }
    }
}
