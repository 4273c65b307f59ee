/*
 * Drives the real MainFrame end to end. Setup points user.home at a temporary folder and starts a
 * PanelServer on a free port with two accounts. It writes that server's address into
 * launcher.properties before MainFrame.launch. Each test starts from resetLayout on the event
 * thread and judges screens by contentPanel's children. Actions run through doClick, and waitFor
 * polls for background results. The window, server and folder are shared by all tests, so files
 * one test writes remain for the others.
 */
package net.welrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

import panel.PanelServer;

// The window as a user drives it, with the account panel stand-in on this machine.
public class MainFrameTest {

    @ClassRule
    public static TemporaryFolder home = new TemporaryFolder();
    /**
     * Each account string holds a user, a password and a word. Below, the account with "page"
     * reaches the install page and the one with "panel" reaches the account panel.
     */
    static PanelServer panel = new PanelServer("alice:secret:page", "bob:pw:panel");
    static HttpServer server;
    static MainFrame frame;

    @BeforeClass
    public static void start() throws Exception {
        System.setProperty("user.home", home.getRoot().getPath());
        // Port 0 lets the system pick a free port, which is read back from the server's address
        // for the settings file.
        server = panel.start(0);
        File base = new File(home.getRoot(), ".welrovan");
        base.mkdirs();
        // Written before launch so the panel address is in place when the window starts.
        Files.write(new File(base, "launcher.properties").toPath(), ("panel=http://localhost:" + server.getAddress().getPort() + "\n").getBytes("UTF-8"));
        MainFrame.launch();
        frame = MainFrame.instance;
    }

    @AfterClass
    public static void stop() {
        frame.dispose();
        server.stop(0);
    }

    @Before
    public void backToLogin() throws Exception {
        // Each test begins on the login screen whatever ran before it.
        SwingUtilities.invokeAndWait(() -> frame.resetLayout());
    }

    static void click(javax.swing.AbstractButton button) throws Exception {
        SwingUtilities.invokeAndWait(() -> button.doClick());
    }

    /**
     * Polls up to 100 times at 100 ms, about ten seconds, then asserts once more, so a condition
     * that never held fails the test.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++)
            Thread.sleep(100);
        assertTrue(condition.call());
    }

    /**
     * A component counts as shown when it is a direct child of contentPanel. Visibility is checked
     * separately.
     */
    boolean shows(Component component) {
        return Arrays.asList(frame.contentPanel.getComponents()).contains(component);
    }

    static String file(String name) throws Exception {
        return new String(Files.readAllBytes(new File(Launcher.getBaseDirectory(), name).toPath()), "UTF-8");
    }

    /**
     * The login answer arrives on another thread, so callers waitFor the next screen.
     */
    void login(String user, String password) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            MainFrame.userField.setText(user);
            MainFrame.passwordField.setText(password);
        });
        click(MainFrame.signInButton);
    }

    @Test
    public void theLoginScreenIsPlacedAndVisible() {
        assertTrue(frame.isShowing());
        for (Component part : new Component[] { MainFrame.userField, MainFrame.passwordField, MainFrame.signInButton, frame.serverList, frame.settingsButton, frame.closeButton }) {
            assertTrue(shows(part) && part.isVisible());
            assertTrue(part.getX() > 0 && part.getWidth() > 0);
        }
        // Alpha is the first entry in Config.servers.
        assertEquals("Alpha", frame.serverList.getSelectedName());
    }

    @Test
    public void settingsAreAppliedAndSaved() throws Exception {
        click(frame.settingsButton);
        // The settings screen replaces the login screen, since the server list is gone.
        assertTrue(shows(frame.autoStartCheck) && shows(frame.gameDirField) && !shows(frame.serverList));
        SwingUtilities.invokeAndWait(() -> frame.gameDirField.setText("7"));
        click(frame.applySettingsButton);
        // Applying writes the value 7 into launcher.properties and brings the login screen back.
        // The check does not depend on the key's name.
        assertTrue(file("launcher.properties").contains("=7"));
        assertTrue(shows(frame.serverList));
    }

    @Test
    public void optionsCancelGoesBackToLogin() throws Exception {
        click(MainFrame.optionsButton);
        assertTrue(shows(frame.javaPathField) && shows(frame.heapField) && shows(frame.applyButton));
        click(frame.cancelOptionsButton);
        assertTrue(shows(MainFrame.userField) && !shows(frame.javaPathField));
    }

    @Test
    public void aServerListClickSavesTheChoice() throws Exception {
        SwingUtilities.invokeAndWait(() -> frame.serverList.setSelectedIndex(1));
        // The click is built by hand and passed to a new ClickListener, so no real mouse is
        // needed. Index 1 must be saved as =1, and the selection is then put back to the first
        // server for later tests.
        new ClickListener(frame).mouseClicked(new MouseEvent(frame.serverList, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
        assertTrue(file("launcher.properties").contains("=1"));
        SwingUtilities.invokeAndWait(() -> frame.serverList.setSelectedIndex(0));
    }

    @Test
    public void aToolbarButtonPressStartsLauncherCoresThread() throws Exception {
        // Entering and then pressing the minimize button must create LauncherCore's instance
        // within this one event-thread task.
        SwingUtilities.invokeAndWait(() -> {
            for (int id : new int[] { MouseEvent.MOUSE_ENTERED, MouseEvent.MOUSE_PRESSED })
                frame.minimizeButton.dispatchEvent(new MouseEvent(frame.minimizeButton, id, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
            // the press itself starts it, before any paint
            assertNotNull(LauncherCore.getInstance());
        });
        // The test then waits until no LauncherThread2 is alive, so that thread does not outlast
        // the test.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof LauncherThread2));
    }

    @Test
    public void aPanelUserGetsThePanelAndItsActionsReachTheServer() throws Exception {
        login("bob", "pw");
        // The panel account's login brings up the account panel, with its side A button enabled.
        waitFor(() -> shows(frame.chooseFileButton) && shows(frame.reloadButton));
        assertTrue(frame.sideAButton.isEnabled());

        SwingUtilities.invokeAndWait(() -> frame.nameField.setText("Hero"));
        click(frame.saveButton);
        // Save must reach the server, stored under name.name, and the panel must come back
        // afterwards.
        waitFor(() -> "Hero".equals(panel.kept("bob").getProperty("name.name")) && shows(frame.saveButton));
        click(frame.sideBButton);
        waitFor(() -> "B".equals(panel.kept("bob").getProperty("state")));
        SwingUtilities.invokeAndWait(() -> frame.urlField.setText("http://localhost/map.zip"));
        // Setting a URL fills the path field with the URL's last segment, map.zip, without any
        // click.
        assertEquals("map.zip", frame.pathField.getText());
        click(frame.loadButton);
        waitFor(() -> "http://localhost/map.zip".equals(panel.kept("bob").getProperty("url.url")));

        File folder = home.newFolder("maps");
        new File(folder, "north").mkdir();
        Files.write(new File(folder, "north/a.map").toPath(), "hill".getBytes("UTF-8"));
        // sendFile with kind 0 zips the folder. The server keeps the folder name, and the Base64
        // zip's first entry is the relative path north/a.map holding hill. The kind is stored as
        // text.
        ClickFeedback.sendFile(folder, 0);
        waitFor(() -> "maps".equals(panel.kept("bob").getProperty("file.name")));
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(panel.kept("bob").getProperty("file.data"))));
        assertEquals("north/a.map", zip.getNextEntry().getName());
        assertEquals("hill", new Scanner(zip).next());
        assertEquals("0", panel.kept("bob").getProperty("file.kind"));
    }

    @Test
    public void anUnknownUserGetsAStatusLine() throws Exception {
        login("eve", "nope");
        waitFor(() -> file("launcher.log").contains("Account panel answered status"));
        // An unknown account leaves neither the panel nor the login fields showing, and the log
        // records the panel's status answer.
        assertFalse(shows(frame.chooseFileButton) || shows(MainFrame.userField));
    }

    @Test
    public void aFailedGameStartShowsTheErrorAndGivesTheButtonsBack() throws Exception {
        // The first server's client folder gets a jar holding only a text file, so no game class
        // can load from it.
        File client = new File(Launcher.getClientDirectory(), "Alpha");
        client.mkdirs();
        ClassPathLoaderTest.jar(new File(client, "game.jar"), "res.txt", "x");
        login("alice", "secret");
        waitFor(() -> shows(frame.installButton) && shows(frame.quitButton));
        // After a login with the page account, Launcher.state begins with that user name and a
        // colon.
        assertTrue(Launcher.state.startsWith("alice:"));

        click(frame.installButton);
        waitFor(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof JDialog && w.isShowing()));
        // The failed start must log the class path and open an error dialog.
        assertTrue(file("launcher.log").contains("Class path: " + new File(client, "game.jar")));
        SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).filter(w -> w instanceof JDialog).forEach(Window::dispose));
        // Once the dialogs are closed, install is enabled again and contentPanel is at state 9,
        // the same failure state UpdateTask sets.
        waitFor(() -> frame.installButton.isEnabled() && frame.contentPanel.state == 9);
    }
}
