/*
 * Holds the texts for one summary page: an item name plus delivered, pending and cancelled counts,
 * all kept as strings so they can go straight to TextView.setText.
 */
package com.lorratra.reliefonline_delivery.Delivery_Model;

public class Pager_model {

    /**
     * The counts are not parsed or checked, so any text, such as "12", is shown exactly as given.
     */
    private String item_name,delivered_count,pending_count,cancelled_count;

    /**
     * This constructor leaves cancelled_count null until setCancelled_count is called, and a
     * TextView given that null displays empty text.
     */
    public Pager_model(String item_name, String delivered_count, String pending_count) {
        this.item_name = item_name;
        this.delivered_count = delivered_count;
        this.pending_count = pending_count;
    }

    public Pager_model(String item_name, String delivered_count, String pending_count, String cancelled_count) {
        this.item_name = item_name;
        this.delivered_count = delivered_count;
        this.pending_count = pending_count;
        this.cancelled_count = cancelled_count;
    }


    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getDelivered_count() {
        return delivered_count;
    }

    public void setDelivered_count(String delivered_count) {
        this.delivered_count = delivered_count;
    }

    public String getPending_count() {
        return pending_count;
    }

    public void setPending_count(String pending_count) {
        this.pending_count = pending_count;
    }

    public String getCancelled_count() {
        return cancelled_count;
    }

    public void setCancelled_count(String cancelled_count) {
        this.cancelled_count = cancelled_count;
    }

}
