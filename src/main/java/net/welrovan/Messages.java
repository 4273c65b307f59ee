/*
 * Holds the launcher's visible texts as public static fields that are not final, so any class
 * reads them by name and code can replace them while running. Some texts repeat: apply and
 * applySettings are both "Apply", and idleText has the same text as quit.
 */
package net.welrovan;

public class Messages {
    public static String login = "Log in";
    public static String signIn = "Sign in";
    public static String logout = "Log out";
    public static String play = "Play";
    public static String options = "Options";
    public static String install = "Install";
    public static String update = "Update";
    public static String quit = "Quit";
    public static String autoStart = "Start the game after login";
    public static String debug = "Debug output";
    public static String remember = "Remember me";
    public static String verify = "Verify files";
    public static String notice = "Show notices";
    public static String apply = "Apply";
    public static String cancelOptions = "Cancel";
    public static String applySettings = "Apply";
    public static String chooseFile = "Send file";
    public static String chooseDir = "Send folder";
    public static String save = "Save";
    public static String reset = "Reset";
    public static String load = "Load";
    public static String refresh = "Refresh";
    public static String reload = "Reload";
    public static String settings = "Settings";
    public static String userHint = "User name";
    public static String waitMessage = "Please wait";
    public static String sideA = "Side A";
    public static String sideB = "Side B";
    public static String sideAAlt = "Leave A";
    public static String sideBAlt = "Leave B";
    /**
     * UpdateTask puts this on the quit button while Launcher.launch runs, and restores idleText
     * only when the launch throws.
     */
    public static String busyText = "Working...";
    public static String idleText = "Quit";
}
