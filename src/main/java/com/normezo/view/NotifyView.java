package com.normezo.view;

import com.normezo.model.domain.NotifyInfo;

import java.util.List;

/**
 * 通知视图协议
 */
public interface NotifyView {

    /**
     * 显示通知列表
     *
     * @param list 通知列表数据
     */
    void showNotifications(List<NotifyInfo> list);
}
