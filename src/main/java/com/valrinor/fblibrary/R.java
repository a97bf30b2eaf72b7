package com.valrinor.fblibrary;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131886201;

        private string() {
        }
    }
}
