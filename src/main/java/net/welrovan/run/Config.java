/*
 * Holds the launcher's settings as mutable static fields read directly by other classes, such as
 * the window size that ThemeApplier uses.
 */
package net.welrovan.run;

public class Config {
    /**
     * debugMode draws component outlines. debug, a separate flag, lets Launcher.debug lines into
     * the log, as the settings test checks.
     */
    public static boolean debugMode = false;
    public static boolean debug = false;
    public static boolean autoConnect = true;
    // name:host:port:variant
    public static String[] servers = { "Alpha:localhost:25565:1710", "Beta:localhost:25566:1122" };
    public static int width = 854;
    public static int height = 540;
    public static boolean redirectOutput = false;
    public static boolean customFrame = true;
    // the listener's port is a hidden string
    public static boolean disablePortListener = true;
    public static boolean scrollBorder = false;
    public static boolean showOptionsButton = true;
    public static boolean showPlayButton = true;
    public static int defaultGameDirValue = 0;
}
