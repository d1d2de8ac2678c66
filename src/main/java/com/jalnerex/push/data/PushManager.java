/*
 * Keeps four message lists, one per type 1 to 4. For each type it also keeps a map from observer
 * component name to the action to call on it. Registering an observer stores it in that type's map
 * and immediately sends the current list. Each setter replaces a list and resends it to every
 * observer of that type. Delivery is a CC call to the observer's component, carrying the list
 * under key_get_push_message. PushRepository passes in the lists, changes them and then calls the
 * setters.
 */
package com.jalnerex.push.data;

import android.text.TextUtils;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.data.pojo.PushMessagePojo;
import com.jalnerex.push.PushConfig;
import com.billy.cc.core.component.CC;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class PushManager {

    /**
     * Keys are component names, so a component holds at most one action per type, and re-adding
     * replaces it; ConcurrentHashMap rejects nulls, so a null actionName makes put throw.
     */
    private final ConcurrentHashMap<String, String> SYSTEM_PUSH_OBSERVERS = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, String> YOUXUAN_PUSH_OBSERVERS = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, String> REMIND_PUSH_OBSERVERS = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, String> BALANCE_PUSH_OBSERVERS = new ConcurrentHashMap<>();
    private List<PushMessagePojo> youxuanMsg;
    private List<PushMessagePojo> systemMsg;
    private List<PushMessagePojo> remindMsg;
    private List<PushMessagePojo> balanceMsg;

    /**
     * Stores the given list objects without copying, so later changes by the caller are seen here.
     */
    public PushManager(List<PushMessagePojo> youxuanMsg, List<PushMessagePojo> systemMsg, List<PushMessagePojo> remindMsg, List<PushMessagePojo> balanceMsg) {
        this.youxuanMsg = youxuanMsg;
        this.systemMsg = systemMsg;
        this.remindMsg = remindMsg;
        this.balanceMsg = balanceMsg;
    }

    /**
     * Registers the observer and notifies it right away with the current messages.
     *
     * @param componentName component to call
     * @param actionName    action to call on the component
     */
    public void addObserver(String componentName, String actionName, int msgType) {
        // Empty names are ignored, and a msgType outside 1 to 4 matches no case, so nothing is
        // stored or sent.
        if (StringUtil.isEmpty(componentName)) return;

        switch (msgType) {
            case 1:
                YOUXUAN_PUSH_OBSERVERS.put(componentName, actionName);
                notifyObserver(componentName, actionName, youxuanMsg);
                break;
            case 2:
                SYSTEM_PUSH_OBSERVERS.put(componentName, actionName);
                notifyObserver(componentName, actionName, systemMsg);
                break;
            case 3:
                REMIND_PUSH_OBSERVERS.put(componentName, actionName);
                notifyObserver(componentName, actionName, remindMsg);
                break;

            case 4:
                BALANCE_PUSH_OBSERVERS.put(componentName, actionName);
                notifyObserver(componentName, actionName, balanceMsg);
                break;
        }
    }

    private void notifyObserver(String componentName, String actionName, List<PushMessagePojo> pushDatas) {
        if (TextUtils.isEmpty(componentName)) {
            return;
        }

        // pushDatas must not be null, because the log reads its size.
        Logger.t(PushConfig.LOG_TAG).d("notifyObserver ==> %d", pushDatas.size());

        // The call is started and its result is not read.
        CCHelper.create(
                CC.obtainBuilder(componentName)
                        .setActionName(actionName)
                        .addParam("key_get_push_message", pushDatas)
        ).subscribe();
    }

    /**
     * Removes the component from all observer lists.
     */
    public void delObserver(String componentName) {
        // Removal is by name alone, so one call drops the component from all four types.
        if (TextUtils.isEmpty(componentName)) return;

        SYSTEM_PUSH_OBSERVERS.remove(componentName);
        YOUXUAN_PUSH_OBSERVERS.remove(componentName);
        REMIND_PUSH_OBSERVERS.remove(componentName);
        BALANCE_PUSH_OBSERVERS.remove(componentName);
    }

    void setBalanceMsg(List<PushMessagePojo> balanceMsg) {
        this.balanceMsg = balanceMsg;
        // balanceMsg must not be null, because its size is logged before any notification.
        Logger.t(PushConfig.LOG_TAG).d("setBalanceMsg ==> %d", this.balanceMsg.size());

        // Iterating a ConcurrentHashMap key set does not throw if observers are added or removed
        // during the loop.
        for (String key : BALANCE_PUSH_OBSERVERS.keySet()) {
            notifyObserver(key, BALANCE_PUSH_OBSERVERS.get(key), this.balanceMsg);
        }
    }

    void setRemindMsg(List<PushMessagePojo> remindMsg) {
        this.remindMsg = remindMsg;
        Logger.t(PushConfig.LOG_TAG).d("setRemindMsg ==> %d", this.remindMsg.size());

        for (String key : REMIND_PUSH_OBSERVERS.keySet()) {
            notifyObserver(key, REMIND_PUSH_OBSERVERS.get(key), this.remindMsg);
        }
    }

    void setYouxuanMsg(List<PushMessagePojo> youxuanMsg) {
        this.youxuanMsg = youxuanMsg;
        Logger.t(PushConfig.LOG_TAG).d("setYouxuanMsg ==> %d", this.youxuanMsg.size());

        for (String key : YOUXUAN_PUSH_OBSERVERS.keySet()) {
            notifyObserver(key, YOUXUAN_PUSH_OBSERVERS.get(key), this.youxuanMsg);
        }
    }

    void setSystemMsg(List<PushMessagePojo> systemMsg) {
        this.systemMsg = systemMsg;
        Logger.t(PushConfig.LOG_TAG).d("setSystemMsg ==> %d", this.systemMsg.size());

        for (String key : SYSTEM_PUSH_OBSERVERS.keySet()) {
            notifyObserver(key, SYSTEM_PUSH_OBSERVERS.get(key), this.systemMsg);
        }
    }
}
