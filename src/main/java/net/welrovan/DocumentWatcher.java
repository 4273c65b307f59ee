package net.welrovan;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// Edits of the account panel's URL field: the load button needs a URL, and the path field shows the file it names.
class DocumentWatcher implements DocumentListener {

    final MainFrame frame;

    DocumentWatcher(MainFrame frame) {
        this.frame = frame;
    }

    private void changed() {
        String url = frame.urlField.getText().trim();
        frame.loadButton.setEnabled(!url.isEmpty());
        frame.pathField.setText(url.substring(url.lastIndexOf('/') + 1));
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        changed();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        changed();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        changed();
    }
}
