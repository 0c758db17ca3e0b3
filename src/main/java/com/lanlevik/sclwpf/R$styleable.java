package com.lanlevik.sclwpf;

public final class R$styleable {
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
