package com.jalnerex.base.core.mvvm;

import android.arch.lifecycle.LiveData;

/**
 * ViewModel抽象类
 */
public interface IBaseViewModel {

    /**
     * 取消网络访问请求
     */
    void cancleAllCall();

    /**
     * 显示一般的吐司
     * @param msg
     */
    void showToast(String msg);

    /**
     * 关闭页面
     */
    void closePage();

    /**
     * 显示Toast的指令
     *
     * @return
     */
    LiveData<String> getShowToastCommond();

    /**
     * 关闭页面的指令
     *
     * @return
     */
    LiveData<Boolean> getClosePageCommond();
}
