/*
 * Compile-time stand-in for the device framework's own android.annotation.UnsupportedAppUsage,
 * which android-all lacks. It marks the public members of the library; it is not packaged.
 */
package android.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.FIELD, ElementType.TYPE})
public @interface UnsupportedAppUsage {
}
