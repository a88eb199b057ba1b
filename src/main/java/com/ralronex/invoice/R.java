package com.ralronex.invoice;

public final class R {

   public static final class drawable {
      public static int ic_invoice_create_time = 2131232852;
      public static int ic_invoice_img_placeholder = 2131232854;

      private drawable() {
      }
   }

   public static final class string {
      public static int invoice_action_confirm_submit = 2131954627;
      public static int invoice_action_next = 2131954628;
      public static int invoice_action_reinvoice = 2131954629;
      public static int invoice_action_submit = 2131954630;
      public static int invoice_amount_unit = 2131954631;
      public static int invoice_can_invoice_amount = 2131954632;
      public static int invoice_detail_label_receive = 2131954633;
      public static int invoice_digital = 2131954634;
      public static int invoice_download_template_file = 2131954635;
      public static int invoice_expanding_more_detail = 2131954636;
      public static int invoice_fold_more_detail = 2131954637;
      public static int invoice_invoice_amount = 2131954638;
      public static int invoice_invoice_certificate = 2131954639;
      public static int invoice_invoice_company_address = 2131954640;
      public static int invoice_invoice_company_bank = 2131954641;
      public static int invoice_invoice_content = 2131954642;
      public static int invoice_invoice_email = 2131954643;
      public static int invoice_invoice_format = 2131954645;
      public static int invoice_invoice_more_info = 2131954646;
      public static int invoice_invoice_more_info_hint = 2131954647;
      public static int invoice_invoice_please_input = 2131954648;
      public static int invoice_invoice_request_time = 2131954649;
      public static int invoice_invoice_taxpayer_code = 2131954650;
      public static int invoice_invoice_taxpayer_name = 2131954651;
      public static int invoice_invoice_title = 2131954652;
      public static int invoice_invoice_total_amount = 2131954653;
      public static int invoice_invoice_total_amount2 = 2131954654;
      public static int invoice_invoice_type = 2131954655;
      public static int invoice_order_amount = 2131954657;
      public static int invoice_order_count = 2131954658;
      public static int invoice_page_title_detail = 2131954661;
      public static int invoice_page_title_download_invoice = 2131954662;
      public static int invoice_page_title_invoice = 2131954663;
      public static int invoice_page_title_make_invoice = 2131954666;
      public static int invoice_page_title_make_invoice_more = 2131954667;
      public static int invoice_paper = 2131954668;
      public static int invoice_receive_mode = 2131954669;
      public static int invoice_select_all_order = 2131954670;
      public static int invoice_tab_title_invoice = 2131954675;
      public static int invoice_tab_title_invoice_history = 2131954676;
      public static int invoice_toast_contact_us = 2131954677;
      public static int invoice_toast_re_invoice = 2131954678;
      public static int invoice_upload_file = 2131954679;
      public static int invoice_view_details = 2131954680;

      private string() {
      }
   }
}
