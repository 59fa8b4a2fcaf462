/*
 * Declares how a view receives the server's form data as one JSON object.
 */
package com.normezo.view.apply;

import com.alibaba.fastjson.JSONObject;

/**
 * 服务器表单AjaxJson表单显示协议
 */
public interface FormDataView {

    void showFormData(JSONObject formData);
}
