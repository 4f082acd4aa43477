/*
 * Opens this app's details settings page, or a local file in whatever app handles its MIME type,
 * by starting an activity from the given Activity.
 */
package com.daltarex.linktalk.local;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.Settings;
import android.webkit.MimeTypeMap;
import java.io.File;

/**
 * 应用设置页与打开文件
 */
public class LocalPlugin {
    private static final LocalPlugin instance = new LocalPlugin();

    public static LocalPlugin getInstance() {
        return instance;
    }

    public void startSetting(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
    }

    /**
     * targetSdk 28 默认禁止 file Uri，先放行
     */
    public void openFile(Activity activity, String path) {
        // The extension is the text after the last dot, e.g. pdf, giving application/pdf; unknown
        // extensions give a null type.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(path.lastIndexOf('.') + 1));
        // The empty policy clears file-Uri exposure detection for the whole process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), type));
    }
}
