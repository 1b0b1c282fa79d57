/*
 * Opens the order detail screen for a chosen id against the local backend and checks the rows it
 * shows, including for an unknown order.
 */
package com.lorratra.reliefonline_delivery.Delivery;

import static com.lorratra.reliefonline_delivery.Delivery.Backend.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorratra.reliefonline_delivery.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Delivery_order_detailTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /**
     * setup runs the lifecycle through onResume, which starts the fetch.
     */
    private static RecyclerView open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Delivery_order_detail.class).putExtra("id", id);
        return Robolectric.buildActivity(Delivery_order_detail.class, intent).setup().get().findViewById(R.id.order_items);
    }

    @Test
    public void showsTheItemsOfTheGivenOrder() throws Exception {
        RecyclerView items = open("4");
        // Beyond two rows, the wait also holds out until the first row's ImageView has a drawable
        // before the text is checked.
        Backend.waitFor(() -> items.getChildCount() == 2
                && ((ImageView) items.getChildAt(0).findViewById(R.id.imageView8)).getDrawable() != null);
        View row = items.getChildAt(1);
        assertEquals("Sugar", text(row, R.id.name));
        assertEquals("Rs. 100", text(row, R.id.price));
        assertEquals("( 1 )", text(row, R.id.qty));
    }

    @Test
    public void anUnknownOrderShowsNoItems() throws Exception {
        RecyclerView items = open("99");
        // The backend answers an unknown id with an empty array, and fetch still calls show. So an
        // adapter over an empty list appears while the child count stays 0, which is why the wait
        // is on the adapter.
        Backend.waitFor(() -> items.getAdapter() != null);
        assertEquals(0, items.getAdapter().getItemCount());
    }
}
