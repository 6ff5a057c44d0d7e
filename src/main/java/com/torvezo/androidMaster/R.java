package com.torvezo.androidMaster;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int background_app = 2131034141;
        public static final int background_button = 2131034142;
        public static final int background_component = 2131034143;
        public static final int background_component_selected = 2131034144;
        public static final int background_off_tamago = 2131034149;
        public static final int background_tamago = 2131034150;
        public static final int black = 2131034151;
        public static final int purple_200 = 2131034744;
        public static final int purple_500 = 2131034745;
        public static final int purple_700 = 2131034746;
        public static final int teal_200 = 2131034759;
        public static final int teal_700 = 2131034760;
        public static final int title_text = 2131034761;
        public static final int unselected_option_tamago = 2131034764;
        public static final int white = 2131034765;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_bano = 2131165320;
        public static final int ic_btn = 2131165321;
        public static final int ic_comida = 2131165330;
        public static final int ic_female = 2131165331;
        public static final int ic_food1 = 2131165332;
        public static final int ic_food2 = 2131165333;
        public static final int ic_huevo1 = 2131165334;
        public static final int ic_huevo2 = 2131165335;
        public static final int ic_huevo3 = 2131165336;
        public static final int ic_huevo4 = 2131165337;
        public static final int ic_huevo5 = 2131165338;
        public static final int ic_huevo6 = 2131165339;
        public static final int ic_juego = 2131165340;
        public static final int ic_launcher_background = 2131165342;
        public static final int ic_launcher_foreground = 2131165343;
        public static final int ic_luz = 2131165344;
        public static final int ic_male = 2131165348;
        public static final int ic_play1 = 2131165353;
        public static final int ic_play2 = 2131165354;
        public static final int ic_pocketpal = 2131165355;
        public static final int ic_poop1 = 2131165356;
        public static final int ic_poop2 = 2131165357;
        public static final int ic_sonido = 2131165359;
        public static final int ic_tamago = 2131165360;
        public static final int ic_tamago2 = 2131165361;
        public static final int ic_tamagotchi = 2131165362;
        public static final int ic_vaccine = 2131165363;
        public static final int ic_vaccines = 2131165364;
        public static final int ic_vaccines2 = 2131165365;

        private drawable() {
        }
    }

    public static final class id {
        public static final int FirstFragment = 2131230725;
        public static final int SecondFragment = 2131230733;
        public static final int Tamago = 2131230736;
        public static final int action_FirstFragment_to_SecondFragment = 2131230774;
        public static final int action_SecondFragment_to_FirstFragment = 2131230775;
        public static final int backgroundApp = 2131230813;
        public static final int bathTamago = 2131230816;
        public static final int botButtons = 2131230821;
        public static final int botIcons = 2131230822;
        public static final int btnCenter = 2131230828;
        public static final int btnIMCapp = 2131230829;
        public static final int btnLeft = 2131230830;
        public static final int btnNotificationSettings = 2131230831;
        public static final int btnPulsame = 2131230832;
        public static final int btnRight = 2131230833;
        public static final int btnSaludapp = 2131230834;
        public static final int btnTamago = 2131230835;
        public static final int etName = 2131230915;
        public static final int foodTamago = 2131230932;
        public static final int gameTamago = 2131230937;
        public static final int lightTamago = 2131230973;
        public static final int lnButtons = 2131230979;
        public static final int lnMenuBot = 2131230980;
        public static final int lnMenuSup = 2131230981;
        public static final int nav_graph = 2131231045;
        public static final int npcTamago = 2131231065;
        public static final int rsHeight = 2131231099;
        public static final int titleTamago = 2131231211;
        public static final int topIcons = 2131231215;
        public static final int tvHeight = 2131231226;
        public static final int tvSaludo = 2131231227;
        public static final int vaccineTamago = 2131231233;
        public static final int viewFemale = 2131231235;
        public static final int viewMale = 2131231236;
        public static final int widgetImageView = 2131231246;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_first_app = 2131427356;
        public static final int activity_imc_calculator = 2131427357;
        public static final int activity_menu = 2131427358;
        public static final int activity_result = 2131427359;
        public static final int activity_tamago = 2131427360;
        public static final int popup_layout = 2131427434;
        public static final int widget_layout = 2131427439;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131623936;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int birthsong = 2131755008;
        public static final int choosing = 2131755009;
        public static final int confirm = 2131755010;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820572;
        public static final int female = 2131820596;
        public static final int first_fragment_label = 2131820597;
        public static final int height = 2131820598;
        public static final int hello_first_fragment = 2131820599;
        public static final int hello_second_fragment = 2131820600;
        public static final int male = 2131820615;
        public static final int next = 2131820702;
        public static final int previous = 2131820708;
        public static final int second_fragment_label = 2131820713;
        public static final int title_activity_tamago = 2131820717;

        private string() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int widget_info = 2132017154;

        private xml() {
        }
    }
}
