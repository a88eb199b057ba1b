package androidx.navigation;

import com.ralronex.course.data.CourseChapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class b implements Function0 {
    // Selects which body invoke() runs.
    public final int V;
    public final Object X;
    public final Object Y;
    public final boolean W;

    public b(int i, Object obj, boolean z, Object obj2) {
        this.V = i;
        this.X = obj;
        this.Y = obj2;
        this.W = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The navigator-state lambda that R8 merged here as selector 0 stays in navigation; every
        // selector runs the chapter toggle.
        ((Function2) this.X).invoke(((CourseChapter) this.Y).getId(), !this.W);
        return Unit.INSTANCE;
    }
}
