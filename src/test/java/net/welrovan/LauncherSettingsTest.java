/*
 * Tests Launcher's settings, log file and fallbacks against a temporary home folder. Before each
 * test, user.home points at a fresh folder and StartupTask runs, so the folders exist and the
 * settings start empty.
 */
package net.welrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.welrovan.run.Config;

public class LauncherSettingsTest {

    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    @Before
    public void pointHome() {
        System.setProperty("user.home", home.getRoot().getPath());
        new StartupTask().run();
    }

    @Test
    public void savedSettingsComeBackAfterARestart() {
        assertTrue(Launcher.getClientDirectory().isDirectory());
        // setValue changes only memory, while saveSetting writes the file. After StartupTask runs
        // again, dir is 7 rather than 9 and notice is still true. So the save also wrote the
        // earlier in-memory values, and the later change to 9 was lost.
        Launcher.setValue("dir", 7);
        Launcher.setValue("notice", true);
        Launcher.saveSetting("server", Integer.valueOf(1));
        Launcher.setValue("dir", 9);

        new StartupTask().run();
        assertEquals(7, Launcher.getInt("dir", 0));
        assertTrue(Launcher.getFlag("notice"));
        assertEquals(1, Launcher.getValue("server"));
    }

    @Test
    public void absentOrMalformedValuesGiveTheirDefault() {
        // Text that is not a number gives getInt's default of 3, and "7" is not a boolean, so
        // getBoolean keeps its default of true. Absent keys give 0, an empty string and false.
        Launcher.setValue("dir", "seven");
        Launcher.setValue("empty", "");
        Launcher.setValue("flag", "7");
        assertEquals(3, Launcher.getInt("dir", 3));
        assertEquals(3, Launcher.getInt("empty", 3));
        assertEquals(0, Launcher.getValue("absent"));
        assertEquals("", Launcher.getString("absent"));
        assertTrue(Launcher.getBoolean("flag", true));
        assertFalse(Launcher.getFlag("absent"));
    }

    @Test
    public void debugLinesOnlyWithConfigDebug() throws Exception {
        // Only the info line, the error line and the debug line written while Config.debug was
        // true reach launcher.log. The finally resets the static flag so later tests do not
        // inherit it.
        Launcher.log("plain line");
        Launcher.debug("hidden line");
        Config.debug = true;
        try {
            Launcher.debug("shown line");
        } finally {
            Config.debug = false;
        }
        Launcher.logError("bad line");
        String log = new String(Files.readAllBytes(new File(Launcher.getBaseDirectory(), "launcher.log").toPath()), "UTF-8");
        assertTrue(log.contains("[INFO] plain line"));
        assertFalse(log.contains("hidden line"));
        assertTrue(log.contains("shown line"));
        assertTrue(log.contains("[ERROR] bad line"));
    }

    @Test
    public void absentArtGivesPlaceholders() {
        // Missing art still yields usable objects: a placeholder image 64 wide, a checkbox image
        // whose width is 64 to 79, and a font of the requested size. getServers returns the first
        // field of each Config.servers entry.
        assertEquals(64, Launcher.loadImage("none.png").getWidth());
        assertEquals(4, Launcher.loadImage("checkbox.png").getWidth() / 16);
        assertEquals(20F, Launcher.loadFont("none.ttf", 20F).getSize2D(), 0F);
        assertEquals(Config.servers.length, Launcher.getServers().length);
        assertEquals("Alpha", Launcher.getServers()[0]);
    }
}
