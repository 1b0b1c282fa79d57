/*
 * Stand-in for the delivery web service at URL's endpoints, which can't be had here. Plain JDK; every answer
 * is computed from a data file, one tab-separated record a line:
 *   order  id  status  name  address  phone  brand  price  invoice  date  lat  longi
 *   item   order-id  name  amt  qty  image-file
 * Status Delivered is delivered, Cancelled cancelled, any other pending. /images/ gives placeholder.png.
 * Run: java stubs/DeliveryBackend.java stubs/orders.txt 8080
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringJoiner;

public class DeliveryBackend {

    public static void main(String[] args) throws IOException {
        start(Paths.get(args[0]), Integer.parseInt(args[1]));
    }

    /** Serves the data file on 127.0.0.1:port (0 for a free port). */
    public static HttpServer start(Path data, int port) throws IOException {
        List<String[]> orders = new ArrayList<>(), items = new ArrayList<>();
        for (String line : Files.readAllLines(data)) {
            String[] f = line.split("\t");
            (f[0].equals("order") ? orders : items).add(f);
        }
        byte[] png = Files.readAllBytes(data.resolveSibling("placeholder.png"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/images/", exchange -> send(exchange, 200, "image/png", png));
        server.createContext("/delivery_app_ctrl/", exchange -> {
            String call = exchange.getRequestURI().getPath().substring("/delivery_app_ctrl/".length());
            String query = exchange.getRequestURI().getQuery();
            StringJoiner rows = new StringJoiner(",", "[", "]");
            for (String[] o : orders) {
                if (call.equals("delivered_list") && kind(o) == 0) {
                    rows.add(object("id", o[1], "name", o[3], "address", o[4], "price", o[7], "invoice", o[8],
                            "date", o[9], "phone", o[5], "lat", o[10], "longi", o[11]));
                } else if (call.equals("pending_list") && kind(o) == 1) {
                    rows.add(object("name", o[3], "address", o[4], "brand", o[6], "status", o[2]));
                }
            }
            String images = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/";
            Set<String> names = new LinkedHashSet<>();
            for (String[] i : items) {
                if (call.equals("get_order_data") && ("id=" + i[1]).equals(query)) {
                    rows.add(object("img", images + i[5], "name", i[2], "amt", i[3], "qty", i[4]));
                }
                names.add(i[2]);
            }
            if (call.equals("delivery_pager_data")) {
                for (String name : names) {
                    int[] count = new int[3];
                    for (String[] o : orders) {
                        if (items.stream().anyMatch(i -> i[1].equals(o[1]) && i[2].equals(name))) count[kind(o)]++;
                    }
                    rows.add(object("item_name", name, "delivered_count", "" + count[0],
                            "pending_count", "" + count[1], "cancelled_count", "" + count[2]));
                }
            } else if (!List.of("delivered_list", "pending_list", "get_order_data").contains(call)) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            send(exchange, 200, "application/json; charset=utf-8", rows.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        return server;
    }

    /** 0 delivered, 1 pending, 2 cancelled. */
    static int kind(String[] order) {
        return order[2].equals("Delivered") ? 0 : order[2].equals("Cancelled") ? 2 : 1;
    }

    /** A JSON object of the given key, value pairs, all strings. */
    static String object(String... pairs) {
        StringJoiner json = new StringJoiner(",", "{", "}");
        for (int i = 0; i < pairs.length; i += 2) {
            json.add(quote(pairs[i]) + ":" + quote(pairs[i + 1]));
        }
        return json.toString();
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
