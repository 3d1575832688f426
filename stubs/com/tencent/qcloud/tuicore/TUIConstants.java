// Stand-in for TUIKit's TUICore constants (com.tencent.qcloud.tuicore.TUIConstants), not served by
// any registry: the chat activity name and the app's custom message type names.
package com.tencent.qcloud.tuicore;

import java.util.Arrays;
import java.util.List;

public final class TUIConstants {

    public static final class TUIChat {
        /**
         * Simple class name of the activity that shows a one-to-one chat; the app sets it at start.
         * TUIChatService.startChat opens the activity of this name.
         */
        public static String C2C_CHAT_ACTIVITY_NAME;
    }

    /** Type names of the custom messages; a custom message carries its type name as its data. */
    public static final class CustomMsgType {
        public static final String TYPE_EXCHANGE_NUMBER_MSG = "TYPE_EXCHANGE_NUMBER_MSG";
        public static final String TYPE_EXCHANGE_NUMBER_MSG_OK = "TYPE_EXCHANGE_NUMBER_MSG_OK";
        public static final String TYPE_EXCHANGE_NUMBER_MSG_NO = "TYPE_EXCHANGE_NUMBER_MSG_NO";
        public static final String TYPE_ORG_REQUEST_RESUME_MSG = "TYPE_ORG_REQUEST_RESUME_MSG";
        public static final String TYPE_TEACHER_REQUEST_SEND_MSG = "TYPE_TEACHER_REQUEST_SEND_MSG";
        public static final String TYPE_ORG_AGREE_RESUME_SEND_MSG = "TYPE_ORG_AGREE_RESUME_SEND_MSG";
        public static final String TYPE_ORG_REFUSE_RESUME_SEND_MSG = "TYPE_ORG_REFUSE_RESUME_SEND_MSG";
        public static final String TYPE_TEACHER_AGREE_RESUME_REQUEST_MSG = "TYPE_TEACHER_AGREE_RESUME_REQUEST_MSG";
        public static final String TYPE_TEACHER_REFUSE_RESUME_REQUEST_MSG = "TYPE_TEACHER_REFUSE_RESUME_REQUEST_MSG";
        public static final String TYPE_ORG_CHANGE_JOB_MSG = "TYPE_ORG_CHANGE_JOB_MSG";
        public static final String TYPE_TEACHER_APPLY_MSG = "TYPE_TEACHER_APPLY_MSG";
        public static final String TYPE_ORG_SEND_INTERVIEW = "TYPE_ORG_SEND_INTERVIEW";
        public static final String TYPE_ORG_CANCEL_INTERVIEW = "TYPE_ORG_CANCEL_INTERVIEW";
        public static final String TYPE_NO_INTERESTED_MSG = "TYPE_NO_INTERESTED_MSG";

        public static List<String> customMsgTypeList() {
            return Arrays.asList(TYPE_EXCHANGE_NUMBER_MSG, TYPE_EXCHANGE_NUMBER_MSG_OK,
                    TYPE_EXCHANGE_NUMBER_MSG_NO, TYPE_ORG_REQUEST_RESUME_MSG,
                    TYPE_TEACHER_REQUEST_SEND_MSG, TYPE_ORG_AGREE_RESUME_SEND_MSG,
                    TYPE_ORG_REFUSE_RESUME_SEND_MSG, TYPE_TEACHER_AGREE_RESUME_REQUEST_MSG,
                    TYPE_TEACHER_REFUSE_RESUME_REQUEST_MSG, TYPE_ORG_CHANGE_JOB_MSG,
                    TYPE_TEACHER_APPLY_MSG, TYPE_ORG_SEND_INTERVIEW, TYPE_ORG_CANCEL_INTERVIEW,
                    TYPE_NO_INTERESTED_MSG);
        }
    }
}
