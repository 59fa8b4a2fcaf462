package com.normezo.presenter;

/**
 * 通知Presenter接口
 * 加载在实现类构造时触发，无其他方法需要对外暴露
 */
public interface NotifyPresenter {
}
