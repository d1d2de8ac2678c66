/*
 * Holds a success flag, a record id and an on-shelf flag, with setters that return this for
 * chaining.
 */
package com.jalnerex.pruduct.data.pojo;

import java.io.Serializable;

/**
 * desc：是否上架
 */
public class GoodShelvesPojo implements Serializable {

    private boolean success;
    private int record_id;
    /**
     * The field is named isShelves but its accessors are isShelves and setShelves. Bean-property
     * tools therefore see a property called shelves, while field-based tools see isShelves.
     */
    private boolean isShelves;

    public boolean isSuccess() {
        return success;
    }

    public GoodShelvesPojo setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public int getRecord_id() {
        return record_id;
    }

    public GoodShelvesPojo setRecord_id(int record_id) {
        this.record_id = record_id;
        return this;
    }

    public boolean isShelves() {
        return isShelves;
    }

    public GoodShelvesPojo setShelves(boolean shelves) {
        isShelves = shelves;
        return this;
    }
}
