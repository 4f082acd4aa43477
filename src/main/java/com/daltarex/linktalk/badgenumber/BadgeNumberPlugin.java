/*
 * Sets the launcher badge count by broadcasting CHANGE_APPLICATION_NOTIFICATION_NUM with the
 * package name, the launch activity's class name and the count, e.g. 7 gives notificationNum=7.
 */
package com.daltarex.linktalk.badgenumber;

import android.content.Context;
import android.content.Intent;

/**
 * vivo 桌面角标
 */
public class BadgeNumberPlugin {
    private static BadgeNumberPlugin instance;
    private Context context;

    public static BadgeNumberPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new BadgeNumberPlugin();
            // Only the first call's context is kept, as its application context, so the static
            // field holds no Activity.
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public void setBadgeNumber(int number) {
        String packageName = context.getPackageName();
        context.sendBroadcast(new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM")
                .putExtra("packageName", packageName)
                .putExtra("className", context.getPackageManager().getLaunchIntentForPackage(packageName).getComponent().getClassName())
                .putExtra("notificationNum", number));
    }
}
