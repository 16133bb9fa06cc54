/*
 * Checks that closing a DisposableAction removes the registration it was built with from the
 * holder its kind number picks: with kind 0 a view leaves the sight observer's view set, and with
 * kinds 1 and 7 an observer leaves the error collector's or the error model's observer list.
 */
package ui.tasks;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.yandex.div.core.view2.SightActionIsEnabledObserver;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.core.view2.errors.ErrorModel;

import java.util.List;
import java.util.Set;

import observers.ErrorCollectorObserver;
import observers.ErrorModelObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DisposableActionTest {
    @Test
    public void closeDetachesTheRegistrationOfItsKind() {
        View kept = new View(RuntimeEnvironment.getApplication());
        View view = new View(RuntimeEnvironment.getApplication());
        SightActionIsEnabledObserver sight = new SightActionIsEnabledObserver();
        sight.views.add(kept);
        sight.views.add(view);
        // The kept view stays in the set, so close removes only the given view and does not clear
        // the set.
        new DisposableAction(0, sight, view).close();
        assertEquals(Set.of(kept), sight.views);

        ErrorCollector collector = new ErrorCollector();
        ErrorCollectorObserver collectorObserver = new ErrorCollectorObserver() {};
        collector.observers.add(collectorObserver);
        // Removing the only observer leaves the list empty, which the equality with List.of()
        // checks.
        new DisposableAction(1, collector, collectorObserver).close();
        assertEquals(List.of(), collector.observers);

        ErrorModel model = new ErrorModel();
        ErrorModelObserver modelObserver = new ErrorModelObserver() {};
        model.observers.add(modelObserver);
        new DisposableAction(7, model, modelObserver).close();
        assertEquals(List.of(), model.observers);
    }
}
