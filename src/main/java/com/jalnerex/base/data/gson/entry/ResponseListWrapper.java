package com.jalnerex.base.data.gson.entry;

import java.util.List;

/**
 * 列表接口返回体：status为1表示成功
 */
public class ResponseListWrapper<T> {

    private int status;
    private String msg;
    private String dialog;
    private List<T> data;

    public ResponseListWrapper(int status, String msg, String dialog, List<T> data) {
        this.status = status;
        this.msg = msg;
        this.dialog = dialog;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getDialog() {
        return dialog;
    }

    public List<T> getData() {
        return data;
    }
}
