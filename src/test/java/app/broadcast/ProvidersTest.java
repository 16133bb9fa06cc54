/*
 * Checks that LazySingleton computes and stores its result once, and exercises the selector-based
 * DelegatingProvider and ComponentFactory. Each provider is called directly through get(), and the
 * result, or a field of the wrapper it returns, is compared with the input it was given.
 */
package app.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;
import androidx.work.impl.WorkManagerImpl;

import base.ContextHolder;
import inject.ContextModule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import packs.AssetPackStorage;
import packs.PackService;
import packs.PackServiceListener;
import packs.PackServiceWrapper;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void lazySingletonCachesTheFirstResultEvenNull() {
        int[] calls = {0};
        // The supplier returns null, and the call count shows that null is stored rather than
        // recomputed.
        LazySingleton lazy = LazySingleton.of(() -> {
            calls[0]++;
            return null;
        });
        assertNull(lazy.get());
        assertNull(lazy.get());
        assertEquals(1, calls[0]);
        // Passing an existing LazySingleton to of() returns that same object instead of wrapping
        // it again.
        assertSame(lazy, LazySingleton.of(lazy));
    }

    @Test
    public void lazySingletonRefusesARecursiveDifferentResult() {
        LazySingleton[] self = new LazySingleton[1];
        // While computing, the supplier sets instance to a different object, so the result it
        // returns conflicts with the stored one and get() throws.
        self[0] = new LazySingleton(() -> {
            Object inner = new LazySingleton(Object::new);
            self[0].instance = inner;
            return new Object();
        });
        assertThrows(IllegalStateException.class, () -> self[0].get());
    }

    @Test
    public void delegatingProviderKinds() {
        PackService service = new PackService() {
        };
        LazySingleton lazy = new LazySingleton(() -> service);
        // A provider whose delegate was never set throws from get().
        assertThrows(IllegalStateException.class, () -> new DelegatingProvider().get());
        DelegatingProvider forward = new DelegatingProvider();
        forward.delegate = lazy;
        assertSame(service, forward.get());
        // Selectors 1 and 2 wrap the lazily created service in a PackServiceWrapper or a
        // PackServiceListener.
        assertSame(service, ((PackServiceWrapper) new DelegatingProvider(lazy, 1).get()).service);
        assertSame(service, ((PackServiceListener) new DelegatingProvider(lazy, 2).get()).service);
    }

    @Test
    public void componentFactoryKinds() {
        ContextModule module = new ContextModule(new ContextHolder(ctx));
        assertEquals(ctx.getPackageName(), ((SplitInstallInfoProvider) new ComponentFactory(module, 0).get()).packageName);
        assertSame(ctx, ((AssetPackStorage) new ComponentFactory(module, 1).get()).context);
        // Selector 4 returns the local_testing_dir metadata value, which is null while the app has
        // none.
        assertNull(new ComponentFactory(module, 4).get());
        Bundle meta = new Bundle();
        meta.putString("local_testing_dir", "local_testing");
        // Writes the metadata into Robolectric's package info for this app, so the next factory
        // call can read it.
        shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName()).applicationInfo.metaData = meta;
        assertEquals("local_testing", new ComponentFactory(module, 4).get());
        // Selector 5 returns the WorkManagerImpl instance for this context.
        assertSame(WorkManagerImpl.getInstance(ctx), new ComponentFactory(module, 5).get());
        assertTrue(new ComponentFactory(module, 3).get() instanceof packs.AssetPackSessionStore);
    }
}
