// Stand-in for WorkManager's OneTimeWorkRequest: a worker class and its input, to be run once.
package androidx.work;

import java.util.UUID;

/**
 * Only the worker class and input are kept here; WorkManager's request also holds constraints,
 * tags and backoff settings.
 */
public final class OneTimeWorkRequest {
    public final UUID id = UUID.randomUUID();
    public final Class<? extends ListenableWorker> workerClass;
    public final Data input;

    OneTimeWorkRequest(Class<? extends ListenableWorker> workerClass, Data input) {
        this.workerClass = workerClass;
        this.input = input;
    }

    public static final class Builder {
        private final Class<? extends ListenableWorker> workerClass;
        private Data input = Data.EMPTY;

        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        public Builder setInputData(Data input) {
            this.input = input;
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(workerClass, input);
        }
    }
}
