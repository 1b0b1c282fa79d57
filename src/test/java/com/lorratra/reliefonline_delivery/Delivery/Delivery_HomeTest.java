/*
 * Launches the home screen against the local backend and waits until the pager and both lists show
 * rows. It then checks values taken from the data file, the tap on a delivered row and the pager's
 * growth.
 */
package com.lorratra.reliefonline_delivery.Delivery;

import static com.lorratra.reliefonline_delivery.Delivery.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorratra.reliefonline_delivery.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Delivery_HomeTest {

    private Delivery_Home home;
    private ViewPager pager;
    private RecyclerView delivered, pending;

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void launch() throws Exception {
        // setup drives onCreate through onResume, so all three requests are queued before the
        // wait.
        home = Robolectric.buildActivity(Delivery_Home.class).setup().get();
        pager = home.findViewById(R.id.viewPager);
        delivered = home.findViewById(R.id.delivered_list);
        pending = home.findViewById(R.id.pending_list);
        // Waiting on child views rather than adapters means rows are laid out, so
        // findViewHolderForAdapterPosition below finds position 0.
        Backend.waitFor(() -> pager.getChildCount() > 0 && delivered.getChildCount() > 0 && pending.getChildCount() > 0);
    }

    @Test
    public void showsTheServiceDataAndOpensATappedDeliveredOrder() {
        // Rice is held by orders 1 (Delivered), 4 and 5 (pending) and 3 (Cancelled).
        View page = pager.getChildAt(0);
        assertEquals("Rice", text(page, R.id.name));
        assertEquals("1", text(page, R.id.delivered));
        assertEquals("2", text(page, R.id.pending));
        // The page's third number is the cancelled count: Rice's one cancelled order, 3, gives
        // "1".
        assertEquals("1", text(page, R.id.Holding));

        View row = delivered.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Anil Kumar", text(row, R.id.name));
        assertEquals("Rs.250", text(row, R.id.amount2));
        assertEquals("Invoice: INV-1001", text(row, R.id.invoice));

        View pendingRow = pending.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Milma", text(pendingRow, R.id.brand));
        assertEquals("Packed", text(pendingRow, R.id.date));

        row.performClick();
        // Robolectric records the started intent instead of launching Delivery_order_detail, so
        // its target and extra can be read here.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Delivery_order_detail.class.getName(), started.getComponent().getClassName());
        // "1" is the id of the first delivered row, so the tap forwards that row's order id.
        assertEquals("1", started.getStringExtra("id"));
    }

    @Test
    public void pagingToTheSecondToLastPageDoublesThePagerList() throws Exception {
        // Three items: page 1 is already the second-to-last at the start.
        assertEquals(6, pager.getAdapter().getCount());
        // false skips the smooth scroll so the page change happens at once.
        pager.setCurrentItem(3, false);
        Backend.waitFor(() -> pager.getAdapter().getCount() == 12);
    }
}
