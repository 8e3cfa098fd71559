package androidx.recyclerview;

public final class R {

    private R() {
    }

    public static final class attr {

        public static final int fastScrollEnabled = 2130968786;

        public static final int fastScrollHorizontalThumbDrawable = 2130968787;

        public static final int fastScrollHorizontalTrackDrawable = 2130968788;

        public static final int fastScrollVerticalThumbDrawable = 2130968789;

        public static final int fastScrollVerticalTrackDrawable = 2130968790;

        public static final int layoutManager = 2130968856;

        public static final int recyclerViewStyle = 2130969036;

        public static final int reverseLayout = 2130969041;

        public static final int spanCount = 2130969066;

        public static final int stackFromEnd = 2130969077;

        private attr() {
        }
    }

    public static final class dimen {

        public static final int fastscroll_default_thickness = 2131165275;

        public static final int fastscroll_margin = 2131165276;

        public static final int fastscroll_minimum_range = 2131165277;

        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165285;

        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165286;

        public static final int item_touch_helper_swipe_escape_velocity = 2131165287;

        private dimen() {
        }
    }

    public static final class id {

        public static final int item_touch_helper_previous_elevation = 2131296611;

        private id() {
        }
    }

    public static final class styleable {

        public static final int[] RecyclerView = {0x10100c4, 0x10100eb, 0x10100f1, 0x7f0400d2, 0x7f0400d3, 0x7f0400d4, 0x7f0400d5, 0x7f0400d6, 0x7f040118, 0x7f0401d1, 0x7f0401ea, 0x7f0401f5};

        public static final int RecyclerView_android_clipToPadding = 1;

        public static final int RecyclerView_android_descendantFocusability = 2;

        public static final int RecyclerView_android_orientation = 0;

        public static final int RecyclerView_fastScrollEnabled = 3;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;

        public static final int RecyclerView_layoutManager = 8;

        public static final int RecyclerView_reverseLayout = 9;

        public static final int RecyclerView_spanCount = 10;

        public static final int RecyclerView_stackFromEnd = 11;

        private styleable() {
        }
    }
}
