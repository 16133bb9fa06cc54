/*
 * One class serving several callback interfaces, with a kind fixed at construction. As a
 * ListenerEvent it is dispatched by AnalyticsCollector; as a Transform it copies an ItemsHolder's
 * items into an ImmutableList; as a ComponentFactory it returns the result of get() on one of
 * three ExecutorsRegistrar fields. Only create branches on kind in a way that changes the result;
 * apply ignores kind.
 */
package media.analytics;

import com.google.common.collect.ImmutableList;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.yandex.div.storage.database.DatabaseOpenHelperProvider;

import components.ComponentFactory;

import functional.Transform;

import io.bidmachine.o_2;

import items.ItemsHolder;

import util.ListenerEvent;

public final class MultiplexedCallback implements ListenerEvent, DatabaseOpenHelperProvider, Transform, ComponentFactory {
    /**
     * AnalyticsCollector passes values from 0 to 22 here; create treats only 27 and 28 specially.
     */
    public final int kind;

    public MultiplexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object object) {
        // Expects an ItemsHolder and returns an immutable copy of its items, so later changes to
        // the holder's list do not show through; any other object type throws ClassCastException.
        return ImmutableList.copyOf(((ItemsHolder) object).items);
    }

    // Every kind only requires the listener to be non-null.
    @Override
    public void invoke(Object object) {
        // The cast throws ClassCastException if anything other than an AnalyticsListener is
        // passed.
        AnalyticsListener listener = (AnalyticsListener) object;
        switch (kind) {
            case 0: {
                listener.getClass();
                return;
            }
            case 1: {
                listener.getClass();
                return;
            }
            case 2: {
                listener.getClass();
                return;
            }
            case 3: {
                listener.getClass();
                return;
            }
            case 4: {
                listener.getClass();
                return;
            }
            case 5: {
                listener.getClass();
                return;
            }
            case 6: {
                listener.getClass();
                return;
            }
            case 7: {
                listener.getClass();
                return;
            }
            case 8: {
                listener.getClass();
                return;
            }
            case 9: {
                listener.getClass();
                return;
            }
            case 10: {
                listener.getClass();
                return;
            }
            case 11: {
                listener.getClass();
                return;
            }
            case 12: {
                listener.getClass();
                return;
            }
            case 13: {
                listener.getClass();
                return;
            }
            case 14: {
                listener.getClass();
                return;
            }
            case 15: {
                listener.getClass();
                return;
            }
            case 16: {
                listener.getClass();
                return;
            }
            case 17: {
                listener.getClass();
                return;
            }
            case 18: {
                listener.getClass();
                return;
            }
            case 19: {
                listener.getClass();
                return;
            }
            case 20: {
                listener.getClass();
                return;
            }
            case 21: {
                listener.getClass();
                return;
            }
            default: {
                listener.getClass();
                return;
            }
        }
    }

    @Override
    public Object create(o_2 container) {
        // Kinds 27 and 28 each pick their own field; every other kind, including all values
        // AnalyticsCollector uses, takes the default branch.
        switch (this.kind) {
            case 27: {
                return ExecutorsRegistrar.a.get();
            }
            case 28: {
                return ExecutorsRegistrar.c.get();
            }
            default: {
                return ExecutorsRegistrar.b.get();
            }
        }
    }
}
