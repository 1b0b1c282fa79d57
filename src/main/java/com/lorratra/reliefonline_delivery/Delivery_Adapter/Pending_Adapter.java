/*
 * Shows pending deliveries in a RecyclerView, with one pending_screen row per Pending_model,
 * filling four text fields in each row and adding no click handling. Both onBindViewHolder and
 * getItemCount read the caller's list in place.
 */
package com.lorratra.reliefonline_delivery.Delivery_Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorratra.reliefonline_delivery.Delivery_Model.Pending_model;
import com.lorratra.reliefonline_delivery.R;

import java.util.ArrayList;

public class Pending_Adapter extends RecyclerView.Adapter<Pending_Adapter.ViewHolder> {

    private ArrayList<Pending_model> plist;
    private Context pcontext;

    public Pending_Adapter(Context pcontext,ArrayList<Pending_model> plist) {
        this.plist=plist;
        this.pcontext=pcontext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(pcontext).inflate(R.layout.pending_screen,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // RecyclerView keeps position below getItemCount, so this lookup stays within the list as
        // long as the caller notifies the adapter after changing it.
        Pending_model pmodel=plist.get(position);

        holder.name.setText(pmodel.getName());
        holder.address.setText(pmodel.getAddress());
        holder.brand.setText(pmodel.getBrand());
        holder.status.setText(pmodel.getStatus());

    }

    @Override
    public int getItemCount() {
        return plist.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView name,address,brand,status;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            address=itemView.findViewById(R.id.address);
            brand=itemView.findViewById(R.id.brand);
            // The status text is shown in the layout view whose id is date.
            status=itemView.findViewById(R.id.date);

        }
    }
}
