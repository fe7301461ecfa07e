/*
 * Method annotation kept at runtime describing a target type pattern, parent types as text and a
 * boolean choice; all three are required.
 */
package aspect.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeIntroduction {

    /**
     * @return 作用范围
     */
    String targetTypePattern();

    /**
     * @return 父类
     */
    String parentTypes();

    /**
     * @return 继承 or 实现
     */
    boolean isExtends();
}
