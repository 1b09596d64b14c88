/*
 * Robolectric tests for ComponentHolder, a single class whose constructor arguments pick among
 * unrelated roles: a bitmap pool keyed by size and config, a file lock and marker file, a
 * backspace handler that respects emoji, card padding and bottom-sheet insets, an adapter from
 * HTTP responses to cache entries, a render hook, and small helpers. Each test builds the holder
 * for the role it checks and drives it only through public calls. It asserts on returned values or
 * on got, the shared list that the callbacks append to.
 */
package app.support;

import static android.graphics.Bitmap.Config.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.method.*;
import android.view.*;
import android.view.inputmethod.*;
import android.widget.*;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.l0_2;
import app.behavior.BehaviorHolder;
import app.bitmap.BitmapResource;
import app.cache.CacheKey;
import app.encode.*;
import app.fetch.FetchCallback;
import app.functions.ClientHolder;
import app.geometry.InsetValues;
import app.http.HttpResponse;
import app.insets.WindowInsets;
import app.maps.Registry;
import app.net.Headers;
import app.net.Response;
import app.pool.BitmapRef;
import app.render.*;
import app.response.CacheEntry;
import app.sheet.BottomSheetHolder;
import app.storage.DataStore;
import app.tools.TypeKey;
import app.util.ValueWrapper;
import com.google.android.gms.tasks.*;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import http.ResponseBody;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** ComponentHolder's library roles through their public calls. */
@RunWith(RobolectricTestRunner.class)
public class ComponentHolderTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

    @Test
    public void bitmapPoolKeepsGroupsByKeyAndOrder() {
        var pool = new ComponentHolder(13);
        var a = Bitmap.createBitmap(4, 2, ARGB_8888);
        var b = Bitmap.createBitmap(4, 2, ARGB_8888);
        var c = Bitmap.createBitmap(2, 4, RGB_565);
        pool.putBitmap(a);
        pool.putBitmap(c);
        pool.putBitmap(b);
        // Bitmaps with the same size and config share one group, and get returns the group's most
        // recently put bitmap, so b comes back before a.
        assertSame(b, pool.get(4, 2, ARGB_8888));
        // The same dimensions with a different config make a different key, so nothing matches.
        assertNull(pool.get(4, 2, RGB_565));
        // The get moved the 4x2 group to the recent end, so removeLast takes from the 2x4 group
        // first.
        assertSame(c, pool.removeLast());
        // Emptied groups stay in the map with count 0; the 4x2 group still holds a.
        assertEquals("AttributeStrategy:\n  GroupedLinkedMap( {[4x2], ARGB_8888:1}, {[2x4], RGB_565:0}, )", pool.toString());
        assertSame(a, pool.removeLast());
        assertEquals("[2x4], RGB_565", pool.keyForBitmap(c));
        assertEquals(pool.keyForBitmap(a), pool.keyFor(4, 2, ARGB_8888));
        // Size is width × height × bytes per pixel: 4 × 2 × 4 for ARGB_8888 gives 32.
        assertEquals(32, pool.getBitmapSize(a));
    }

    @Test
    public void fileLockIsExclusiveAndMarkerFileIsMade() {
        var lock = ComponentHolder.acquireFileLock(app);
        // While the first lock is held, a second acquire returns null.
        assertNull(ComponentHolder.acquireFileLock(app));
        lock.releaseLock();
        // After the release, the lock can be taken again.
        ComponentHolder.acquireFileLock(app).releaseLock();
        var store = new DataStore();
        store.content = app.getFilesDir();
        new ComponentHolder(0, "marker", store).createMarkerFile();
        assertTrue(new File(app.getFilesDir(), "marker").isFile());
        assertEquals("", new ComponentHolder(store).toString());
    }

    @Test
    public void backspaceDeletesWholeEmojiUntilDisabled() {
        var et = new EditText(app);
        var h = new ComponentHolder(et);
        KeyListener digits = DigitsKeyListener.getInstance("01");
        // The digits listener is handed back unchanged rather than wrapped.
        assertSame(digits, h.filterKeyListener(digits));
        // Each emoji is a surrogate pair of two chars, so the text is 8 chars long and selection 8
        // is its end.
        et.setText("ab\uD83D\uDE00\uD83D\uDE00\uD83D\uDE00");
        et.setSelection(8);
        // A single backspace removes a whole two-char emoji, not half of it.
        h.filterKeyListener(TextKeyListener.getInstance()).onKeyDown(et, et.getText(), 67, new KeyEvent(0, 67));
        assertEquals("ab\uD83D\uDE00\uD83D\uDE00", et.getText().toString());
        var ic = h.wrapInputConnection(et.onCreateInputConnection(new EditorInfo()), null);
        // Deleting one char before the cursor through the wrapped input connection also removes
        // the whole emoji.
        ic.deleteSurroundingText(1, 0);
        assertEquals("ab\uD83D\uDE00", et.getText().toString());
        // Reading fallbackLineSpacing as false switches this handling off, so the next delete
        // removes one char and leaves a lone high surrogate.
        h.readAttributes(Robolectric.buildAttributeSet().addAttribute(android.R.attr.fallbackLineSpacing, "false").build(), 0);
        ic.deleteSurroundingText(1, 0);
        assertEquals("ab\uD83D", et.getText().toString());
        // A null connection yields null rather than a wrapper.
        assertNull(h.wrapInputConnection(null, null));
    }

    private String pad(View v) {
        return v.getPaddingLeft() + "," + v.getPaddingTop() + "," + v.getPaddingRight() + "," + v.getPaddingBottom();
    }

    @Test
    public void cardPaddingAndSheetInsetsLtrRtl() {
        var card = new CardView(app);
        card.e.set(4, 4, 4, 4);
        // The 4 set on each side of card.e is added to each requested value: 8,1,2,3 become
        // 12,5,6,7.
        new ComponentHolder(card).setCardPadding(8, 1, 2, 3);
        assertEquals("12,5,6,7", pad(card));
        var sheet = new BottomSheetHolder();
        var bh = new BottomSheetBehavior();
        bh.o = bh.p = bh.q = bh.u = true;
        sheet.behavior = bh;
        var rel = new l0_2();
        rel.a = 16;
        rel.c = 8;
        rel.d = 2;
        var v = new View(app);
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(1, 1));
        var wi = new WindowInsets().set(1, new InsetValues(1, 2, 3, 4));
        var h = new ComponentHolder(0, sheet, rel);
        // applyWindowInsets hands back the same insets object it was given.
        assertSame(wi, h.applyWindowInsets(v, wi));
        // In LTR the left padding is 16 + inset 1 = 17, the right is 8 + inset 3 = 11 and the
        // bottom is 2 + inset 4 = 6. The top padding stays 0, and the top margin is 2.
        assertEquals("17,0,11,6", pad(v));
        assertEquals(2, ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).topMargin);
        // A view resolves to RTL only when the application declares RTL support, so the flag is
        // set before the direction.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        v.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        h.applyWindowInsets(v, wi);
        // In RTL the 16 and the 8 swap sides while insets 1 and 3 keep theirs: 8 + 1 = 9 and 16 +
        // 3 = 19.
        assertEquals("9,0,19,6", pad(v));
        assertEquals("Bounds{lower=null upper=Insets{left=1, top=2, right=3, bottom=4}}", new ComponentHolder(3, null, wi.getInsets(1)).toString());
    }

    private Response response(InputStream in) {
        return new Response(200, "OK", "h2", new Headers("a", "1", "b", "2"), new ResponseBody(null, in));
    }

    @Test
    public void responsesBecomeCacheEntriesOrFailures() throws Exception {
        var key = new CacheKey();
        var h = new ComponentHolder(0, new FetchCallback() {
            public void deliver(CacheKey k, CacheEntry e) { got.add(k == key ? e : k); }
            public void deliver(CacheKey k, IOException e) { got.add(k == key ? e : k); }
        }, key);
        // A readable body becomes one CacheEntry holding the code, message, protocol, headers and
        // full body bytes.
        h.handleResponse(response(new ByteArrayInputStream("hi".getBytes())));
        var e = (CacheEntry) got.get(0);
        // Copying the headers into a TreeMap sorts them, so the expected string does not depend on
        // map order.
        assertEquals("200 OK h2 {a=1, b=2} hi", e.code + " " + e.message + " " + e.protocol + " " + new TreeMap(e.headers) + " " + new String(e.body));
        h.handleResponse(response(new InputStream() {
            public int read() throws IOException { throw new IOException("cut"); }
        }));
        // A body that fails mid-read goes through the IOException path instead; the delivered
        // message is the read error's toString().
        assertEquals("java.io.IOException: cut", ((IOException) got.get(1)).getMessage());
        var fail = new IOException();
        h.reportFailure(fail);
        assertSame(fail, got.get(2));
        var unread = new ByteArrayInputStream("hi".getBytes());
        // With a null callback the body is never read, so both bytes remain available.
        new ComponentHolder(0, null, key).handleResponse(response(unread));
        assertEquals(2, unread.available());
        var src = new TaskCompletionSource();
        new ComponentHolder(20, src, new ClientHolder()).onResponse(null, new HttpResponse(400,
                new ByteArrayInputStream("{\"error\":{\"status\":\"NOPE\",\"message\":\"m\"}}".getBytes())));
        // A 400 response with a JSON error body fails the task with INTERNAL, not with the body's
        // own status NOPE.
        assertEquals("INTERNAL", src.getTask().getException().getMessage());
    }

    @Test
    public void renderHookDeliversCodeAndOneResult() {
        var state = new BehaviorHolder();
        state.listener = new ResultListener() {
            public void onCode(int code) { got.add(code); }
            public void onResult(Object target, Result result) { got.add(target); got.add(result); }
        };
        var request = new Request();
        request.target = "t";
        var h = new ComponentHolder(0, state, request);
        var r = new Result();
        // Codes pass straight through to onCode.
        h.notifyCode(3);
        h.notifyResult(null, r);
        // Only the first result is delivered, paired with the request's target; the second call
        // adds nothing.
        h.notifyResult(null, new Result());
        assertEquals(Arrays.asList(3, "t", r), got);
    }

    @Test
    public void decodersIoHandlerBackKeyThenAndEncoder() throws Exception {
        var reg = new ComponentHolder(16);
        reg.putDecoders(String.class, Integer.class, Long.class, got);
        // The decoder list is stored under the key built from the three classes in that order.
        assertSame(got, ((Registry) reg.second).get(new TypeKey(String.class, Integer.class, Long.class)));
        var h = new ComponentHolder(0);
        var io = h.getIoHandler();
        // The handler is cached, so a second call returns the same one.
        assertSame(io, h.getIoHandler());
        io.thread.setName("old");
        var h2 = new ComponentHolder(0);
        ((BlockingQueue) ((ValueWrapper) h2.first).delegate).add(io);
        // A handler already waiting in h2's queue is reused rather than recreated: its reference
        // is cleared and its thread name reset.
        assertSame(io, h2.getIoHandler());
        assertNull(io.reference.get());
        assertEquals("ssdk_io_handler", io.thread.getName());
        // Quitting the looper lets the handler thread end after the test.
        io.getLooper().quit();
        var group = new FrameLayout(app);
        var back = new ComponentHolder(0, group, (View.OnClickListener) got::add);
        // An up event for the back key is consumed and passes the group to the click listener. A
        // down event gives null, and with no listener the result is false.
        assertEquals(true, back.dispatchBackKey(new KeyEvent(1, 4)));
        assertNull(back.dispatchBackKey(new KeyEvent(0, 4)));
        assertEquals(false, new ComponentHolder(0, group, null).dispatchBackKey(new KeyEvent(1, 4)));
        assertSame(group, got.get(0));
        // then ignores the task's result and returns the callable's value.
        assertEquals("v", new ComponentHolder(0, (Callable) () -> "v", null).then(Tasks.forResult(1)));
        var bm = Bitmap.createBitmap(1, 1, ARGB_8888);
        var ref = new BitmapRef() {};
        var enc = new ComponentHolder(0, ref, new Encoder() {
            public boolean encodeToFile(Object d, File f, Options o) { return got.add(d); }
            public int sizeOf(Options o) { return 2; }
        });
        // Encoding a BitmapDrawable resource passes the encoder a BitmapResource that wraps the
        // same bitmap and the ref pool.
        assertTrue(enc.encodeToFile((Resource) () -> new BitmapDrawable(app.getResources(), bm), null, null));
        var res = (BitmapResource) got.get(1);
        assertSame(bm, res.get());
        assertSame(ref, res.pool);
        // sizeOf comes from the wrapped encoder.
        assertEquals(2, enc.sizeOf(null));
    }
}
