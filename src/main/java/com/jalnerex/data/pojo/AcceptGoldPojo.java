/*
 * Holds a string type and a success flag; both setters return the same instance so calls chain,
 * e.g. new AcceptGoldPojo().setType(t).setSuccess(true).
 */
package com.jalnerex.data.pojo;

public class AcceptGoldPojo {
    private String type;
    private boolean success;

    public String getType() {
        return type;
    }

    public AcceptGoldPojo setType(String type) {
        this.type = type;
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public AcceptGoldPojo setSuccess(boolean success) {
        this.success = success;
        return this;
    }
}
