/*
 * Holds one delivered order as read from the delivery list: nine strings set once by the
 * constructor and only read back through getters.
 */
package com.lorratra.reliefonline_delivery.Delivery_Model;

public class Main_Model {

    private String id,name,address,price,invoice,date,phone,lat,longi;

    /**
     * Every parameter is a String, so a call that swaps two of them still compiles; Delivery_Home
     * passes the matching JSON keys in this order.
     */
    public Main_Model(String id, String name, String address, String price, String invoice, String date, String phone, String lat, String longi) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.price = price;
        this.invoice = invoice;
        this.date = date;
        this.phone = phone;
        this.lat = lat;
        this.longi = longi;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPrice() {
        return price;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getDate() {
        return date;
    }

    public String getPhone() {
        return phone;
    }

    public String getLat() {
        return lat;
    }

    public String getLongi() {
        return longi;
    }
}
