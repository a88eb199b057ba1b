// Stand-in for TUIChat's message parser: turns an IM message into its chat item. A custom
// message's "businessID" picks the item class and its card; text and unknown messages get a
// plain text item.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TextMessageHolder;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ChatMessageParser {
    private static final String BEAN = "com.tencent.qcloud.tuikit.tuichat.bean.message.";
    private static final String HOLDER = "com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.";
    /** businessID -> {item class, card class}. */
    private static final Map<String, String[]> CUSTOM = new HashMap<>();
    /** item class -> card class. */
    private static final Map<String, String> HOLDERS = new HashMap<>();

    static {
        register("baseNotice1", "ServiceTeacherIntroduceMessageBean", "ServiceTeacherIntroduceHolder");
        register("baseNotice3", "ServiceStatus3MessageBean", "ServiceStatusMessageHolder");
        register("baseNotice4", "ServiceStatus4MessageBean", "ServiceStatusMessageHolder");
        register("baseNotice5", "ServiceStatus5MessageBean", "ServiceStatusMessageHolder");
        register("baseNotice6", "ServiceNotice6MessageBean", "ServiceNoticeMessageHolder");
        register("baseNotice7", "ServiceNotice7MessageBean", "ServiceNoticeMessageHolder");
        register("baseNotice8", "ServiceStatus8MessageBean", "ServiceStatusMessageHolder");
        register("baseNotice9", "ServiceTeacherRecommendMessageBean", null);
        register("baseNotice21", "CustomFirstOrderFreeCouponMessageBean", "CustomFirstOrderFreeCouponMessageHolder");
        register("orderNotice23", "ServicePayingMessageBean", "ServicePayMessageHolder");
        // the conversation list's two payment-completed notices (StringUtils): the listener's, then the student's
        register("orderNotice24", "ServicePayedMessageBean", "ServicePayMessageHolder");
        register("orderNotice25", "ServicePayedStudentMessageBean", "ServicePayStudentMessageHolder");
        register("orderNotice27", "ServiceCommentMessageBean", "CommentMessageHolder");
        register("evaluate_link", "CustomEvaluateLinkMessageBean", "CustomEvaluateLinkMessageHolder");
        register("recall_msg", "CustomRecallMsgMessageBean", "CustomRecallMsgMessageHolder");
        register("visit_notice", "CustomVisitNoticeMessageBean", "CustomVisitNoticeMessageHolder");
        register("systemGuessYouLike", "ServiceGuessYouLikeMessageBean", "GuessYouLikeMessageHolder");
        register("callNotice101", "CustomCallNoticeMessageBean", "CustomCallNoticeMessageHolder");
        register("baseNotice41", "ServiceInvitePeopleMessageBean", "ServiceInvitePeopleHolder");
        register("baseNotice42", "ServiceInvitePeopleV2MessageBean", "ServiceInvitePeopleV2Holder");
        register("baseNotice45", "ServiceTestReportMessageBean", "CustomTestReportMessageHolder");
        register("confirmOrder", "ServiceOrderConfirmMessageBean", "ServiceOrderConfirmHolder");
    }

    private static void register(String businessID, String bean, String holder) {
        CUSTOM.put(businessID, new String[]{BEAN + bean, holder == null ? null : HOLDER + holder});
        if (holder != null) {
            HOLDERS.put(BEAN + bean, HOLDER + holder);
        }
    }

    public static TUIMessageBean parse(V2TIMMessage message) {
        TUIMessageBean bean = null;
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && message.getCustomElem() != null
                && message.getCustomElem().getData() != null) {
            try {
                String businessID = new JSONObject(new String(message.getCustomElem().getData())).optString("businessID");
                String[] classes = CUSTOM.get(businessID);
                if (classes != null) {
                    bean = (TUIMessageBean) Class.forName(classes[0]).getDeclaredConstructor().newInstance();
                }
            } catch (Exception e) {
                TUIChatLog.w("ChatMessageParser", "custom message not parsed: " + e);
            }
        }
        // Every message that is not a custom one becomes a TextMessageBean here, including image,
        // sound, video and file messages, whereas TUIChat builds a separate item type for each of
        // those kinds.
        if (bean == null) {
            bean = new TextMessageBean();
        }
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        return bean;
    }

    /** The card class for an item, or the plain text card. */
    public static Class<?> holderFor(TUIMessageBean bean) {
        String holder = HOLDERS.get(bean.getClass().getName());
        try {
            return holder == null ? TextMessageHolder.class : Class.forName(holder);
        } catch (ClassNotFoundException e) {
            return TextMessageHolder.class;
        }
    }
}
