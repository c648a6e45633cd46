package com.elnevik.marijayasales;

public final class R {

    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int error = 2131034202;
        public static int gray_700_60 = 2131034207;
        public static int ic_launcher_background = 2131034210;
        public static int neutral = 2131034862;
        public static int overlay_light_onPrimary = 2131034865;
        public static int overlay_light_onPrimaryContainer = 2131034866;
        public static int overlay_light_primary = 2131034867;
        public static int overlay_light_primaryContainer = 2131034868;
        public static int primary = 2131034869;
        public static int secondary = 2131034880;
        public static int tertiary = 2131034891;
        public static int warning = 2131034894;
        public static int white = 2131034895;

        private color() {
        }
    }

    public static final class drawable {
        public static int background_container = 2131165306;
        public static int background_container_selected = 2131165307;
        public static int background_dash_border = 2131165308;
        public static int background_dialog = 2131165309;
        public static int background_input_search = 2131165310;
        public static int background_invoice_status = 2131165311;
        public static int ic_baseline_account_circle_24 = 2131165326;
        public static int ic_baseline_add_24 = 2131165327;
        public static int ic_baseline_arrow_back_24 = 2131165328;
        public static int ic_baseline_arrow_forward_24 = 2131165329;
        public static int ic_baseline_article_24 = 2131165330;
        public static int ic_baseline_calendar_month_24 = 2131165331;
        public static int ic_baseline_cancel_24 = 2131165332;
        public static int ic_baseline_check_circle_24 = 2131165333;
        public static int ic_baseline_more_vert_24 = 2131165334;
        public static int ic_baseline_receipt_24 = 2131165335;
        public static int ic_baseline_search_24 = 2131165336;
        public static int ic_broken_image = 2131165337;
        public static int ic_close = 2131165346;
        public static int ic_launcher_background = 2131165348;
        public static int ic_launcher_foreground = 2131165349;
        public static int ic_menu_account = 2131165353;
        public static int ic_menu_invoice = 2131165354;
        public static int ic_outline_access_time_24 = 2131165359;
        public static int ic_outline_account_circle_24 = 2131165360;
        public static int ic_outline_article_24 = 2131165361;
        public static int ic_outline_camera_alt_24 = 2131165362;
        public static int ic_outline_check_24 = 2131165363;
        public static int ic_outline_check_circle_24 = 2131165364;
        public static int ic_outline_delete_outline_24 = 2131165365;
        public static int ic_outline_image_24 = 2131165366;
        public static int ic_outline_logout_24 = 2131165367;
        public static int ic_outline_question_mark_24 = 2131165368;
        public static int ic_outline_tune_24 = 2131165369;
        public static int ic_round_attach_file_24 = 2131165370;
        public static int ic_round_error_24 = 2131165371;
        public static int ic_round_send_24 = 2131165372;
        public static int ic_sharp_info_24 = 2131165374;
        public static int loading_animation = 2131165375;
        public static int loading_img = 2131165376;
        public static int logo = 2131165377;
        public static int outline_cancel_24 = 2131165450;
        public static int selector_invoice_status = 2131165451;

        private drawable() {
        }
    }

    public static final class id {
        public static int aborted = 2131296270;
        public static int bottomAppBar = 2131296352;
        public static int bottom_navigation = 2131296353;
        public static int btn_add_faktur = 2131296358;
        public static int btn_camera = 2131296359;
        public static int btn_cancel = 2131296360;
        public static int btn_delete = 2131296361;
        public static int btn_filter = 2131296362;
        public static int btn_gallery = 2131296363;
        public static int btn_login = 2131296364;
        public static int btn_okay = 2131296365;
        public static int btn_setoran = 2131296366;
        public static int btn_upload = 2131296367;
        public static int button2 = 2131296368;
        public static int cardView = 2131296373;
        public static int cardView2 = 2131296374;
        public static int cardView6 = 2131296375;
        public static int card_image = 2131296376;
        public static int chip = 2131296388;
        public static int container = 2131296400;
        public static int coordinatorLayout2 = 2131296406;
        public static int et_end_date = 2131296456;
        public static int et_nominal = 2131296457;
        public static int et_password = 2131296458;
        public static int et_search = 2131296459;
        public static int et_start_date = 2131296460;
        public static int et_username = 2131296461;
        public static int guideline = 2131296491;
        public static int il_end_date = 2131296504;
        public static int il_nominal = 2131296505;
        public static int il_password = 2131296506;
        public static int il_start_date = 2131296507;
        public static int il_username = 2131296508;
        public static int imageView = 2131296510;
        public static int imageView2 = 2131296511;
        public static int imageView3 = 2131296512;
        public static int imageView4 = 2131296513;
        public static int imageView5 = 2131296514;
        public static int imageView6 = 2131296515;
        public static int imageView7 = 2131296516;
        public static int image_view = 2131296517;
        public static int img_back = 2131296518;
        public static int img_confirm = 2131296519;
        public static int img_filter = 2131296520;
        public static int img_logout = 2131296521;
        public static int img_multiselect_tools = 2131296522;
        public static int img_profile = 2131296523;
        public static int img_search = 2131296524;
        public static int img_status = 2131296525;
        public static int img_thumbnail = 2131296526;
        public static int invoice_file = 2131296532;
        public static int invoice_image = 2131296533;
        public static int ll_add_faktur = 2131296549;
        public static int ll_attached_file = 2131296550;
        public static int ll_camera = 2131296551;
        public static int ll_gallery = 2131296552;
        public static int ll_multiselect_disabled = 2131296553;
        public static int ll_tools = 2131296554;
        public static int navView = 2131296617;
        public static int navigation_account = 2131296620;
        public static int navigation_container = 2131296627;
        public static int navigation_invoice = 2131296629;
        public static int progressBar = 2131296678;
        public static int refresh = 2131296685;
        public static int rv_aborted_invoices = 2131296695;
        public static int rv_faktur = 2131296696;
        public static int rv_invoices = 2131296697;
        public static int rv_unverified_invoices = 2131296698;
        public static int select_image = 2131296720;
        public static int textView = 2131296784;
        public static int textView10 = 2131296785;
        public static int textView11 = 2131296786;
        public static int textView12 = 2131296787;
        public static int textView13 = 2131296788;
        public static int textView14 = 2131296789;
        public static int textView2 = 2131296790;
        public static int textView3 = 2131296791;
        public static int textView4 = 2131296792;
        public static int textView5 = 2131296793;
        public static int textView6 = 2131296794;
        public static int textView7 = 2131296795;
        public static int textView8 = 2131296796;
        public static int textView9 = 2131296797;
        public static int thumbnail = 2131296807;
        public static int toolbar = 2131296813;
        public static int toolbar2 = 2131296814;
        public static int toolbar3 = 2131296815;
        public static int tv_email = 2131296827;
        public static int tv_error = 2131296828;
        public static int tv_invoice_filename = 2131296829;
        public static int tv_invoice_name = 2131296830;
        public static int tv_message = 2131296831;
        public static int tv_nama = 2131296832;
        public static int tv_name = 2131296833;
        public static int tv_no_hp = 2131296834;
        public static int tv_no_invoice = 2131296835;
        public static int tv_nominal = 2131296836;
        public static int tv_sisa_bayar = 2131296837;
        public static int tv_tagihan = 2131296838;
        public static int tv_tanggal_tempo = 2131296839;
        public static int tv_title = 2131296840;
        public static int tv_total_tagihan = 2131296841;
        public static int verified = 2131296847;
        public static int view = 2131296849;
        public static int view6 = 2131296850;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_image_detail = 2131492892;
        public static int activity_invoice_detail = 2131492893;
        public static int activity_login = 2131492894;
        public static int activity_main = 2131492895;
        public static int activity_setoran = 2131492896;
        public static int dialog_confirmation = 2131492913;
        public static int dialog_filter_invoices_bottom_sheet = 2131492914;
        public static int dialog_image_picker_bottom_sheet = 2131492915;
        public static int dialog_logout = 2131492916;
        public static int fragment_account = 2131492918;
        public static int fragment_invoice = 2131492919;
        public static int item_faktur = 2131492922;
        public static int item_faktur_footer = 2131492923;
        public static int item_invoice = 2131492924;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131623936;
        public static int verify_menu = 2131623937;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int bottom_navigation = 2131755008;

        private navigation() {
        }
    }

    public static final class string {
        public static int app_name = 2131886108;
        public static int close = 2131886127;
        public static int detail_image = 2131886129;
        public static int hello_blank_fragment = 2131886135;

        private string() {
        }
    }

    public static final class style {
        public static int ActionBarStyle = 2131951616;
        public static int Base_Theme_AndroidTemplate = 2131951692;
        public static int PopupMenuStyle = 2131951944;
        public static int Theme_AndroidTemplate = 2131952144;
        public static int bottomNavIndicator = 2131952738;
        public static int rounded_full = 2131952749;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int file_paths = 2132082690;

        private xml() {
        }
    }
}
