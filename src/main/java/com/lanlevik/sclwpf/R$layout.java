package com.lanlevik.sclwpf;

public final class R$layout {
        public static final int dialog_color_picker = 0x7f030000;
        /**
         * Row layout used by ImageListAdapter for every entry.
         */
        public static final int scenes_layout = 0x7f030001;
        public static final int seek_bar_preference = 0x7f030002;
        public static final int widget_color_preview = 0x7f030003;
    }
