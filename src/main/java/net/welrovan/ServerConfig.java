/*
 * Turns the account panel's answer, a Properties set, into seven permission flags and a state
 * string that the window reads directly.
 */
package net.welrovan;

import java.util.Properties;

// The account panel's answer: what the panel offers and its state.
public class ServerConfig {
    public boolean allowFile;
    public boolean allowDir;
    public boolean allowName;
    public boolean allowUrl;
    public boolean allowSideA;
    public boolean allowSideB;
    public boolean allowRefresh;
    public String state;

    /**
     * Boolean.parseBoolean is true only for "true" in any case, so an absent key or text such as
     * "yes" or "1" turns that flag off. The state falls back to an empty string, so it is never
     * null.
     */
    ServerConfig(Properties answer) {
        allowFile = Boolean.parseBoolean(answer.getProperty("allowFile"));
        allowDir = Boolean.parseBoolean(answer.getProperty("allowDir"));
        allowName = Boolean.parseBoolean(answer.getProperty("allowName"));
        allowUrl = Boolean.parseBoolean(answer.getProperty("allowUrl"));
        allowSideA = Boolean.parseBoolean(answer.getProperty("allowSideA"));
        allowSideB = Boolean.parseBoolean(answer.getProperty("allowSideB"));
        allowRefresh = Boolean.parseBoolean(answer.getProperty("allowRefresh"));
        state = answer.getProperty("state", "");
    }
}
