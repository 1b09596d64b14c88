/*
 * Robolectric tests for ValueWrapper, whose constructor argument and integer mode pick among many
 * roles. These include a protobuf field writer, a menu callback relay with a submenu hover delay,
 * an analytics subscriber, byte encoders, a date format, a media segment response handler and a
 * job id allocator. Each test builds the wrapper for one role and checks the bytes or files it
 * writes, or got, the shared list that the callbacks append to.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.*;
import android.view.*;
import androidx.work.impl.WorkDatabase;
import com.google.protobuf.*;
import fiam.*;
import http.HttpResponse;
import inapp.EventsManager;
import java.io.*;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;
import manager.RequestFragment;
import media.SegmentDownloader;
import menu.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import pool.BytePool;

/** ValueWrapper's library roles through their public calls. */
@RunWith(RobolectricTestRunner.class)
public class ValueWrapperTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

    @Test
    public void fieldWriterPutsTagsAndWireBytes() throws IOException {
        var bytes = new ByteArrayOutputStream();
        var w = new ValueWrapper(new q_2(bytes));
        n1_2 schema = (m, fw) -> fw.writeUInt32(1, 5);
        var message = new b_2() {};
        // A negative int32 is sign-extended to 64 bits, so -1 needs the 10-byte varint
        // ffffffffffffffffff01 after tag 08 (field 1 << 3 | wire type 0).
        w.writeInt32Field(1, -1);
        // As uint32, -1 is 0xffffffff, which takes only 5 bytes: ffffffff0f.
        w.writeUInt32(2, -1);
        // Zigzag maps -1 to 1 and -2 to 3, giving 18 01 for field 3 and 20 03 for field 4.
        w.writeSInt32(3, -1);
        w.writeSInt64(4, -2);
        // 300 is the varint ac 02: its low seven bits 0x2c plus the continuation bit give ac, and
        // 300 >> 7 is 2.
        w.writeInt64(5, 300);
        w.writeUInt64(6, 1);
        w.writeEnum(7, 2);
        w.writeBool(8, true);
        // Fixed fields use wire type 5 for four little-endian bytes or type 1 for eight, so field
        // 9 gets tag 4d = 9 << 3 | 5.
        w.writeFixed32(9, 1);
        w.writeInt32(10, 1); // the sfixed32 writer (writeInt32Field is int32)
        w.writeFixed64(11, 1);
        w.writeSFixed64(12, -1);
        // This writer takes the value before the field number; 1.0f is 0000803f in little-endian
        // order under tag 6d.
        w.writeFloat(1f, 13);
        w.writeDouble(14, 1);
        w.writeBytes(15, new j_2(new byte[]{1, 2}));
        // An embedded message is length-delimited: tag 82 01 for field 16, length 02, then the
        // schema's own 08 05. The group below is instead bracketed by start tag 8b 01 and end tag
        // 8c 01.
        w.writeMessage(16, schema, message);
        w.writeGroup(17, schema, message);
        // 536870911 << 3 is 0xfffffff8, which encodes as f8ffffff0f.
        w.writeEnum(536870911, 0); // the highest field number: a tag is an unsigned 32-bit varint
        assertEquals("08ffffffffffffffffff01" + "10ffffffff0f18012003" + "28ac02300138024001" + "4d01000000" + "5501000000"
                + "590100000000000000" + "61ffffffffffffffff" + "6d0000803f" + "71000000000000f03f" + "7a020102"
                + "8201020805" + "8b0108058c01" + "f8ffffff0f00", HexFormat.of().formatHex(bytes.toByteArray()));
    }

    private void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void menuCallbacksAndSubmenuAfter200ms() {
        var menu = new MenuModel(app);
        var callback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{Window.Callback.class}, (p, m, a) -> got.add(m.getName() + a[0] + (a[1] == menu)));
        var owner = new ValueWrapper(new host.ActivityDelegate(callback), 3);
        owner.onMenuClosed(menu, true);
        assertTrue(owner.openMenu(menu));
        // Closing relays onPanelClosed and opening relays onMenuOpened, both with the same first
        // argument.
        assertEquals(Arrays.asList("onPanelClosed108true", "onMenuOpened108true"), got);
        var item = menu.addSubMenu("s").getItem();
        item.setOnMenuItemClickListener(got::add);
        var popup = new CascadingPopup();
        popup.shownMenus.add(new ShownMenu(menu));
        var hover = new ValueWrapper(popup, 4);
        hover.n(menu, new MenuEntry(item));
        hover.i(menu, item);
        // 300 ms after the i call, nothing new has been added to got.
        idle(300);
        hover.n(menu, new MenuEntry(item));
        // 199 ms after the second n call, got still holds two entries; one more millisecond makes
        // 200 and the item's click listener fires.
        idle(199);
        assertEquals(2, got.size());
        idle(1);
        assertSame(item, got.get(2));
    }

    @Test
    public void analyticsEncoderBytesThenProviderAndFormats() throws Exception {
        var events = new EventsManager();
        new ValueWrapper(events, 5).subscribeAnalytics(got::add);
        var bundle = new Bundle();
        bundle.putString("events", "e");
        // A triggered in-app message passes its events string to the subscribed listener.
        events.connector.listeners.get("fiam").onMessageTriggered(2, bundle);
        assertEquals(Arrays.asList("e"), got);
        var file = new File(app.getCacheDir(), "out");
        // The stream's bytes are copied into the file unchanged.
        assertTrue(new ValueWrapper(new BytePool(), 6).encodeToFile(new ByteArrayInputStream(new byte[]{7, 8}), file, null));
        assertArrayEquals(new byte[]{7, 8}, Files.readAllBytes(file.toPath()));
        var bytes = new ValueWrapper(ByteBuffer.wrap(new byte[]{9}), 7);
        assertEquals(9, ((InputStream) bytes.toInputStream(new byte[]{9})).read());
        ((ByteBuffer) bytes.delegate).get();
        assertEquals(0, ((ByteBuffer) bytes.rewindAndGet()).position());
        assertEquals(true, bytes.then((Object) null).getResult());
        var helper = new Helper();
        assertSame(helper, ((HelperWrapper) new ValueWrapper((javax.inject.Provider) () -> helper, 8).get()).helper);
        // Mode 22 formats in UTC with milliseconds, so epoch 0 prints hour zero with a Z suffix.
        assertEquals("1970-01-01T00:00:00.000Z", ((DateFormat) new ValueWrapper(22, 0).delegate).format(new Date(0)));
        var fragment = new RequestFragment();
        assertTrue(new ValueWrapper(fragment, 17).toString().endsWith("{fragment=" + fragment + "}"));
    }

    /**
     * A fake connection with a fixed code, body and content length, so no network is touched.
     */
    private HttpResponse response(int code, byte[] data, int length) throws IOException {
        return new HttpResponse(new HttpURLConnection(null) {
            public int getResponseCode() { return code; }
            public InputStream getInputStream() { return new ByteArrayInputStream(data); }
            public int getContentLength() { return length; }
            public void disconnect() {}
            public boolean usingProxy() { return false; }
            public void connect() {}
        });
    }

    @Test
    public void mediaDownloadFillsFileFromOffset() throws Exception {
        var data = new byte[20000];
        // The fixed seed makes the random data the same on every run.
        new Random(1).nextBytes(data);
        var file = new File(app.getCacheDir(), "media");
        var dl = new SegmentDownloader(new SegmentDownloader.Source("u", "h"), file, 100);
        new ValueWrapper(dl, 9).onResponse(response(200, data, data.length));
        assertTrue(dl.finished);
        // The downloader was given offset 100, so the 20000 bytes fill file positions 100 to
        // 20099.
        assertArrayEquals(data, Arrays.copyOfRange(Files.readAllBytes(file.toPath()), 100, 20100));
        var chunked = new SegmentDownloader(dl.source, new File(app.getCacheDir(), "c"), 0);
        // A content length of -1 (unknown) still reads the body to the end of the stream.
        new ValueWrapper(chunked, 9).onResponse(response(200, data, -1));
        assertArrayEquals(data, Files.readAllBytes(chunked.cacheFile.toPath()));
        var failed = new SegmentDownloader(dl.source, new File(app.getCacheDir(), "f"), 0);
        new ValueWrapper(failed, 9).onResponse(response(404, data, data.length));
        assertFalse(failed.running || failed.finished);
        // A 404 leaves the download neither running nor finished, with its total length -1.
        assertEquals(-1, failed.totalLength);
    }

    @Test
    public void jobIdsCountUpAndWrapPastTheMaximum() {
        var ids = new ValueWrapper(new WorkDatabase(app), 10);
        // With a maximum of 2, ids run 0, 1, 2 and then wrap to 0; the maximum itself is still
        // handed out.
        assertArrayEquals(new int[]{0, 1, 2, 0, 1}, IntStream.range(0, 5).map(k -> ids.allocateJobId(2)).toArray());
    }
}
