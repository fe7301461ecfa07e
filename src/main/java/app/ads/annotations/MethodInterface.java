/*
 * Runtime-retained method annotation with a required value and a class array defaulting to
 * {Object.class}.
 */
package app.ads.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodInterface {

    String value();

    Class[] interfaces() default Object.class;
}
