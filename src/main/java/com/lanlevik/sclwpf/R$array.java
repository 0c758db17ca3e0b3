package com.lanlevik.sclwpf;

/**
 * Arrays come in groups: a label list (flare, scenes, skybox) with matching Values and ImageValues
 * lists.
 */
public final class R$array {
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
