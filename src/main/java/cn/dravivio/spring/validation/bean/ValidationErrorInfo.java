/*
 * A mutable holder for one failed method argument: its position, its name and its messages, filled
 * through setters and read back through getters.
 */
package cn.dravivio.spring.validation.bean;

import java.util.List;

public class ValidationErrorInfo {

    /**
     * 错误参数的下标数字
     */
    private int index;
    /**
     * 出错的参数名
     */
    private String parameterName;
    /**
     * 错误信息
     */
    private List<String> message;

    /**
     * This is 0 until setIndex is called, since int fields start at zero.
     */
    public int getIndex() {
        return index;
    }

    public String getParameterName() {
        return parameterName;
    }

    /**
     * Returns the stored list itself, or null if setMessage was never called.
     */
    public List<String> getMessage() {
        return message;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    /**
     * Keeps the caller's list without copying it, so later changes to that list show through
     * getMessage.
     */
    public void setMessage(List<String> message) {
        this.message = message;
    }
}
