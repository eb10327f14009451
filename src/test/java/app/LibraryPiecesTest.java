/*
 * Checks the library's building blocks one at a time under Robolectric. Parcelables and a
 * DataHolder are written to a Parcel and read back, and library versions are resolved in a
 * Firebase ComponentRuntime. The sign-in client is built and connected, and an Operation completed
 * off the main thread is observed.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.signin.internal.SignInClientImpl;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.apicall.ConnectionListener;
import app.data.buffer.DataHolderCreator;
import app.parcel.AuthOptionsCreator;
import app.parcel.ClientSettings;
import app.parcel.ConnectionCallbackAdapter;
import app.parcel.AuthOptions;
import app.signin.AuthKey;
import app.signin.AuthScopes;
import app.signin.SignInApis;
import app.signin.StubKey;
import app.tasks.OperationSource;
import app.text.TextBuilder;
import app.writer.ParcelWriter;
import games.auth.ConnectApiClient;
import games.auth.GameRunToken;
import games.auth.IntentResult;
import games.auth.Player;
import games.auth.Session;
import games.auth.SessionParcel;
import games.auth.SignInResult;
import library.version.ComponentRegistry;
import library.version.LibraryVersion;
import library.version.LibraryVersionBase;
import library.version.LibraryVersionComponents;
import library.version.LibraryVersionList;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * The Robolectric application, used as the Context for the sign-in client, the view and the
     * Context component.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Rewinds to position 0 after writing, because reading starts at the current position, which
     * is the end after a write.
     */
    static Parcel written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * Generic on the creator's type, so the results need no cast.
     */
    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        return creator.createFromParcel(written(value));
    }

    @Test
    public void parcelablesReadBackWhatWasWritten() {
        // Equality compares token values, not instances, and a null token comes back null.
        assertEquals(new GameRunToken("token"), roundTrip(new GameRunToken("token"), GameRunToken.CREATOR));
        assertNull(roundTrip(new GameRunToken(null), GameRunToken.CREATOR).gameRunToken);

        // The extra put on the intent survives, so the whole Intent is written, not just its
        // action.
        IntentResult intentResult = roundTrip(new IntentResult(new Intent("consent").putExtra("name", "Ada")), IntentResult.CREATOR);
        assertEquals("Ada", intentResult.resultData.getStringExtra("name"));
        // Type 2 with a nested IntentResult checks that a non-null resolution result travels; type
        // 0 with null must report no result.
        SignInResult signIn = roundTrip(new SignInResult(2, new IntentResult(new Intent("consent"))), SignInResult.CREATOR);
        assertEquals(2, signIn.signInType);
        assertEquals("consent", signIn.resolutionResult.resultData.getAction());
        assertTrue(roundTrip(new SignInResult(0, null), SignInResult.CREATOR).hasNoResult());

        Bundle values = new Bundle();
        values.putString("id", "s1");
        Binder binder = new Binder();
        SessionParcel session = roundTrip(new SessionParcel(new Session(values, binder)), SessionParcel.CREATOR);
        assertEquals("s1", session.extras.getString("id"));
        // The binder comes back as the same object because the parcel never leaves this process.
        assertSame(binder, session.callbackBinder);

        // A field the reader does not know is skipped.
        Parcel parcel = Parcel.obtain();
        // beginObject returns a handle that finishObject takes to close the object. Field 1
        // carries the token, and fields 7 and 9 are the ones around it.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 7, 42);
        ParcelWriter.writeString(parcel, 1, "token");
        ParcelWriter.writeBundle(parcel, 9, values);
        ParcelWriter.finishObject(parcel, header);
        parcel.setDataPosition(0);
        // Field 1 is found even though an unknown field precedes it, so the reader goes by field
        // id, not by position.
        assertEquals("token", GameRunToken.CREATOR.createFromParcel(parcel).gameRunToken);
        // Not an object header: refused.
        parcel.setDataPosition(0);
        // Replaces the int where the header began with a value the creator must refuse; any
        // RuntimeException passes.
        parcel.writeInt(0xFFFF0001);
        parcel.setDataPosition(0);
        try {
            GameRunToken.CREATOR.createFromParcel(parcel);
            fail();
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void authOptionsReadBackWhatWasWritten() {
        Bundle extras = new Bundle();
        extras.putInt("x", 1);
        Binder binder = new Binder();
        Feature[] features = {new Feature("games", 3)};
        // The asserts tie 6, 2, 3 and 5 to versionCode, clientVersion, targetVersion and flags,
        // and true and false to hasFlagA and hasFlagB. Because the values differ, two swapped
        // fields would fail.
        AuthOptions request = new AuthOptions(6, 2, 3, "com.ixdara.firetap", binder, new Scope[] {new Scope("profile")}, extras,
                new Account("ada", "com.google"), features, AuthOptions.NO_FEATURES, true, 5, false, "session");
        Parcel parcel = Parcel.obtain();
        // Written with the static writeOptions and read with a new creator, so both directions of
        // AuthOptionsCreator are covered.
        AuthOptionsCreator.writeOptions(request, parcel, 0);
        parcel.setDataPosition(0);
        AuthOptions read = (AuthOptions) new AuthOptionsCreator().createFromParcel(parcel);
        assertEquals(Arrays.asList(6, 2, 3, 5), Arrays.asList(read.versionCode, read.clientVersion, read.targetVersion, read.flags));
        assertEquals("com.ixdara.firetap", read.packageName);
        assertSame(binder, read.binder);
        assertArrayEquals(request.scopes, read.scopes);
        assertEquals(1, read.extras.getInt("x"));
        assertEquals(request.account, read.account);
        assertArrayEquals(features, read.featuresA);
        // NO_FEATURES comes back as an empty array, not null.
        assertEquals(0, read.featuresB.length);
        assertTrue(read.hasFlagA);
        assertFalse(read.hasFlagB);
        assertEquals("session", read.sessionId);
    }

    /**
     * Builds a window whose first row sits at the absolute position start and takes its column
     * count from the first row. Each cell must be a Long, null or, by cast, a String; any other
     * type throws ClassCastException.
     */
    static CursorWindow window(int start, Object[]... rows) {
        CursorWindow window = new CursorWindow("rows");
        window.setStartPosition(start);
        window.setNumColumns(rows[0].length);
        for (int i = 0; i < rows.length; i++) {
            // A row must be allocated before its cells can be put.
            window.allocRow();
            for (int column = 0; column < rows[i].length; column++) {
                Object value = rows[i][column];
                // CursorWindow addresses rows by absolute position, start + i, so the second
                // window's only row goes to 2.
                if (value instanceof Long) window.putLong((Long) value, start + i, column);
                else if (value == null) window.putNull(start + i, column);
                else window.putString((String) value, start + i, column);
            }
        }
        return window;
    }

    @Test
    public void dataHolderRowsAreReadInEveryWindow() {
        String[] columns = {Player.DISPLAY_NAME, "level", "score", "premium", "icon", "note"};
        // Rows 0 and 1 sit in the first window and row 2 in the second, which starts at 2.
        DataHolder written = new DataHolder(1, columns, new CursorWindow[] {
                window(0, new Object[] {"Ada", 7L, 1L << 40, 1L, "content://a/1", null}, new Object[] {"Bob", 2L, 5L, 2L, null, "x"}),
                window(2, new Object[] {"Cy", 9L, 10L, 0L, "content://c/3", null})}, 4, null);
        // Every getter below reads the copy made by the parcel round trip, not the holder that was
        // written.
        DataHolder holder = (DataHolder) new DataHolderCreator().createFromParcel(written(written));
        assertEquals(3, holder.rowCount);
        // windowOffsets holds each window's start position.
        assertArrayEquals(new int[] {0, 2}, holder.windowOffsets);
        // Column indices follow the columns array, so icon, the fifth column, has index 4.
        assertEquals(4, holder.columnIndices.getInt("icon"));

        Player ada = new Player(holder, 0);
        assertEquals("Ada", ada.getDisplayName());
        assertEquals(7, ada.getInt2("level"));
        // 1L << 40 is 1,099,511,627,776, beyond int range, so this shows the full long is kept.
        assertEquals(1L << 40, ada.getLong2("score"));
        // Ada's 1 reads as true, while Bob's 2 reads as false below.
        assertTrue(ada.getBoolean("premium"));
        assertEquals(Uri.parse("content://a/1"), ada.getUri("icon"));
        assertTrue(ada.isColumnNull("note"));
        Player bob = new Player(holder, 1);
        assertFalse(bob.getBoolean("premium"));
        // A null cell gives a null Uri rather than a parsed one.
        assertNull(bob.getUri("icon"));
        Player cy = new Player(holder, 2);
        // Row 2 is found in the second window, index 1, through windowOffsets.
        assertEquals(1, cy.windowIndex);
        assertEquals("Cy", cy.getDisplayName());
        assertTrue(cy.hasColumn("score") && !cy.hasColumn("rank"));
        try {
            // Row 3 is past the three rows.
            new Player(holder, 3);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * Runnable::run makes the runtime's executor work on the calling thread. The extractor reads
     * targetSdkVersion from the Context component, so the expected "34" is the test application's
     * target.
     */
    @Test
    public void libraryVersionsResolvedInTheComponentRuntimeAreDescribed() {
        List<Component<?>> components = new ArrayList<>();
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(LibraryVersionComponents.createComponent("fire-tap", "1.0"))
                .addComponent(LibraryVersionComponents.createComponentWithExtractor("android-target",
                        context -> String.valueOf(context.getApplicationInfo().targetSdkVersion)))
                .addComponent(Component.of((Context) app, Context.class))
                .build();
        // setOf gathers every component registered as a LibraryVersionBase.
        Set<LibraryVersionBase> versions = runtime.setOf(LibraryVersionBase.class);
        assertEquals(new HashSet<>(Arrays.asList(new LibraryVersion("fire-tap", "1.0"), new LibraryVersion("android-target", "34"))), versions);

        ComponentRegistry registry = new ComponentRegistry();
        LibraryVersionList list = new LibraryVersionList(versions, registry);
        // describe joins name/version entries with spaces in no fixed order, so the check compares
        // sets.
        assertEquals(new HashSet<>(Arrays.asList("fire-tap/1.0", "android-target/34")), new HashSet<>(Arrays.asList(list.describe().split(" "))));
        registry.registered.add(new LibraryVersion("extra", "2"));
        // The runtime part, kept in description, comes first and registry entries follow it,
        // including one added after the list was built.
        assertTrue(list.describe().startsWith(list.description + " "));
        assertTrue(list.describe().endsWith(" extra/2"));
    }

    @Test
    public void signInApiBuildsItsClientWithAuthKey() {
        List<String> events = new ArrayList<>();
        ConnectionListener listener = new ConnectionListener() {
            @Override
            public void onConnected() {
                events.add("connected");
            }

            @Override
            public void onConnectionSuspended(int cause) {
                events.add("suspended " + cause);
            }
        };
        ConnectApiClient client = new ConnectApiClient(app, AuthKey.INSTANCE);
        // The sign-in API's factory is the same clientBuilder used below.
        assertSame(AuthScopes.clientBuilder, SignInApis.API.factory);
        SignInClientImpl built = (SignInClientImpl) client.buildClient(listener, status -> events.add("failed"));
        assertEquals(app.getPackageName(), built.settings.packageName);
        // connect reports onConnected at once, as the events list checked right after shows.
        built.connect();
        assertEquals(Arrays.asList("connected"), events);
        try {
            // Options of a StubKey instead of an AuthKey make clientBuilder fail with
            // ClassCastException.
            AuthScopes.clientBuilder.buildClient(app, Looper.getMainLooper(), new ClientSettings("p"), new StubKey(), listener, null);
            fail();
        } catch (ClassCastException expected) {
        }

        ConnectionCallbackAdapter adapter = new ConnectionCallbackAdapter(listener);
        adapter.onConnected(new Bundle());
        adapter.onConnectionSuspended(2);
        // The adapter drops the Bundle and passes cause 2 through unchanged, after the earlier
        // "connected".
        assertEquals(Arrays.asList("connected", "connected", "suspended 2"), events);
    }

    /**
     * concat joins its parts in order. appendViewText appends the view's toString to the given
     * builder, changing it, and returns the builder's text.
     */
    @Test
    public void textBuilderJoinsAndAppendsTheViewText() {
        assertEquals("Online as Ada :)", TextBuilder.concat("Online as ", "Ada", " :)"));
        RecyclerView view = new RecyclerView(app);
        StringBuilder builder = new StringBuilder("seen: ");
        assertEquals("seen: " + view, TextBuilder.appendViewText(view, builder));
        assertEquals("seen: " + view, builder.toString());
    }

    /**
     * join ensures the worker has completed the source. The listener still has not run until the
     * main looper is idled, and then it runs on the main thread.
     */
    @Test
    public void operationCompletedOnAnotherThreadRunsItsListenerOnTheMainThread() throws InterruptedException {
        OperationSource source = new OperationSource();
        List<Thread> ran = new ArrayList<>();
        source.operation.addOnCompleteListener(done -> ran.add(Thread.currentThread()));
        Thread worker = new Thread(() -> source.setResult("done"));
        worker.start();
        worker.join();
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Looper.getMainLooper().getThread()), ran);
    }
}
