/*
 * Walks every path ending in .class under the folder named by the first argument and rewrites each
 * class file in place with ASM. The remapper tries the prefix pairs in order and swaps in the
 * replacement for the first match. Names that match no prefix pass through unchanged.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/** Rewrites the support-library references of the class files under a folder to AndroidX. */
public class Remap {
  /**
   * Pairs of old and new internal-name prefixes in slash form; for example
   * android/support/v4/app/Fragment becomes androidx/fragment/app/Fragment.
   */
  static final String[][] PREFIXES = {
    {"android/support/v4/app/", "androidx/fragment/app/"},
    {"android/support/v7/app/", "androidx/appcompat/app/"},
    {"android/support/annotation/", "androidx/annotation/"},
  };

  public static void main(String[] args) throws IOException {
    Remapper remapper = new Remapper() {
      @Override
      public String map(String name) {
        for (String[] p : PREFIXES) {
          if (name.startsWith(p[0])) return p[1] + name.substring(p[0].length());
        }
        return name;
      }
    };
    List<Path> files;
    try (Stream<Path> walk = Files.walk(Path.of(args[0]))) {
      files = walk.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
    }
    for (Path f : files) {
      ClassWriter writer = new ClassWriter(0);
      new ClassReader(Files.readAllBytes(f)).accept(new ClassRemapper(writer, remapper), 0);
      Files.write(f, writer.toByteArray());
    }
  }
}
