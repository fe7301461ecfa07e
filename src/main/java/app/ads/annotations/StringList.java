/*
 * Runtime-retained annotation with no @Target, so it is not restricted to one kind of declaration.
 */
package app.ads.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringList {
    String[] value() default "";
}
