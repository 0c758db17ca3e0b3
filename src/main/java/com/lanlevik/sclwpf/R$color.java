package com.lanlevik.sclwpf;

public final class R$color {
        /**
         * Colour resource ids; code refers to them by name.
         */
        public static final int wheat = 0x7f060000;
        public static final int white = 0x7f060001;
    }
