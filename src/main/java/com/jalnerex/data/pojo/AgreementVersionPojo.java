/*
 * One agreement's version string; its position in the returned list tells which agreement it
 * belongs to.
 */
package com.jalnerex.data.pojo;

/**
 * 协议版本（隐私政策、用户协议）
 */
public class AgreementVersionPojo {
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
