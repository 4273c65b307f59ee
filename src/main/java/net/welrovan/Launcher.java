package net.welrovan;

import java.awt.Component;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

import net.welrovan.run.Config;

public class Launcher {

    // The login answer that the install/update page and the game start read.
    public static String state = "";

    static final Properties settings = new Properties();
    private static final PrintStream console = System.out;
    private static Launcher[] flags;

    public static void main(String[] args) {
        MainFrame.launch();
    }

    public static File getBaseDirectory() {
        return new File(System.getProperty("user.home"), ".welrovan");
    }

    public static File getClientDirectory() {
        return new File(getBaseDirectory(), "client");
    }

    // The folder of the server selected in the list.
    public static String getClientName() {
        return MainFrame.instance.serverList.getSelectedName();
    }

    static File getSettingsFile() {
        return new File(getBaseDirectory(), "launcher.properties");
    }

    public static String getString(String key) {
        return settings.getProperty(key, "");
    }

    public static int getValue(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int def) {
        try {
            return Integer.parseInt(settings.getProperty(key, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static boolean getFlag(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean def) {
        String value = settings.getProperty(key, "").trim();
        return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false") ? Boolean.parseBoolean(value) : def;
    }

    public static void setValue(String key, String value) {
        settings.setProperty(key, value);
    }

    public static void setValue(String key, int value) {
        setValue(key, String.valueOf(value));
    }

    public static void setValue(String key, boolean value) {
        setValue(key, String.valueOf(value));
    }

    public static void saveSetting(String key, Integer value) {
        setValue(key, value.intValue());
        saveSettings();
    }

    public static void saveSettings() {
        try (OutputStream out = new FileOutputStream(getSettingsFile())) {
            settings.store(out, null);
        } catch (IOException e) {
            logError("Cannot save the settings: " + e);
        }
    }

    public static void log(String message) {
        writeLog(message, 0);
    }

    public static void debug(String message) {
        if (Config.debug)
            writeLog(message, 0);
    }

    public static void logError(String message) {
        writeLog(message, 1);
    }

    // Level 0 is information, any other level an error; each line goes to the console and the log file.
    public static synchronized void writeLog(String message, int level) {
        String line = new SimpleDateFormat("HH:mm:ss").format(new Date()) + (level == 0 ? " [INFO] " : " [ERROR] ") + message;
        console.println(line);
        getBaseDirectory().mkdirs();
        try (PrintStream out = new PrintStream(new FileOutputStream(new File(getBaseDirectory(), "launcher.log"), true), true, "UTF-8")) {
            out.println(line);
        } catch (IOException e) {
            console.println(e);
        }
    }

    public static void showError(String message) {
        logError(message);
        JOptionPane.showMessageDialog(MainFrame.instance, message, "Error", JOptionPane.ERROR_MESSAGE);
    }

    public static void handleError(Exception e, Component parent) {
        logError(e.toString());
        JOptionPane.showMessageDialog(parent, e.toString(), "Error", JOptionPane.ERROR_MESSAGE);
    }

    // An absent resource gives a blank placeholder.
    public static BufferedImage loadImage(String path) {
        try (InputStream in = Launcher.class.getResourceAsStream("/" + path)) {
            if (in != null && !path.isEmpty())
                return ImageIO.read(in);
        } catch (IOException e) {
            logError("Cannot read the image " + path + ": " + e);
        }
        return new BufferedImage(64, 16, BufferedImage.TYPE_INT_ARGB);
    }

    // The first path given.
    public static BufferedImage loadImages(String[] paths) {
        for (String path : paths) {
            if (path != null)
                return loadImage(path);
        }
        return loadImage("");
    }

    // An absent resource gives the default font.
    public static Font loadFont(String file, float size) {
        if (file != null && !file.isEmpty()) {
            try (InputStream in = Launcher.class.getResourceAsStream("/" + file)) {
                if (in != null)
                    return Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(size);
            } catch (Exception e) {
                logError("Cannot read the font " + file + ": " + e);
            }
        }
        return new Font(Font.DIALOG, Font.PLAIN, 12).deriveFont(size);
    }

    public static String[] getServers() {
        String[] names = new String[Config.servers.length];
        for (int i = 0; i < names.length; i++)
            names[i] = Config.servers[i].split(":")[0];
        return names;
    }

    public static boolean isReachable(String host) {
        try {
            return InetAddress.getByName(host).isReachable(500);
        } catch (IOException e) {
            return false;
        }
    }

    public static int getFrameStyle() {
        return Config.customFrame ? 1 : 0;
    }

    public static void setFlags(Launcher[] value) {
        flags = value;
    }

    public static void launch() {
        new Launcher2(state);
    }

    public static void play(String arg) {
        new Launcher2(arg);
    }
}
