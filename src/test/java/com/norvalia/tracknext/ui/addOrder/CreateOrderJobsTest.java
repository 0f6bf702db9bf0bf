/*
 * Drives order creation through the app's own screens, views and dialogs, then checks the orders
 * the StubServer recorded. Each test starts a fresh server, logs an agent in and lets the
 * dashboard load seeded data before the order screen opens. On-demand tests add customers through
 * a dialog and submit; the first- or last-mile test picks an account, is refused a duplicate order
 * number, then succeeds with a new one. Dialogs opened by server answers are waited for by their
 * content, and orders are read from a copy of the server's state taken under its lock.
 */
package com.norvalia.tracknext.ui.addOrder;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvalia.fieldforce.R;
import com.norvalia.stubserver.StubServer;
import com.norvalia.tracknext.AppServer;
import com.norvalia.tracknext.ui.addOrder.mile.CreateOrderActivity;
import com.norvalia.tracknext.ui.addOrder.onDemand.AddNewOrderODActivity;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Creating an on-demand order and a first/last-mile order, from the
 * agent's login on the server stand-in's seeded data.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderJobsTest {

    /**
     * Holds the recorded orders that the assertions read.
     */
    private StubServer server;

    @Before
    public void server() throws Exception {
        server = AppServer.start();
    }

    /**
     * Returns only once location 9003 is in the local repository, so the screens opened afterward
     * start from the dashboard's downloaded data.
     */
    private static DashboardActivity dashboard() throws Exception {
        Intent intent = AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        AppServer.await(() -> dashboard.shipmentLocationRepository.getShipmentLocationByLocationId(9003));
        return dashboard;
    }

    /**
     * Copies each order under the server's lock; the named list must already exist in the server's
     * state.
     */
    private List<JsonObject> list(String name) {
        List<JsonObject> all = new ArrayList<>();
        synchronized (server.state) {
            for (JsonElement each : server.state.getAsJsonArray(name)) all.add(each.getAsJsonObject().deepCopy());
        }
        return all;
    }

    /**
     * Confirms the dialog on top once it holds the view, as the agent taps its positive button; the
     * login's dialogs stay shown beneath, so the one that a server answer opens is waited for.
     */
    private static void confirm(int view) throws Exception {
        // Polls until the topmost dialog contains the given view, then clicks that dialog's apply
        // button.
        AppServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(view) != null
                ? ShadowDialog.getLatestDialog() : null).findViewById(R.id.apply_button).performClick();
    }

    // An on-demand order
    @Test
    public void onDemandAgentCreatesAnOrderForACustomer() throws Exception {
        AddNewOrderODActivity add = onDemandScreen();
        addCustomer(add, "Lena Park", "2124567890", "9 Pier Walk");
        // the agent opens the added customer again and corrects the phone number; the customer is sent once
        AppServer.row(add, "Lena Park").performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_customer_phone)).setText("2124567891");
        edit.findViewById(R.id.apply_button).performClick();
        add.findViewById(R.id.ib_submit).performClick();
        confirm(R.id.apply_button);

        JsonObject delivery = AppServer.await(() -> {
            for (JsonObject each : list("orders")) if ("Lena Park".equals(each.has("clientNodeName") ? each.get("clientNodeName").getAsString() : "")) return each;
            return null;
        });
        // Exactly one order for the customer, so editing replaced the entry rather than adding a
        // second one.
        assertEquals(1, list("orders").stream().filter(each -> each.has("clientNodeName") && "Lena Park".equals(each.get("clientNodeName").getAsString())).count());
        assertEquals("2124567891", delivery.get("clientNodePhone").getAsString());
        // The delivery medium comes from the logged-in agent's seeded data, not from anything
        // typed.
        assertEquals(883, delivery.get("deliveryMediumId").getAsLong());
        // The address typed in the dialog is joined with its locality.
        assertEquals("9 Pier Walk, Harbor", delivery.get("address").getAsString());
        // The screen finishes once the order has been sent.
        AppServer.await(add::isFinishing);
    }

    // Omar's on-demand screen, for Northwind Grocers at North Hub
    private static AddNewOrderODActivity onDemandScreen() throws Exception {
        // A second agent, whose data offers the on-demand vendor and branch chosen below.
        Intent home = AppServer.logIn("omar.d", AppServer.PASSWORD);
        Robolectric.buildActivity(DashboardActivity.class, home).setup();
        // the dashboard downloads the service areas that the screen offers
        AddNewOrderODActivity first = Robolectric.buildActivity(AddNewOrderODActivity.class).setup().get();
        // This first screen only triggers the wait for the vendor list to arrive.
        AppServer.await(() -> !first.mAddNewOrderODPresenter.getVendorList().isEmpty());
        // A new screen opened after the download starts with the vendor list already loaded.
        AddNewOrderODActivity add = Robolectric.buildActivity(AddNewOrderODActivity.class).setup().get();
        ((TextView) add.findViewById(R.id.atv_dropdown_vendor)).setText("Northwind Grocers");
        // The branch field is clicked before its text is set, as the agent opens it first.
        add.findViewById(R.id.atv_dropdown_branch).performClick();
        ((TextView) add.findViewById(R.id.atv_dropdown_branch)).setText("North Hub");
        return add;
    }

    // Adds a prepaid customer to Harbor, Pier 4, through the customer dialog
    private static void addCustomer(AddNewOrderODActivity add, String name, String phone, String address) {
        add.findViewById(R.id.tv_add_customer_details).performClick();
        Dialog customer = ShadowDialog.getLatestDialog();
        ((EditText) customer.findViewById(R.id.et_customer_name)).setText(name);
        ((EditText) customer.findViewById(R.id.et_customer_phone)).setText(phone);
        ((EditText) customer.findViewById(R.id.et_customer_address)).setText(address);
        ((TextView) customer.findViewById(R.id.atv_drop_locality)).setText("Harbor");
        View subLocality = customer.findViewById(R.id.atv_sub_locality);
        // The focus listener is called directly, as gaining focus would call it, before the
        // sub-locality text is set.
        subLocality.getOnFocusChangeListener().onFocusChange(subLocality, true);
        ((TextView) subLocality).setText("Pier 4");
        ((RadioButton) customer.findViewById(R.id.rb_prepaid)).setChecked(true);
        // Applying adds the customer to the screen's list and closes the dialog.
        customer.findViewById(R.id.apply_button).performClick();
    }

    @Test
    public void twoOrdersForOneCustomerAreBothSent() throws Exception {
        AddNewOrderODActivity add = onDemandScreen();
        // the same customer orders to her home and to her shop
        addCustomer(add, "Lena Park", "2124567890", "9 Pier Walk");
        // Same name and phone but a different address, which must not merge into the first order.
        addCustomer(add, "Lena Park", "2124567890", "12 Dock Row");
        add.findViewById(R.id.ib_submit).performClick();
        confirm(R.id.apply_button);
        AppServer.await(add::isFinishing);
        // Both orders reach the server, so the same customer twice does not collapse to one.
        assertEquals(2, list("orders").stream().filter(each -> each.has("clientNodeName") && "Lena Park".equals(each.get("clientNodeName").getAsString())).count());
    }

    // A first/last-mile order
    @Test
    public void agentCreatesAFirstMileOrderOnceItsNumberIsNotADuplicate() throws Exception {
        dashboard();
        CreateOrderActivity create = Robolectric.buildActivity(CreateOrderActivity.class).setup().get();
        AutoCompleteTextView account = create.findViewById(R.id.atv_dropdown);
        account.setText("Ana");
        // Typing starts the suggestion lookup; the test waits until the adapter has at least one
        // entry.
        AppServer.await(() -> account.getAdapter() != null && account.getAdapter().getCount() > 0);
        // picking the suggestion puts it in the field
        account.setText(account.getAdapter().getItem(0).toString(), false);
        // Calls the field's item listener for position 0, as picking the first suggestion would.
        account.getOnItemClickListener().onItemClick(null, null, 0, 0);
        create.findViewById(R.id.btn_next).performClick();

        EditText orderNo = AppServer.await(() -> (EditText) create.findViewById(R.id.order_num_edittext));
        orderNo.setText("NW-1002");
        create.findViewById(R.id.btn_next_order).performClick();
        // NW-1002 is already among the seeded orders, so the screen refuses it with a toast.
        assertEquals("Order number NW-1002 already exists", AppServer.await(ShadowToast::getTextOfLatestToast));
        // The refused number is not sent again, so only the seeded order remains.
        assertEquals(1, list("orders").stream().filter(each -> "NW-1002".equals(each.get("orderNo").getAsString())).count());

        orderNo.setText("NW-2001");
        create.findViewById(R.id.btn_next_order).performClick();
        // The dialog that the next server answer opens is found by its order list.
        confirm(R.id.lv_order_list);
        JsonObject created = AppServer.await(() -> {
            for (JsonObject each : list("orders")) if ("NW-2001".equals(each.get("orderNo").getAsString())) return each;
            return null;
        });
        assertEquals("Ana Lopez", created.get("clientNodeName").getAsString());
        // The address comes from the chosen account's stored data, since none was typed.
        assertEquals("Elm St, Elm Park, New York, 10009", created.get("address").getAsString());
    }
}
