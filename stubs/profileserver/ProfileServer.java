package profileserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the profile endpoint (Constants.BASE_URL + username + Constants.END_URL), for the
 * start command and the tests: an HTTP server on 127.0.0.1 that answers from its own accounts in
 * stubs/profileserver/accounts. GET /NAME/ gives {"graphql":{"user":{...}}} for a known NAME and
 * 404 for any other; GET /pictures/NAME.jpg gives that account's picture.
 */
public class ProfileServer {
    private static final File ACCOUNTS = new File("stubs/profileserver/accounts");

    /**
     * Starts the server on a free port, once in a JVM, and points Constants.BASE_URL at it through
     * the "profile.base.url" property. Call it before Constants is first used.
     */
    public static synchronized void start() throws IOException {
        if (System.getProperty("profile.base.url") != null) {
            return;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> answer(exchange, base));
        server.start();
        System.setProperty("profile.base.url", base);
    }

    private static void answer(HttpExchange exchange, String base) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        byte[] body = null;
        String type = "application/json";
        if (parts.length == 3 && parts[1].equals("pictures")) {
            File picture = new File(ACCOUNTS, parts[2]);
            if (picture.isFile()) {
                body = Files.readAllBytes(picture.toPath());
                type = "image/jpeg";
            }
        } else if (parts.length == 2) {
            File account = new File(ACCOUNTS, parts[1] + ".json");
            if (account.isFile()) {
                body = profile(account, base + "pictures/" + parts[1] + ".jpg");
            }
        }
        if (body == null) {
            body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] profile(File account, String pictureUrl) throws IOException {
        try {
            JSONObject user = new JSONObject(new String(Files.readAllBytes(account.toPath()), StandardCharsets.UTF_8));
            user.put("profile_pic_url_hd", pictureUrl);
            return new JSONObject().put("graphql", new JSONObject().put("user", user))
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
