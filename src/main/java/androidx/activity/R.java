package androidx.activity;

public final class R {
   private R() {
   }

   public static final class id {
      public static int report_drawn = 2131371210;
      public static int view_tree_on_back_pressed_dispatcher_owner = 2131374569;

      private id() {
      }
   }
}
