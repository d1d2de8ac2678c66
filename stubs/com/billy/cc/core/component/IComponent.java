// Stand-in for the CC router's IComponent (com.billy.cc.core.component, not served by any registry).
package com.billy.cc.core.component;

public interface IComponent {

    String getName();

    /** Returns false when the result has been sent already, true when it is sent later with CC.sendCCResult. */
    boolean onCall(CC cc);
}
