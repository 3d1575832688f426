/*
 * Part of the backend stand-in (see Backend): the server-side send of the IM service, by which the
 * server puts a card into the chat between an organization user and a teacher, from the
 * organization user's IM account. On the organization's client (the IM stand-in,
 * TUIChatService) it arrives as the user's own message, on the main thread.
 */
package backend;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil;

import java.nio.charset.StandardCharsets;

import static backend.Backend.*;

final class ImPush {
    private ImPush() {
    }

    /** The interview invitation card (TYPE_ORG_SEND_INTERVIEW) of this version of the interview. */
    static void interviewCard(JsonObject teacher, JsonObject iv) {
        JsonObject card = new JsonObject();
        card.addProperty("id", s(iv, "id"));
        card.addProperty("updateId", s(iv, "updateId"));
        take(card, iv, "interviewDate", "interviewBeginTime", "interviewBeginTimeEnd", "companyAddress",
                "interviewRequirements", "contactUserName", "contactUserPhone", "interviewCourseOrPositionName");
        byte[] content = card.toString().getBytes(StandardCharsets.UTF_8);
        String chatId = s(teacher, "txId"), name = s(teacher, "nickName");
        BackgroundTasks.getInstance().runOnUiThread(() -> TUIChatService.getInstance().sendMessage(
                ChatMessageInfoUtil.buildCustomMessage("TYPE_ORG_SEND_INTERVIEW", "向您发起了面试邀请", content),
                chatId, name, null));
    }
}
