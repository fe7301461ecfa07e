/*
 * Runtime-retained method annotation whose two strings both have defaults, so it can be written
 * without arguments.
 */
package app.ads.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodArgNames {

    String value() default "";

    String argNames() default "";
}
