package com.fenriro.stentsurgery;

public final class R {
    public static final class array {
        
        public static int lbl_rischio_array = 0x7f010000;
        private array() {}
    }
    
    public static final class dimen {
        
        public static int activity_horizontal_margin = 0x7f040000;
        
        public static int activity_vertical_margin = 0x7f040001;
        
        public static int category_detail_size = 0x7f040002;
        
        public static int image_thumbnail_size = 0x7f04000a;
        
        public static int image_thumbnail_spacing = 0x7f04000b;
        
        public static int info_text_size = 0x7f04000c;
        
        public static int pcs_text_size = 0x7f04001c;
        
        public static int scrivi_parla_text_size = 0x7f04001d;
        
        public static int toolbar_height = 0x7f04001e;
        
        public static int toolbar_text_size = 0x7f04001f;
        private dimen() {}
    }
    
    public static final class drawable {
        
        public static int about = 0x7f050000;
        
        public static int about_ov = 0x7f050001;
        
        public static int fenriro = 0x7f050002;
        
        public static int autori = 0x7f050003;
        
        public static int autori_ov = 0x7f050004;
        
        public static int banner = 0x7f050005;
        
        public static int cerca = 0x7f050006;
        
        public static int cerca_ov = 0x7f050007;
        
        public static int ic_launcher = 0x7f050008;
        
        public static int ic_launcher_background = 0x7f050009;
        
        public static int laysemitransparentwithborders = 0x7f05000a;
        
        public static int navbar_aboutselector = 0x7f05000b;
        
        public static int navbar_autoriselector = 0x7f05000c;
        
        public static int navbar_background = 0x7f05000d;
        
        public static int navbar_backgroundselector = 0x7f05000e;
        
        public static int navbar_cercaselector = 0x7f05000f;
        
        public static int navbar_highlight = 0x7f050010;
        
        public static int navbar_tabelleselector = 0x7f050011;
        
        public static int navbar_terapiaselector = 0x7f050012;
        
        public static int splash_icon = 0x7f05001f;
        
        public static int tabelle = 0x7f050020;
        
        public static int tabelle_ov = 0x7f050021;
        
        public static int terapia = 0x7f050022;
        
        public static int terapia_ov = 0x7f050023;
        private drawable() {}
    }
    
    public static final class id {
        
        public static int autori_webview = 0x7f060006;
        
        public static int btn_about_support = 0x7f060008;
        
        public static int btn_send_mail = 0x7f060009;
        
        public static int btn_show_results = 0x7f06000a;
        
        public static int btn_show_table = 0x7f06000b;
        
        public static int cerca_global_view_flipper = 0x7f06000c;
        
        public static int ico_about_fenriro = 0x7f06000f;
        
        public static int ico_about_launcher = 0x7f060010;
        
        public static int immagine_tabella = 0x7f060013;
        
        public static int intervento_label = 0x7f060015;
        
        public static int intervento_spinner = 0x7f060016;
        
        public static int layout_authors = 0x7f060018;
        
        public static int layout_main = 0x7f060019;
        
        public static int main_banner = 0x7f06001c;
        
        public static int main_btn_about = 0x7f06001d;
        
        public static int main_btn_autori = 0x7f06001e;
        
        public static int main_btn_cerca = 0x7f06001f;
        
        public static int main_btn_tabelle = 0x7f060020;
        
        public static int main_btn_terapia = 0x7f060021;
        
        public static int main_center_panel = 0x7f060022;
        
        public static int main_view_flipper = 0x7f060023;
        
        public static int operazione_label = 0x7f060028;
        
        public static int operazione_spinner = 0x7f060029;
        
        public static int radiogroup = 0x7f06002a;
        
        public static int rischio_label = 0x7f06002d;
        
        public static int rischio_spinner = 0x7f06002e;
        
        public static int risultati_intervento_label = 0x7f06002f;
        
        public static int risultati_intervento_layout = 0x7f060030;
        
        public static int risultati_intervento_text = 0x7f060031;
        
        public static int risultati_rischio_emorragico_label = 0x7f060032;
        
        public static int risultati_rischio_emorragico_layout = 0x7f060033;
        
        public static int risultati_rischio_emorragico_text = 0x7f060034;
        
        public static int risultati_rischio_trombotico_label = 0x7f060035;
        
        public static int risultati_rischio_trombotico_layout = 0x7f060036;
        
        public static int risultati_rischio_trombotico_text = 0x7f060037;
        
        public static int risultati_terapia_label = 0x7f060038;
        
        public static int risultati_terapia_text = 0x7f060039;
        
        public static int splash_img = 0x7f06003a;
        
        public static int tabella_webview = 0x7f06003b;
        
        public static int tabelle_gallery = 0x7f06003c;
        
        public static int terapia_webview = 0x7f060040;
        
        public static int txt_about = 0x7f060045;
        private id() {}
    }
    
    public static final class layout {
        
        public static int about = 0x7f080000;
        
        public static int autori = 0x7f080001;
        
        public static int cerca = 0x7f080002;
        
        public static int cerca_global = 0x7f080003;
        
        public static int cerca_risultati = 0x7f080004;
        
        public static int image_tabella = 0x7f080005;
        
        public static int main = 0x7f080006;
        
        public static int splashscreen = 0x7f08000d;
        
        public static int tabella = 0x7f08000e;
        
        public static int tabelle = 0x7f08000f;
        
        public static int terapia = 0x7f080010;
        private layout() {}
    }
    
    public static final class mipmap {
        
        public static int ic_launcher = 0x7f090000;
        
        public static int ic_launcher_foreground = 0x7f090001;
        
        public static int ic_launcher_round = 0x7f090002;
        private mipmap() {}
    }
    
    public static final class string {
        
        public static int about_description = 0x7f0a0000;
        
        public static int app_name = 0x7f0a0001;
        
        public static int close_dialog_alert_title = 0x7f0a0002;
        
        public static int close_dialog_msg = 0x7f0a0003;
        
        public static int error = 0x7f0a0004;
        
        public static int info_send_mail = 0x7f0a0005;
        
        public static int lbl_btn_authors = 0x7f0a0006;
        
        public static int lbl_btn_back = 0x7f0a0007;
        
        public static int lbl_btn_browse = 0x7f0a0008;
        
        public static int lbl_btn_info = 0x7f0a0009;
        
        public static int lbl_btn_send_mail = 0x7f0a000a;
        
        public static int lbl_btn_show_results = 0x7f0a000b;
        
        public static int lbl_btn_show_table = 0x7f0a000c;
        
        public static int lbl_btn_support = 0x7f0a000d;
        
        public static int lbl_btn_tables = 0x7f0a000e;
        
        public static int lbl_btn_teraphy = 0x7f0a000f;
        
        public static int lbl_button_close = 0x7f0a0010;
        
        public static int lbl_button_no = 0x7f0a0011;
        
        public static int lbl_button_yes = 0x7f0a0012;
        
        public static int lbl_intervento = 0x7f0a0013;
        
        public static int lbl_operazione = 0x7f0a0014;
        
        public static int lbl_rischio = 0x7f0a0015;
        
        public static int lbl_rischio_emorragico = 0x7f0a0016;
        
        public static int lbl_sent_from = 0x7f0a0017;
        
        public static int lbl_terapia = 0x7f0a0018;
        
        public static int msg_1 = 0x7f0a0019;
        
        public static int msg_2 = 0x7f0a001a;
        
        public static int splash_text = 0x7f0a001b;
        private string() {}
    }
    
    public static final class style {
        
        public static int AppBaseTheme = 0x7f0b0000;
        
        public static int AppTheme = 0x7f0b0001;
        
        public static int navbar_button = 0x7f0b0009;
        private style() {}
    }
    private R() {}
}
