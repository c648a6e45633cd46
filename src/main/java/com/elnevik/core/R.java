package com.elnevik.core;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int overlay_light_onPrimary = 2131034865;
        public static int overlay_light_onPrimaryContainer = 2131034866;
        public static int overlay_light_primary = 2131034867;
        public static int overlay_light_primaryContainer = 2131034868;
        public static int white = 2131034895;

        private color() {
        }
    }

    public static final class font {
        public static int quicksand = 2131230720;
        public static int quicksand_bold = 2131230721;
        public static int quicksand_medium = 2131230722;

        private font() {
        }
    }

    public static final class layout {
        public static int dropdown_menu_popup = 2131492917;

        private layout() {
        }
    }

    public static final class style {
        public static int BottomNavigationViewTextStyle_active = 2131951905;
        public static int BottomNavigationViewTextStyle_inactive = 2131951906;
        public static int button_text_style12 = 2131952739;
        public static int button_text_style14 = 2131952740;
        public static int button_text_style16 = 2131952741;
        public static int button_text_style18 = 2131952742;
        public static int changeButtonStyle = 2131952743;
        public static int input_edit_text = 2131952744;
        public static int input_layout_spinner = 2131952745;
        public static int input_layout_style = 2131952746;
        public static int outlinedButton_Bold = 2131952747;
        public static int profile_button_style = 2131952748;
        public static int text_bold10 = 2131952750;
        public static int text_bold12 = 2131952751;
        public static int text_bold14 = 2131952752;
        public static int text_bold16 = 2131952753;
        public static int text_bold18 = 2131952754;
        public static int text_bold20 = 2131952755;
        public static int text_bold22 = 2131952756;
        public static int text_bold24 = 2131952757;
        public static int text_bold28 = 2131952758;
        public static int text_regular10 = 2131952759;
        public static int text_regular11 = 2131952760;
        public static int text_regular12 = 2131952761;
        public static int text_regular14 = 2131952762;
        public static int text_regular16 = 2131952763;
        public static int text_regular18 = 2131952764;
        public static int text_regular20 = 2131952765;
        public static int text_regular22 = 2131952766;
        public static int text_regular24 = 2131952767;
        public static int text_regular30 = 2131952768;
        public static int text_semi_bold10 = 2131952769;
        public static int text_semi_bold12 = 2131952770;
        public static int text_semi_bold13 = 2131952771;
        public static int text_semi_bold14 = 2131952772;
        public static int text_semi_bold16 = 2131952773;
        public static int text_semi_bold18 = 2131952774;
        public static int text_semi_bold20 = 2131952775;
        public static int text_semi_bold22 = 2131952776;
        public static int text_semi_bold24 = 2131952777;
        public static int text_semi_bold28 = 2131952778;
        public static int text_size = 2131952779;

        private style() {
        }
    }
}
