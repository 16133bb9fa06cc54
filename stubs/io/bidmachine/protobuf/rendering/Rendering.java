// Stand-in for BidMachine's rendering protobuf messages: the enums and the phase sequence the code reads.
package io.bidmachine.protobuf.rendering;

public final class Rendering {
    /**
     * These enums hold only UNRECOGNIZED in this stub, while a generated proto3 enum also has its
     * declared constants, the first numbered zero.
     */
    public enum CacheType { UNRECOGNIZED }

    public enum Orientation { UNRECOGNIZED }

    public static final class Image {
        public enum ScaleType { UNRECOGNIZED }
    }

    public static final class Phase {
        private final int sequence;

        public Phase(int sequence) {
            this.sequence = sequence;
        }

        public int getSequence() {
            return sequence;
        }

        public static final class Event {
            public enum EventName { UNRECOGNIZED }

            public static final class Task {
                public enum TaskName { UNRECOGNIZED }
            }
        }

        public static final class ViewComponent {
            public enum ViewComponentType { UNRECOGNIZED }

            public static final class Layout {
                public static final class Constraint {
                    public enum Anchor {
                        ANCHOR_WIDTH, ANCHOR_HEIGHT, ANCHOR_LEFT, ANCHOR_TOP,
                        ANCHOR_RIGHT, ANCHOR_BOTTOM, ANCHOR_CENTER_X, ANCHOR_CENTER_Y
                    }
                }
            }
        }
    }
}
