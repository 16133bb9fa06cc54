// Stand-in for WorkManager's launcher that stops a started work item for a reason.
package androidx.work.impl;

public interface WorkLauncher {
    void c(StartStopToken token, int reason);
}
