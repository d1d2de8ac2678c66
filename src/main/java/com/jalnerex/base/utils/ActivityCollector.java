package com.jalnerex.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录当前存活的Activity(BaseActivity在onCreate加入、onDestroy移除)
 */
public class ActivityCollector {

    public static List<Activity> activities = new ArrayList<>();

    private ActivityCollector() {
    }

    /**
     * @param clazz the activity's own class, as BaseActivity passes it
     */
    public static void addActivity(Activity activity, Class<?> clazz) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * @return 是否有该类的Activity存活且未在关闭中
     */
    public static boolean isActivityExist(Class<?> clazz) {
        for (Activity activity : activities) {
            if (activity.getClass() == clazz && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }
}
