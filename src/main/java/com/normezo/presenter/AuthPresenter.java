package com.normezo.presenter;

import android.graphics.Bitmap;

/**
 * 实名认证Presenter接口
 */
public interface AuthPresenter {

    /** 检查认证状态 */
    void checkAuth();

    /** 切换酒店类型 */
    void onHotelTypeChanged(int checkedId);

    /** 上传第一张图片 */
    void uploadFront(Bitmap bitmap);

    /** 上传第二张图片 */
    void uploadBack(Bitmap bitmap);

    /** 提交认证 */
    void submit();
}
