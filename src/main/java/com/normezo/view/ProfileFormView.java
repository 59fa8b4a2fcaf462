package com.normezo.view;

/**
 * 个人资料表单项视图
 */
public interface ProfileFormView {

    /**
     * Value, hint and label are the texts of one form item.
     */
    String getValue();

    void setValue(String value);

    String getHint();

    void setEditable(boolean editable);

    String getLabel();

    void setOptional(boolean optional);

    /**
     * 校验数据
     *
     * @return 校验结果
     */
    String getError();
}
