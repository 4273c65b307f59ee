package net.welrovan;

// The links of the lower text pane.
class ForumLinkListener extends WebLinkListener {

    ForumLinkListener(MainFrame frame) {
        super(frame);
    }
}
