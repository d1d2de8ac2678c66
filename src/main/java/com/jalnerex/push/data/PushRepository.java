/*
 * Holds the unviewed push messages of types 1 to 4 in memory and in app shared preferences, and
 * keeps PushManager's observers current. The constructor loads each list from its JSON preference
 * and hands the same list objects to a new PushManager. onReceiveMessages parses an incoming
 * message and stamps its time. It adds the message to the list for its type, saves that list as
 * JSON and calls the matching PushManager setter. Type 5 goes instead to a separate preference
 * that skips duplicate ids. clearNotViewedMsg marks or empties a list, then saves and republishes
 * it the same way. getUserMessageNotice fetches notices through the injected API service.
 */
package com.jalnerex.push.data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.data.pojo.MessageNoticePojo;
import com.jalnerex.common.data.pojo.PushMessagePojo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class PushRepository extends BaseRepository {
    /**
     * Preference keys, each holding one type's list as a JSON array.
     */
    private static final String KEY_NOT_VIEWES_YOUXUAN_MSG = "key_not_viewes_youxuan_msg";
    private static final String KEY_NOT_VIEWES_SYSTEM_MSG = "key_not_viewes_system_msg";
    private static final String KEY_NOT_VIEWES_REMIND_MSG = "key_not_viewes_remind_msg";
    private static final String KEY_NOT_VIEWES_BALANCE_MSG = "key_not_viewes_balance_msg";
    /**
     * Set by field injection after construction, so it is still null inside the constructor and
     * initPushManager; only getUserMessageNotice reads it.
     */
    @Inject
    PushApiService pushApiService;

    PushManager mPushManager;
    private List<PushMessagePojo> youxuanMsg;
    private List<PushMessagePojo> systemMsg;
    private List<PushMessagePojo> remindMsg;
    private List<PushMessagePojo> balanceMsg;
    /**
     * Reloaded from the preference on every type 5 message, so it keeps nothing between calls that
     * the preference does not.
     */
    private List<PushMessagePojo> zeroMsg;


    @Inject
    public PushRepository(DataService dataService) {
        super(dataService);
        initPushManager();
    }

    private void initPushManager() {
        youxuanMsg = getListDataFromJson(mDataService.obtainAppSPCahche().getString(KEY_NOT_VIEWES_YOUXUAN_MSG, ""));
        systemMsg = getListDataFromJson(mDataService.obtainAppSPCahche().getString(KEY_NOT_VIEWES_SYSTEM_MSG, ""));
        remindMsg = getListDataFromJson(mDataService.obtainAppSPCahche().getString(KEY_NOT_VIEWES_REMIND_MSG, ""));
        balanceMsg = getListDataFromJson(mDataService.obtainAppSPCahche().getString(KEY_NOT_VIEWES_BALANCE_MSG, ""));

        // PushManager gets these same list instances, so changes made here reach it even before a
        // setter runs.
        mPushManager = new PushManager(youxuanMsg, systemMsg, remindMsg, balanceMsg);
    }

    private List<PushMessagePojo> getListDataFromJson(String json) {
        // An empty or missing preference gives a new empty list; the array is copied into an
        // ArrayList because Arrays.asList alone is fixed-size, and add or clear on it would throw.
        if (StringUtil.isEmpty(json)) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(GsonConverter.getGson().fromJson(json, PushMessagePojo[].class)));
    }

    public void addObserver(String componentName, String actionName, int msgType) {
        mPushManager.addObserver(componentName, actionName, msgType);
    }

    public void delObserver(String componentName) {
        mPushManager.delObserver(componentName);
    }

    public void clearNotViewedRemindMsg(int pushRemindMessageType) {
        for (PushMessagePojo pushMessagePojo : remindMsg) {
            int linktype = Integer.parseInt(pushMessagePojo.getLinkUrl());
        }
    }

    /**
     * Types 1 and 2 keep their messages and only mark them viewed, while types 3 and 4 are emptied
     * and their preference removed; any other value changes nothing.
     */
    public void clearNotViewedMsg(int msgType) {
        if (1 == msgType) {  // youxuan messages
            for (PushMessagePojo youxuan : youxuanMsg) {
                youxuan.setHasViewed(true);
            }
            // Saving after the marking keeps the viewed flags across a restart.
            mDataService.obtainAppSPCahche().put(KEY_NOT_VIEWES_YOUXUAN_MSG, GsonConverter.getGson().toJson(youxuanMsg));

            mPushManager.setYouxuanMsg(youxuanMsg);
        } else if (2 == msgType) { // system messages
            for (PushMessagePojo system : systemMsg) {
                system.setHasViewed(true);
            }
            mDataService.obtainAppSPCahche().put(KEY_NOT_VIEWES_SYSTEM_MSG, GsonConverter.getGson().toJson(systemMsg));

            mPushManager.setSystemMsg(systemMsg);
        } else if (3 == msgType) {  // remind messages
            remindMsg.clear();
            // After removal, the next load finds no value and returns an empty list.
            mDataService.obtainAppSPCahche().remove(KEY_NOT_VIEWES_REMIND_MSG);

            mPushManager.setRemindMsg(remindMsg);
        } else if (4 == msgType) {
            balanceMsg.clear();
            mDataService.obtainAppSPCahche().remove(KEY_NOT_VIEWES_BALANCE_MSG);

            mPushManager.setBalanceMsg(balanceMsg);
        }
    }

    public void onReceiveMessages(String message) {
        try {
            // A null or unparsable message, or a msgType that is not a number, throws and is
            // caught below, so nothing is stored.
            PushMessagePojo objectData = GsonConverter.getGson().fromJson(message, PushMessagePojo.class);
            // Stamps the time of receipt in milliseconds.
            objectData.setPushData(System.currentTimeMillis());
            int msgType = Integer.parseInt(objectData.getMsgType());

            if (3 == msgType) { // remind messages
                // Remind messages are appended at the end, while types 1, 2, 4 and 5 are inserted
                // at the front, newest first.
                remindMsg.add(objectData);
                // The whole list is rewritten on each message, before observers are notified.
                mDataService.obtainAppSPCahche().put(KEY_NOT_VIEWES_REMIND_MSG, GsonConverter.getGson().toJson(remindMsg));

                mPushManager.setRemindMsg(remindMsg);
            } else if (1 == msgType) { // youxuan messages
                youxuanMsg.add(0, objectData);
                mDataService.obtainAppSPCahche().put(KEY_NOT_VIEWES_YOUXUAN_MSG, GsonConverter.getGson().toJson(youxuanMsg));

                mPushManager.setYouxuanMsg(youxuanMsg);
            } else if (2 == msgType) { // system messages
                systemMsg.add(0, objectData);
                mDataService.obtainAppSPCahche().put(KEY_NOT_VIEWES_SYSTEM_MSG, GsonConverter.getGson().toJson(systemMsg));
                mPushManager.setSystemMsg(systemMsg);
            } else if (4 == msgType) { // balance changes
                balanceMsg.add(0, objectData);
                mDataService.obtainAppSPCahche().put(KEY_NOT_VIEWES_BALANCE_MSG, GsonConverter.getGson().toJson(balanceMsg));

                mPushManager.setBalanceMsg(balanceMsg);
            } else if (5 == msgType) { // free-buy dialog
                handleFreeBuyDialog(objectData);
            }
        } catch (Exception e) {
            // Errors are only printed, and the message is dropped.
            e.printStackTrace();
        }
    }

    /**
     * Stores the free-buy message at the front, unless one with the same id is already stored.
     * @param objectData
     */
    private void handleFreeBuyDialog(PushMessagePojo objectData) {
        // Read through SPCacheHelper rather than the app cache used for types 1 to 4, and never
        // sent to any observer.
        zeroMsg = getListDataFromJson(SPCacheHelper.getString("key_not_viewes_zero_dialog_msg"));
        if (zeroMsg.size() > 0) {
            for (int i = 0; i < zeroMsg.size(); i++) {
                // A stored message with a null id matches only an incoming message with a null id.
                if (zeroMsg.get(i).getId() == null ? objectData.getId() == null
                        : zeroMsg.get(i).getId().equals(objectData.getId())) {
                    return;
                }
            }
        }
        // Example: with stored ids A, B, an incoming C gives C, A, B, while an incoming A returns
        // above and leaves the preference unchanged.
        zeroMsg.add(0, objectData);
        SPCacheHelper.put("key_not_viewes_zero_dialog_msg", GsonConverter.getGson().toJson(zeroMsg));
    }

    public Single<MessageNoticePojo> getUserMessageNotice() {
        // getData unwraps the ResponseWrapper; singleOrError emits the only item and errors if the
        // Observable completes empty or emits more than one.
        return pushApiService.getUserMessageNotice()
                .map(response -> getData(response))
                .singleOrError();
    }
}
