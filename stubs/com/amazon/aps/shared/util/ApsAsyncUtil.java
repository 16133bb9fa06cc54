// Stand-in for the Amazon APS SDK's async helper: delivers a result to an execution listener.
package com.amazon.aps.shared.util;

public final class ApsAsyncUtil {
    public interface ApsExecutionListener {
        void onExecutionCompleted(ApsResult result, Object data);
    }

    public static void a(ApsExecutionListener listener, ApsResult result, Object data) {
        listener.onExecutionCompleted(result, data);
    }
}
