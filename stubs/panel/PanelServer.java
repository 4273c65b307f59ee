// Stand-in for the account panel server, a sign-in service that can't be had here. It checks the user,
// keeps what each user sent and answers from that, in the properties text that ClickFeedback reads.
// Start: java -cp target/launcher.jar panel.PanelServer PORT USER:PASSWORD:ANSWER... (ANSWER: page, panel or empty)
package panel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class PanelServer {

    private final Map<String, String[]> users = new HashMap<String, String[]>();
    private final Map<String, Properties> store = new HashMap<String, Properties>();

    public PanelServer(String... accounts) {
        for (String account : accounts) {
            String[] parts = account.split(":");
            users.put(parts[0], parts);
            store.put(parts[0], new Properties());
        }
    }

    public HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        System.out.println("Panel stand-in on http://localhost:" + server.getAddress().getPort());
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String action = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> form = parse(read(exchange.getRequestBody()));
        String user = form.getOrDefault("user", "");
        String[] account = users.get(user);
        Properties answer = new Properties();
        int code = 200;
        if (account == null || !account[1].equals(form.get("password"))) {
            code = 403;
            answer.setProperty("result", "status");
            answer.setProperty("text", "Unknown user or wrong password");
        } else {
            answer = answer(action, user, account.length > 2 ? account[2] : "page", form);
        }
        form.remove("password");
        System.out.println(action + " from " + user + " " + form + ": " + answer.getProperty("result"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        answer.store(bytes, null);
        exchange.sendResponseHeaders(code, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }

    private synchronized Properties answer(String action, String user, String mode, Map<String, String> form) {
        Properties kept = store.get(user);
        Properties answer = new Properties();
        if (action.equals("side"))
            kept.setProperty("state", form.get("side").equals("0") ? "A" : "B");
        else if (!action.equals("login") && !action.equals("refresh"))
            for (Map.Entry<String, String> entry : form.entrySet())
                if (!entry.getKey().equals("password"))
                    kept.setProperty(action + "." + entry.getKey(), entry.getValue());
        if (action.equals("login") && mode.equals("page")) {
            answer.setProperty("result", "page");
            answer.setProperty("text", "Welcome " + user + "\nYour client is ready.");
            answer.setProperty("state", user + ":" + Base64.getEncoder().encodeToString(user.getBytes()));
        } else if (action.equals("login") && mode.equals("empty")) {
            answer.setProperty("result", "empty");
        } else {
            answer.setProperty("result", "panel");
            for (String name : new String[] { "allowFile", "allowDir", "allowName", "allowUrl", "allowSideA", "allowSideB", "allowRefresh" })
                answer.setProperty(name, "true");
            answer.setProperty("state", kept.getProperty("state", "open"));
        }
        return answer;
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0;)
            bytes.write(buffer, 0, n);
        return bytes.toString("UTF-8");
    }

    static Map<String, String> parse(String body) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            int at = pair.indexOf('=');
            if (at > 0)
                form.put(pair.substring(0, at), URLDecoder.decode(pair.substring(at + 1), "UTF-8"));
        }
        return form;
    }

    public synchronized Properties kept(String user) {
        return store.get(user);
    }

    public static void main(String[] args) throws IOException {
        String[] accounts = new String[args.length - 1];
        System.arraycopy(args, 1, accounts, 0, accounts.length);
        new PanelServer(accounts).start(Integer.parseInt(args[0]));
    }
}
