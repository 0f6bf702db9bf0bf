package com.norvalia.tracknext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderActivity;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsTabActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * On a phone of 360 by 740 dp the agent goes from the start to the dashboard's tabs, an order's
 * tabs and the drawer by touch alone; each control on the way has a size, lies on the screen and
 * takes the touch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void fromTheStartEachControlOnTheWayTakesATouch() throws Exception {
        AppServer.start();
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity login = open(AppServer.next());
        touch(login.findViewById(R.id.et_userName));
        ((EditText) login.findViewById(R.id.et_userName)).setText(AppServer.AGENT);
        touch(login.findViewById(R.id.et_password));
        ((EditText) login.findViewById(R.id.et_password)).setText(AppServer.PASSWORD);
        touch(login.findViewById(R.id.b_Login));
        DashboardActivity dashboard = (DashboardActivity) open(AppServer.next());

        RecyclerView orders = dashboard.findViewById(R.id.rvCurrentOrder);
        AppServer.await(() -> orders.getChildCount() > 0);
        tabs(dashboard.findViewById(R.id.tabs), dashboard.findViewById(R.id.viewpagerOrders));
        for (int i = 0; i < dashboard.toolbar.getChildCount(); i++) {
            if (dashboard.toolbar.getChildAt(i) instanceof ImageButton) touch(dashboard.toolbar.getChildAt(i));
        }
        DrawerLayout drawer = dashboard.findViewById(R.id.drawerLayout);
        drawn(dashboard, () -> drawer.isDrawerOpen(GravityCompat.START));
        touch(shown(dashboard.findViewById(R.id.navigationView), dashboard.getString(R.string.Incomplete_Orders)));
        assertTrue(open(AppServer.next()) instanceof IncompleteOrderActivity);
        drawn(dashboard, () -> !drawer.isDrawerVisible(GravityCompat.START));

        // The first row slides open once to show its menu: the agent touches the next
        touch(orders.getChildAt(1));
        Activity details = open(AppServer.next());
        assertTrue(details instanceof OrderDetailsTabActivity);
        tabs(details.findViewById(R.id.od_tabs), details.findViewById(R.id.od_view_pager));
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    // The screen draws its frames, as a device does, until the check holds: the drawer slides in them
    private static void drawn(Activity screen, Callable<Boolean> check) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        AppServer.await(() -> {
            root.draw(new Canvas(frame));
            return check.call();
        });
        // and one frame more, which settles what the last one moved (the drawer's shade)
        root.draw(new Canvas(frame));
    }

    // Touches each tab in turn and sees its page come up
    private static void tabs(TabLayout tabs, ViewPager pages) {
        for (int i = tabs.getTabCount() - 1; i >= 0; i--) {
            touch(tabs.getTabAt(i).view);
            assertEquals(i, pages.getCurrentItem());
        }
    }

    // A finger's touch at the middle of the control's visible part, after checking that it has one on the screen
    private static void touch(View control) {
        String name = control.getId() == View.NO_ID ? control.getClass().getSimpleName() : control.getResources().getResourceEntryName(control.getId());
        assertTrue(name + " is not shown", control.isShown());
        assertTrue(name + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
        Rect seen = new Rect();
        assertTrue(name + " is off the screen", control.getGlobalVisibleRect(seen) && seen.intersect(new Rect(0, 0,
                control.getResources().getDisplayMetrics().widthPixels, control.getResources().getDisplayMetrics().heightPixels)));
        long now = SystemClock.uptimeMillis();
        control.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY(), 0));
        control.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, seen.exactCenterX(), seen.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The shown text view under the view that shows the text
    private static View shown(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
