// Stand-in for the gold-rates web service (not available here): a small local HTTP server.
// GET /<country slug>/<currency code> answers 200 with one "label=value" line per karat ("24K per gram",
// 22K, 21K, 18K), the price of one gram in that currency, computed from the ounce price in USD and
// the exchange rates in rates.properties. An unknown country gives 404; an unknown currency, or one
// that is not the country's, gives 400.
// Run from the repo root: java stubs/goldrates/GoldRatesServer.java [port] (default 8089).
package goldrates;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Properties;

public class GoldRatesServer {

    public static final int DEFAULT_PORT = 8089;
    /** The data file, relative to the repo root (the working directory). */
    public static final String DATA_FILE = "stubs/goldrates/rates.properties";
    public static final double GRAMS_PER_TROY_OUNCE = 31.1034768;
    public static final int[] KARATS = {24, 22, 21, 18};

    /** Starts the server on the port; stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        Properties data = new Properties();
        try (InputStream in = Files.newInputStream(Paths.get(DATA_FILE))) {
            data.load(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> handle(exchange, data));
        server.start();
        return server;
    }

    static void handle(HttpExchange exchange, Properties data) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // "/india/INR" splits into "", "india", "INR".
        if (!exchange.getRequestMethod().equals("GET") || parts.length != 3) {
            send(exchange, 404, "not found\n");
            return;
        }
        String slug = parts[1];
        String currency = parts[2];
        String countryCurrency = data.getProperty("country." + slug);
        String rate = data.getProperty("rate." + currency);
        if (countryCurrency == null) {
            send(exchange, 404, "unknown country\n");
        } else if (rate == null) {
            send(exchange, 400, "unknown currency\n");
        } else if (!countryCurrency.equals(currency)) {
            send(exchange, 400, "currency does not match the country\n");
        } else {
            double gram24 = Double.parseDouble(data.getProperty("ounce.usd")) / GRAMS_PER_TROY_OUNCE
                    * Double.parseDouble(rate);
            StringBuilder body = new StringBuilder();
            for (int karat : KARATS) {
                body.append(karat).append("K per gram=")
                        .append(String.format(Locale.US, "%.2f", gram24 * karat / 24))
                        .append(' ').append(currency).append('\n');
            }
            send(exchange, 200, body.toString());
        }
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Gold-rates stand-in on http://localhost:" + port + "/");
    }
}
