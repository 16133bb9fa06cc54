/*
 * Checks that each ExecutorFactory creates a coroutine dispatcher that sends work to the Executor
 * registered in the container under that factory's qualifier. Each registered executor logs its
 * qualifier and runs the command inline, so the log alternates between qualifier and "ran" in
 * dispatch order. An index outside the four named factories, 7 here, also ends up on the UI
 * executor.
 */
package app.executors;

import static org.junit.Assert.assertEquals;

import components.ComponentKey;

import io.bidmachine.o_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import org.junit.Test;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiQualifier;

public class ExecutorFactoryTest {
    @Test
    public void eachIndexDispatchesOnTheExecutorOfItsQualifier() {
        List<String> log = new ArrayList<>();
        o_2 container = new o_2();
        Class<?>[] qualifiers = {BlockingQualifier.class, LightweightQualifier.class, BackgroundQualifier.class, UiQualifier.class};
        for (Class<?> qualifier : qualifiers) {
            Executor executor = command -> {
                log.add(qualifier.getSimpleName());
                command.run();
            };
            // Keyed by the qualifier plus the Executor type, the key under which the created
            // dispatchers find their executor.
            container.instances.put(new ComponentKey(qualifier, Executor.class), executor);
        }
        ExecutorFactory[] factories = {ExecutorFactory.blockingExecutor, ExecutorFactory.lightweightExecutor,
                ExecutorFactory.backgroundExecutor, ExecutorFactory.uiExecutor, new ExecutorFactory(7)};
        for (ExecutorFactory factory : factories) {
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) factory.create(container);
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> log.add("ran"));
        }
        assertEquals(List.of("BlockingQualifier", "ran", "LightweightQualifier", "ran", "BackgroundQualifier", "ran",
                "UiQualifier", "ran", "UiQualifier", "ran"), log);
    }
}
