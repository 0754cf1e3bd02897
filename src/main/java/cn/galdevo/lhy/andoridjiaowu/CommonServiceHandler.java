/*
 * Handles messages sent to CommonService: a what-10 message carries a login string in obj and the
 * sender's reply Messenger in replyTo; every other code is ignored.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.os.Handler;
import android.os.Message;

class CommonServiceHandler extends Handler {
    final CommonService service;

    CommonServiceHandler(CommonService commonService) {
        this.service = commonService;
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 10:
                // The reply Messenger is stored in a shared static field before the request
                // starts, because ServiceForwardCallback later sends responses to whatever
                // messenger is stored there.
                CommonService.serviceMessenger = message.replyTo;
                CommonService.requestTeacherLogin((String) message.obj);
                return;
            default:
                return;
        }
    }
}
