package com.lanlevik.sclwpf;

/**
 * Drawables are also looked up by name through getIdentifier, so renaming one breaks any image
 * list that still holds its old name.
 */
public final class R$drawable {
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
