package com.garsaza.contactstore;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int blog = 2131886275;
        public static final int ftp = 2131886745;
        public static final int home_page = 2131886797;
        public static final int profile = 2131887313;

        private string() {
        }
    }

    public static final class styleable {
        public static final int ContactsDataKind_android_detailColumn = 3;
        public static final int ContactsDataKind_android_icon = 0;
        public static final int ContactsDataKind_android_mimeType = 1;
        public static final int ContactsDataKind_android_summaryColumn = 2;
        public static final int[] ContactsDataKind = {16842754, 16842790, 16843426, 16843427};

        private styleable() {
        }
    }
}
