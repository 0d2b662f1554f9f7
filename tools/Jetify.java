/*
 * Rewrites support-library class names to their AndroidX names inside every .class file under the
 * directory given as the first argument. main collects the files and skips any that lack the raw
 * prefix bytes. It passes the rest to rewrite, which rebuilds the constant pool with each Utf8
 * entry run through map. A file is written back only when some entry changed, and the count of
 * such files is printed at the end.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Points old support-library class names in merged AAR classes at their AndroidX names, as the
 * Android Gradle plugin's Jetifier does (SmartRefreshLayout 2.x on Maven Central is built on them).
 *
 *   java Jetify.java classes-dir
 *
 * Rewrites the CONSTANT_Utf8 entries of each class file (class names, descriptors, signatures);
 * only the names in MAP (and the annotation package) change, so AndroidX's own android.support.v4.*
 * classes (media, os...) stay as they are.
 */
public class Jetify {
  /**
   * Replacement is by substring, so an entry also rewrites any longer name that starts with it,
   * such as a nested class name ending in $Something.
   */
  static final String[][] MAP = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"},
    {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
    {"android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"},
    {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
    {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
    {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };
  /**
   * Class-file Utf8 entries store ASCII characters as single bytes, so a raw byte search for this
   * prefix is enough to find files worth parsing.
   */
  static final byte[] NEEDLE = "android/support/".getBytes(StandardCharsets.UTF_8);

  public static void main(String[] a) throws IOException {
    List<Path> files;
    // Files.walk must be closed, hence the try block; it recurses into subdirectories.
    try (Stream<Path> s = Files.walk(Paths.get(a[0]))) {
      files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
    }
    int n = 0;
    for (Path p : files) {
      byte[] b = Files.readAllBytes(p);
      if (indexOf(b, NEEDLE) < 0) continue;
      byte[] r = rewrite(b);
      if (r != null) { Files.write(p, r); n++; }
    }
    System.out.println("Jetify: rewrote " + n + " class files");
  }

  static String map(String s) {
    if (!s.contains("android/support/")) return s;
    // Each entry is applied, for all its occurrences, to the result of the previous one, so one
    // descriptor naming several classes maps them all.
    for (String[] m : MAP) s = s.replace(m[0], m[1]);
    return s;
  }

  /** The class file with its Utf8 constants mapped, or null if nothing changed. */
  static byte[] rewrite(byte[] b) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
    DataOutputStream out = new DataOutputStream(bo);
    out.writeInt(in.readInt());          // magic
    out.writeInt(in.readInt());          // minor, major
    int count = in.readUnsignedShort();
    out.writeShort(count);
    boolean changed = false;
    // Pool indices start at 1, so count is one more than the number of slots read.
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: {
          // readUTF and writeUTF use the same two-byte length and modified UTF-8 that
          // CONSTANT_Utf8 uses; writeUTF throws if a result exceeds 65535 bytes.
          String s = in.readUTF(), m = map(s);
          if (!m.equals(s)) changed = true;
          out.writeUTF(m);
          break;
        }
        case 7: case 8: case 16: case 19: case 20: copy(in, out, 2); break;
        case 15: copy(in, out, 3); break;
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: copy(in, out, 4); break;
        // Long and double constants occupy two pool slots, so the index skips one.
        case 5: case 6: copy(in, out, 8); i++; break;
        // An unknown tag ends the whole run, because main does not catch the exception.
        default: throw new IOException("constant tag " + tag);
      }
    }
    if (!changed) return null;
    // Only Utf8 contents change and no indices move, so everything after the pool is copied byte
    // for byte.
    in.transferTo(out);
    out.flush();
    return bo.toByteArray();
  }

  static void copy(DataInputStream in, DataOutputStream out, int n) throws IOException {
    byte[] t = new byte[n]; in.readFully(t); out.write(t);
  }

  static int indexOf(byte[] b, byte[] n) {
    outer:
    for (int i = 0; i + n.length <= b.length; i++) {
      for (int j = 0; j < n.length; j++) if (b[i + j] != n[j]) continue outer;
      return i;
    }
    return -1;
  }
}
