package androidx.lifecycle.runtime;

/** Android resource identifiers. */
public final class R {
  private R() {}

  public static final class id {
    // aapt resource value: 0x7f0a31e8
    public static int view_tree_lifecycle_owner = 0x7f0a31e8;

    private id() {}
  }
}
