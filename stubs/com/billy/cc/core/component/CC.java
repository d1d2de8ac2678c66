// Stand-in for the CC router's CC (com.billy.cc.core.component, not served by any registry): a call to a
// component registered in this process with ComponentManager, answered by its onCall or later through
// sendCCResult(callId, result).
package com.billy.cc.core.component;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A call here reaches only a component that this process registered with ComponentManager, and no
 * interceptor runs. The CC library can also reach components in other processes and apps, and it
 * passes each call through its interceptors. A call left unanswered or timed out ends here in a
 * plain error result, where the library gives a timeout its own result code.
 */
public class CC {

    private static final AtomicLong IDS = new AtomicLong();
    /** Calls waiting for their result, by call id. */
    private static final Map<String, CC> RUNNING = new ConcurrentHashMap<>();

    private final String componentName;
    private final String actionName;
    private final Context context;
    private final Map<String, Object> params;
    private final long timeout;
    private final String callId;
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile IComponentCallback callback;
    private volatile CCResult result;

    private CC(Builder builder) {
        componentName = builder.componentName;
        actionName = builder.actionName;
        context = builder.context;
        params = builder.params;
        timeout = builder.timeout;
        callId = componentName + ":" + IDS.incrementAndGet();
    }

    public static Builder obtainBuilder(String componentName) {
        return new Builder(componentName);
    }

    /** Answers a running call; null, unknown and already answered ids are ignored. */
    public static void sendCCResult(String callId, CCResult result) {
        CC cc = callId == null ? null : RUNNING.remove(callId);
        if (cc != null) {
            cc.finish(result == null ? CCResult.error("no result") : result);
        }
    }

    /** Runs the call and waits for its result, up to the timeout when one is set. */
    public CCResult call() {
        start();
        try {
            if (timeout > 0) {
                done.await(timeout, TimeUnit.MILLISECONDS);
            } else {
                done.await();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        RUNNING.remove(callId);
        finish(CCResult.error("timeout: " + componentName + " " + actionName));
        return result;
    }

    /** Runs the call; the callback gets the result once, on the thread that sends it. */
    public String callAsync(IComponentCallback callback) {
        this.callback = callback;
        start();
        return callId;
    }

    private void start() {
        RUNNING.put(callId, this);
        IComponent component = ComponentManager.getComponentByName(componentName);
        if (component == null) {
            sendCCResult(callId, CCResult.error("no component named " + componentName));
            return;
        }
        try {
            if (!component.onCall(this)) {
                sendCCResult(callId, CCResult.error(componentName + " gave no result for " + actionName));
            }
        } catch (RuntimeException e) {
            sendCCResult(callId, CCResult.error(String.valueOf(e)));
        }
    }

    private void finish(CCResult r) {
        synchronized (this) {
            if (result != null) return;
            result = r;
        }
        done.countDown();
        IComponentCallback cb = callback;
        if (cb != null) cb.onResult(this, r);
    }

    public boolean isStopped() {
        return result != null;
    }

    public String getCallId() {
        return callId;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getActionName() {
        return actionName;
    }

    Context getContext() {
        return context;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParamItem(String key) {
        return (T) params.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T getParamItem(String key, T defaultValue) {
        Object value = params.get(key);
        return value == null ? defaultValue : (T) value;
    }

    public static class Builder {
        private final String componentName;
        private String actionName;
        private Context context;
        private final Map<String, Object> params = new HashMap<>();
        private long timeout;

        private Builder(String componentName) {
            this.componentName = componentName;
        }

        public Builder setActionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder addParams(Map<String, Object> params) {
            if (params != null) this.params.putAll(params);
            return this;
        }

        public CC build() {
            return new CC(this);
        }
    }
}
