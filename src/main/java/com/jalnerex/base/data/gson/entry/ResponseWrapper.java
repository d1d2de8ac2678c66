package com.jalnerex.base.data.gson.entry;

/**
 * 接口返回体：status为1表示成功
 */
public class ResponseWrapper<T> {

    private int status;
    private String msg;
    private String dialog;
    private T data;

    /**
     * @param data the deserialized data; for ResponseWrapper&lt;String&gt; the deserializer hands in
     *             the raw JSON text of "data"
     */
    @SuppressWarnings("unchecked")
    public ResponseWrapper(int status, String msg, String dialog, Object data) {
        this.status = status;
        this.msg = msg;
        this.dialog = dialog;
        this.data = (T) data;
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

    public T getData() {
        return data;
    }
}
