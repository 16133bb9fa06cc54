// Stand-in for androidx.core's AccessibilityManagerCompat: its touch-exploration listener.
package androidx.core.view.accessibility;

public final class AccessibilityManagerCompat {
    public interface TouchExplorationStateChangeListener {
        void onTouchExplorationStateChanged(boolean enabled);
    }
}
