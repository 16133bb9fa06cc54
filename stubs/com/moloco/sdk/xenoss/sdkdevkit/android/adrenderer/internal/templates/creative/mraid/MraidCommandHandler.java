// Stand-in for Moloco's MRAID command handler, bound to its creative provider.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import android.content.Context;

public final class MraidCommandHandler {
    public final Context context;
    public final MraidCreativeProvider provider;

    public MraidCommandHandler(Context context, MraidCreativeProvider provider) {
        this.context = context;
        this.provider = provider;
    }
}
