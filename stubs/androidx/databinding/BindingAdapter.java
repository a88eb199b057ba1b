// Stand-in for the data-binding annotation BindingAdapter (androidx.databinding:databinding-common,
// Google Maven only): marks a static method as the setter of a layout attribute. Nothing reads it
// here, as no data-binding compiler runs.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
