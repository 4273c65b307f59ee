package net.welrovan;

// The handler SecretsHolder keeps.
public interface LauncherHandler {
}
