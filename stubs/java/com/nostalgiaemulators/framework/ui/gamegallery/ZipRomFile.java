// Stand-in for the NES emulator framework (not served here): a zip file that holds ROMs.
package com.nostalgiaemulators.framework.ui.gamegallery;

public class ZipRomFile {
    public String path;
}
