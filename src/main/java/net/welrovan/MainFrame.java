package net.welrovan;

import com.sun.awt.AWTUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.ServerSocket;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.UIManager;

import net.welrovan.run.Config;

public class MainFrame extends JFrame implements ActionListener, FocusListener {
    private static final long serialVersionUID = 1L;
    private static final Component dialogParent;
    public static boolean online;
    public static boolean lastCheckState;
    public static MainFrame instance;

    public Canvas contentPanel = new Canvas(0);
    public TextField codePanel = new TextField();
    public TextOverlay footerPanel = new TextOverlay();

    public static Button loginButton;
    public static Button signInButton;
    public static Button logoutButton;
    public static Button playButton;
    public static Button optionsButton;

    public static TextField userField;
    public static ImagePasswordField passwordField;
    public ServerList serverList = new ServerList(Launcher.getServers(), 0);

    public LogoPanel logoPanel = new LogoPanel();
    public ColorLabel[] serverButtons = new ColorLabel[Config.servers.length];
    public ImageButton minimizeButton = new ImageButton();
    public ImageButton closeButton = new ImageButton();

    public Button installButton;
    public Button updateButton;
    public Button quitButton;
	
    public ImageCheckBox autoStartCheck;
    public ImageCheckBox debugCheck;
    public ImageCheckBox rememberCheck;
    public ImageCheckBox verifyCheck;
    public ImageCheckBox noticeCheck;
    public TextField gameDirField;
    public TextField javaPathField;
    public ImagePasswordField heapField;
    public ImagePasswordField argsField;
    public TextField extraField;
    public Button applyButton;
    public Button cancelOptionsButton;
    public Button applySettingsButton;

    public Button chooseFileButton;
    public Button chooseDirButton;
    public TextField nameField;
    public Button saveButton;
    public Button resetButton;
    public TextField urlField;
    public TextField pathField;

    public Button loadButton;
    public Button sideAButton;
    public Button sideBButton;
    public Button refreshButton;
    public Button reloadButton;

    boolean passwordRequired = false;
    boolean loggedIn = true;
    public static String lastAction;

    // Flag checked by the constructor; null unless set through setPrefs.
    private static Launcher[] prefsCache;

    // Encrypted string table and the cache of its decoded entries.
    private static final String[] encryptedStrings;
    private static final String[] decodedStrings;

    static {
        String[] table = new String[38];
        setPrefs(null);
        int count = decodeChunks(table, 0, "", 4, 56);
        decodeChunks(table, count, "", 26, 248);
        encryptedStrings = table;
        decodedStrings = new String[38];
        dialogParent = null;
        statusText = decodeString(-20613, -25798);
        online = false;
        lastCheckState = false;
        loginButton = new Button(Messages.login);
        signInButton = new Button(Messages.signIn);
        logoutButton = new Button(Messages.logout);
        playButton = new Button(Messages.play);
        optionsButton = new Button(Messages.options);
        userField = new TextField();
        passwordField = new ImagePasswordField();
    }

    // Splits a blob into length-prefixed chunks and unmasks each one into the table.
    private static int decodeChunks(String[] table, int count, String blob, int firstLength, int mask) {
        int length = blob.length();
        int chunkLength = firstLength;
        int offset = -1;
        while (length > 0) {
            offset++;
            char[] chars = blob.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0: key = 143; break;
                    case 1: key = 99; break;
                    case 2: key = 226; break;
                    case 3: key = 42; break;
                    case 4: key = 231; break;
                    case 5: key = 37; break;
                    default: key = 64; break;
                }
                chars[index] = (char) (chars[index] ^ (mask ^ key));
                index++;
            } while (index < chars.length);
            table[count++] = new String(chars).intern();
            offset += chunkLength;
            if (offset >= length) {
                return count;
            }
            chunkLength = blob.charAt(offset);
        }
        return count;
    }

    public static String statusText;

    public MainFrame() {
        Launcher[] prefs = getPrefs();
        installButton = new Button(Messages.install);
        updateButton = new Button(Messages.update);
        quitButton = new Button(Messages.quit);
        autoStartCheck = new ImageCheckBox(Messages.autoStart);
        debugCheck = new ImageCheckBox(Messages.debug);
        rememberCheck = new ImageCheckBox(Messages.remember);
        verifyCheck = new ImageCheckBox(Messages.verify);
        noticeCheck = new ImageCheckBox(Messages.notice);
        gameDirField = new TextField();
        javaPathField = new TextField();
        heapField = new ImagePasswordField();
        argsField = new ImagePasswordField();
        extraField = new TextField();
        applyButton = new Button(Messages.apply);
        cancelOptionsButton = new Button(Messages.cancelOptions);
        applySettingsButton = new Button(Messages.applySettings);
        chooseFileButton = new Button(Messages.chooseFile);
        chooseDirButton = new Button(Messages.chooseDir);
        nameField = new TextField();
        saveButton = new Button(Messages.save);
        resetButton = new Button(Messages.reset);
        urlField = new TextField();
        pathField = new TextField();
        loadButton = new Button(Messages.load);
        sideAButton = new Button("");
        sideBButton = new Button("");
        refreshButton = new Button(Messages.refresh);
        reloadButton = new Button(Messages.reload);

        try {
            if (!Config.disablePortListener)
            new PortListener(new ServerSocket(Integer.parseInt(decodeString(-20625, 10792)))).start();
        } catch (IOException e2) {
            JOptionPane.showMessageDialog(dialogParent, decodeString(-20619, 18420), decodeString(-20637, -15503), JOptionPane.ERROR_MESSAGE);
            try {
                Method m = Class.forName(decodeString(-20618, -28079)).getDeclaredMethod(decodeString(-20621, 1122), int.class);
                m.setAccessible(true);
                m.invoke(null, 1);
            } catch (Exception ex) {
                Launcher.logError(decodeString(-20630, -32060) + userField.getText() + decodeString(-20616, -28582) + ex.getMessage());
            }
        }

        setIconImage(Launcher.loadImage(decodeString(-20611, 20853)));

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setBackground(Color.DARK_GRAY);
        setForeground(Color.DARK_GRAY);
        setLayout(new BorderLayout());

        setUndecorated(Config.customFrame && Launcher.getFrameStyle() != 0);

        if (isUndecorated()) {
            AWTUtilities.setWindowOpaque(this, false);
        }

        setResizable(false);

        if (prefs != null) {
            Launcher.setFlags(new Launcher[3]);
        }
        for (int i = 0; i < serverButtons.length; i++) {
            String[] servers = Config.servers[i].split(decodeString(-20653, -25482));

            serverButtons[i] = new ColorLabel(servers[0], servers[1]);
            serverButtons[i].setEnabled(Launcher.isReachable(servers[1]));
        }

        try {
            ThemeApplier.apply(this);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
		
        loginButton.addActionListener(this);
        signInButton.addActionListener(this);
        logoutButton.addActionListener(this);
        playButton.addActionListener(this);

        playButton.setVisible(Config.showPlayButton);

        settingsButton.addActionListener(this);
        optionsButton.addActionListener(this);

        userField.setText(decodeString(-20629, 7016));
        userField.addActionListener(this);
        userField.addFocusListener(this);
        passwordField.setEchoChar('*');
        heapField.setEchoChar('*');
        argsField.setEchoChar('*');
        passwordField.addActionListener(this);
        passwordField.addFocusListener(this);
        FocusHelper.install(this, passwordField);

        String user = Launcher.getString(decodeString(-20652, -29434));
        if (user == null || user.equals("")) {
            passwordRequired = true;
            loggedIn = false;
        }
        userField.setVisible(true);
        passwordField.setVisible(passwordRequired);
        loginButton.setVisible(loggedIn);

        playButton.setVisible(loggedIn && Config.showPlayButton);
        signInButton.setVisible(passwordRequired);
        logoutButton.setVisible(loggedIn);
        if (loginButton.isVisible()) {
            statusText = decodeString(-20627, 30243);
        }
        userField.setEditable(passwordRequired);

        topScroll.setOpaque(false);
        topScroll.getViewport().setOpaque(false);
        if (Config.scrollBorder && prefs == null)
            topScroll.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        else
            topScroll.setBorder(null);

        bottomScroll.setOpaque(false);
        bottomScroll.getViewport().setOpaque(false);
        bottomScroll.setBorder(null);
        bottomPane.setOpaque(false);
        bottomPane.setBorder(null);
        bottomPane.setContentType(decodeString(-20634, 21728));
        bottomPane.setEditable(false);
        bottomPane.setFocusable(false);
        bottomPane.addHyperlinkListener(new WebLinkListener(this));

        topPane.setOpaque(false);
        topPane.setBorder(null);
        topPane.setContentType(decodeString(-20634, 21728));
        topPane.setEditable(false);
        topPane.setFocusable(false);
        topPane.addHyperlinkListener(new WebLinkListener(this));
		
        minimizeButton.addActionListener(this);
        closeButton.addActionListener(this);
        installButton.addActionListener(this);
        updateButton.addActionListener(this);
        quitButton.addActionListener(this);
        serverList.addMouseListener(new ClickListener(this));
        applySettingsButton.addActionListener(this);
        applyButton.addActionListener(this);
        cancelOptionsButton.addActionListener(this);
        autoStartCheck.addActionListener(this);
        debugCheck.addActionListener(this);
        noticeCheck.addActionListener(this);
        chooseFileButton.addActionListener(this);
        chooseDirButton.addActionListener(this);
        saveButton.addActionListener(this);
        resetButton.addActionListener(this);
        loadButton.addActionListener(this);
        sideAButton.addActionListener(this);
        sideBButton.addActionListener(this);
        refreshButton.addActionListener(this);
        reloadButton.addActionListener(this);

        userField.setText(Launcher.getString(decodeString(-20635, 6502)));
        serverList.setSelectedIndex(Launcher.getValue(decodeString(-20633, -12103)));

        urlField.getDocument().addDocumentListener(new DocumentWatcher(this));

        addMainComponents();
        addToolbar();
        add(contentPanel, decodeString(-20612, 32008));
        pack();
        setLocationRelativeTo(null);
        this.validate();
        this.repaint();

        setVisible(true);
    }

    public JTextPane topPane = new JTextPane();
    public JTextPane bottomPane = new JTextPane();
    public JScrollPane topScroll = new JScrollPane(topPane);
    public JScrollPane bottomScroll = new JScrollPane(bottomPane);

    public void addToolbar() {
        if (Config.customFrame) {
            contentPanel.add(minimizeButton);
            contentPanel.add(closeButton);
            contentPanel.add(codePanel);
            contentPanel.add(footerPanel);
        }
    }

    public void resetLayout() {
        contentPanel.animationFrame = 0;
        contentPanel.timer.stop();
        contentPanel.removeAll();
        addMainComponents();
        addToolbar();
        this.repaint();
    }

    public void addMainComponents() {
        contentPanel.add(serverList);

        contentPanel.add(logoPanel);
        contentPanel.add(loginButton);
        contentPanel.add(signInButton);
        contentPanel.add(logoutButton);
        contentPanel.add(playButton);
        contentPanel.add(settingsButton);
        contentPanel.add(optionsButton);
        contentPanel.add(userField);
        contentPanel.add(passwordField);

        contentPanel.add(topScroll);
    }

    public static void launch() {
        try {
            Launcher.log(decodeString(-20624, -329));
            // Set system look and feel
            try {
                Launcher.log(decodeString(-20655, 1433));
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            } catch (Exception e) {
                Launcher.log(decodeString(-20656, -20972));
            }

            Launcher.log(decodeString(-20632, -15589));
            new StartupTask().run();

            instance = new MainFrame();
            ClickFeedback.configure(Launcher.getString(decodeString(-20628, 1594)));
            ClickFeedback.startup();

            try {
                instance.gameDirField.setText(String.valueOf(Launcher.getInt(decodeString(-20639, 14020), Config.defaultGameDirValue)));
                instance.noticeCheck.setSelected(Launcher.getFlag(decodeString(-20638, -2400)));
                instance.autoStartCheck.setSelected(Launcher.getBoolean(decodeString(-20631, -19990), true));
                lastCheckState = Launcher.getFlag(decodeString(-20654, -6716));
                instance.debugCheck.setSelected(Launcher.getBoolean(decodeString(-20654, -6716), true));
            } catch (Exception e) {}
        } catch (Exception e) {
            Launcher.handleError(e, instance);
        }

    }

    public Button settingsButton = new Button(Messages.settings);

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == minimizeButton) {
            setExtendedState(JFrame.ICONIFIED);
        }
        if (e.getSource() == closeButton || e.getSource() == quitButton)
            System.exit(0);

        if (e.getSource() == installButton) {
            lastAction = decodeString(-20610, 12626);
            new LauncherThread(this).start();
        }
        if (e.getSource() == updateButton) {
            lastAction = decodeString(-20623, 26914);
            new UpdateTask(this).start();
        }
        if (e.getSource() == logoutButton) {
            Launcher.setValue(decodeString(-20652, -29434), "");
            Launcher.setValue(decodeString(-20635, 6502), "");
            passwordField.setVisible(true);
            loginButton.setVisible(false);
            playButton.setVisible(false);
            signInButton.setVisible(true);
            logoutButton.setVisible(false);
            optionsButton.setVisible(Config.showOptionsButton);

            statusText = decodeString(-20613, -25798);
            userField.setVisible(true);
            userField.setEditable(true);
            userField.setText(decodeString(-20629, 7016));

            passwordField.setText("");
            this.repaint();
        }
        if (e.getSource() == playButton) {
            Launcher.play(decodeString(-20622, 11188));
        }
        if (e.getSource() == userField || e.getSource() == passwordField || e.getSource() == loginButton || e.getSource() == signInButton || e.getSource() == reloadButton) {
            boolean offline = false;
            if (e.getSource() == playButton) {
                offline = true;
            }
            Launcher.setValue(decodeString(-20635, 6502), userField.getText());
            Launcher.setValue(decodeString(-20633, -12103), serverList.getSelectedIndex());

            contentPanel.remove(minimizeButton);
            contentPanel.remove(closeButton);

            BufferedImage image = ImageCapture.capture(contentPanel);

            contentPanel.removeAll();
            contentPanel.setLoginImage(image);

            ClickFeedback.login(offline);
            addToolbar();
        }
        if (e.getSource() == settingsButton) {
            showSettings();
        } 
        if (e.getSource() == optionsButton) {
            showOptions();
        }
        if (e.getSource() == applySettingsButton) {
            System.out.println(decodeString(-20609, -25218) + debugCheck.isSelected());
            System.out.println(decodeString(-20614, -29381) + instance.debugCheck.isEnabled());
            System.out.println(decodeString(-20651, -27456) + Launcher.getFlag(decodeString(-20654, -6716)));
            System.out.println(decodeString(-20615, -29266) + lastCheckState);
            if (gameDirField.getText().equals(Launcher.getString(decodeString(-20639, 14020))) && debugCheck.isSelected() == lastCheckState) {
                // Nothing changed.
            } else {
                try {
                    int value = Integer.parseInt(gameDirField.getText());
                    Launcher.setValue(decodeString(-20639, 14020), value);
                } catch (Exception ex) {
                    Launcher.handleError(ex, this);
                }
                Launcher.saveSettings();
            }
            resetLayout();
        }
        if (e.getSource() == noticeCheck || e.getSource() == autoStartCheck || e.getSource() == debugCheck) {
            Launcher.setValue(decodeString(-20638, -2400), noticeCheck.isSelected());
            Launcher.setValue(decodeString(-20631, -19990), autoStartCheck.isSelected());
            Launcher.setValue(decodeString(-20654, -6716), debugCheck.isSelected());
        }
        if (e.getSource() == chooseFileButton) {
            JFileChooser chooser = new JFileChooser();
            chooser.setFileFilter(new ArchiveFileFilter(1));
            chooser.setAcceptAllFileFilterUsed(false);
            if (chooser.showDialog(MainFrame.instance, Messages.chooseFile) == JFileChooser.APPROVE_OPTION) {
                captureBackground();
                ClickFeedback.sendFile(chooser.getSelectedFile(), 1);
            }
        }
        if (e.getSource() == chooseDirButton) {
            JFileChooser chooser = new JFileChooser();
            chooser.setFileFilter(new ArchiveFileFilter(0));
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            chooser.setAcceptAllFileFilterUsed(false);
            if (chooser.showDialog(MainFrame.instance, Messages.chooseDir) == JFileChooser.APPROVE_OPTION) {
                captureBackground();
                ClickFeedback.sendFile(chooser.getSelectedFile(), 0);
            }
        }
        if (e.getSource() == saveButton) {
            captureBackground();
            ClickFeedback.sendName(nameField.getText());
        }
        if (e.getSource() == applyButton) {
            captureBackground();
            ClickFeedback.sendOptions(javaPathField.getText(), heapField.getText(), argsField.getText(), extraField.getText());
        }
        if (e.getSource() == cancelOptionsButton) {
            resetLayout();
        }
        if (e.getSource() == loadButton) {
            captureBackground();
            ClickFeedback.sendUrl(urlField.getText());
        }
        if (e.getSource() == sideAButton) {
            captureBackground();
            ClickFeedback.selectSide(0);
        }
        if (e.getSource() == sideBButton) {
            captureBackground();
            ClickFeedback.selectSide(1);
        }
        if (e.getSource() == refreshButton) {
            captureBackground();
            ClickFeedback.refresh();
        }

    }

    @Override
    public void focusGained(FocusEvent e) {
        if (e.getSource() == userField && userField.getText().equals(Messages.userHint)) {
            userField.setText("");
        }
    }

    @Override
    public void focusLost(FocusEvent e) {
        if (e.getSource() == userField && userField.getText().equals("")) {
            userField.setText(Messages.userHint);
        }
    }

    public void showPage(String url) {
        contentPanel.removeAll();
        contentPanel.setPageText(url);

        installButton.setBounds(70, 420, 166, 47);
        updateButton.setBounds(70, 470, 166, 47);

        if (Launcher.state.endsWith(decodeString(-20610, 12626))) {
            installButton.setText(decodeString(-20636, -15675));
            contentPanel.add(installButton);
        } else if (Launcher.state.endsWith(decodeString(-20623, 26914))) {
            updateButton.setText(decodeString(-20636, -15675));
            contentPanel.add(updateButton);
        } else {
            contentPanel.add(installButton);
            contentPanel.add(updateButton);
        }
        contentPanel.add(quitButton);
        addToolbar();
        this.repaint();
    }

    public void clearContent() {
        contentPanel.removeAll();
        contentPanel.setBlank();
        addToolbar();
        this.repaint();
    }

    public void showOptions() {
        contentPanel.remove(minimizeButton);
        contentPanel.remove(closeButton);

        BufferedImage image = ImageCapture.capture(contentPanel);

        contentPanel.removeAll();
        contentPanel.setOptionsImage(image);

        contentPanel.add(javaPathField);
        contentPanel.add(heapField);
        contentPanel.add(argsField);
        contentPanel.add(extraField);
        contentPanel.add(applyButton);
        contentPanel.add(cancelOptionsButton);
        addToolbar();
        this.repaint();
    }

    public void showSettings() {
        contentPanel.remove(minimizeButton);
        contentPanel.remove(closeButton);

        BufferedImage image = ImageCapture.capture(contentPanel);

        contentPanel.removeAll();
        contentPanel.setSettingsImage(image);

        contentPanel.add(autoStartCheck);
        contentPanel.add(debugCheck);
        contentPanel.add(rememberCheck);
        contentPanel.add(verifyCheck);
        contentPanel.add(noticeCheck);
        contentPanel.add(gameDirField);
        contentPanel.add(applySettingsButton);

        addToolbar();
        this.repaint();
    }

    public void applyConfig(ServerConfig cfg) {
        contentPanel.removeAll();
            
        if (cfg.allowFile) {
            contentPanel.add(chooseFileButton);
        }
        
        if (cfg.allowDir) {
            contentPanel.add(chooseDirButton);
        }
            
        if (cfg.allowName) {
            contentPanel.add(nameField);
            contentPanel.add(saveButton);
            contentPanel.add(resetButton);
        }
        
        if (cfg.allowUrl) {
            contentPanel.add(urlField);
            contentPanel.add(pathField);
            contentPanel.add(loadButton);
            
        }
        
        if (cfg.allowSideA) {
            contentPanel.add(sideAButton);
        }
        
        if (cfg.allowSideB) {
            contentPanel.add(sideBButton);
        }
        
        if (cfg.allowRefresh) {
            contentPanel.add(refreshButton);
        }
        
        sideAButton.setText(Messages.sideA);
        sideAButton.setEnabled(true);
        sideBButton.setText(Messages.sideB);
        sideBButton.setEnabled(true);
            
        if (cfg.state.equals(decodeString(-20620, -31048))) {
            sideBButton.setEnabled(false);
            sideAButton.setEnabled(false);
        } else if ( cfg.state.equals(decodeString(-20617, -22473)) ) {
            sideAButton.setText(Messages.sideAAlt);
            sideBButton.setEnabled(false);
            refreshButton.setEnabled(false);
        } else if ( cfg.state.equals(decodeString(-20640, -17750)) ) {
            sideBButton.setText(Messages.sideBAlt);
            sideAButton.setEnabled(false);
            refreshButton.setEnabled(false);
        } else if ( cfg.state.equals(decodeString(-20626, 10689))) {
            refreshButton.setEnabled(false);
        }
            
        contentPanel.add(reloadButton);
        contentPanel.setConfig(cfg);
        addToolbar();
        this.repaint();
    }

    public void captureBackground() {
        contentPanel.remove(minimizeButton);
        contentPanel.remove(closeButton);

        BufferedImage image = ImageCapture.capture(contentPanel);

        contentPanel.removeAll();
        contentPanel.setWaitImage(image, Messages.waitMessage);
        addToolbar();
    }

    public void showStatus(String status) {
        contentPanel.removeAll();
        contentPanel.setStatus(status);
        addToolbar();
    }

    public static void setPrefs(Launcher[] value) { prefsCache = value; }
    public static Launcher[] getPrefs() { return prefsCache; }
    // Decodes an entry of the string table, caching the result.
    private static String decodeString(int id, int seed) {
        int slot = (id ^ 0xffffaf71) & 0xffff;
        if (encryptedStrings[slot] == null) decodedStrings[slot] = "";
        if (decodedStrings[slot] == null) {
            char[] chars = encryptedStrings[slot].toCharArray();
            int key;
            switch (chars[0] & 0xff) {
                case 0: key = 154; break;
                case 1: key = 139; break;
                case 2: key = 136; break;
                case 3: key = 93; break;
                case 4: key = 253; break;
                case 5: key = 19; break;
                case 6: key = 128; break;
                case 7: key = 80; break;
                case 8: key = 85; break;
                case 9: key = 240; break;
                case 10: key = 209; break;
                case 11: key = 221; break;
                case 12: key = 99; break;
                case 13: key = 231; break;
                case 14: key = 9; break;
                case 15: key = 247; break;
                case 16: key = 94; break;
                case 17: key = 98; break;
                case 18: key = 217; break;
                case 19: key = 18; break;
                case 20: key = 13; break;
                case 21: key = 212; break;
                case 22: key = 21; break;
                case 23: key = 104; break;
                case 24: key = 158; break;
                case 25: key = 112; break;
                case 26: key = 83; break;
                case 27: key = 2; break;
                case 28: key = 74; break;
                case 29: key = 254; break;
                case 30: key = 229; break;
                case 31: key = 165; break;
                case 32: key = 14; break;
                case 33: key = 70; break;
                case 34: key = 167; break;
                case 35: key = 194; break;
                case 36: key = 227; break;
                case 37: key = 102; break;
                case 38: key = 54; break;
                case 39: key = 3; break;
                case 40: key = 114; break;
                case 41: key = 141; break;
                case 42: key = 32; break;
                case 43: key = 87; break;
                case 44: key = 159; break;
                case 45: key = 39; break;
                case 46: key = 170; break;
                case 47: key = 219; break;
                case 48: key = 52; break;
                case 49: key = 190; break;
                case 50: key = 199; break;
                case 51: key = 200; break;
                case 52: key = 90; break;
                case 53: key = 143; break;
                case 54: key = 127; break;
                case 55: key = 175; break;
                case 56: key = 68; break;
                case 57: key = 243; break;
                case 58: key = 169; break;
                case 59: key = 252; break;
                case 60: key = 152; break;
                case 61: key = 196; break;
                case 62: key = 56; break;
                case 63: key = 118; break;
                case 64: key = 226; break;
                case 65: key = 179; break;
                case 66: key = 183; break;
                case 67: key = 255; break;
                case 68: key = 107; break;
                case 69: key = 205; break;
                case 70: key = 119; break;
                case 71: key = 197; break;
                case 72: key = 79; break;
                case 73: key = 111; break;
                case 74: key = 34; break;
                case 75: key = 67; break;
                case 76: key = 73; break;
                case 77: key = 133; break;
                case 78: key = 131; break;
                case 79: key = 157; break;
                case 80: key = 155; break;
                case 81: key = 109; break;
                case 82: key = 92; break;
                case 83: key = 138; break;
                case 84: key = 134; break;
                case 85: key = 216; break;
                case 86: key = 25; break;
                case 87: key = 225; break;
                case 88: key = 129; break;
                case 89: key = 43; break;
                case 90: key = 123; break;
                case 91: key = 220; break;
                case 92: key = 1; break;
                case 93: key = 193; break;
                case 94: key = 36; break;
                case 95: key = 65; break;
                case 96: key = 103; break;
                case 97: key = 188; break;
                case 98: key = 45; break;
                case 99: key = 148; break;
                case 100: key = 55; break;
                case 101: key = 121; break;
                case 102: key = 244; break;
                case 103: key = 224; break;
                case 104: key = 7; break;
                case 105: key = 44; break;
                case 106: key = 97; break;
                case 107: key = 135; break;
                case 108: key = 164; break;
                case 109: key = 31; break;
                case 110: key = 108; break;
                case 111: key = 33; break;
                case 112: key = 142; break;
                case 113: key = 78; break;
                case 114: key = 233; break;
                case 115: key = 77; break;
                case 116: key = 223; break;
                case 117: key = 110; break;
                case 118: key = 144; break;
                case 119: key = 66; break;
                case 120: key = 126; break;
                case 121: key = 76; break;
                case 122: key = 124; break;
                case 123: key = 51; break;
                case 124: key = 24; break;
                case 125: key = 160; break;
                case 126: key = 82; break;
                case 127: key = 132; break;
                case 128: key = 189; break;
                case 129: key = 156; break;
                case 130: key = 71; break;
                case 131: key = 95; break;
                case 132: key = 122; break;
                case 133: key = 241; break;
                case 134: key = 49; break;
                case 135: key = 72; break;
                case 136: key = 214; break;
                case 137: key = 181; break;
                case 138: key = 150; break;
                case 139: key = 105; break;
                case 140: key = 182; break;
                case 141: key = 222; break;
                case 142: key = 84; break;
                case 143: key = 40; break;
                case 144: key = 192; break;
                case 145: key = 64; break;
                case 146: key = 206; break;
                case 147: key = 91; break;
                case 148: key = 81; break;
                case 149: key = 184; break;
                case 150: key = 250; break;
                case 151: key = 208; break;
                case 152: key = 113; break;
                case 153: key = 213; break;
                case 154: key = 237; break;
                case 155: key = 115; break;
                case 156: key = 232; break;
                case 157: key = 198; break;
                case 158: key = 8; break;
                case 159: key = 248; break;
                case 160: key = 166; break;
                case 161: key = 211; break;
                case 162: key = 140; break;
                case 163: key = 163; break;
                case 164: key = 37; break;
                case 165: key = 153; break;
                case 166: key = 238; break;
                case 167: key = 89; break;
                case 168: key = 100; break;
                case 169: key = 63; break;
                case 170: key = 191; break;
                case 171: key = 23; break;
                case 172: key = 42; break;
                case 173: key = 4; break;
                case 174: key = 245; break;
                case 175: key = 147; break;
                case 176: key = 173; break;
                case 177: key = 125; break;
                case 178: key = 61; break;
                case 179: key = 12; break;
                case 180: key = 53; break;
                case 181: key = 30; break;
                case 182: key = 249; break;
                case 183: key = 228; break;
                case 184: key = 6; break;
                case 185: key = 106; break;
                case 186: key = 11; break;
                case 187: key = 57; break;
                case 188: key = 195; break;
                case 189: key = 120; break;
                case 190: key = 151; break;
                case 191: key = 29; break;
                case 192: key = 50; break;
                case 193: key = 239; break;
                case 194: key = 207; break;
                case 195: key = 137; break;
                case 196: key = 22; break;
                case 197: key = 17; break;
                case 198: key = 204; break;
                case 199: key = 27; break;
                case 200: key = 101; break;
                case 201: key = 171; break;
                case 202: key = 88; break;
                case 203: key = 210; break;
                case 204: key = 234; break;
                case 205: key = 178; break;
                case 206: key = 15; break;
                case 207: key = 46; break;
                case 208: key = 145; break;
                case 209: key = 69; break;
                case 210: key = 41; break;
                case 211: key = 177; break;
                case 212: key = 201; break;
                case 213: key = 230; break;
                case 214: key = 246; break;
                case 215: key = 172; break;
                case 216: key = 28; break;
                case 217: key = 75; break;
                case 218: key = 47; break;
                case 219: key = 162; break;
                case 220: key = 187; break;
                case 221: key = 185; break;
                case 222: key = 180; break;
                case 223: key = 146; break;
                case 224: key = 174; break;
                case 225: key = 251; break;
                case 226: key = 10; break;
                case 227: key = 96; break;
                case 228: key = 236; break;
                case 229: key = 48; break;
                case 230: key = 218; break;
                case 231: key = 242; break;
                case 232: key = 130; break;
                case 233: key = 203; break;
                case 234: key = 35; break;
                case 235: key = 116; break;
                case 236: key = 59; break;
                case 237: key = 0; break;
                case 238: key = 186; break;
                case 239: key = 20; break;
                case 240: key = 235; break;
                case 241: key = 215; break;
                case 242: key = 26; break;
                case 243: key = 117; break;
                case 244: key = 149; break;
                case 245: key = 168; break;
                case 246: key = 62; break;
                case 247: key = 161; break;
                case 248: key = 5; break;
                case 249: key = 16; break;
                case 250: key = 202; break;
                case 251: key = 58; break;
                case 252: key = 38; break;
                case 253: key = 86; break;
                case 254: key = 176; break;
                default: key = 60; break;
            }
            int evenKey = (seed & 0xff) - key;
            if (evenKey < 0) evenKey += 256;
            int oddKey = ((seed & 0xffff) >>> 8) - key;
            if (oddKey < 0) oddKey += 256;
            for (int index = 0; index < chars.length; index++) {
                if (index % 2 == 0) {
                    chars[index] = (char) (chars[index] ^ evenKey);
                    evenKey = (((evenKey >>> 3) | (evenKey << 5)) ^ chars[index]) & 0xff;
                } else {
                    chars[index] = (char) (chars[index] ^ oddKey);
                    oddKey = (((oddKey >>> 3) | (oddKey << 5)) ^ chars[index]) & 0xff;
                }
            }
            decodedStrings[slot] = new String(chars).intern();
        }
        return decodedStrings[slot];
    }
}
