package com.lanlevik.sclwpf;

public final class R$style {
        /**
         * Theme and dialog style ids; code refers to them by name.
         */
        public static final int AppTheme = 0x7f080000;
        public static final int SpecificListPrefTheme = 0x7f080001;
        public static final int ListPrefAlertDialogTheme = 0x7f080002;
        public static final int ListPrefAlertDialogStyle = 0x7f080003;
    }
