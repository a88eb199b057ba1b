/*
 * Wraps a LocaleList together with a selector so it can be passed as a three-argument function
 * taking a String and two Integers. invoke unboxes the two integers and forwards the stored locale
 * list, the string and the ints to one of four AnnotatedStringKt functions, returning whatever
 * that function returns.
 */
package androidx.compose.ui.text;

import androidx.compose.ui.text.intl.LocaleList;

import kotlin.jvm.functions.Function3;

public final class a_2 implements Function3 {
    public final int V;
    public final LocaleList W;

    public a_2(int i, LocaleList localeList) {
        this.V = i;
        this.W = localeList;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Values 0 to 2 pick a function, and every other value uses the default.
        switch (this.V) {
            case 0:
                // Unboxing throws NullPointerException if obj2 or obj3 is null.
                return AnnotatedStringKt.e(this.W, (String) obj, ((Integer) obj2).intValue(), ((Integer) obj3).intValue());
            case 1:
                return AnnotatedStringKt.a(this.W, (String) obj, ((Integer) obj2).intValue(), ((Integer) obj3).intValue());
            case 2:
                return AnnotatedStringKt.d(this.W, (String) obj, ((Integer) obj2).intValue(), ((Integer) obj3).intValue());
            default:
                return AnnotatedStringKt.b(this.W, (String) obj, ((Integer) obj2).intValue(), ((Integer) obj3).intValue());
        }
    }
}
