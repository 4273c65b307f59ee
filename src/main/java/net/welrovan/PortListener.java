package net.welrovan;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

// Serves the launcher's port: a second start connects to it and the running window comes to the front.
class PortListener extends Thread {

    private final ServerSocket socket;

    PortListener(ServerSocket socket) {
        this.socket = socket;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                Launcher.log("Another start reached the launcher from " + client.getInetAddress());
                if (MainFrame.instance != null) {
                    MainFrame.instance.setVisible(true);
                    MainFrame.instance.toFront();
                }
            } catch (IOException e) {
                Launcher.logError(e.toString());
            }
        }
    }
}
