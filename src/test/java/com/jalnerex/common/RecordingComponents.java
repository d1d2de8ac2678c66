package com.jalnerex.common;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.ComponentManager;
import com.billy.cc.core.component.IComponent;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Registers components under the given names that answer every call with success and record it
 * as "component action".
 */
public class RecordingComponents {

    private final BlockingQueue<CC> calls = new LinkedBlockingQueue<>();

    public RecordingComponents(String... names) {
        for (String name : names) {
            ComponentManager.registerComponent(new IComponent() {
                @Override
                public String getName() {
                    return name;
                }

                @Override
                public boolean onCall(CC cc) {
                    calls.add(cc);
                    CC.sendCCResult(cc.getCallId(), CCResult.success());
                    return false;
                }
            });
        }
    }

    /**
     * The next call, waiting for calls made from other threads; null when none comes.
     */
    public CC next() throws InterruptedException {
        return calls.poll(5, TimeUnit.SECONDS);
    }

    public static String describe(CC cc) {
        return cc == null ? null : cc.getComponentName() + " " + cc.getActionName();
    }
}
