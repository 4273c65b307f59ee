package net.welrovan;

import java.awt.Toolkit;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.SwingUtilities;

/**
 * Talks to the account panel server: each call posts the login form's user and password with what
 * was given to the panel's address, and MainFrame shows the answer. An answer is a properties text
 * whose "result" is page, panel, status or empty.
 */
class ClickFeedback {

    // The settings key that holds the panel's address, e.g. http://localhost:8765
    static final String PANEL_KEY = "panel";

    private static String address = "";
    private static ExecutorService sender;

    static void configure(String setting) {
        String value = Launcher.getString(PANEL_KEY);
        address = value.isEmpty() ? setting : value;
        Launcher.log("Account panel: " + address);
    }

    static void startup() {
        sender = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "account-panel");
            thread.setDaemon(true);
            return thread;
        });
    }

    static void playFeedback() {
        Toolkit.getDefaultToolkit().beep();
    }

    static void login(boolean offline) {
        send("login", "offline", String.valueOf(offline));
    }

    static void sendFile(File file, int kind) {
        String data = "";
        try {
            if (file.isFile())
                data = Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath()));
            else if (file.isDirectory())
                data = Base64.getEncoder().encodeToString(zip(file.toPath()));
        } catch (IOException e) {
            Launcher.logError("Cannot read " + file + ": " + e);
        }
        send("file", "name", file.getName(), "kind", String.valueOf(kind), "data", data);
    }

    // The folder's files as one zip archive, each entry named by its path inside the folder.
    private static byte[] zip(Path folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes); Stream<Path> paths = Files.walk(folder)) {
            for (Path path : (Iterable<Path>) paths.filter(Files::isRegularFile)::iterator) {
                out.putNextEntry(new ZipEntry(folder.relativize(path).toString().replace(File.separatorChar, '/')));
                Files.copy(path, out);
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    static void sendName(String name) {
        send("name", "name", name);
    }

    static void sendOptions(String java, String heap, String args, String extra) {
        send("options", "java", java, "heap", heap, "args", args, "extra", extra);
    }

    static void sendUrl(String url) {
        send("url", "url", url);
    }

    static void selectSide(int side) {
        send("side", "side", String.valueOf(side));
    }

    static void refresh() {
        send("refresh");
    }

    private static void send(String action, String... values) {
        String user = MainFrame.userField.getText();
        String password = new String(MainFrame.passwordField.getPassword());
        sender.execute(() -> {
            Properties answer;
            try {
                answer = post(action, user, password, values);
            } catch (IOException e) {
                Launcher.logError("Account panel " + action + ": " + e);
                answer = new Properties();
                answer.setProperty("result", "status");
                answer.setProperty("text", "The account panel cannot be reached: " + e.getMessage());
            }
            Properties shown = answer;
            SwingUtilities.invokeLater(() -> show(shown));
        });
    }

    static Properties post(String action, String user, String password, String... values) throws IOException {
        StringBuilder body = new StringBuilder("user=" + encode(user) + "&password=" + encode(password));
        for (int i = 0; i + 1 < values.length; i += 2)
            body.append('&').append(values[i]).append('=').append(encode(values[i + 1]));
        HttpURLConnection connection = (HttpURLConnection) new URL(address + "/" + action).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        if (in == null)
            throw new IOException("HTTP " + connection.getResponseCode());
        Properties answer = new Properties();
        try (InputStream stream = in) {
            answer.load(new InputStreamReader(stream, "UTF-8"));
        }
        return answer;
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, "UTF-8");
    }

    static void show(Properties answer) {
        MainFrame frame = MainFrame.instance;
        String result = answer.getProperty("result", "status");
        Launcher.log("Account panel answered " + result);
        if (result.equals("page")) {
            Launcher.state = answer.getProperty("state", "");
            frame.showPage(answer.getProperty("text", ""));
        } else if (result.equals("panel")) {
            frame.applyConfig(new ServerConfig(answer));
        } else if (result.equals("empty")) {
            frame.clearContent();
        } else {
            frame.showStatus(answer.getProperty("text", ""));
        }
        frame.repaint();
    }
}
