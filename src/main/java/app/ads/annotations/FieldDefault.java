/*
 * Runtime-retained field annotation with a required string value and an optional class that
 * defaults to FieldDefault itself.
 */
package app.ads.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldDefault {
    String value();

    Class defaultImpl() default FieldDefault.class;
}
