package androidx.navigation;

import com.ralronex.course.data.CourseChapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class b implements Function0 {
    // Selects which body invoke() runs.
    public final int kind;
    public final Object onToggle;
    public final Object chapter;
    public final boolean expanded;

    public b(int kind, Object onToggle, boolean expanded, Object chapter) {
        this.kind = kind;
        this.onToggle = onToggle;
        this.chapter = chapter;
        this.expanded = expanded;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The navigator-state lambda that R8 merged here as selector 0 stays in navigation; every
        // selector runs the chapter toggle.
        ((Function2) this.onToggle).invoke(((CourseChapter) this.chapter).getId(), !this.expanded);
        return Unit.INSTANCE;
    }
}
