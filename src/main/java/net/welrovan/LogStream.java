package net.welrovan;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

// The game's redirected output, line by line into the launcher's log.
class LogStream extends OutputStream {

    private final ByteArrayOutputStream line = new ByteArrayOutputStream();

    @Override
    public synchronized void write(int b) {
        if (b == '\n') {
            Launcher.log(new String(line.toByteArray()).replace("\r", ""));
            line.reset();
        } else {
            line.write(b);
        }
    }
}
