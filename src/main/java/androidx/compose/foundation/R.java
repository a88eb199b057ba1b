package androidx.compose.foundation;

public final class R {
    private R() {
    }

    public static final class string {
        public static int autofill = 2131952162;
        public static int tooltip_description = 2131956095;
        public static int tooltip_label = 2131956096;

        private string() {
        }
    }

    public static final class id {
        public static int compose_prefetch_scheduler = 2131363869;

        private id() {
        }
    }
}
