/*
 * Shows a list of delivery orders in a RecyclerView, with one delivery_main_screen card for each
 * Main_Model in the list passed in. onCreateViewHolder inflates a card, and the ViewHolder looks
 * up its views once. onBindViewHolder then fills the texts and attaches click handlers for the row
 * being bound. Tapping the card opens the order detail screen with the order id, while the call
 * and map handlers build dial and navigation intents from the row's phone number and coordinates.
 * The list is held by reference, so the row count follows whatever the caller puts in it.
 */
package com.lorratra.reliefonline_delivery.Delivery_Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorratra.reliefonline_delivery.Delivery.Delivery_order_detail;
import com.lorratra.reliefonline_delivery.Delivery_Model.Main_Model;
import com.lorratra.reliefonline_delivery.R;

import java.util.ArrayList;

public class Main_Adapter2 extends RecyclerView.Adapter<Main_Adapter2.ViewHolder>{

    private ArrayList<Main_Model> alist;
    private Context acontext;

    public Main_Adapter2(Context acontext, ArrayList<Main_Model> alist) {
        this.acontext=acontext;
        this.alist=alist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(acontext).inflate(R.layout.delivery_main_screen,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listeners below capture this model, and each bind replaces them, so a recycled card
        // always acts on the row it currently shows.
        Main_Model amodel=alist.get(position);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent aintent=new Intent(acontext, Delivery_order_detail.class);
                // NEW_TASK lets startActivity work when acontext is not an Activity; the detail
                // screen reads the order under the key "id".
                aintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                aintent.putExtra("id",amodel.getId());
                acontext.startActivity(aintent);
            }
        });



        holder.name.setText(amodel.getName());
        holder.address.setText(amodel.getAddress());
        // There is no space after the prefix: a price of 250 shows as "Rs.250".
        holder.price.setText("Rs."+amodel.getPrice());
        holder.invoice.setText("Invoice: "+amodel.getInvoice());
        holder.date.setText(amodel.getDate());

        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mob = amodel.getPhone();
                // ACTION_CALL places the call at once instead of opening the dialer, and Android
                // allows it only when the CALL_PHONE permission is granted.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:"+mob));
                acontext.startActivity(intent);
            }
        });

        // The call and map views are both hidden here, so their handlers stay attached but cannot
        // be tapped until something makes the views visible again.
        holder.call.setVisibility(View.GONE);


        holder.map.setVisibility(View.GONE);

        holder.map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    Double lat = Double.parseDouble(amodel.getLat());
                    Double longi =Double.parseDouble(amodel.getLongi());
                    // saddr is left empty so only the destination is fixed; lat "12.5" and longi
                    // "77.1" give "...saddr=&daddr=12.5,77.1".
                    String uri = "http://maps.google.com/maps?saddr=" + "&daddr=" + lat + "," + longi;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    acontext.startActivity(intent);
                } catch (Exception ex) {
                    // A missing or non-numeric coordinate throws before startActivity, so the tap
                    // is only logged and no app opens.
                    Log.e("mapexception", ex.toString());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return alist.size();
    }




    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView name,price,address,invoice,date;
        CardView card;
        Button details,btn,map;
        ImageView call;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            card=itemView.findViewById(R.id.card1);
            name=itemView.findViewById(R.id.name);
            price=itemView.findViewById(R.id.amount2);
            address=itemView.findViewById(R.id.address);
            invoice=itemView.findViewById(R.id.invoice);
            call=itemView.findViewById(R.id.call);
            date=itemView.findViewById(R.id.date);
            // The map view must be a Button in the layout, or this assignment throws.
            map=itemView.findViewById(R.id.map);
        }
    }
}
