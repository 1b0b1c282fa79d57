/*
 * Lists the items of an order in a RecyclerView, inflating one order_list row per OrderModel and
 * binding its picture, name, amount and quantity. onCreateViewHolder inflates the row, and the
 * ViewHolder caches its four views. onBindViewHolder reads the model at the given position, starts
 * a Glide image load into the cached ImageView and sets the texts. The list is kept by reference,
 * so getItemCount reflects the caller's current list.
 */
package com.lorratra.reliefonline_delivery.Delivery_Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorratra.reliefonline_delivery.Delivery_Model.OrderModel;
import com.lorratra.reliefonline_delivery.R;

import java.util.ArrayList;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.ViewHolder> {
    Context context;
    ArrayList<OrderModel> model;

    public OrdersAdapter(Context context, ArrayList<OrderModel> model) {
        this.context = context;
        this.model = model;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderModel orderModel =model.get(position);

        // Glide ties the request to the context's lifecycle. When a recycled row is bound again,
        // the new load replaces the earlier one aimed at the same ImageView, so an old picture
        // does not land on a new row.
        Glide.with(context)
                .load(orderModel.getImg())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false from both callbacks lets Glide carry on with its default
                        // handling and set the loaded image or the error drawable itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(holder.img);

        holder.name.setText(orderModel.getName());
        // An amount of 120 shows as "Rs. 120", with a space after the prefix.
        holder.price.setText("Rs. "+ orderModel.getAmt());
        // A quantity of 3 is shown as "( 3 )".
        holder.qty.setText("( "+ orderModel.getQty()+" )");


    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView name,price,qty;
        ImageView img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.imageView8);
            name=itemView.findViewById(R.id.name);
            price=itemView.findViewById(R.id.price);
            qty=itemView.findViewById(R.id.qty);
        }
    }

}
