package net.welrovan;

import jdk.internal.access.SharedSecrets;

public class SecretsHolder extends SharedSecrets {
	
	private static LauncherHandler handler;
	
	public static void setHandler(LauncherHandler client) {
		SecretsHolder.handler = client;
	}
}
