/*
 * Method annotation with an ifNameSuffix string, empty by default; source retention keeps it out
 * of runtime reflection.
 */
package app.markers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD})
public @interface MethodNameSuffix {

    String ifNameSuffix() default "";
}
