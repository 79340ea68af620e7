/*
 * Immutable outcome of one rule check: whether the value passed, and the message the aspect
 * collects when it did not.
 */
package cn.dravivio.spring.validation.bean;

/**
 * 验证结果
 */
public class ValidationResult {

    /**
     * 是否通过
     */
    private final boolean pass;
    /**
     * 错误信息
     */
    private final String message;

    public ValidationResult(boolean pass, String message) {
        this.pass = pass;
        this.message = message;
    }

    public boolean isPass() {
        return pass;
    }

    public String getMessage() {
        return message;
    }
}
