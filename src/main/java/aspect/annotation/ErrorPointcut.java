/*
 * Method annotation kept at runtime so reflection can read its flag, message and pointcut; none
 * has a default, so each use must set all three.
 */
package aspect.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ErrorPointcut {
    /**
     * 是否是异常
     */
    boolean isError();

    /**
     * 异常信息
     */
    String message();

    /**
     * 切入点代码
     */
    String pointcut();
}
