package cn.dravivio.spring.validation.bean.group;

/**
 * 使用这一组进行验证
 */
public interface Add {
}
