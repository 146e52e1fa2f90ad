package com.velbeno.utility.base;

public final class R {
    private R(){}
    public static final class array {
        public static final int constellations = 2130837504;

        private array() {
        }
    }
}
