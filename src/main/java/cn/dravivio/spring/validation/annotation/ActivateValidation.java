/*
 * A runtime-readable annotation that names one validation group on a class or method. @Inherited
 * lets a class-level use carry over to subclasses.
 */
package cn.dravivio.spring.validation.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * group has no default, so every use must name a class.
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
public @interface ActivateValidation {

    /**
     * 激活的组
     *
     * @return 组
     */
    Class<?> group();
}
