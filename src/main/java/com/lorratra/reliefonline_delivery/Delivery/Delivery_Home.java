/*
 * Builds the home screen from three independent requests to the web service: per-item counts for
 * the pager, delivered orders and pending orders. fetch parses each answer as a JSON array and
 * passes every object to its Rows callback's add, which appends to one of the activity's lists. It
 * then calls show once to attach an adapter over that list. The requests share one Volley queue
 * and may finish in any order, and each list and view is used only by its own callbacks.
 */
package com.lorratra.reliefonline_delivery.Delivery;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lorratra.reliefonline_delivery.Delivery_Adapter.Main_Adapter2;
import com.lorratra.reliefonline_delivery.Delivery_Adapter.Pending_Adapter;
import com.lorratra.reliefonline_delivery.Delivery_Adapter.ViewpagerAdapter;
import com.lorratra.reliefonline_delivery.Delivery_Model.Main_Model;
import com.lorratra.reliefonline_delivery.Delivery_Model.Pager_model;
import com.lorratra.reliefonline_delivery.Delivery_Model.Pending_model;
import com.lorratra.reliefonline_delivery.R;
import com.lorratra.reliefonline_delivery.Webservice.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Home screen: the summary pager, the delivered orders and the pending orders, each fetched from the web service.
 */
public class Delivery_Home extends Activity {

    private ArrayList<Pager_model> pagerList=new ArrayList<>();
    private ArrayList<Main_Model> deliveredList=new ArrayList<>();
    private ArrayList<Pending_model> pendingList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_home);

        final ViewPager viewPager=findViewById(R.id.viewPager);
        final RecyclerView delivered=findViewById(R.id.delivered_list);
        final RecyclerView pending=findViewById(R.id.pending_list);
        // Layout managers are set up front because a RecyclerView lays out no rows without one,
        // whenever its adapter arrives.
        delivered.setLayoutManager(new LinearLayoutManager(this));
        pending.setLayoutManager(new LinearLayoutManager(this));
        // Volley delivers both success and error callbacks on the main thread, so the callbacks
        // below can touch views and the lists without locking.
        RequestQueue queue=Volley.newRequestQueue(this);

        // getString throws JSONException when a key is absent. So one object missing, say,
        // "cancelled_count" ends the loop in fetch: objects before it stay in pagerList, but show
        // never runs and the pager gets no adapter.
        fetch(queue, URL.URL_PAGER_DATA, new Rows() {
            @Override
            public void add(JSONObject o) throws JSONException {
                pagerList.add(new Pager_model(o.getString("item_name"),o.getString("delivered_count"),o.getString("pending_count"),o.getString("cancelled_count")));
            }

            @Override
            public void show() {
                viewPager.setAdapter(new ViewpagerAdapter(Delivery_Home.this,pagerList,viewPager));
            }
        });
        fetch(queue, URL.DELIVERY_LIST, new Rows() {
            @Override
            public void add(JSONObject o) throws JSONException {
                deliveredList.add(new Main_Model(o.getString("id"),o.getString("name"),o.getString("address"),o.getString("price"),o.getString("invoice"),o.getString("date"),o.getString("phone"),o.getString("lat"),o.getString("longi")));
            }

            @Override
            public void show() {
                delivered.setAdapter(new Main_Adapter2(Delivery_Home.this,deliveredList));
            }
        });
        fetch(queue, URL.PENDING_LIST, new Rows() {
            @Override
            public void add(JSONObject o) throws JSONException {
                pendingList.add(new Pending_model(o.getString("name"),o.getString("address"),o.getString("brand"),o.getString("status")));
            }

            @Override
            public void show() {
                pending.setAdapter(new Pending_Adapter(Delivery_Home.this,pendingList));
            }
        });
    }

    /**
     * What a list does with the objects of its answer, then once all are read.
     */
    interface Rows {
        /**
         * Called for each object of the answer in array order; throwing stops the remaining
         * objects and skips show.
         */
        void add(JSONObject o) throws JSONException;

        /**
         * Called once, only after every object was added; an empty array still reaches it, giving
         * an adapter over an empty list.
         */
        void show();
    }

    /**
     * Asks url for a JSON array and hands each of its objects to rows; a failed request or a bad
     * answer is only logged.
     */
    static void fetch(RequestQueue queue, final String url, final Rows rows) {
        queue.add(new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Throws JSONException when the body is not a JSON array, for example an
                    // object or an empty body, before any row is added.
                    JSONArray array=new JSONArray(response);
                    for (int i=0;i<array.length();i++) {
                        rows.add(array.getJSONObject(i));
                    }
                    rows.show();
                } catch (JSONException e) {
                    Log.e("fetch", url+" "+e);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error neither add nor show runs, so the list stays empty
                // and its view gets no adapter.
                Log.e("fetch", url+" "+error);
            }
        }));
    }
}
