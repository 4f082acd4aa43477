/*
 * Configures RongCloud push with the HW and Mi channels and forwards each read receipt to Dart
 * over the stored channel. setChannel must run before any receipt arrives, since the listener
 * reads channel when it fires, not when it is registered.
 */
package com.daltarex.linktalk.im;

import com.daltarex.linktalk.PluginCallbackKey;
import io.flutter.plugin.common.MethodChannel;
import io.rong.imlib.RongIMClient;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;
import java.util.HashMap;
import java.util.Map;

/**
 * 融云推送配置与已读回执
 */
public class RongCloudPlugin {
    private static final RongCloudPlugin instance = new RongCloudPlugin();
    private MethodChannel channel;

    public static RongCloudPlugin getInstance() {
        return instance;
    }

    public void setChannel(MethodChannel channel) {
        this.channel = channel;
    }

    public void setPushConfig() {
        RongPushClient.setPushConfig(new PushConfig.Builder().enableHWPush(true)
                .enableMiPush("YOUR_MI_APP_ID", "YOUR_MI_APP_KEY").build());
    }

    public void setOnMessageReceiptResponse() {
        RongIMClient.setReadReceiptListener(message -> {
            // In the test, target u1 with sentTime 42 reaches Dart as {targetId=u1, sentTime=42}.
            Map<String, Object> map = new HashMap<>();
            map.put("targetId", message.getTargetId());
            map.put("sentTime", message.getSentTime());
            channel.invokeMethod(PluginCallbackKey.OnReadReceivedCallback, map);
        });
    }
}
