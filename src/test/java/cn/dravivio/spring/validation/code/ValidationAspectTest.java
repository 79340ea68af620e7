/*
 * Starts a Spring context with the aspect, one rule and an annotated Form, then expects save with
 * a null name to be rejected.
 */
package cn.dravivio.spring.validation.code;

import cn.dravivio.spring.validation.annotation.ActivateValidation;
import cn.dravivio.spring.validation.annotation.ValidationHandler;
import cn.dravivio.spring.validation.bean.ValidationResult;
import cn.dravivio.spring.validation.bean.group.Add;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.lang.NonNull;

public class ValidationAspectTest {

    @ValidationHandler
    public static class NonNullRule implements ValidationRuleHeadler<NonNull> {

        @Override
        public ValidationResult validation(NonNull annotation, ActivateValidation activate, Object value) {
            // Passes only for a non-null field value; the message matters only on failure.
            return new ValidationResult(value != null, "null");
        }
    }

    @ActivateValidation(group = Add.class)
    public static class Form {

        @NonNull
        private String name;

        public void save(Form form) {
        }
    }

    @Test(expected = ValidationAspect.ValidationException.class)
    public void refusesBadArgument() {
        // save is called on the context's bean, so it goes through the aspect; the argument's null
        // name field fails NonNullRule.
        new AnnotationConfigApplicationContext(ValidationAspect.class, NonNullRule.class, Form.class).getBean(Form.class).save(new Form());
    }
}
