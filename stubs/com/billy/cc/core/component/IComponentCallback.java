// Stand-in for the CC router's IComponentCallback (com.billy.cc.core.component, not served by any registry).
package com.billy.cc.core.component;

public interface IComponentCallback {

    void onResult(CC cc, CCResult result);
}
