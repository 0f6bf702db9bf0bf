/*
 * Robolectric tests cover the agent's messaging. Order-comment and customer-chat pushes are
 * delivered to TrackNextFCMListener and must show up as notifications. The chat screen is opened
 * from a notification's content intent or from the dashboard inbox, and the comments tab of a
 * clubbed stop is also checked. opened() drains the started intents to find one screen,
 * commentPushed() sends a push and finds its notification by text, and send() types a message and
 * polls the server's chatMessages list for it. Checks look at rows on screen through AppServer.row
 * and at the JSON the server stored.
 */
package com.norvalia.tracknext.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvalia.fieldforce.R;
import com.norvalia.stubserver.StubServer;
import com.norvalia.tracknext.AppServer;
import com.norvalia.tracknext.service.fcmService.TrackNextFCMListener;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerActivity;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsTabActivity;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/**
 * The agent's chat with operations, on an order's comments and with an
 * operations manager, on the server stand-in's seeded messages.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /**
     * Set before each test; its chatMessages and orders lists are read, and in one test extended,
     * by the tests.
     */
    private StubServer server;

    @Before
    public void server() throws Exception {
        server = AppServer.start();
    }

    /** Waits for the app to start the screen (passing others by) and opens it with its intent. */
    private static <T extends Activity> T opened(Class<T> screen) throws Exception {
        // Drains started() one intent at a time and keeps the first intent for the wanted class,
        // dropping the others. When nothing matches, null is returned, so the await continues.
        Intent intent = AppServer.await(() -> {
            for (Intent next; (next = AppServer.started()) != null; ) {
                // Intents without a component cannot name a screen and are skipped.
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) return next;
            }
            return null;
        });
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Operations' comment on the order, pushed as the server does; the app shows it as a notification. */
    private static Notification commentPushed(String orderId, String orderNo, String message) throws Exception {
        // Builds the messaging event as the service receives it. "Msg" is a JSON string joined by
        // hand, so message, orderId and orderNo must not contain quotes or backslashes.
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .setClass(RuntimeEnvironment.getApplication(), TrackNextFCMListener.class)
                .putExtra("from", "1234").putExtra("notificationType", "COMMENT_CHAT")
                .putExtra("Msg", "{\"message\":\"" + message + "\",\"entityId\":\"" + orderId + "\",\"entityName\":\"" + orderNo + "\",\"entityType\":\"ORDER\"}");
        // startCommand hands the push to the service. The notification is then matched by
        // EXTRA_TEXT, so each push in one test needs its own message text.
        Robolectric.buildService(TrackNextFCMListener.class, push).create().startCommand(0, 1);
        return AppServer.await(() -> {
            for (Notification each : shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications()) {
                if (message.equals(String.valueOf(each.extras.getCharSequence(Notification.EXTRA_TEXT)))) return each;
            }
            return null;
        });
    }

    /** Sends the text from the chat screen and returns the message that the server then holds. */
    private JsonObject send(MessagesActivity chat, String text) throws Exception {
        // Idling the main looper first lets the screen finish its pending loading before the text
        // is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) chat.findViewById(R.id.edit_comment)).setText(text);
        chat.findViewById(R.id.iv_comment_send).performClick();
        // The first server-held message whose messageBody equals the text is returned, so sent
        // texts must differ from every seeded body.
        return AppServer.await(() -> {
            for (JsonElement each : server.list("chatMessages")) {
                if (text.equals(each.getAsJsonObject().get("messageBody").getAsString())) return each.getAsJsonObject();
            }
            return null;
        });
    }

    @Test
    public void agentOpensTheOrderCommentNotificationReadsOperationsAndAnswers() throws Exception {
        AppServer.grant("ALLOWORDERCOMMENTS");
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        // The push is for order 7002 (NW-1002). The notification's saved intent opens the chat on
        // that order.
        Notification notification = commentPushed("7002", "NW-1002", "Maya Chen commented on NW-1002");
        MessagesActivity chat = Robolectric.buildActivity(MessagesActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        // The seeded comment for 7002 must be on screen before the reply is sent.
        AppServer.row(chat, "Customer asked for delivery after 5 pm.");

        JsonObject sent = send(chat, "I will come at 6 pm");
        // The stored reply names the agent, 881, as author and order 7002 in commentList[0].
        assertEquals("881", sent.getAsJsonObject("author").get("entityId").getAsString());
        assertEquals("7002", sent.getAsJsonArray("commentList").get(0).getAsJsonObject().get("entityId").getAsString());
        assertNotNull(AppServer.row(chat, "I will come at 6 pm"));
    }

    // A second comment notification opens its own order's thread, not the first one's
    @Test
    public void aSecondCommentNotificationOpensItsOwnOrder() throws Exception {
        AppServer.grant("ALLOWORDERCOMMENTS");
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        // Order 7001's notification comes first. Opening the later notification must still show
        // 7002's seeded comment, so each notification must carry its own order.
        commentPushed("7001", "NW-1001", "New comment on NW-1001");
        Notification notification = commentPushed("7002", "NW-1002", "Maya Chen commented on NW-1002");
        MessagesActivity chat = Robolectric.buildActivity(MessagesActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        assertNotNull(AppServer.row(chat, "Customer asked for delivery after 5 pm."));
    }

    // The thread of a chat is found by the agent's own id: the manager's message shows, a blank one is not sent
    @Test
    public void agentChatsWithAnOperationsManagerFromTheInbox() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD)).setup().get();
        // Selects the bottom navigation item with id 2, then waits for tvNewChat to exist before
        // tapping it.
        dashboard.bottom_navigation.setSelectedItemId(2);
        AppServer.await(() -> (View) dashboard.findViewById(R.id.tvNewChat)).performClick();
        // The manager is picked from the search screen's rows; that starts the chat screen opened
        // next.
        AppServer.row(opened(SearchOpsManagerActivity.class), "Maya Chen").performClick();
        MessagesActivity chat = opened(MessagesActivity.class);
        AppServer.row(chat, "Please call me when you reach Elm St.");

        ((EditText) chat.findViewById(R.id.edit_comment)).setText("   ");
        chat.findViewById(R.id.iv_comment_send).performClick();
        assertEquals(View.GONE, chat.findViewById(R.id.llLoader).getVisibility());
        JsonObject sent = send(chat, "On my way, 10 minutes");
        // The reply's first recipient must be entity 4101, the thread reached through the manager
        // row.
        assertEquals("4101", sent.getAsJsonArray("recepientList").get(0).getAsJsonObject().get("entityId").getAsString());
        assertNotNull(AppServer.row(chat, "On my way, 10 minutes"));
    }

    // An order with no comments yet shows the empty state and the server's word for it
    @Test
    public void anOrderWithoutCommentsShowsNoComments() throws Exception {
        AppServer.grant("ALLOWORDERCOMMENTS");
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        // Order 7001 has no seeded comments, so the empty-state view shows and the toast carries
        // the server's text.
        Notification notification = commentPushed("7001", "NW-1001", "New comment on NW-1001");
        MessagesActivity chat = Robolectric.buildActivity(MessagesActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        AppServer.await(() -> chat.findViewById(R.id.rl_no_comments).getVisibility() == View.VISIBLE);
        assertEquals("No messages found", ShadowToast.getTextOfLatestToast());
    }

    // The comments tab of a stop with clubbed orders shows each order's newest comment, the agent's own as the agent's
    @Test
    public void aClubbedStopsCommentsShowTheAgentsOwnMessageAsTheAgents() throws Exception {
        // Copies the order held at location 9003 twice. i=1 gives location 9011, shipment 7008 and
        // order "NW-1008"; i=2 gives 9012, 7009 and "NW-1009". Both share client node 508 and
        // manifest MF-508.
        for (int i = 1; i <= 2; i++) {
            JsonObject order = AppServer.held("orders", "shipmentLocationId", 9003L).deepCopy();
            order.addProperty("shipmentLocationId", 9010 + i);
            order.addProperty("shipmentDetailsId", 7007 + i);
            order.addProperty("orderNo", "NW-100" + (7 + i));
            order.addProperty("clientNodeId", 508);
            order.addProperty("clientNodeName", "Gus Hill");
            order.addProperty("manifestId", "MF-508");
            server.state.getAsJsonArray("orders").add(order);
        }
        // chatMessages[1] is copied and rewritten as agent 881's own message (entityType
        // DELIVERYMEDIUM) on order 7009. NW-1009's newest comment should then read "You: …", while
        // NW-1008 has none.
        JsonObject mine = server.list("chatMessages").get(1).getAsJsonObject().deepCopy();
        mine.addProperty("messageBody", "Left NW-1009 with the neighbour");
        mine.getAsJsonObject("author").addProperty("entityId", "881");
        mine.getAsJsonObject("author").addProperty("entityType", "DELIVERYMEDIUM");
        mine.getAsJsonArray("commentList").get(0).getAsJsonObject().addProperty("entityId", "7009");
        server.state.getAsJsonArray("chatMessages").add(mine);
        // Both grants are made before login.
        AppServer.grant("GROUP_SHIPMENT", "ALLOWORDERCOMMENTS");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD)).setup().get();
        AppServer.currentOrder(dashboard, "Gus Hill").performClick();
        OrderDetailsTabActivity details = opened(OrderDetailsTabActivity.class);

        TabLayout tabs = details.findViewById(R.id.od_tabs);
        // Selects the tab whose text is "Comments". If no tab has that text, nothing is selected
        // and the row checks below fail.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Comments".equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        }
        assertNotNull(AppServer.row(details, "You: Left NW-1009 with the neighbour"));
        assertNotNull(AppServer.row(details, "No comments found for order"));
    }

    // A customer's chat pushed while a re-attempted order is open, which has no stop of its own, is notified
    @Test
    public void aCustomerChatPushedWhileAReAttemptedOrderIsOpenIsNotified() throws Exception {
        AppServer.grant("CUSTOMER_CHAT");
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        // the incomplete orders open NW-1007's details with these extras
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsTabActivity.class)
                .putExtra(NorvaLiaConstants.shipmentIdkey, 7007L)
                .putExtra(NorvaLiaConstants.shipmentTypekey, NorvaLiaConstants.PICKUP_LOCATION)
                .putExtra(NorvaLiaConstants.shipmentLocationIdkey, 9009L)
                .putExtra(NorvaLiaConstants.deliveryTypeKey, "PICKUP")
                .putExtra("is_order_clubbed", false)
                .putExtra(NorvaLiaConstants.shipmentIdArraykey, new long[]{7007})
                .putExtra(NorvaLiaConstants.shipmentLocationIdArraykey, new long[]{9009})
                .putExtra("FROM", "FROM_IN_COMPLETE_ORDER");
        // The details screen is open when the push arrives. The next line pushes a CUSTOMER_CHAT
        // for client node 508.
        Robolectric.buildActivity(OrderDetailsTabActivity.class, open).setup();
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .setClass(RuntimeEnvironment.getApplication(), TrackNextFCMListener.class)
                .putExtra("from", "1234").putExtra("notificationType", "CUSTOMER_CHAT")
                .putExtra("Msg", "{\"message\":\"Gus Hill sent a message\",\"entityId\":\"508\",\"entityName\":\"Gus Hill\",\"entityType\":\"CLIENTNODE\"}");
        Robolectric.buildService(TrackNextFCMListener.class, push).create().startCommand(0, 1);
        // The push must still end in a notification with the message text, although the open order
        // has no stop of its own.
        assertNotNull(AppServer.await(() -> {
            for (Notification each : shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications()) {
                if ("Gus Hill sent a message".equals(String.valueOf(each.extras.getCharSequence(Notification.EXTRA_TEXT)))) return each;
            }
            return null;
        }));
    }
}
