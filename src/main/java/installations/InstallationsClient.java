/*
 * Both values arrive asynchronously, as Task results.
 */
package installations;

import com.google.android.gms.tasks.Task;

/** Gives the installation id and auth token as tasks. */
public interface InstallationsClient {
    Task getId();

    Task getToken();
}
