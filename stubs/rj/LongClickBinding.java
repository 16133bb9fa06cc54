// Stand-in for a shrunk Div long-click binding: the long-tap actions bound to a view.
package rj;

import java.util.List;

public final class LongClickBinding {
    public final List<String> actions;

    public LongClickBinding(List<String> actions) {
        this.actions = actions;
    }
}
