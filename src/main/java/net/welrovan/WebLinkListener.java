/*
 * Opens an activated link through LabelClickHandler.browse, passing its URL, or its raw
 * description when the event carries no URL. Entered and exited events are ignored.
 */
package net.welrovan;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

// The links of the two text panes.
class WebLinkListener implements HyperlinkListener {

    final MainFrame frame;

    WebLinkListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void hyperlinkUpdate(HyperlinkEvent e) {
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
            LabelClickHandler.browse(e.getURL() != null ? e.getURL().toString() : e.getDescription());
    }
}
