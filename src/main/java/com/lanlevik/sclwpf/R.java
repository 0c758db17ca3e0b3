package com.lanlevik.sclwpf;

public final class R {
    /**
     * Arrays come in groups: a label list (flare, scenes, skybox) with matching Values and ImageValues
     * lists.
     */
    public static final class array {
        public static final int antiAliasQuality = 0x7f050000;
        public static final int antiAliasValues = 0x7f050001;
        public static final int asteroidQty = 0x7f050004;
        public static final int asteroidQtyValues = 0x7f050005;
        public static final int asteroidSize = 0x7f050002;
        public static final int asteroidSizeValues = 0x7f050003;
        /**
         * Label list for the flare preference; its positions line up with flareValues and
         * flareImageValues.
         */
        public static final int flare = 0x7f050006;
        public static final int flareImageValues = 0x7f050008;
        public static final int flareValues = 0x7f050007;
        public static final int sceneImageValues = 0x7f05000b;
        public static final int sceneValues = 0x7f05000a;
        public static final int scenes = 0x7f050009;
        public static final int skybox = 0x7f05000c;
        public static final int skyboxImageValues = 0x7f05000e;
        public static final int skyboxValues = 0x7f05000d;
        public static final int tween = 0x7f05000f;
        public static final int tweenValues = 0x7f050010;
    }
    public static final class attr {
        /**
         * Attribute read by ImageListPreference to find its array of image names.
         */
        public static final int entryImages = 0x7f010000;
    }
    public static final class color {
        /**
         * Colour resource ids; code refers to them by name.
         */
        public static final int wheat = 0x7f060000;
        public static final int white = 0x7f060001;
    }
    /**
     * Drawables are also looked up by name through getIdentifier, so renaming one breaks any image
     * list that still holds its old name.
     */
    public static final class drawable {
        public static final int code_faqtory = 0x7f020000;
        public static final int face_crystal = 0x7f020001;
        /**
         * The face_, flare_ and skybox_ prefixes group the images shown for each list.
         */
        public static final int face_forcefield = 0x7f020002;
        public static final int face_plasma = 0x7f020003;
        public static final int flare_alien_light = 0x7f020004;
        public static final int flare_distant_sol = 0x7f020005;
        public static final int flare_green_lantern = 0x7f020006;
        public static final int flare_ice_world = 0x7f020007;
        public static final int flare_last_sunset = 0x7f020008;
        public static final int flare_none = 0x7f020009;
        public static final int flare_sharp_glow = 0x7f02000a;
        public static final int flare_space_sun = 0x7f02000b;
        public static final int flare_trisun = 0x7f02000c;
        public static final int flare_white_star = 0x7f02000d;
        public static final int icon = 0x7f02000e;
        public static final int skybox_byzantium = 0x7f02000f;
        public static final int skybox_cerulean = 0x7f020010;
        public static final int skybox_crimson = 0x7f020011;
        public static final int skybox_cyan = 0x7f020012;
        public static final int skybox_dark = 0x7f020013;
        public static final int skybox_emerald = 0x7f020014;
        public static final int skybox_ephrims = 0x7f020015;
        public static final int skybox_galaxy = 0x7f020016;
        public static final int skybox_kaldar = 0x7f020017;
        public static final int skybox_mono = 0x7f020018;
        public static final int skybox_mono_arothe = 0x7f020019;
        public static final int skybox_pitch = 0x7f02001a;
        public static final int skybox_stars = 0x7f02001b;
    }
    public static final class id {
        /**
         * check and image are the two views inside each scenes_layout row.
         */
        public static final int check = 0x7f090006;
        /**
         * Ids used by the colour picker dialog and its preview panel.
         */
        public static final int color_picker_view = 0x7f090000;
        public static final int hex_val = 0x7f090002;
        public static final int image = 0x7f090005;
        public static final int new_color_panel = 0x7f090004;
        public static final int old_color_panel = 0x7f090003;
        /**
         * Ids used by the seek bar preference layout.
         */
        public static final int seekBarPrefBarContainer = 0x7f09000a;
        public static final int seekBarPrefSeekBar = 0x7f09000b;
        public static final int seekBarPrefUnitsLeft = 0x7f090009;
        public static final int seekBarPrefUnitsRight = 0x7f090007;
        public static final int seekBarPrefValue = 0x7f090008;
        public static final int text_hex_wrapper = 0x7f090001;
        public static final int color_preview_panel = 0x7f09000c;
    }
    public static final class layout {
        public static final int dialog_color_picker = 0x7f030000;
        /**
         * Row layout used by ImageListAdapter for every entry.
         */
        public static final int scenes_layout = 0x7f030001;
        public static final int seek_bar_preference = 0x7f030002;
        public static final int widget_color_preview = 0x7f030003;
    }
    /**
     * Strings used by the preference screens, mostly in Title and Summary pairs, one pair for each
     * setting.
     */
    public static final class string {
        /**
         * Each Title constant and its matching Summary constant belong to the same setting and are
         * meant to be used together.
         */
        public static final int FPSModeSummary = 0x7f07000e;
        public static final int FPSModeTitle = 0x7f07000d;
        public static final int aboutUsSummary = 0x7f07001a;
        public static final int aboutUsTitle = 0x7f070019;
        public static final int accelerometerModeSummary = 0x7f070010;
        public static final int accelerometerModeTitle = 0x7f07000f;
        public static final int accelerometerSensitivitySummary = 0x7f070012;
        public static final int accelerometerSensitivityTitle = 0x7f070011;
        /**
         * Texts for the app itself rather than for a single setting.
         */
        public static final int app_description = 0x7f070001;
        public static final int app_name = 0x7f070000;
        public static final int asteroidColorModeSummary = 0x7f07002e;
        public static final int asteroidColorModeTitle = 0x7f07002d;
        public static final int asteroidColorTitle = 0x7f07002f;
        public static final int asteroidQtySummary = 0x7f07002c;
        public static final int asteroidQtyTitle = 0x7f07002b;
        public static final int asteroidRotationSpeedSummary = 0x7f070058;
        public static final int asteroidRotationSpeedTitle = 0x7f070057;
        public static final int cameraBobAmountSummary = 0x7f070056;
        public static final int cameraBobAmountTitle = 0x7f070055;
        /**
         * Titles of the settings groups: scene, clockface, camera and system.
         */
        public static final int cameraSettingsTitle = 0x7f07000b;
        public static final int cfMsg = 0x7f07001b;
        public static final int cinemaCameraSpeedSummary = 0x7f07004e;
        public static final int cinemaCameraSpeedTitle = 0x7f07004d;
        public static final int cinemaCameraTitle = 0x7f07004b;
        public static final int cinemaCameraTitleSummary = 0x7f07004c;
        public static final int cinemaDepthSummary = 0x7f070050;
        public static final int cinemaDepthTitle = 0x7f07004f;
        public static final int cinemaHDisAmountSummary = 0x7f070052;
        public static final int cinemaHDisAmountTitle = 0x7f070051;
        public static final int cinemaVDisAmountSummary = 0x7f070054;
        public static final int cinemaVDisAmountTitle = 0x7f070053;
        public static final int clockHorizontalRotationSummary = 0x7f070044;
        public static final int clockHorizontalRotationTitle = 0x7f070043;
        public static final int clockMovementSummary = 0x7f070038;
        public static final int clockMovementTitle = 0x7f070037;
        public static final int clockMovementYSummary = 0x7f07003c;
        public static final int clockMovementYTitle = 0x7f07003b;
        public static final int clockMovementZSummary = 0x7f07003a;
        public static final int clockMovementZTitle = 0x7f070039;
        public static final int clockVerticalRotationSummary = 0x7f070046;
        public static final int clockVerticalRotationTitle = 0x7f070045;
        public static final int clockZoomAmountSummary = 0x7f070048;
        public static final int clockZoomAmountTitle = 0x7f070047;
        public static final int clockfaceSettingsTitle = 0x7f07000a;
        public static final int colorTitle = 0x7f070030;
        public static final int dialog_color_picker = 0x7f070002;
        public static final int doubleTapSummary = 0x7f070008;
        public static final int doubleTapTitle = 0x7f070007;
        public static final int flareHorizontalPosSummary = 0x7f07002a;
        public static final int flareHorizontalPosTitle = 0x7f070029;
        public static final int flareSummary = 0x7f070026;
        /**
         * Title and summary for the flare list preference.
         */
        public static final int flareTitle = 0x7f070025;
        public static final int flareVerticalPosSummary = 0x7f070028;
        public static final int flareVerticalPosTitle = 0x7f070027;
        public static final int frameRateSummary = 0x7f070006;
        public static final int frameRateTitle = 0x7f070005;
        public static final int leadZeroModeSummary = 0x7f070040;
        public static final int leadZeroModeTitle = 0x7f07003f;
        public static final int linkOtherSummary = 0x7f070018;
        public static final int linkOtherTitle = 0x7f070017;
        public static final int press_color_to_apply = 0x7f070003;
        public static final int randomColorModeSummary = 0x7f070032;
        public static final int randomColorModeTitle = 0x7f070031;
        public static final int randomColorTimeSummary = 0x7f070034;
        public static final int randomColorTimeTitle = 0x7f070033;
        public static final int rateAppSummary = 0x7f070016;
        public static final int rateAppTitle = 0x7f070015;
        public static final int rotationSpeedSummary = 0x7f07004a;
        public static final int rotationSpeedTitle = 0x7f070049;
        public static final int sceneSettingsTitle = 0x7f070009;
        public static final int sceneSummary = 0x7f07001d;
        /**
         * Title and summary for the scene list preference.
         */
        public static final int sceneTitle = 0x7f07001c;
        public static final int shareAppSummary = 0x7f070014;
        public static final int shareAppTitle = 0x7f070013;
        public static final int showClockModeSummary = 0x7f070036;
        public static final int showClockModeTitle = 0x7f070035;
        public static final int skyboxSummary = 0x7f07001f;
        /**
         * Title and summary for the skybox list preference.
         */
        public static final int skyboxTitle = 0x7f07001e;
        public static final int spaceColorModeSummary = 0x7f070023;
        public static final int spaceColorModeTitle = 0x7f070022;
        public static final int spaceColorTitle = 0x7f070024;
        public static final int spaceDustModeSummary = 0x7f070021;
        public static final int spaceDustModeTitle = 0x7f070020;
        public static final int systemSettingsTitle = 0x7f07000c;
        public static final int twentyFourHourModeSummary = 0x7f07003e;
        public static final int twentyFourHourModeTitle = 0x7f07003d;
        public static final int verticalClockPositionSummary = 0x7f070042;
        public static final int verticalClockPositionTitle = 0x7f070041;
        public static final int wallpaper_settings = 0x7f070004;
    }
    public static final class style {
        /**
         * Theme and dialog style ids; code refers to them by name.
         */
        public static final int AppTheme = 0x7f080000;
        public static final int SpecificListPrefTheme = 0x7f080001;
        public static final int ListPrefAlertDialogTheme = 0x7f080002;
        public static final int ListPrefAlertDialogStyle = 0x7f080003;
    }
    public static final class styleable {
        /**
         * Holds the attributes read together by ImageListPreference; the order here sets each
         * index below.
         */
        public static final int[] ImageListPreference = {
            0x7f010000
        };
        /**
         * Position of entryImages inside the ImageListPreference array.
         */
        public static final int ImageListPreference_entryImages = 0;
    }
    public static final class xml {
        /**
         * Preference screen XML resource ids.
         */
        public static final int settings = 0x7f040000;
        public static final int wallpaper = 0x7f040001;
    }
}
