package com.lorratra.reliefonline_delivery.Delivery;

import android.app.Activity;

public class Delivery_order_detail extends Activity {
}
