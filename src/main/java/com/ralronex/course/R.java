package com.ralronex.course;

public final class R {
   public static final class drawable {
      public static int chapter_expanded_arrow = 2131232158;

      private drawable() {
      }
   }

   public static final class mipmap {
      public static int bg_recite_page = 2131755062;
      public static int ic_awera_clock_emoji1 = 2131755319;
      public static int ic_awera_clock_emoji2 = 2131755320;
      public static int ic_awera_clock_emoji3 = 2131755321;
      public static int ic_awera_clock_emoji4 = 2131755322;
      public static int ic_awera_clock_emoji5 = 2131755323;
      public static int ic_go_awera_clock = 2131755375;
      public static int ic_orders_class_agreement = 2131755406;
      public static int ic_orders_freeze_live = 2131755407;
      public static int ic_orders_freeze_lock = 2131755408;
      public static int ic_orders_freeze_replay = 2131755409;
      public static int ic_orders_freeze_video = 2131755410;
      public static int ic_orders_learn_record = 2131755411;
      public static int ic_recite_paused = 2131755438;
      public static int ic_recite_playing = 2131755439;
      public static int ic_recite_read_tips = 2131755440;
      public static int ic_recite_record_btn = 2131755441;
      public static int ic_recite_reset_data = 2131755442;
      public static int ic_recite_share = 2131755443;

      private mipmap() {
      }
   }
}
