// Stand-in for the NES emulator framework (not served here): a game ROM as the emulator and its
// play statistics know it.
package com.nostalgiaemulators.framework.ui.gamegallery;

import java.io.File;
import java.io.Serializable;

public class GameDescription implements Serializable {
    private static final long serialVersionUID = 1L;

    public String path;
    public String checksum;
    public String name;
    /** Id of the zip file holding the ROM, or 0 when the ROM is a plain file. */
    public long zipfile_id;
    public long lastGameTime;
    public int runCount;

    public GameDescription(File file, String checksum) {
        this.path = file.getAbsolutePath();
        this.name = file.getName();
        this.checksum = checksum;
    }

    public boolean isInArchive() {
        return zipfile_id > 0;
    }
}
