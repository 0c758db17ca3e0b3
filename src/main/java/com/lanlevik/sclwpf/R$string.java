package com.lanlevik.sclwpf;

/**
 * Strings used by the preference screens, mostly in Title and Summary pairs, one pair for each
 * setting.
 */
public final class R$string {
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
