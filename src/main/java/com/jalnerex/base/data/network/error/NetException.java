package com.jalnerex.base.data.network.error;

/**
 * 网络/业务错误：code为接口status或本地错误码(241无网络, 242超时, 244网络异常, 245登录过期)
 */
public class NetException extends RuntimeException {

    private final int code;
    private final String data;
    private final String message;

    public NetException(int code, String data, String message) {
        super(message);
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public int code() {
        return code;
    }

    public String data() {
        return data;
    }

    public String message() {
        return message;
    }
}
