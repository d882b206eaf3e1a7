package andres.traspuesto;

public final class R {
    public static final class array {
        public static final int iva_Esp=0x7f040000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int fondo=0x7f020000;
        public static final int ic_launcher=0x7f020001;
    }
    public static final class id {
        public static final int action_settings=0x7f090008;
        public static final int adView=0x7f090007;
        public static final int edTxt_decuento=0x7f090005;
        public static final int edtext_precio=0x7f090003;
        public static final int rb_iva=0x7f090001;
        public static final int sp_iva=0x7f090002;
        public static final int textView_decuento=0x7f090006;
        public static final int tv_preciof=0x7f090000;
        public static final int txtViev_precio=0x7f090004;
    }
    public static final class layout {
        public static final int activity_rebajador=0x7f030000;
        public static final int spinner=0x7f030001;
    }
    public static final class menu {
        public static final int rebajador=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int btn_calcular=0x7f060005;
        public static final int descuento=0x7f060003;
        public static final int porcentaje=0x7f060004;
        public static final int precio=0x7f060002;
        public static final int rb_addIva=0x7f060008;
        public static final int tv_ivaFinal=0x7f060009;
        public static final int tv_precioF_1=0x7f060006;
        public static final int tv_precioF_2=0x7f060007;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
