package com.lanlevik.sclwpf;

public final class R {
}
