/*
 * Robolectric tests run the favourite, listened-burst and play-history stores against the app
 * database as AppComponent builds it. Suspend store calls are driven from Java through run, which
 * wraps each call in runBlocking. Reads take the first emission of each store's observed Flow, and
 * twoEmissions checks that those Flows emit again after a write. setUp builds a new component
 * before each test with the default time zone forced to UTC.
 */
package app.database;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Provider;

import app.analytics.event.ColorSpec;
import app.di.AppComponent;
import com.norvinia.app.Norvinia;
import app.analytics.event.FavoriteBurst;
import app.analytics.event.ImageSource;
import app.analytics.event.ListenedBurst;
import app.analytics.event.PlayHistoryItem;
import app.analytics.event.Playlist;
import app.analytics.event.VerticalGradient;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The SQL jobs (issue 4) through the real stores, the real AppDatabaseImpl and the SQLDelight
 * Android driver on the database file com_norvinia_database, as the app's own AppComponent wires them.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseJobsTest {
    private Context context;
    private SqlFavoriteBurstStore favorites;
    private SqlListenedBurstStore listened;
    private SqlPlaylistRequestStore history;
    private Provider<AppDatabase> database;
    private AppComponent component;

    /**
     * Mirrors how a Kotlin suspend function looks from Java: it takes a Continuation and returns
     * either the result or a suspension marker.
     */
    interface Call<T> { Object call(kotlin.coroutines.Continuation<? super T> c); }

    @SuppressWarnings("unchecked")
    private static <T> T run(Call<T> call) throws InterruptedException {
        // runBlocking runs the block on this thread until it completes. The lambda hands
        // runBlocking's continuation to the call, so the suspend call's result becomes
        // runBlocking's result, cast unchecked to T.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.call((kotlin.coroutines.Continuation<? super T>) c));
    }

    @Before
    public void setUp() {
        // A fixed default zone makes stored and read-back times independent of the machine running
        // the tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        context = RuntimeEnvironment.getApplication();
        // The stores the app's own graph builds on the app's database.
        component = new AppComponent((Norvinia) context, null);
        // Only the provider is kept; the last test calls get on it to query the playlistRequest
        // table directly.
        database = component.appDatabase;
        // The casts tie each test to the SQL-backed store classes; a different binding would fail
        // here with a ClassCastException.
        favorites = (SqlFavoriteBurstStore) component.favoriteBurstStore.get();
        listened = (SqlListenedBurstStore) component.interestStore.get();
        history = (SqlPlaylistRequestStore) component.listStore.get();
    }

    private List<FavoriteBurst> favoriteList() throws InterruptedException {
        // first takes only the current list and stops collecting, so it never waits for later
        // writes.
        return run(c -> FlowKt.first(favorites.observeFavorites(), c));
    }

    private List<ListenedBurst> listenedList() throws InterruptedException {
        return run(c -> FlowKt.first(listened.observeInterests(), c));
    }

    private List<PlayHistoryItem> historyList() throws InterruptedException {
        return run(c -> FlowKt.first(history.observeItems(), c));
    }

    @Test
    public void favouritesAddListNewestFirstDeleteAndUndo() throws Exception {
        FavoriteBurst first = new FavoriteBurst("b1", "First", "Source 1", 61000L);
        FavoriteBurst second = new FavoriteBurst("b2", "Second", "Source 2", 42000L);
        // isFavorite stores the burst and returns true when its row is new.
        assertTrue(run(c -> favorites.isFavorite(first, c)));
        assertTrue(run(c -> favorites.isFavorite(second, c)));
        // Newest first: second was stored after first.
        assertEquals(Arrays.asList(second, first), favoriteList());
        // The same id twice is refused (primary key) and reported as false, not thrown.
        assertFalse(run(c -> favorites.isFavorite(first, c)));

        // addFavorite with an id removes that favourite, leaving only first.
        run(c -> favorites.addFavorite("b2", c));
        assertEquals(Arrays.asList(first), favoriteList());

        // Undo: the deleted burst goes back.
        assertTrue(run(c -> favorites.isFavorite(second, c)));
        // The stored-again second is the newest row, so it leads once more.
        assertEquals(Arrays.asList(second, first), favoriteList());
        // The stores write to a database file in the app's database directory.
        assertTrue(context.getDatabasePath("com_norvinia_database").exists());
    }

    /** Collects two emissions of flow on another thread, running change between them. */
    private static <T> List<T> twoEmissions(kotlinx.coroutines.flow.Flow<T> flow, Runnable change) throws Exception {
        // Synchronised because the collector thread adds while the test thread reads after join.
        List<T> seen = java.util.Collections.synchronizedList(new ArrayList<>());
        java.util.concurrent.CountDownLatch first = new java.util.concurrent.CountDownLatch(1);
        Thread collector = new Thread(() -> {
            try {
                // take(2) ends collection after the second value, so the thread finishes on its
                // own. onEach records each value and releases the latch on the first.
                run(c -> FlowKt.toList(FlowKt.take(FlowKt.onEach(flow, (value, cc) -> {
                    seen.add(value);
                    first.countDown();
                    return kotlin.Unit.INSTANCE;
                }), 2), new ArrayList<>(), c));
            } catch (InterruptedException ignored) {
            }
        });
        collector.start();
        // Waits up to 5 s for the initial emission before changing anything, so the first value
        // shows the state before the change.
        assertTrue(first.await(5, java.util.concurrent.TimeUnit.SECONDS));
        Thread.sleep(300); // the query registers its listener right after the first emission
        change.run();
        // With no second emission the thread is still alive after the timeout, and the next
        // assertion fails.
        collector.join(5000);
        assertFalse("no second emission after the change", collector.isAlive());
        return seen;
    }

    @Test
    public void observedListsFollowWrites() throws Exception {
        FavoriteBurst first = new FavoriteBurst("b1", "First", "Source 1", 61000L);
        List<List<FavoriteBurst>> favs = twoEmissions(favorites.observeFavorites(), () -> {
            try { run(c -> favorites.isFavorite(first, c)); } catch (InterruptedException e) { throw new RuntimeException(e); }
        });
        // An empty list first, then a list holding the one new favourite.
        assertEquals(Arrays.asList(Arrays.asList(), Arrays.asList(first)), favs);

        ListenedBurst recent = new ListenedBurst("l1", "Recent", "Src", 30000L, ZonedDateTime.now(ZoneOffset.UTC));
        List<List<ListenedBurst>> heard = twoEmissions(listened.observeInterests(), () -> {
            try { run(c -> listened.updateInterest(recent, c)); } catch (InterruptedException e) { throw new RuntimeException(e); }
        });
        assertEquals(0, heard.get(0).size());
        // Only ids are compared, since dates come back without nanoseconds.
        assertEquals(Arrays.asList("l1"), ids(heard.get(1)));

        Playlist.Request url = new Playlist.Request.Url("Morning", "https://api.example/v2/topstories", null, false, null, "p1");
        PlayHistoryItem item = new PlayHistoryItem("p1", "Morning", null, ZonedDateTime.now(ZoneOffset.UTC), url, null, null, false);
        List<List<PlayHistoryItem>> played = twoEmissions(history.observeItems(), () -> {
            try { run(c -> history.insertItem(item, c)); } catch (InterruptedException e) { throw new RuntimeException(e); }
        });
        assertEquals(0, played.get(0).size());
        // History items are only counted here, not compared field by field.
        assertEquals(1, played.get(1).size());
    }

    @Test
    public void listenedBurstsRecordedListedFor30DaysAndDeleted() throws Exception {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        ListenedBurst recent = new ListenedBurst("l1", "Recent", "Src", 30000L, now.minusDays(2));
        ListenedBurst old = new ListenedBurst("l2", "Old", "Src", 30000L, now.minusDays(40));
        ListenedBurst today = new ListenedBurst("l3", "Today", "Src", 30000L, now.minusMinutes(5));
        run(c -> listened.updateInterest(recent, c));
        run(c -> listened.updateInterest(old, c));
        run(c -> listened.updateInterest(today, c));
        List<ListenedBurst> list = listenedList();
        // l2, 40 days old, falls outside the 30-day window. The rest come newest first: l3 (5 min
        // ago) before l1 (2 days ago).
        assertEquals(Arrays.asList("l3", "l1"), ids(list));
        // Dates are stored to the second, so nanoseconds are dropped before comparing.
        assertEquals(now.minusMinutes(5).withNano(0).toInstant(), list.get(0).date.toInstant());

        // A row every 10 s of playback: the same burst again replaces its row with the new date.
        ListenedBurst again = new ListenedBurst("l1", "Recent", "Src", 30000L, now.minusSeconds(10));
        run(c -> listened.updateInterest(again, c));
        // l1, now 10 s old, moves ahead of l3 and is still listed once.
        assertEquals(Arrays.asList("l1", "l3"), ids(listenedList()));

        // createInterest with an id deletes that row, leaving l3.
        run(c -> listened.createInterest("l1", c));
        assertEquals(Arrays.asList("l3"), ids(listenedList()));
    }

    @Test
    public void listenedBurstsInAZoneEastOfUtcAreListed() throws Exception {
        // Late in the UTC day the local date east of UTC is already tomorrow.
        ZonedDateTime local = ZonedDateTime.now(ZoneOffset.ofHours(14));
        // The burst is written with a +14:00 offset and must still appear in the list read back.
        run(c -> listened.updateInterest(new ListenedBurst("e1", "East", "Src", 1000L, local), c));
        assertEquals(Arrays.asList("e1"), ids(listenedList()));
    }

    @Test
    public void playHistoryRowAddedWhenAPlaylistStartsAndListed() throws Exception {
        Playlist.Request url = new Playlist.Request.Url("Morning", "https://api.example/v2/topstories?x=1", "kw", true, "https://s.example/p", "p1");
        // Nanoseconds are cut up front so the read-back time compares exactly.
        ZonedDateTime t1 = ZonedDateTime.now(ZoneOffset.UTC).minusHours(1).withNano(0);
        VerticalGradient gradient = new VerticalGradient(new ColorSpec.Raw(0xff112233), new ColorSpec.Raw(0xff445566));
        PlayHistoryItem item = new PlayHistoryItem("p1", "Morning", new ImageSource.Remote("https://cdn.example/i.png"), t1, url, gradient, "https://s.example/p", true);
        // The app adds the row through AddPlayHistoryItem, which keeps only Url and AsyncPersonal requests.
        app.domain.interactors.AddPlayHistoryItem addPlayHistory = component.addPlayHistoryItem.get();
        // The Url request is kept and listed.
        run(c -> addPlayHistory.invoke(item, c));
        // A Search request goes through the same interactor but is dropped, so the count stays 1.
        run(c -> addPlayHistory.invoke(new PlayHistoryItem("p9", "Search", null, t1, new Playlist.Request.Search("snow"), null, null, false), c));
        List<PlayHistoryItem> items = historyList();
        assertEquals(1, items.size());
        PlayHistoryItem read = items.get(0);
        assertEquals("p1", read.playlistId);
        assertEquals("Morning", read.name);
        assertEquals(item.imageUrl, read.imageUrl);
        assertEquals(t1.toInstant(), read.zonedDateTime.toInstant());
        // The request, gradient and addedByUser flag all survive the round trip.
        assertEquals(url, read.request);
        assertEquals(gradient, read.verticalGradient);
        assertTrue(read.addedByUser);

        // The same playlist again reuses its playlistRequest row; history lists it once.
        run(c -> history.insertItem(item, c));
        // A second playlist with an AsyncPersonal request, 30 minutes later than the first.
        Playlist.Request personal = new Playlist.Request.AsyncPersonal("Personal", false, null, "p2");
        PlayHistoryItem item2 = new PlayHistoryItem("p2", "Personal", null, t1.plusMinutes(30), personal, null, null, false);
        run(c -> history.insertItem(item2, c));
        List<PlayHistoryItem> all = historyList();
        // Newest first: p2 at t1 plus 30 minutes before p1, and p1 is listed once despite two
        // inserts.
        assertEquals(Arrays.asList("p2", "p1"), Arrays.asList(all.get(0).playlistId, all.get(1).playlistId));
        // The request read back carries its own playlist id.
        assertEquals("p2", all.get(0).request.getPlaylistId());
        // Looks the Url request up in the playlistRequest table by its fields to show that the
        // twice-inserted request has one row.
        assertEquals(1, database.get().playlistRequestQueries().selectByRequest("Morning", "https://api.example/v2/topstories?x=1", app.database.model.RequestType.Url, "kw").executeAsList().size());
    }

    /**
     * Reduces listened bursts to their ids in list order, so tests check order without comparing
     * dates.
     */
    private static List<String> ids(List<ListenedBurst> list) {
        List<String> ids = new ArrayList<>();
        for (ListenedBurst b : list) ids.add(b.id);
        return ids;
    }
}
