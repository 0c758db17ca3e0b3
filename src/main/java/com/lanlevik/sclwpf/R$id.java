package com.lanlevik.sclwpf;

public final class R$id {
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
