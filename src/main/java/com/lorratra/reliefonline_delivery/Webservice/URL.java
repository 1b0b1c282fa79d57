/*
 * Builds backend endpoint addresses by appending action names to one shared root.
 */
package com.lorratra.reliefonline_delivery.Webservice;

public class URL {
    /**
     * Taken from the delivery.root system property, else the built-in address; it needs a trailing
     * slash and is read once at class initialization, so set it before first use.
     */
    private static String Root = System.getProperty("delivery.root", "https://www.delivery-backend.example/delivery_app_ctrl/");
    public static String USER_LOGIN = Root + "delivery_boy_login";
    public static String PENDING_LIST = Root + "pending_list";
    public static String DELIVERY_LIST=Root+"delivered_list";
   public static String ORDER_DETAIL=Root+"get_order_data";
   public static String ORDER_STATUS=Root+"order_status";
   public static String DAILY_DATA=Root+"delivery_daily_data";
    public static String URL_PAGER_DATA=Root+"delivery_pager_data";
    public static String GET_DIRECTION=Root+"get_map_locations";
    public static String CANCELLED_LIST=Root+"cancelled_list";
    public static String LOGOUT_USER=Root+"staff_logout";
}
