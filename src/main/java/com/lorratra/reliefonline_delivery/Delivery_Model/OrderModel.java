/*
 * Holds one line item of an order as the detail screen reads it: image address, name, amount and
 * quantity, all strings fixed at construction.
 */
package com.lorratra.reliefonline_delivery.Delivery_Model;

public class OrderModel {

    private String img,name,amt,qty;

    public OrderModel(String img, String name, String amt, String qty) {
        this.img = img;
        this.name = name;
        this.amt = amt;
        this.qty = qty;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getAmt() {
        return amt;
    }

    public String getQty() {
        return qty;
    }
}
