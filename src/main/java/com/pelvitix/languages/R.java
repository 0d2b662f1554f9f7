package com.pelvitix.languages;

public final class R {
    private R() {}
}
