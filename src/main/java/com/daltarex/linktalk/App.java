package com.daltarex.linktalk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.crashreport.CrashReport;

import io.flutter.app.FlutterApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class App extends FlutterApplication {

    final static String ENVIRONMENT = "online";//environment
    final static String SA_SERVER_URL = "https://sa.analytics.example/sa?project=Link_2019";//SA项目链接

    @Override
    public void onCreate() {
        super.onCreate();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        initSensorsDataSDK();
    }

    /**
     * 神策SDK初始化
     */
    private void initSensorsDataSDK() {

        try {
            SAConfigOptions saConfigOptions = new SAConfigOptions(SA_SERVER_URL);
            // 15: 启动、退出、点击、浏览页面四类全埋点
            saConfigOptions.setAutoTrackEventType(15)
                    .enableLog(isDebugMode(this))
                    .enableTrackAppCrash();//开启崩溃采集
            SensorsDataAPI.startWithConfigOptions(this, saConfigOptions);

            registerSuperProperties();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 注册公共参数
     */
    private void registerSuperProperties() {
        JSONObject superjson = new JSONObject();
        JSONObject installJson = new JSONObject();
        String channel = getChannel();
        try {
            superjson.put("appName", getString(R.string.app_name));
            superjson.put("environment", ENVIRONMENT);
            superjson.put("platform", "Android");
            superjson.put("channel", channel);

            installJson.put("DownloadChannel", channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //公共属性
        SensorsDataAPI.sharedInstance().registerSuperProperties(superjson);
        //设置渠道追踪参数、可在激活事件中查看
        SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", installJson);

    }


    /**
     * 获取渠道
     *
     * @return String channel
     */
    private String getChannel() {
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 判断应用是否为debug状态，当前始终返回false
     */
    public static boolean isDebugMode(Context context) {
        return false;
    }

}
