/*
 * Shows the line items of one order. The id from the intent's string extra "id" is appended to the
 * order-detail URL, and Delivery_Home.fetch fills orderList from the answer's objects and then
 * sets an OrdersAdapter over it.
 */
package com.lorratra.reliefonline_delivery.Delivery;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.lorratra.reliefonline_delivery.Delivery_Adapter.OrdersAdapter;
import com.lorratra.reliefonline_delivery.Delivery_Model.OrderModel;
import com.lorratra.reliefonline_delivery.R;
import com.lorratra.reliefonline_delivery.Webservice.URL;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The items of the order whose id comes under the extra "id".
 */
public class Delivery_order_detail extends Activity {

    private ArrayList<OrderModel> orderList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_order_detail);

        final RecyclerView items=findViewById(R.id.order_items);
        items.setLayoutManager(new LinearLayoutManager(this));

        // The id goes in unencoded: an id of "4" requests ORDER_DETAIL + "?id=4". A missing extra
        // becomes the text "?id=null" because getStringExtra then returns null.
        Delivery_Home.fetch(Volley.newRequestQueue(this), URL.ORDER_DETAIL+"?id="+getIntent().getStringExtra("id"), new Delivery_Home.Rows() {
            @Override
            public void add(JSONObject o) throws JSONException {
                orderList.add(new OrderModel(o.getString("img"),o.getString("name"),o.getString("amt"),o.getString("qty")));
            }

            @Override
            public void show() {
                items.setAdapter(new OrdersAdapter(Delivery_order_detail.this,orderList));
            }
        });
    }
}
