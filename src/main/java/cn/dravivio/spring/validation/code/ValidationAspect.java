/*
 * Around advice for methods or classes carrying ActivateValidation that checks each non-null
 * argument's declared fields against every injected rule handler whose generic annotation type is
 * present on the field. Failed messages are grouped per argument with its index and parameter
 * name, and any failure throws ValidationException instead of running the method.
 */
package cn.dravivio.spring.validation.code;

import cn.dravivio.spring.validation.annotation.ActivateValidation;
import cn.dravivio.spring.validation.bean.ValidationErrorInfo;
import cn.dravivio.spring.validation.bean.ValidationResult;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.core.GenericTypeResolver;
import org.springframework.stereotype.Component;

@Aspect
@Component
@EnableAspectJAutoProxy
public class ValidationAspect {

    private final List<ValidationRuleHeadler> rules;

    public ValidationAspect(List<ValidationRuleHeadler> rules) {
        this.rules = rules;
    }

    /**
     * The method-level annotation takes precedence over the class-level one, which is read from
     * the runtime target object.
     */
    @Around("@within(cn.dravivio.spring.validation.annotation.ActivateValidation) || @annotation(cn.dravivio.spring.validation.annotation.ActivateValidation)")
    public Object validate(ProceedingJoinPoint point) throws Throwable {
        MethodSignature signature = (MethodSignature) point.getSignature();
        ActivateValidation activate = signature.getMethod().getAnnotation(ActivateValidation.class);
        if (activate == null) {
            activate = point.getTarget().getClass().getAnnotation(ActivateValidation.class);
        }
        Object[] args = point.getArgs();
        List<ValidationErrorInfo> errorInfos = new ArrayList<>();
        // Null arguments are skipped, so rules only ever see field values, which may themselves be
        // null.
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                continue;
            }
            List<String> messages = new ArrayList<>();
            // getDeclaredFields gives only the argument's own class fields, not inherited ones,
            // and field order then rule order sets message order.
            for (Field field : args[i].getClass().getDeclaredFields()) {
                for (ValidationRuleHeadler rule : rules) {
                    // The annotation a rule handles is the type argument it supplies for the
                    // handler interface, for example NonNull for a rule implementing it with
                    // NonNull.
                    Class type = GenericTypeResolver.resolveTypeArgument(rule.getClass(), ValidationRuleHeadler.class);
                    if (!field.isAnnotationPresent(type)) {
                        continue;
                    }
                    // Fields are usually private, so access is opened before reading the raw value
                    // the rule judges.
                    field.setAccessible(true);
                    ValidationResult result = rule.validation(field.getAnnotation(type), activate, field.get(args[i]));
                    if (!result.isPass()) {
                        messages.add(result.getMessage());
                    }
                }
            }
            if (!messages.isEmpty()) {
                ValidationErrorInfo info = new ValidationErrorInfo();
                info.setIndex(i);
                info.setParameterName(signature.getParameterNames()[i]);
                info.setMessage(messages);
                errorInfos.add(info);
            }
        }
        // All arguments are checked first, so one exception reports every failure and the target
        // method never runs.
        if (!errorInfos.isEmpty()) {
            throw new ValidationException(errorInfos);
        }
        return point.proceed();
    }

    public static class ValidationException extends RuntimeException {

        private final List<ValidationErrorInfo> errorInfos;

        public ValidationException(List<ValidationErrorInfo> errorInfos) {
            this.errorInfos = errorInfos;
        }

        public List<ValidationErrorInfo> getErrorInfos() {
            return errorInfos;
        }
    }
}
