/*
 * Generic navigation argument bag: an id, a name, an error link and an identifier string, plus a
 * payload of any type T.
 */
package com.jalnerex.common.router.params;

/**
 * ================================================
 * URL参数
 */
public class RouterParams<T> {

    private String id;
    private String name;
    private String error_link;
    private String adzoneIden;
    private T data;

    public String getAdzoneIden() {
        return adzoneIden;
    }

    /**
     * The only chainable setter here; every other setter returns void.
     */
    public RouterParams<T> setAdzoneIden(String adzoneIden) {
        this.adzoneIden = adzoneIden;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getError_link() {
        return error_link;
    }

    public void setError_link(String error_link) {
        this.error_link = error_link;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Leaves adzoneIden null; call setAdzoneIden afterwards or use the five-argument constructor.
     */
    public RouterParams(String id, String name, String error_link, T data) {
        this.id = id;
        this.name = name;
        this.error_link = error_link;
        this.data = data;
    }

    /**
     * Same as the four-argument form but also sets adzoneIden, which comes before the payload in
     * the argument list.
     */
    public RouterParams(String id, String name, String error_link, String adzoneIden, T data) {
        this.id = id;
        this.name = name;
        this.error_link = error_link;
        this.adzoneIden = adzoneIden;
        this.data = data;
    }
}
