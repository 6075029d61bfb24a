package io.github.seldera.cthulhufhtagn;

public final class R {
    private R() {
    }

    public static final class color {
        public static int ic_launcher_background;

        private color() {
        }

        static {
            ic_launcher_background = 2131034218;
        }
    }

    public static final class drawable {
        public static int ic_gps_background;
        public static int ic_launcher_background;
        public static int ic_launcher_foreground;
        public static int ic_qs_qrcode;
        public static int ic_scan_barcode;

        private drawable() {
        }

        static {
            ic_gps_background = 2131165348;
            ic_launcher_background = 2131165350;
            ic_launcher_foreground = 2131165351;
            ic_qs_qrcode = 2131165359;
            ic_scan_barcode = 2131165360;
        }
    }

    public static final class id {
        public static int barcode_formats_auto_complete_text_view;
        public static int barcode_formats_text_input_layout;
        public static int custom_scanner_button;
        public static int qr_scanner_button;
        public static int to_instrument;
        public static int webView_interface;

        private id() {
        }

        static {
            barcode_formats_auto_complete_text_view = 2131230803;
            barcode_formats_text_input_layout = 2131230804;
            custom_scanner_button = 2131230844;
            qr_scanner_button = 2131231057;
            to_instrument = 2131231159;
            webView_interface = 2131231185;
        }
    }

    public static final class layout {
        public static int activity_gameplay;
        public static int activity_main;

        private layout() {
        }

        static {
            activity_gameplay = 2131427356;
            activity_main = 2131427357;
        }
    }

    public static final class mipmap {
        public static int ic_gps;
        public static int ic_gps_foreground;
        public static int ic_gps_round;
        public static int ic_launcher;
        public static int ic_launcher_foreground;
        public static int ic_launcher_round;

        private mipmap() {
        }

        static {
            ic_gps = 2131558400;
            ic_gps_foreground = 2131558401;
            ic_gps_round = 2131558402;
            ic_launcher = 2131558403;
            ic_launcher_foreground = 2131558404;
            ic_launcher_round = 2131558405;
        }
    }

    public static final class raw {
        public static int keep;

        private raw() {
        }

        static {
            keep = 2131689472;
        }
    }

    public static final class string {
        public static int app_name;
        public static int barcode_format;
        public static int channel_name;
        public static int custom_button;
        public static int erase_data;
        public static int go_to_gameplay;
        public static int go_to_qr_view;
        public static int location_settings;
        public static int ok_action;
        public static int open_action;
        public static int provider_gps;
        public static int provider_network;
        public static int qr_button;
        public static int reg;
        public static int scan_barcode;
        public static int service_descr;
        public static int settings_key;
        public static int to_instrument;
        public static int userData_key;
        public static int you_found;

        private string() {
        }

        static {
            app_name = 2131755036;
            barcode_format = 2131755038;
            channel_name = 2131755052;
            custom_button = 2131755075;
            erase_data = 2131755076;
            go_to_gameplay = 2131755082;
            go_to_qr_view = 2131755083;
            location_settings = 2131755087;
            ok_action = 2131755188;
            open_action = 2131755189;
            provider_gps = 2131755195;
            provider_network = 2131755196;
            qr_button = 2131755197;
            reg = 2131755200;
            scan_barcode = 2131755201;
            service_descr = 2131755206;
            settings_key = 2131755207;
            to_instrument = 2131755211;
            userData_key = 2131755212;
            you_found = 2131755213;
        }
    }
}
