package com.quarinia.filepicker;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int file = 0x7f0800d1;
        public static final int file_audio = 0x7f0800d2;
        public static final int file_compressed = 0x7f0800d3;
        public static final int file_image = 0x7f0800d4;
        public static final int file_plain_text = 0x7f0800d5;
        public static final int file_video = 0x7f0800d6;
        public static final int folder = 0x7f0800d7;

        private drawable() {}
    }

    public static final class id {
        public static final int file_path_text_view = 0x7f0a0111;
        public static final int file_picker_checkbox = 0x7f0a0112;
        public static final int file_picker_image = 0x7f0a0113;
        public static final int file_picker_text = 0x7f0a0114;
        public static final int ok = 0x7f0a01a4;
        public static final int start_file_picker_button = 0x7f0a022b;

        private id() {}
    }

    public static final class layout {
        public static final int file_picker_empty_view = 0x7f0d0046;
        public static final int file_picker_list_item = 0x7f0d0047;
        public static final int list_holder = 0x7f0d0066;
        public static final int main = 0x7f0d006a;

        private layout() {}
    }
}
