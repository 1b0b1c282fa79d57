/*
 * Holds one pending order row: name, address, brand and status, kept as the served strings, set by
 * the constructor and read through getters.
 */
package com.lorratra.reliefonline_delivery.Delivery_Model;

public class Pending_model {

    private String name,address,brand,status;

    public Pending_model(String name, String address, String brand, String status) {
        this.name = name;
        this.address = address;
        this.brand = brand;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getBrand() {
        return brand;
    }

    public String getStatus() {
        return status;
    }
}
