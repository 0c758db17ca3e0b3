package com.lanlevik.sclwpf;

public final class R$attr {
        /**
         * Attribute read by ImageListPreference to find its array of image names.
         */
        public static final int entryImages = 0x7f010000;
}
