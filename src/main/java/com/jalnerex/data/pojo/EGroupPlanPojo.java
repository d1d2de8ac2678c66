/*
 * Holds a name, an integer id and an integer force_clear value; each setter returns this for
 * chaining, and both int fields read 0 until set.
 */
package com.jalnerex.data.pojo;

public class EGroupPlanPojo {
    private String name;
    /**
     * Stored as a plain int with no range check, so any value is kept as given.
     */
    private int force_clear;
    private int id;

    public int getForce_clear() {
        return force_clear;
    }

    public EGroupPlanPojo setForce_clear(int force_clear) {
        this.force_clear = force_clear;
        return this;
    }

    public String getName() {
        return name;
    }

    public EGroupPlanPojo setName(String name) {
        this.name = name;
        return this;
    }

    public int getId() {
        return id;
    }

    public EGroupPlanPojo setId(int id) {
        this.id = id;
        return this;
    }
}
