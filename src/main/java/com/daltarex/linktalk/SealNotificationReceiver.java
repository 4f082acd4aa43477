package com.daltarex.linktalk;

import android.content.Context;

import com.daltarex.linktalk.badgenumber.BadgeNumberPlugin;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.platform.hms.HMSAgent;

public class SealNotificationReceiver extends PushMessageReceiver {

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        super.onThirdPartyPushState(pushType, action, resultCode);
        if (pushType == PushType.HUAWEI) {
            if (resultCode == 1 || resultCode == 2 || resultCode == 6) {
                HMSAgent.resolveError(resultCode);
            }
        }
    }

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {

        if (RongIMClient.getInstance() != null){

            RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE,pushNotificationMessage.getTargetId(),new ImResultCallback(context));
        }
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

    class ImResultCallback extends RongIMClient.ResultCallback<Integer>{
        private Context context;
        public ImResultCallback(Context context){
            this.context = context;
        }
        /**
         * 发生错误时的回调。
         *
         * @param e 错误码。
         */
        @Override
        public void onError(RongIMClient.ErrorCode e) {

        }

        /**
         * 成功时的回调，用未读数设置角标。
         * @param count 异步返回的结果。
         */
        @Override
        public void onSuccess(Integer count) {
            BadgeNumberPlugin.getInstance(context).setBadgeNumber(count);
        }
    }
}
