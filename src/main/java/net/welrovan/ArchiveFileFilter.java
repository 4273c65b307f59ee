package net.welrovan;

import java.io.File;

import javax.swing.filechooser.FileFilter;

// 1 lets archives through, 0 folders.
class ArchiveFileFilter extends FileFilter {

    private final int mode;

    ArchiveFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean accept(File file) {
        if (file.isDirectory())
            return true;
        String name = file.getName().toLowerCase();
        return mode == 1 && (name.endsWith(".zip") || name.endsWith(".jar"));
    }

    @Override
    public String getDescription() {
        return mode == 1 ? "Archives (*.zip, *.jar)" : "Folders";
    }
}
