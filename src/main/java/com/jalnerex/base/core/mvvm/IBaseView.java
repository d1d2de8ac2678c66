package com.jalnerex.base.core.mvvm;

/**
 * MView抽象类
 */
public interface IBaseView{

    /**
     * 初始化视图
     */
    void initViews();

    /**
     * 显示通用的吐司
     * @param msg
     * @param showIcon
     */
    void showToastMsg(String msg, boolean showIcon);

    /**
     * 关闭页面
     */
    void closePage(boolean toLose);
}
