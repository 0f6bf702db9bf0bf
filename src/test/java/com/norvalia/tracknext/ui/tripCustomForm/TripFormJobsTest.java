/*
 * Drives the custom form that the server attaches to a trip's start, end to end. Each test seeds
 * the stub server's JSON state: trip 3001 is ended, a mandatory TRIPS / TRIPSTART_AFTER form is
 * added, and the agent's PLAN_TRIP access is removed. The test then logs in through the dashboard,
 * which stores the form's status, and starts "Afternoon run" from the trip list. Confirming the
 * start opens TripFormActivity for a result. The test builds that activity from the intent, fills
 * its fields and submits. It then reads the answer back from the server's orderForms. Only the
 * first test goes on to hand the result back to the trip list and see trip 3002 start.
 */
package com.norvalia.tracknext.ui.tripCustomForm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvalia.fieldforce.R;
import com.norvalia.stubserver.StubServer;
import com.norvalia.tracknext.AppServer;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.trips.tripsList.TripsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The custom form that a trip asks for before it starts. */
@RunWith(RobolectricTestRunner.class)
public class TripFormJobsTest {

    /**
     * The stub server returned by AppServer.start(). Its state is the JSON the tests edit to set
     * up forms and agents.
     */
    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        server = AppServer.start();
        // Robolectric reports runtime permissions as denied until they are granted. Granting them
        // here lets the trip and form screens run without permission prompts.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Returns the server's JSON object for a trip. Tests change it in place to set up data, and
     * read it again to see what the app sent.
     */
    private JsonObject trip(long tripId) {
        return AppServer.held("trips", "tripId", tripId);
    }

    /**
     * The answer the app submitted for a form, looked up by formId in the server's orderForms. It
     * is null until the app has sent one, which is why tests await it.
     */
    private JsonObject savedForm(String formId) {
        return AppServer.held("orderForms", "formId", formId);
    }

    @Test
    public void agentFillsTheTripStartFormAndTheTripStarts() throws Exception {
        // The morning trip has ended; the client asks for a vehicle check at each trip start; no route planning
        trip(3001).addProperty("status", "ENDED");
        trip(3001).addProperty("endDt", System.currentTimeMillis());
        // Gson parses this single-quoted text leniently. The form is tied to the trip start
        // through pageName TRIPS and sectionName TRIPSTART_AFTER, and it is mandatory. Its one
        // section has a single required text field, fuelLevel.
        server.state.getAsJsonArray("forms").add(JsonParser.parseString("{'id':'form-trip','pageName':'TRIPS',"
                + "'sectionName':'TRIPSTART_AFTER','formName':'Vehicle check','isMandatory':true,'orderType':'','orderLocation':'',"
                + "'customFormGroupId':'g-trip','structure':[{'label':'Vehicle','fields':{'fuelLevel':{'label':'Fuel level',"
                + "'fieldType':'text','id':'fuelLevel','required':true,'editable':true,'permission':true,'fieldSequence':1,'validation':{}}}}]}"));
        JsonArray access = server.state.getAsJsonArray("agents").get(0).getAsJsonObject().getAsJsonObject("profile").getAsJsonArray("mobileLoginAccessDTOs");
        // The loop walks backwards so that removing an entry does not shift the indices it has yet
        // to check. Every PLAN_TRIP entry goes, not just the first one.
        for (int i = access.size() - 1; i >= 0; i--) {
            if (access.get(i).getAsJsonObject().get("accessName").getAsString().equals("PLAN_TRIP")) access.remove(i);
        }
        // The dashboard fetches the forms, and keeps the trip's as not filled yet
        Robolectric.buildActivity(DashboardActivity.class, AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD)).setup();
        // Waits until the local database holds a form status row for TRIPSTART_AFTER. This means
        // the dashboard has fetched and stored the form before the trip list needs it.
        AppServer.await(() -> AppServer.database(db -> db.formStatusDao().getFormStatus("TRIPSTART_AFTER")));

        TripsActivity trips = Robolectric.buildActivity(TripsActivity.class, new Intent(app, TripsActivity.class)).setup().get();
        RecyclerView list = trips.findViewById(R.id.rvTripMaps);
        AppServer.await(() -> AppServer.row(list, "Afternoon run")).findViewById(R.id.btnStartTrip).performClick();
        // The start button first opens a confirmation dialog. The wait lasts until that dialog
        // exists and its apply button has been inflated.
        AppServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.apply_button) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.apply_button).performClick();
        // With a form pending, confirming the start launches a screen for a result instead of
        // starting the trip.
        ShadowActivity.IntentForResult toForm = AppServer.await(() -> shadowOf(trips).getNextStartedActivityForResult());
        assertEquals(TripFormActivity.class.getName(), toForm.intent.getComponent().getClassName());

        // Robolectric does not launch started activities by itself, so the form screen is built
        // from the intent the trip list sent.
        Activity form = Robolectric.buildActivity(TripFormActivity.class, toForm.intent).setup().get();
        View fields = AppServer.await(() -> form.findViewById(R.id.ll_dynamic_view));
        // The form has one field, so the first EditText in the dynamic container is the fuel level
        // input.
        AppServer.await(() -> AppServer.firstEditText(fields)).setText("Half tank");
        form.findViewById(R.id.btn_submit).performClick();
        JsonObject saved = AppServer.await(() -> savedForm("form-trip"));
        // The submitted answer is filed under the TRIPS module and contains the typed text.
        assertEquals("TRIPS", saved.get("moduleName").getAsString());
        assertTrue(saved.toString().contains("Half tank"));

        // The form's screen hands back to the trip list, which starts the trip
        assertTrue(form.isFinishing());
        // Robolectric does not deliver activity results between screens. The form's result code
        // and intent are passed back to the trip list by hand, and only then does the list start
        // trip 3002.
        shadowOf(trips).receiveResult(toForm.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        AppServer.await(() -> "STARTED".equals(trip(3002).get("status").getAsString()));
    }

    @Test
    public void eachSectionOfTheTripFormSendsItsOwnAnswer() throws Exception {
        // The client's trip-start form has two sections, each with one field
        trip(3001).addProperty("status", "ENDED");
        trip(3001).addProperty("endDt", System.currentTimeMillis());
        // This form has two sections, Vehicle and Driver. Each has one required text field, and
        // both fields have fieldSequence 1.
        server.state.getAsJsonArray("forms").add(JsonParser.parseString("{'id':'form-trip','pageName':'TRIPS',"
                + "'sectionName':'TRIPSTART_AFTER','formName':'Vehicle check','isMandatory':true,'orderType':'','orderLocation':'',"
                + "'customFormGroupId':'g-trip','structure':[{'label':'Vehicle','fields':{'fuelLevel':{'label':'Fuel level',"
                + "'fieldType':'text','id':'fuelLevel','required':true,'editable':true,'permission':true,'fieldSequence':1,'validation':{}}}},"
                + "{'label':'Driver','fields':{'driverNote':{'label':'Driver note',"
                + "'fieldType':'text','id':'driverNote','required':true,'editable':true,'permission':true,'fieldSequence':1,'validation':{}}}}]}"));
        JsonArray access = server.state.getAsJsonArray("agents").get(0).getAsJsonObject().getAsJsonObject("profile").getAsJsonArray("mobileLoginAccessDTOs");
        for (int i = access.size() - 1; i >= 0; i--) {
            if (access.get(i).getAsJsonObject().get("accessName").getAsString().equals("PLAN_TRIP")) access.remove(i);
        }
        Robolectric.buildActivity(DashboardActivity.class, AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD)).setup();
        AppServer.await(() -> AppServer.database(db -> db.formStatusDao().getFormStatus("TRIPSTART_AFTER")));
        TripsActivity trips = Robolectric.buildActivity(TripsActivity.class, new Intent(app, TripsActivity.class)).setup().get();
        RecyclerView list = trips.findViewById(R.id.rvTripMaps);
        AppServer.await(() -> AppServer.row(list, "Afternoon run")).findViewById(R.id.btnStartTrip).performClick();
        AppServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.apply_button) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.apply_button).performClick();
        ShadowActivity.IntentForResult toForm = AppServer.await(() -> shadowOf(trips).getNextStartedActivityForResult());

        // The agent answers both, and each answer is sent under its own field
        Activity form = Robolectric.buildActivity(TripFormActivity.class, toForm.intent).setup().get();
        View fields = AppServer.await(() -> form.findViewById(R.id.ll_dynamic_view));
        // findViewWithTag uses each field's id to pick its own input. Typing into the two tags
        // separately shows that an answer is not written into the other section's field.
        AppServer.await(() -> AppServer.firstEditText(fields.findViewWithTag("fuelLevel"))).setText("Half tank");
        AppServer.firstEditText(fields.findViewWithTag("driverNote")).setText("Rested");
        form.findViewById(R.id.btn_submit).performClick();
        JsonObject saved = AppServer.await(() -> savedForm("form-trip"));
        // The assertion message is the whole saved JSON, so a failure shows what the app actually
        // sent.
        assertTrue(saved.toString(), saved.toString().contains("Half tank"));
        assertTrue(saved.toString(), saved.toString().contains("Rested"));
    }

    @Test
    public void aSectionWithNoFieldsLeavesTheNextSectionToFillIn() throws Exception {
        // The client's trip-start form opens with a section that has no fields yet
        trip(3001).addProperty("status", "ENDED");
        trip(3001).addProperty("endDt", System.currentTimeMillis());
        // The first section, Notes, has an empty fields object. The Vehicle section that follows
        // holds the only input.
        server.state.getAsJsonArray("forms").add(JsonParser.parseString("{'id':'form-trip','pageName':'TRIPS',"
                + "'sectionName':'TRIPSTART_AFTER','formName':'Vehicle check','isMandatory':true,'orderType':'','orderLocation':'',"
                + "'customFormGroupId':'g-trip','structure':[{'label':'Notes','fields':{}},{'label':'Vehicle','fields':{'fuelLevel':{'label':'Fuel level',"
                + "'fieldType':'text','id':'fuelLevel','required':true,'editable':true,'permission':true,'fieldSequence':1,'validation':{}}}}]}"));
        JsonArray access = server.state.getAsJsonArray("agents").get(0).getAsJsonObject().getAsJsonObject("profile").getAsJsonArray("mobileLoginAccessDTOs");
        for (int i = access.size() - 1; i >= 0; i--) {
            if (access.get(i).getAsJsonObject().get("accessName").getAsString().equals("PLAN_TRIP")) access.remove(i);
        }
        Robolectric.buildActivity(DashboardActivity.class, AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD)).setup();
        AppServer.await(() -> AppServer.database(db -> db.formStatusDao().getFormStatus("TRIPSTART_AFTER")));
        TripsActivity trips = Robolectric.buildActivity(TripsActivity.class, new Intent(app, TripsActivity.class)).setup().get();
        RecyclerView list = trips.findViewById(R.id.rvTripMaps);
        AppServer.await(() -> AppServer.row(list, "Afternoon run")).findViewById(R.id.btnStartTrip).performClick();
        AppServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.apply_button) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.apply_button).performClick();
        ShadowActivity.IntentForResult toForm = AppServer.await(() -> shadowOf(trips).getNextStartedActivityForResult());

        // The vehicle section still shows, and its answer is sent
        Activity form = Robolectric.buildActivity(TripFormActivity.class, toForm.intent).setup().get();
        View fields = AppServer.await(() -> form.findViewById(R.id.ll_dynamic_view));
        // Searching the whole form for its first EditText must find the fuel level input. That can
        // only happen if the empty Notes section did not stop the Vehicle section from being
        // built.
        AppServer.await(() -> AppServer.firstEditText(fields)).setText("Half tank");
        form.findViewById(R.id.btn_submit).performClick();
        JsonObject saved = AppServer.await(() -> savedForm("form-trip"));
        assertTrue(saved.toString(), saved.toString().contains("Half tank"));
    }
}
