package com.daltarex.linktalk;

public class PluginCallbackKey {
    //消息已读回调事件
    public static String OnReadReceivedCallback = "OnReadReceivedCallback";
}
