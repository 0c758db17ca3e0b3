package com.lanlevik.sclwpf;

public final class R$xml {
        /**
         * Preference screen XML resource ids.
         */
        public static final int settings = 0x7f040000;
        public static final int wallpaper = 0x7f040001;
    }
