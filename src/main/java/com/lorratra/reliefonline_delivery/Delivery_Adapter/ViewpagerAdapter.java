/*
 * Feeds a ViewPager with one summary page per Pager_model, each showing an item name, the
 * delivered, pending and cancelled counts, and the time the page was built. instantiateItem
 * inflates and adds the page, destroyItem removes it, and the returned view itself is the key that
 * isViewFromObject compares. When paging nears the end, the list is doubled so the user can keep
 * swiping through the same pages.
 */
package com.lorratra.reliefonline_delivery.Delivery_Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorratra.reliefonline_delivery.Delivery_Model.Pager_model;
import com.lorratra.reliefonline_delivery.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ViewpagerAdapter extends PagerAdapter {
    private String[] balance=new String[]{"121","12212","2323","2121"};

    private ViewPager viewPager;
    private ArrayList<Pager_model> model;
    private Context context;
    private LayoutInflater layoutInflater;

    public ViewpagerAdapter(Context context, ArrayList<Pager_model> model, ViewPager viewPager) {
        this.context = context;
        this.model = model;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return model.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their root view, so the layout's root must be a RelativeLayout for
        // this cast and the one in destroyItem to succeed.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Pager_model pagermodel = model.get(position);
        // Near the end of the list, append the items again so paging can continue
        if (position == model.size() - 2) {
            // Posting delays the list change until the pager finishes its current pass. With 4
            // items, page 2 grows the list to 8, and then page 6 grows it to 16.
            viewPager.post(runnable);
        }

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The page is inflated without a parent and added to the container by hand, as
        // PagerAdapter expects.
        View view = layoutInflater.inflate(R.layout.viewpager_layout, null);




        TextView name = view.findViewById(R.id.name);
        TextView time=view.findViewById(R.id.time);
        TextView delivered = view.findViewById(R.id.delivered);
        TextView pending = view.findViewById(R.id.pending);
        TextView cancelled = view.findViewById(R.id.Holding);
        LinearLayout layout=view.findViewById(R.id.lay);

        delivered.setText(pagermodel.getDelivered_count());
        pending.setText(pagermodel.getPending_count());
        cancelled.setText(pagermodel.getCancelled_count());
        name.setText(pagermodel.getItem_name());

        container.addView(view);


        SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");


        // The time is read once when the page is created, for example "3:05 PM", and is not
        // refreshed while the page stays alive.
        time.setText(sdf.format(System.currentTimeMillis()));

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    private Runnable runnable = new Runnable() {
        public void run() {
            // addAll copies the list's contents before appending, so adding the list to itself
            // doubles it with the same objects, and the caller's list grows too.
            model.addAll(model);
            notifyDataSetChanged();
        }
    };

}
