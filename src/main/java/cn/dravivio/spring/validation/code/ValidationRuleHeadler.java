package cn.dravivio.spring.validation.code;

import cn.dravivio.spring.validation.annotation.ActivateValidation;
import cn.dravivio.spring.validation.bean.ValidationResult;

import java.lang.annotation.Annotation;

/**
 * 这里对{@link ActivateValidation}所指定的组中被注解{@code T}标记的字段进行校验。
 *
 * @param <T> 校验注解
 */
public interface ValidationRuleHeadler<T extends Annotation> {

    /**
     * 进行验证的地方。
     *
     * @param annotation 注解的值
     * @param activate   激活验证注解
     * @param value      标记的字段
     * @return 验证结果
     */
    ValidationResult validation(T annotation, ActivateValidation activate, Object value);
}
