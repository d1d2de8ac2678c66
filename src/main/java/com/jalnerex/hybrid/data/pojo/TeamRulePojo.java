/*
 * Holds up to seven rule texts in fixed slots, rule1 through rule7, each with its own getter and a
 * setter that returns this. There is no list or count, so showing all rules means calling the
 * seven getters in turn. Any slot never set returns null.
 */
package com.jalnerex.hybrid.data.pojo;

public class TeamRulePojo {
    private String rule1;
    private String rule2;
    private String rule3;
    private String rule4;
    private String rule5;
    private String rule6;
    /**
     * Adding an eighth rule needs a new field with its own getter and setter, since no code here
     * loops over the slots.
     */
    private String rule7;

    public String getRule1() {
        return rule1;
    }

    public TeamRulePojo setRule1(String rule1) {
        this.rule1 = rule1;
        return this;
    }

    public String getRule2() {
        return rule2;
    }

    public TeamRulePojo setRule2(String rule2) {
        this.rule2 = rule2;
        return this;
    }

    public String getRule3() {
        return rule3;
    }

    public TeamRulePojo setRule3(String rule3) {
        this.rule3 = rule3;
        return this;
    }

    public String getRule4() {
        return rule4;
    }

    public TeamRulePojo setRule4(String rule4) {
        this.rule4 = rule4;
        return this;
    }

    public String getRule5() {
        return rule5;
    }

    public TeamRulePojo setRule5(String rule5) {
        this.rule5 = rule5;
        return this;
    }

    public String getRule6() {
        return rule6;
    }

    public TeamRulePojo setRule6(String rule6) {
        this.rule6 = rule6;
        return this;
    }

    public String getRule7() {
        return rule7;
    }

    public TeamRulePojo setRule7(String rule7) {
        this.rule7 = rule7;
        return this;
    }
}
