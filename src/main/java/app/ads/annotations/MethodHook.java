/*
 * Runtime-retained method annotation taking a required value and an argNames string that has a
 * default.
 */
package app.ads.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodHook {

    String value();

    String argNames() default "";
}
