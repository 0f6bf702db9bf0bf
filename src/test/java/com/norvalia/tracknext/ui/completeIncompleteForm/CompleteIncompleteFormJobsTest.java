/*
 * Checks two custom-form screens under Robolectric against the stub server: the form an agent
 * fills for an order that was not delivered, reached from the dashboard's incomplete orders, and a
 * consent form opened as a dashboard notification opens it. The first test seeds the form
 * definition, waits for it in the app's database, follows the screens by their started intents and
 * finally reads what the server stored; the second builds its screen from an intent alone.
 */
package com.norvalia.tracknext.ui.completeIncompleteForm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvalia.fieldforce.R;
import com.norvalia.stubserver.StubServer;
import com.norvalia.tracknext.AppServer;
import com.norvalia.tracknext.ui.consentForm.details.ConsentFormDetailsActivity;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The custom form of an order that was not delivered, filled from the incomplete orders. */
@RunWith(RobolectricTestRunner.class)
public class CompleteIncompleteFormJobsTest {

    private StubServer server;

    @Before
    public void server() throws Exception {
        server = AppServer.start();
    }

    private JsonObject savedForm(String formId) {
        // The form the stub server stored under that form id in its orderForms array, or null
        // until the app submits it.
        return AppServer.held("orderForms", "formId", formId);
    }

    @Test
    public void agentFillsTheFormOfAnOrderThatWasNotDelivered() throws Exception {
        // The client asks for a form after each failed delivery
        server.state.getAsJsonArray("forms").add(JsonParser.parseString("{'id':'form-nd','pageName':'',"
                + "'sectionName':'NOTDELIVER_AFTER','formName':'Failed delivery','isMandatory':true,'orderType':'DELIVER','orderLocation':'DELIVER',"
                + "'customFormGroupId':'g-nd','structure':[{'label':'Attempt','fields':{'doorNote':{'label':'Note left at the door',"
                + "'fieldType':'text','id':'doorNote','required':true,'editable':true,'permission':true,'fieldSequence':1,'validation':{}}}}]}"));
        // Gson's JsonParser accepts the single-quoted JSON above; its one field, doorNote, is
        // required and editable.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD)).setup().get();
        // The stored structure for section NOTDELIVER_AFTER is awaited, so the incomplete orders
        // screen opened next can find the form.
        AppServer.await(() -> AppServer.database(db -> db.formBuilderDao().getStructure("NOTDELIVER_AFTER")));
        // If no item with id 0 is handled, performIdentifierAction returns false and the test
        // stops here.
        assertTrue(dashboard.navigationView.getMenu().performIdentifierAction(0, 0));
        Intent toIncomplete = AppServer.await(() -> {
            Intent next = shadowOf(dashboard).getNextStartedActivity();
            // Intents for other screens are consumed and discarded, since getNextStartedActivity
            // removes each one it returns; only the one for IncompleteOrderActivity is kept.
            return next == null || IncompleteOrderActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        Activity incomplete = Robolectric.buildActivity(IncompleteOrderActivity.class, toIncomplete).setup().get();

        // The failed order shows its form to fill
        View order = AppServer.await(() -> {
            View row = AppServer.row(incomplete, "NW-1004");
            // The row can appear before its notes icon turns visible, so the wait holds out for
            // both.
            return row != null && row.findViewById(R.id.icNotes).getVisibility() == View.VISIBLE ? row : null;
        });
        order.findViewById(R.id.llOrderDetails).performClick();
        Intent toForm = shadowOf(incomplete).getNextStartedActivity();
        // The tap must start the form screen itself, not any other screen.
        assertEquals(CompleteIncompleteFormActivity.class.getName(), toForm.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(CompleteIncompleteFormActivity.class, toForm).setup().get();
        View fields = AppServer.await(() -> form.findViewById(R.id.ll_dynamic_view));
        // The field list is filled after setup, so both it and its first EditText are awaited;
        // that EditText is the form's only field, doorNote.
        AppServer.await(() -> AppServer.firstEditText(fields)).setText("Card left under the door");
        form.findViewById(R.id.btn_submit).performClick();

        JsonObject saved = AppServer.await(() -> savedForm("form-nd"));
        // The saved form is tied to its order by moduleId 7004 under moduleName ORDERS.
        assertEquals(7004, saved.get("moduleId").getAsLong());
        assertEquals("ORDERS", saved.get("moduleName").getAsString());
        assertTrue(saved.toString().contains("Card left under the door"));
        assertTrue(form.isFinishing());
    }

    // The consent form, as a dashboard notification opens it: its two sections both show, and it can be accepted
    @Test
    public void agentSeesEverySectionOfAConsentForm() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        // Two sections with one field each, neither required; each field's id is the tag the
        // checks below look for.
        String consents = "{'data':[{'id':5,'name':'Terms of work','options':{'logout':false,'showConsentOnLogin':false},'mobileSectionStructure':["
                + "{'label':'Terms','fields':{'terms':{'label':'Terms read','fieldType':'text','id':'terms','required':false,'editable':true,"
                + "'permission':true,'fieldSequence':1,'validation':{}}}},"
                + "{'label':'Privacy','fields':{'privacy':{'label':'Privacy read','fieldType':'text','id':'privacy','required':false,'editable':true,"
                + "'permission':true,'fieldSequence':1,'validation':{}}}}]}]}";
        // parseString followed by toString rewrites the single-quoted text as standard
        // double-quoted JSON before it goes into the extra.
        Intent toConsent = new Intent(RuntimeEnvironment.getApplication(), ConsentFormDetailsActivity.class)
                .putExtra("ENTRY_FROM", "FROM_DASHBOARD_NOTIFICATION").putExtra("consentId", "5")
                .putExtra("jsonObject", JsonParser.parseString(consents).toString());
        Activity consent = Robolectric.buildActivity(ConsentFormDetailsActivity.class, toConsent).setup().get();
        View sections = consent.findViewById(R.id.ll_dynamic_view);
        assertTrue(sections.findViewWithTag("terms") != null);
        assertTrue(sections.findViewWithTag("privacy") != null);
        // With no required field, accept is enabled before anything is typed.
        assertTrue(consent.findViewById(R.id.btn_accept).isEnabled());
    }
}
