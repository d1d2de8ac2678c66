package com.jalnerex.hybrid.view;

/**
 * These are actions a screen hosting a web view takes for back, pictures, browser and title.
 */
public interface ICommonWebView {

    //WebView头部区域 点击返回按钮结束当前页面
    void onBackClick();

    //展示图片选择框
    void showSelectPictureDialog();

    //跳转浏览器
    void starBrowser(String url);

    /**
     * 更新Title
     * @param title 标题
     */
    void updateTitleBeforeFinish(String title);

    void updateTitleAfterFinish(String title);
}
