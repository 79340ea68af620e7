/*
 * A meta-annotation that makes each annotated class a Spring component and carries an order value
 * into Spring's @Order. Component scanning can then pick up these handlers and sort them by that
 * value.
 */
package cn.dravivio.spring.validation.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.core.annotation.AliasFor;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@Component
@Order
public @interface ValidationHandler {

    /**
     * 处理的顺序
     *
     * @return 数字
     */
    @AliasFor(annotation = Order.class, attribute = "value")
    int order() default 0;
}
