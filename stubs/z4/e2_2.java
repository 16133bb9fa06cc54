// Stand-in for the shrunk renderer library's MRAID creative: keeps the parts it was built from.
package z4;

import app.broadcast.InstanceFactory;
import app.broadcast.d_2;

public final class e2_2 {
    public final x_2 instance;
    public final InstanceFactory lazyWebView;
    public final s_2 source;
    public final v_2 target;
    public final d_2 dependency;
    public final y0 settings;
    public final InstanceFactory lazySettings;
    public final s1_2 trailing;

    public e2_2(x_2 instance, InstanceFactory lazyWebView, s_2 source, v_2 target, d_2 dependency, y0 settings, InstanceFactory lazySettings, s1_2 trailing) {
        this.instance = instance;
        this.lazyWebView = lazyWebView;
        this.source = source;
        this.target = target;
        this.dependency = dependency;
        this.settings = settings;
        this.lazySettings = lazySettings;
        this.trailing = trailing;
    }
}
