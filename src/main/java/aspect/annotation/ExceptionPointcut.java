/*
 * Method annotation kept at runtime naming an exception type as text plus a pointcut string, both
 * required at each use.
 */
package aspect.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ExceptionPointcut {
    /**
     * 异常的类型
     */
    String exceptionType();

    /**
     * 切入点代码
     */
    String pointcut();
}
