// Stand-in for the NES emulator framework (not served here): an error raised by the emulator.
package com.nostalgiaemulators.framework;

public class EmulatorException extends RuntimeException {
}
