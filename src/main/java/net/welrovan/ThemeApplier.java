/*
 * Sets bounds, font, texture and text color on MainFrame's components through ComponentLayout and
 * CheckBoxLayout, at fixed pixel positions within Config.width by Config.height. apply is the only
 * method callable from outside. It reads MainFrame's fields, so they must already exist when it
 * runs. Screens share coordinates: both scroll panes sit at 40,110, and the settings boxes, option
 * fields and account buttons all start at x 40, y 110. Components of different screens would
 * therefore overlap if shown together.
 */
package net.welrovan;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.text.JTextComponent;
import net.welrovan.run.Config;

// Places and styles every component that MainFrame and its screens add.
class ThemeApplier {

    static final String FONT = "font.ttf";
    static final String TEXTURE = "button.png";
    static final Color TEXT = Color.WHITE;

    /**
     * Text components are made non-opaque so their own background is not painted. The caret takes
     * the text color so it stays visible.
     */
    private static void place(JComponent component, int x, int y, int width, int height) {
        new ComponentLayout(x, y, width, height, FONT, TEXTURE, 14F, TEXT, true).applyTo(component);
        if (component instanceof JTextComponent) {
            component.setOpaque(false);
            ((JTextComponent) component).setCaretColor(TEXT);
        }
    }

    /**
     * Icon buttons get a 24 by 24 box and one image for the idle, hover and pressed states, so
     * their look does not change on hover or press.
     */
    private static void place(ImageButton button, int x, int y, String texture) {
        ComponentLayout layout = new ComponentLayout(x, y, 24, 24, FONT, texture, 14F, TEXT, true);
        layout.applyTo(button);
        button.idleImage = layout.image;
        button.hoverImage = layout.image;
        button.pressedImage = layout.image;
    }

    /**
     * Stacks components downward with a 10 pixel gap. For height 30 from y 340, the second one
     * lands at 340 + 1 * 40 = 380.
     */
    private static void column(JComponent[] components, int x, int y, int width, int height) {
        for (int i = 0; i < components.length; i++)
            place(components[i], x, y + i * (height + 10), width, height);
    }

    static void apply(MainFrame frame) {
        // the content panel is added without a layout constraint, so the window places it itself
        frame.setLayout(null);
        // The size comes from Config, 854 by 540 by default, and every coordinate below assumes
        // that area.
        frame.getContentPane().setPreferredSize(new Dimension(Config.width, Config.height));
        frame.contentPanel.setBounds(0, 0, Config.width, Config.height);

        // login screen
        place(frame.logoPanel, 40, 20, 300, 80);
        frame.logoPanel.image = Launcher.loadImage("logo.png");
        place(frame.topScroll, 40, 110, 520, 200);
        place(frame.bottomScroll, 40, 110, 520, 200);
        place(frame.serverList, 600, 110, 220, 160);
        frame.serverList.setBackground(Color.DARK_GRAY.darker());
        column(new JComponent[] { MainFrame.userField, MainFrame.passwordField }, 40, 340, 250, 30);
        column(new JComponent[] { MainFrame.loginButton, MainFrame.signInButton }, 300, 340, 120, 30);
        column(new JComponent[] { MainFrame.logoutButton, MainFrame.playButton }, 430, 340, 120, 30);
        place(frame.settingsButton, 40, 440, 120, 30);
        place(MainFrame.optionsButton, 170, 440, 120, 30);
        // Each server label sits 22 pixels below the previous one, starting at y 280, just under
        // the list that ends at 110 + 160 = 270. The second label is at y 302. The labels go on
        // the layered pane's palette layer, above the content panel, not inside it.
        for (int i = 0; i < frame.serverButtons.length; i++) {
            TextStyle style = new TextStyle(FONT, 14F, TEXT);
            ColorLabel label = frame.serverButtons[i];
            label.setFont(style.font);
            label.normalColor = style.color;
            label.hoverColor = Color.YELLOW;
            label.setForeground(style.color);
            label.setBounds(600, 280 + i * 22, 220, 20);
            frame.getLayeredPane().add(label, JLayeredPane.PALETTE_LAYER);
        }

        // toolbar
        place(frame.minimizeButton, Config.width - 64, 6, "minimize.png");
        // With the default width, minimize covers x 790 to 814 and close covers 820 to 844. That
        // leaves a 6 pixel gap between them and 10 pixels to the right edge.
        place(frame.closeButton, Config.width - 34, 6, "close.png");
        place(frame.codePanel, 600, 440, 120, 26);
        place(frame.footerPanel, 600, 480, 240, 40);
        // The footer keeps its TextStyle as overlay at a smaller 12 point size, and copies that
        // font and color onto the panel itself.
        frame.footerPanel.overlay = new TextStyle(FONT, 12F, TEXT);
        frame.footerPanel.setFont(frame.footerPanel.overlay.font);
        frame.footerPanel.setForeground(frame.footerPanel.overlay.color);

        // install/update page
        place(frame.installButton, 70, 420, 166, 47);
        // Update sits 50 pixels below install in the same column, and quit shares update's row to
        // its right.
        place(frame.updateButton, 70, 470, 166, 47);
        place(frame.quitButton, 250, 470, 166, 47);

        // settings
        ImageCheckBox[] checks = { frame.autoStartCheck, frame.debugCheck, frame.rememberCheck, frame.verifyCheck, frame.noticeCheck };
        // Five boxes 32 pixels apart from y 110 put the last one at 238, ending at 266, above the
        // game dir field at 280.
        for (int i = 0; i < checks.length; i++)
            new CheckBoxLayout(40, 110 + i * 32, 300, 28, FONT, "checkbox.png", 14F, TEXT, true).applyToCheckBox(checks[i]);
        place(frame.gameDirField, 40, 280, 200, 28);
        place(frame.applySettingsButton, 40, 320, 120, 30);

        // options
        column(new JComponent[] { frame.javaPathField, frame.heapField, frame.argsField, frame.extraField }, 40, 110, 400, 28);
        // The four option fields step 38 pixels from y 110, so the last one is at 224 and ends at
        // 252, clear of these buttons at 280.
        place(frame.applyButton, 40, 280, 120, 30);
        place(frame.cancelOptionsButton, 170, 280, 120, 30);

        // account panel
        column(new JComponent[] { frame.chooseFileButton, frame.chooseDirButton }, 40, 110, 150, 30);
        // These three fields step 40 pixels from y 110, so the last one ends at 190 + 30 = 220,
        // above the button row at 250.
        column(new JComponent[] { frame.nameField, frame.urlField, frame.pathField }, 220, 110, 200, 30);
        column(new JComponent[] { frame.saveButton, frame.loadButton }, 430, 110, 100, 30);
        place(frame.resetButton, 540, 110, 100, 30);
        // One row at y 250, 130 pixels apart from x 40, puts the fourth button, reload, at 40 + 3
        // * 130 = 430.
        JComponent[] sides = { frame.sideAButton, frame.sideBButton, frame.refreshButton, frame.reloadButton };
        for (int i = 0; i < sides.length; i++)
            place(sides[i], 40 + i * 130, 250, 120, 30);
    }
}
