/*
 * Exercises binder plumbing entirely in process. Service records the one transaction it receives
 * and answers through the callback binder it was given, while Robolectric's bind-service mapping
 * connects the client to it. Further tests attach ServiceConnectionImpl to different owners by
 * selector, send an extraction result through a proxy, and feed hand-built parcels to the review
 * callback c_2.
 */
package app.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.c_2;

import java.util.concurrent.ArrayBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import packs.AssetPackServiceClient;
import remote.RemoteServiceManager;

@RunWith(RobolectricTestRunner.class)
public class ServiceBinderTest {
    /**
     * The interface token the answer parcel must carry before the client's callback stub will
     * accept it.
     */
    static final String CALLBACK = "com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback";
    private final Application app = RuntimeEnvironment.getApplication();

    /** An in-process service that hides its local interface, so clients talk to it through a proxy. */
    static class Service extends AssetModuleStub {
        int code;
        String pkg;
        Bundle options;

        @Override
        public IInterface queryLocalInterface(String descriptor) {
            return null;
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data) throws android.os.RemoteException {
            this.code = code;
            // Fields are read in the order the client writes them: package name, a presence int
            // followed by an options bundle, then the callback binder.
            pkg = data.readString();
            options = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
            IBinder callback = data.readStrongBinder();
            Parcel answer = Parcel.obtain();
            answer.writeInterfaceToken(CALLBACK);
            // Presence flag 1 tells the reader that a bundle follows.
            answer.writeInt(1);
            Bundle bundle = new Bundle();
            bundle.putString("answer", "alive");
            bundle.writeToParcel(answer, 0);
            // A one-way call with code 1 and no reply parcel, which delivers the "alive" bundle to
            // the client's callback.
            callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
            return true;
        }
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keepAliveBindsSendsTransaction10AndTakesTheAnswer() {
        Service service = new Service();
        AssetPackServiceClient client = new AssetPackServiceClient(app);
        // Maps the client's binding intent to this Service, so bindService connects to it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(client.connection.intent,
                new ComponentName("com.android.vending", "AssetModuleService"), service);
        TaskCompletionSource source = client.keepAlive();
        // Binding, the transaction and the answer complete only once the main Looper runs.
        idle();
        // queryLocalInterface returns null, so the client must wrap the binder in a proxy.
        assertTrue(client.connection.assetModule instanceof AssetModuleProxy);
        assertEquals(10, service.code);
        assertEquals(app.getPackageName(), service.pkg);
        assertEquals(20002, service.options.getInt("playcore_version_code"));
        assertEquals("alive", ((Bundle) source.getResult()).getString("answer"));
    }

    @Test
    public void connectAttachesLocalModuleRunsQueuedTasksOnceAndDisconnectDropsIt() {
        ServiceConnectionManager manager = new ServiceConnectionManager(app, new PlayCoreLogger("t", 0), new Intent());
        int[] ran = {0};
        // This task is queued before the connection exists; connecting must run it once and remove
        // it.
        manager.pendingTasks.add((Runnable) () -> ran[0]++);
        AssetModuleStub local = new AssetModuleStub() {
            @Override
            public boolean dispatchTransaction(int code, Parcel data) {
                return false;
            }
        };
        // Selector 0 attaches the connection to a ServiceConnectionManager.
        ServiceConnectionImpl connection = new ServiceConnectionImpl(manager, 0);
        connection.onServiceConnected(null, local);
        idle();
        assertSame(local, manager.assetModule);
        assertEquals(1, ran[0]);
        assertTrue(manager.pendingTasks.isEmpty());
        connection.onServiceDisconnected(null);
        idle();
        assertNull(manager.assetModule);
    }

    @Test
    public void queueAndRemoteConnectionsTakeTheBinder() throws Exception {
        Binder binder = new Binder();
        // With the no-argument constructor the owner is a blocking queue; connecting puts the
        // binder into it, so take() returns at once.
        ServiceConnectionImpl queued = new ServiceConnectionImpl();
        queued.onServiceConnected(null, binder);
        assertSame(binder, ((ArrayBlockingQueue) queued.owner).take());

        RemoteServiceManager remote = new RemoteServiceManager(new PlayCoreLogger("r", 0));
        int[] ran = {0};
        remote.pendingTasks.add(() -> ran[0]++);
        // Selector 2 targets a RemoteServiceManager, which stores the raw binder and runs its
        // queued tasks.
        ServiceConnectionImpl connection = new ServiceConnectionImpl(remote, 2);
        connection.onServiceConnected(null, binder);
        idle();
        assertSame(binder, remote.binder);
        assertEquals(1, ran[0]);
        connection.onServiceDisconnected(null);
        idle();
        assertNull(remote.binder);
    }

    @Test
    public void extractedIsSentAsTransaction3() throws Exception {
        Bundle[] got = new Bundle[1];
        BinderStub callback = new BinderStub("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback") {
            @Override
            public boolean dispatchTransaction(int code, Parcel data) {
                // The bundle is kept only for code 3 with presence flag 1; any other call leaves
                // null.
                got[0] = code == 3 && data.readInt() == 1 ? Bundle.CREATOR.createFromParcel(data) : null;
                return true;
            }
        };
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", 5);
        // The proxy writes the bundle and sends it to the callback binder.
        new ExtractionCallbackProxy(callback).onExtracted(bundle);
        assertEquals(5, got[0].getInt("session_id"));
    }

    @Test
    public void reviewCallbackHandsTransaction2sBundleAndRefusesLeftovers() throws Exception {
        TaskCompletionSource<Bundle> source = new TaskCompletionSource<>();
        c_2 callback = new c_2(source);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // Code 2 with a well-formed parcel returns true and completes the source with the bundle.
        assertTrue(callback.transact(2, reviewParcel(callback, bundle, false), null, 0));
        assertEquals("v", source.getResult().getString("k"));
        // The binder hands a thrown exception back in the reply, as across processes.
        Parcel reply = Parcel.obtain();
        // The trailing int after the bundle makes the callback throw BadParcelableException, which
        // ends up in the reply parcel.
        callback.transact(2, reviewParcel(callback, bundle, true), reply, 0);
        assertThrows(BadParcelableException.class, reply::readException);
        // Code 3 is not handled, so transact returns false.
        assertFalse(callback.transact(3, reviewParcel(callback, bundle, false), null, 0));
        Parcel wrongToken = Parcel.obtain();
        wrongToken.writeInterfaceToken("other");
        Parcel refused = Parcel.obtain();
        // A token other than the callback's descriptor is rejected, and the SecurityException is
        // written to the reply.
        callback.transact(2, wrongToken, refused, 0);
        assertThrows(SecurityException.class, refused::readException);
    }

    /**
     * Builds the parcel c_2 reads: its own interface token, presence flag 1 and the bundle, plus
     * one trailing int when extra is set.
     */
    private static Parcel reviewParcel(c_2 callback, Bundle bundle, boolean extra) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(callback.getInterfaceDescriptor());
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        if (extra) {
            parcel.writeInt(7);
        }
        return parcel;
    }
}
