/*
 * Wraps one `delegate` object and a `kind` code, and routes each interface callback to the
 * delegate through a cast to the type that callback expects. The delegate can be a protobuf
 * output, a segment downloader, a cascading popup, a work database, a purchase session and so on.
 * Which calls are usable therefore depends on the constructor: a call whose cast does not match
 * the stored delegate throws ClassCastException. `kind` only changes behaviour in `toString` and
 * in the two-int constructor. The static JSON helpers use no instance state and convert between
 * org.json values and plain Java maps, lists and wrappers.
 */
package app.util;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.o2_2;
import androidx.work.impl.WorkDatabase;

import com.applovin.impl.adview.a0_2;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.protobuf.k0_2;
import com.google.protobuf.n1_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.LinkedBlockingQueue;

import host.ActivityDelegate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuModel;
import menu.ShownMenu;
import menu.SubmenuOpener;

import util.AppUtils;

import insets.InsetsBuilderApi29;
import insets.InsetsBuilderApi30;
import insets.InsetsBuilderBase;

import prefs.CreditManager;

import app.functions.ApiResult;
import app.support.ComponentHolder;
import billing.BillingOutcome;
import billing.DetailsListener;
import billing.FlowParams;
import billing.OneTimeOffer;
import billing.PlanOffer;
import billing.ProductInfo;
import billing.ProductParams;
import config.ConfigHolder;
import common.FontEntry;
import config.RemoteConfig;
import emit.Emitter;
import emoji.EmojiHelper;
import app.encode.Encoder;
import app.encode.Options;
import fiam.DebugLog;
import fiam.Helper;
import fiam.HelperWrapper;
import app.common.Formatter;
import http.BodyStream;
import http.HttpResponse;
import http.ResponseBody;
import inapp.EventsManager;
import loader.ByteConverter;
import logging.DebugLogger;
import manager.RequestFragment;
import manager.RequestTreeNode;
import media.SegmentDownloader;
import net.Interceptor;
import net.Response;
import pool.BytePool;
import prefs.PreferenceEntry;
import javax.inject.Provider;
import purchase.PurchaseContext;
import model.RecipeItem;
import rewind.Rewinder;
import rx.EmitterSource;
import shared.EventRelay;
import shared.FlowBuilder;
import shop.base.app.ui.purchase.PurchaseSession;
import typeface.FontStyleReader;

public final class ValueWrapper implements MenuCallback, o2_2, androidx.appcompat.widget.q_2, FontStyleReader, Interceptor, Rewinder, Encoder, ByteConverter, RequestTreeNode, Provider, SuccessContinuation, EmitterSource, Continuation, DetailsListener {
    /**
     * Set once by each constructor (1, 8, 25, or the caller's value) and read only by toString and
     * the two-int constructor's switch.
     */
    public final int kind;
    /**
     * Public and non-final, so callers can swap the wrapped object after construction; every
     * method reads it fresh on each call.
     */
    public Object delegate;

    public ValueWrapper() {
        this.kind = 1;
        this.delegate = new LinkedBlockingQueue<>();
    }

    // Deserialize an object from JSON.
    // Numbers, strings, and booleans are represented as the corresponding Java wrapper classes.
    // Arrays and lists are represented as the List interface.
    // Objects and maps are represented as the Map interface.
    public static Object decodeJson(Object object) {
        // Numbers, strings and booleans pass through unchanged; only JSONObject, JSONArray and
        // JSONObject.NULL are transformed.
        if (object instanceof Number) {
            return object;
        } else if (object instanceof String) {
            return object;
        } else if (object instanceof Boolean) {
            return object;
        } else if (object instanceof JSONObject) {
            JSONObject json = (JSONObject) object;
            // A typed wrapper becomes a Long. UInt64Value is parsed with Long.parseLong too, so a
            // value above Long.MAX_VALUE such as "18446744073709551615" throws
            // IllegalArgumentException. Any other "@type" falls through to plain map decoding,
            // keeping the "@type" key.
            if (json.has("@type")) {
                String type = json.optString("@type");
                String value = json.optString("value");
                if (type.equals("type.googleapis.com/google.protobuf.Int64Value")) {
                    try {
                        return Long.parseLong(value);
                    } catch (NumberFormatException e) {
                        throw new IllegalArgumentException(a0_2.f("Invalid Long format:", value));
                    }
                } else if (type.equals("type.googleapis.com/google.protobuf.UInt64Value")) {
                    try {
                        return Long.parseLong(value);
                    } catch (NumberFormatException e) {
                        throw new IllegalArgumentException(a0_2.f("Invalid Long format:", value));
                    }
                }
            }

            // Every value is decoded recursively. For example
            // {"a":[1,{"@type":"type.googleapis.com/google.protobuf.Int64Value","value":"42"}]}
            // becomes a map a -> [1, 42L].
            Map<Object, Object> map = new HashMap<Object, Object>();
            Iterator<String> keyIterator = ((JSONObject) object).keys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                map.put(key, decodeJson(json.opt(key)));
            }
            return map;
        } else if (object instanceof JSONArray) {
            // Elements keep their index order; JSONObject.NULL elements become null entries in the
            // list.
            List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < ((JSONArray) object).length(); i++) {
                list.add(decodeJson(((JSONArray) object).opt(i)));
            }
            return list;
        } else if (object == JSONObject.NULL) {
            return null;
        } else {
            throw new IllegalArgumentException("Object cannot be decoded from JSON: " + object);
        }
    }

    // Serialize an object into JSON.
    public static Object encodeJson(Object object) {
        // Both Java null and the sentinel become JSONObject.NULL, so decodeJson maps either one
        // back to null.
        if (object == null || object == JSONObject.NULL) {
            // Represent null as the JSONObject.NULL value.
            return JSONObject.NULL;
        } else if (object instanceof Long) {
            // Longs are encoded as typed Int64Value objects.
            JSONObject json = new JSONObject();
            try {
                json.put("@type", "type.googleapis.com/google.protobuf.Int64Value");
                json.put("value", object.toString());
            } catch (JSONException e) {
                throw new RuntimeException("Error encoding Long.", e);
            }
            return json;
        } else if (object instanceof Number) {
            return object;
        } else if (object instanceof String) {
            return object;
        } else if (object instanceof Boolean) {
            return object;
        } else if (object instanceof JSONObject) {
            return object;
        } else if (object instanceof JSONArray) {
            return object;
        } else if (object instanceof Map) {
            // Encode maps into JSONObjects.
            JSONObject json = new JSONObject();
            Map<Object, Object> map = (Map<Object, Object>) object;
            for (Object key : map.keySet()) {
                if (!(key instanceof String)) {
                    throw new IllegalArgumentException("Object keys must be strings.");
                }
                String keyString = (String) key;
                Object value = encodeJson(map.get(key));
                try {
                    json.put(keyString, value);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            return json;
        } else if (object instanceof List) {
            // Encode lists into JSONArray.
            JSONArray json = new JSONArray();
            List<Object> list = (List<Object>) object;
            for (Object value : list) {
                json.put(encodeJson(value));
            }
            return json;
        } else if (object instanceof JSONObject) {
            // Copy JSONObject entries, encoding each value.
            JSONObject json = new JSONObject();
            JSONObject jsonObject = (JSONObject) object;
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (key == null) {
                    throw new IllegalArgumentException("Object keys cannot be null.");
                }
                Object value = encodeJson(jsonObject.opt(key));
                try {
                    json.put(key, value);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            return json;
        } else if (object instanceof JSONArray) {
            // Copy JSONArray elements, encoding each value.
            JSONArray json = new JSONArray();
            JSONArray array = (JSONArray) object;
            for (int i = 0; i < array.length(); ++i) {
                json.put(encodeJson(array.opt(i)));
            }
            return json;
        } else {
            // Any other type, such as a Set or a Character, is rejected.
            throw new IllegalArgumentException("Object cannot be encoded in JSON: " + object);
        }
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.q_2) delegate).p0(fieldNumber, value);
    }

    /**
     * Sends the raw IEEE bits to the same call that writeFixed32 uses, so 1.0f goes out as the int
     * 0x3F800000 and NaN payloads are preserved.
     */
    public final void writeFloat(float value, int fieldNumber) throws IOException {
        com.google.protobuf.q_2 output = (com.google.protobuf.q_2) delegate;
        output.n0(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * The two calls with 3 and 4 must surround the schema write of the message, in that order. The
     * schema receives output.i, which the protobuf constructor sets to this wrapper.
     */
    public final void writeGroup(int fieldNumber, n1_2 schema, Object value) throws IOException {
        com.google.protobuf.q_2 output = (com.google.protobuf.q_2) delegate;
        com.google.protobuf.b_2 message = (com.google.protobuf.b_2) value;
        output.x0(fieldNumber, 3);
        schema.i(message, output.i);
        output.x0(fieldNumber, 4);
    }

    public final void writeInt32Field(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.q_2) delegate).r0(fieldNumber, value);
    }

    /**
     * Uses the same call as writeInt64, so the value is passed through without any conversion.
     */
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.q_2) delegate).A0(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, n1_2 schema, Object value) throws IOException {
        ((com.google.protobuf.q_2) delegate).t0(fieldNumber, (com.google.protobuf.b_2) value, schema);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.q_2) delegate).n0(fieldNumber, value);
    }

    /**
     * Uses the same call as writeFixed64; the signed long's bits are passed unchanged.
     */
    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.q_2) delegate).p0(fieldNumber, value);
    }

    // ZigZag-encodes the value before writing it as an unsigned varint.
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.q_2) delegate).y0(fieldNumber, value >> 31 ^ value << 1);
    }

    // ZigZag-encodes the value before writing it as an unsigned varint.
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.q_2) delegate).A0(fieldNumber, value >> 63 ^ value << 1);
    }

    /**
     * The int goes through unchanged. This differs from writeSInt32, where -1 is first turned into
     * 1 (-1>>31 is -1, -1<<1 is -2, and -1 ^ -2 is 1) and 1 into 2.
     */
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.q_2) delegate).y0(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.q_2) delegate).A0(fieldNumber, value);
    }

    /**
     * Pairs with toInputStream below, which wraps a byte array in a ByteArrayInputStream of this
     * declared type.
     */
    @Override
    public final Class getStreamType() {
        return InputStream.class;
    }

    /**
     * The handle returned by registerListener is stored on the manager, so a second call
     * overwrites the handle kept from the first.
     */
    @Override
    public final void subscribeAnalytics(Emitter emitter) {
        DebugLog.debug("Subscribing to analytics events.");
        EventsManager eventsManager = (EventsManager) this.delegate;
        eventsManager.handle = eventsManager.connector.registerListener("fiam", new EventRelay(emitter, 25));
    }

    /**
     * allMenusAreClosing is ignored; only the specific menu is passed on.
     */
    @Override
    public final void onMenuClosed(MenuModel menuModel, boolean allMenusAreClosing) {
        ((ActivityDelegate) this.delegate).closeActionMenu(menuModel);
    }

    @Override
    public final void cleanup() {
    }

    /**
     * Sets the same failed state as an unsuccessful response in onResponse: running is false and
     * the length is -1. That stops the completion check in onResponse's finally from matching.
     */
    @Override
    public final void onFailure(IOException exception) {
        ((SegmentDownloader) this.delegate).running = false;
        ((SegmentDownloader) this.delegate).totalLength = -1L;
    }

    /**
     * The cast to Buffer calls Buffer.position(int) itself, not the covariant ByteBuffer override
     * added in Java 9, so the call links on older runtimes. Only the position is reset; limit and
     * contents stay as they were.
     */
    @Override
    public final Object rewindAndGet() {
        ((Buffer) ((ByteBuffer) this.delegate)).position(0);
        return (ByteBuffer) this.delegate;
    }

    @Override
    public final boolean encodeToFile(Object obj, File file, Options encodeOptions) {
        InputStream inputStream = (InputStream) obj;
        // Borrows a 64 KB array from the pool. The finally block returns it on every path,
        // including failure.
        byte[] buffer = (byte[]) ((BytePool) this.delegate).get(65536, byte[].class);
        boolean success = false;
        OutputStream fileOutputStream = null;
        try {
            // If the file cannot be opened, the FileNotFoundException (an IOException) is caught
            // below, the stream stays null, and false is returned.
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            // An empty input reaches this close on the first read and still yields an empty file
            // and true. The caller keeps ownership of the input stream, which is never closed
            // here.
            fileOutputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    // Runs even after the close above succeeded; closing a FileOutputStream twice
                    // has no effect.
                    fileOutputStream.close();
                } catch (IOException unused) {
                }
            }
            ((BytePool) this.delegate).put(buffer);
        }
        return success;
    }

    /**
     * Removes only the callbacks posted with this menu as token, which is the token n uses when it
     * schedules a submenu opener.
     */
    @Override
    public final void i(MenuModel menuModel, MenuItem menuItem) {
        ((CascadingPopup) this.delegate).hoverHandler.removeCallbacksAndMessages(menuModel);
    }

    @Override
    public final void onDetailsLoaded(BillingOutcome outcome, ArrayList products) {
        // Uses the first product and its first plan offer, so an empty list or empty offers list
        // throws IndexOutOfBoundsException before any flow is built.
        ProductInfo product = (ProductInfo) products.get(0);
        String offerToken = ((PlanOffer) product.offers.get(0)).offerToken;
        ComponentHolder componentHolder = new ComponentHolder((Formatter) null);
        componentHolder.first = product;
        OneTimeOffer oneTimeOffer = product.oneTimeOffer();
        if (oneTimeOffer != null) {
            componentHolder.second = oneTimeOffer.offerToken;
        }
        componentHolder.second = offerToken;
        zzm.zzc((ProductInfo) componentHolder.first, "ProductDetails is required for constructing ProductDetailsParams.");
        zzm.zzc((String) componentHolder.second, "offerToken is required for constructing ProductDetailsParams.");
        // Wraps a single ProductParams built from the holder, so the flow always covers exactly
        // one product.
        s8.k_2 paramsList = s8.f_2.j(1, new Object[]{new ProductParams(componentHolder)});
        FlowBuilder flowBuilder = new FlowBuilder(0);
        flowBuilder.items = new ArrayList(paramsList);
        FlowParams flowParams = flowBuilder.build();
        // The session supplies both the billing client and the activity the purchase flow is
        // launched from.
        PurchaseSession session = (PurchaseSession) this.delegate;
        ((y5.b_2) session.client).launchFlow((Activity) session.activity, flowParams);
    }

    // Reads the response body and appends it to the cache file in 8 KB segments.
    @Override
    public final void onResponse(Response response) {
        // Kept null until acquired, so the finally block closes only what was actually opened.
        BodyStream bodyStream = null;
        ResponseBody responseBody = null;
        try {
            ((SegmentDownloader) this.delegate).running = response.isSuccessful();
            if (((SegmentDownloader) this.delegate).running) {
                responseBody = response.body();
                if (((SegmentDownloader) this.delegate).running && responseBody != null) {
                    long contentLength = 0;
                    try {
                        // If the length lookup throws, contentLength stays 0 and totalLength
                        // equals startOffset. For example, startOffset 1000 with length 5000 gives
                        // totalLength 6000.
                        contentLength = responseBody.connection.getContentLength();
                    } catch (Exception unused) {
                    }
                    ((SegmentDownloader) this.delegate).totalLength = contentLength + ((SegmentDownloader) this.delegate).startOffset;
                    bodyStream = responseBody.stream;
                }
                if (bodyStream != null) {
                    // Accumulates up to one 8192-byte segment across reads. Each read asks only
                    // for the remaining 8192 - offset bytes, so offset never exceeds the buffer
                    // size.
                    byte[] buffer = new byte[8192];
                    // The absolute file position of the next flush; it starts where the partial
                    // cache ends and advances by each flushed segment.
                    long writePosition = ((SegmentDownloader) this.delegate).startOffset;
                    long savedSize = 0;
                    int offset = 0;
                    while (true) {
                        int read = bodyStream.read(buffer, offset, 8192 - offset);
                        if (read == -1) {
                            DebugLogger.log("CSJ_MediaDLPlay", "Write segment,Write over, startIndex =", Long.valueOf(((SegmentDownloader) this.delegate).startOffset), " totalLength = ", ((SegmentDownloader) this.delegate).totalLength, " saveSize = ", Long.valueOf(savedSize), " writeEndSegment =", Boolean.valueOf(savedSize == ((SegmentDownloader) this.delegate).totalLength - ((SegmentDownloader) this.delegate).startOffset), " url=", ((SegmentDownloader) this.delegate).source.url());
                            // Without a known length the last partial segment is flushed here.
                            if (offset > 0) {
                                synchronized (((SegmentDownloader) this.delegate).lock) {
                                    ((SegmentDownloader) this.delegate).output.seek(writePosition);
                                    ((SegmentDownloader) this.delegate).output.write(buffer, 0, offset);
                                }
                            }
                            break;
                        }
                        offset += read;
                        savedSize += read;
                        // Flush once a full segment is buffered or the last byte has arrived.
                        boolean execAppend = savedSize % 8192L == 0 || savedSize == ((SegmentDownloader) this.delegate).totalLength - ((SegmentDownloader) this.delegate).startOffset;
                        DebugLogger.log("CSJ_MediaDLPlay", "Write segment,execAppend =", Boolean.valueOf(execAppend), " offset=", Integer.valueOf(offset), " totalLength = ", ((SegmentDownloader) this.delegate).totalLength, " saveSize =", Long.valueOf(savedSize), " startSaved=", Long.valueOf(((SegmentDownloader) this.delegate).startOffset), " fileHash=", ((SegmentDownloader) this.delegate).source.fileHash(), " url=", ((SegmentDownloader) this.delegate).source.url());
                        if (execAppend) {
                            // Holding the downloader's lock keeps each seek and write together, so
                            // another thread using the same lock cannot move the file pointer
                            // between them.
                            synchronized (((SegmentDownloader) this.delegate).lock) {
                                RandomAccessFile randomAccessFile = ((SegmentDownloader) this.delegate).output;
                                int intValue = Long.valueOf(writePosition).intValue();
                                ((SegmentDownloader) this.delegate).source.fileHash();
                                try {
                                    randomAccessFile.seek(intValue);
                                    randomAccessFile.write(buffer, 0, offset);
                                } catch (Throwable th) {
                                    // A failed write ends the download through the outer handler.
                                    throw th;
                                }
                                writePosition += offset;
                                offset = 0;
                            }
                        }
                    }
                }
            } else {
                ((SegmentDownloader) this.delegate).running = false;
                ((SegmentDownloader) this.delegate).totalLength = -1L;
            }
        } catch (Throwable th) {
            ((SegmentDownloader) this.delegate).running = false;
            ((SegmentDownloader) this.delegate).totalLength = -1L;
            th.printStackTrace();
        } finally {
            // The stream, body and response are closed in that order. Errors during cleanup are
            // printed and not rethrown.
            try {
                if (bodyStream != null) {
                    bodyStream.close();
                }
                if (responseBody != null) {
                    responseBody.close();
                }
                ((HttpResponse) response).close();
                // Completion is declared only while still running and when the cache file length
                // exactly equals totalLength, for example 6000 in the case above.
                if (((SegmentDownloader) this.delegate).running && ((SegmentDownloader) this.delegate).cacheFile.length() == ((SegmentDownloader) this.delegate).totalLength) {
                    SegmentDownloader.finish((SegmentDownloader) this.delegate);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    @Override
    public final int getWeight(Object obj) {
        return ((FontEntry) obj).weight;
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontEntry) obj).italic;
    }

    /**
     * A null token removes every pending hover callback, not just this menu's, before anything new
     * is scheduled.
     */
    @Override
    public final void n(MenuModel menuModel, MenuEntry menuEntry) {
        ((CascadingPopup) this.delegate).hoverHandler.removeCallbacksAndMessages((Object) null);
        Iterator<ShownMenu> it = ((CascadingPopup) this.delegate).shownMenus.iterator();
        int index = 0;
        while (true) {
            int foundIndex = -1;
            if (it.hasNext()) {
                // Scans shownMenus for this exact menu instance. foundIndex is reset on each pass,
                // and the method returns at the first match.
                if (menuModel == it.next().menu) {
                    foundIndex = index;
                }
                if (foundIndex != -1) {
                    // The next entry is the menu shown after this one; when this menu is last,
                    // null is passed to the opener.
                    int nextIndex = index + 1;
                    ShownMenu nextMenu = null;
                    if (nextIndex < ((CascadingPopup) this.delegate).shownMenus.size()) {
                        nextMenu = ((CascadingPopup) this.delegate).shownMenus.get(nextIndex);
                    }
                    SubmenuOpener submenuOpener = new SubmenuOpener(this, nextMenu, menuEntry, menuModel, 0);
                    ((CascadingPopup) this.delegate).hoverHandler.postAtTime(submenuOpener, menuModel, SystemClock.uptimeMillis() + 200);
                    return;
                } else {
                    index++;
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final Object toInputStream(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Returns true whether or not a window callback exists.
     */
    @Override
    public final boolean openMenu(MenuModel menuModel) {
        Window.Callback callback = ((ActivityDelegate) this.delegate).getWindowCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menuModel);
            return true;
        }
        return true;
    }

    /**
     * Returns the value before the increment. A stored 5 writes 6 and returns 5; a missing key
     * writes 1 and returns 0; Integer.MAX_VALUE writes 0.
     */
    public final int incrementCounter(String key) {
        int current;
        ((WorkDatabase) this.delegate).c();
        try {
            // The read and the write sit between the calls at the start and the end. h runs only
            // after the write succeeds, while f in finally runs on every path, including
            // exceptions.
            Long stored = ((WorkDatabase) this.delegate).j().k(key);
            int next = 0;
            if (stored != null) {
                current = stored.intValue();
            } else {
                current = 0;
            }
            if (current != Integer.MAX_VALUE) {
                next = current + 1;
            }
            ((WorkDatabase) this.delegate).j().q(new PreferenceEntry(key, next));
            ((WorkDatabase) this.delegate).h();
            return current;
        } finally {
            ((WorkDatabase) this.delegate).f();
        }
    }

    public final int allocateJobId(int maxId) {
        // Locking on the class serializes allocation across all instances in this process, so two
        // callers never read the same counter value.
        synchronized (ValueWrapper.class) {
            int incrementCounter = incrementCounter("next_job_scheduler_id");
            // With maxId 100, a returned 101 or a negative value resets the stored counter to 1
            // and yields 0. The next call then returns 1.
            if (incrementCounter >= 0 && incrementCounter <= maxId) {
                return incrementCounter;
            }
            ((WorkDatabase) this.delegate).j().q(new PreferenceEntry("next_job_scheduler_id", 1));
            return 0;
        }
    }

    /**
     * Ignores the Void input and always yields an already completed Task holding TRUE.
     */
    @Override
    public final Task then(Object obj) {
        Void ignored = (Void) obj;
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public final String toString() {
        // Only kind 17 appends the wrapped fragment; every other kind uses Object's default text.
        switch (this.kind) {
            case 17:
                return super.toString() + "{fragment=" + ((RequestFragment) this.delegate) + "}";
            default:
                return super.toString();
        }
    }

    public final void grantCreditReward(BillingOutcome outcome) {
        // Only response code 0 grants credits. The reward string must parse as an int or a
        // NumberFormatException is thrown: 10 current credits with "5" gives 15.
        if (outcome.responseCode == 0) {
            int total = ((CreditManager) ((PurchaseContext) this.delegate).credits).getCredits() + Integer.parseInt(((RemoteConfig) ((ConfigHolder) ((PurchaseContext) this.delegate).config).remoteConfig).getString("CREDIT_PURCHASE_REWARD"));
            ((CreditManager) ((PurchaseContext) this.delegate).credits).setCredits(total);
            // Posting to the main looper runs the follow-up task after this call returns, on the
            // UI thread, whatever thread delivered the outcome.
            new Handler(Looper.getMainLooper()).post(new app.lifecycle.DeferredTask(this, 29));
        }
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((com.google.protobuf.q_2) this.delegate).j0(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, com.google.protobuf.j_2 value) throws IOException {
        ((com.google.protobuf.q_2) this.delegate).l0(fieldNumber, value);
    }

    /**
     * Sends raw IEEE bits to the same call as writeFixed64, so 1.0 goes out as 0x3FF0000000000000.
     */
    public final void writeDouble(int fieldNumber, double value) throws IOException {
        com.google.protobuf.q_2 output = (com.google.protobuf.q_2) this.delegate;
        output.p0(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Uses the same call as writeInt32Field, so the enum's number is written as a plain int.
     */
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.q_2) this.delegate).r0(fieldNumber, value);
    }

    /**
     * Uses the same call as writeFixed32, not the one writeInt32Field uses.
     */
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.q_2) this.delegate).n0(fieldNumber, value);
    }

    @Override
    public final Object get() {
        // Each call pulls a fresh value from the wrapped provider and wraps it in a new
        // HelperWrapper; nothing is cached.
        Object value = ((Provider) this.delegate).get();
        return new HelperWrapper((Helper) value);
    }

    /**
     * Stores the object and code without checks, so the caller must pair a delegate with the
     * methods that cast to its type.
     */
    public ValueWrapper(Object obj, int kind) {
        this.kind = kind;
        this.delegate = obj;
    }

    public ValueWrapper(com.google.protobuf.q_2 output){
        this.kind = 25;
        Charset charset = k0_2.a;
        // Fails fast on null so that the back-reference below cannot throw later.
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.delegate = output;
        // The output and this wrapper now reference each other, and writeGroup hands output.i back
        // to the schema.
        output.i = this;
    }

    @Override
    public final Object then(Task task) {
        // getResult throws if the task failed, so the failure propagates instead of producing
        // "error".
        ApiResult apiResult = (ApiResult)task.getResult();
        String raw = apiResult.content.toString();
        try{
            RecipeItem recipeItem = AppUtils.parseRecipe(raw);
            // The raw text is returned only if title, description, ingredients, items and notes
            // are all non-empty. Any parse failure, null field or empty part yields the literal
            // "error".
            if(recipeItem.title.length() > 0 && recipeItem.description.length() > 0 && recipeItem.ingredients.size() > 0 && recipeItem.items.size() > 0 && recipeItem.notes.length() > 0){
                return raw;
            }
        }catch(Exception e){}
        return "error";
    }

    public ValueWrapper(TextView widget) {
        this.kind = 8;
        if (widget == null) {
            throw new NullPointerException("textView cannot be null");
        }
        // Kind 8 wraps a new EmojiHelper built around the given view.
        this.delegate = new EmojiHelper(widget);
    }

    /**
     * The second argument is ignored; only kind selects the delegate.
     */
    public ValueWrapper(int kind, int dummy) {
        this.kind = kind;
        switch (kind) {
            case 22:
                // Kind 22 holds a UTC ISO-8601 formatter with a literal Z and milliseconds.
                // SimpleDateFormat is not thread-safe, so this instance must not be shared across
                // threads without locking.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                this.delegate = dateFormat;
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                return;

            case 24:
                this.delegate =  null;
                return;

            default:
                // Any other kind picks an insets builder by API level: 30 and above, 29, or the
                // base builder for anything older.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    this.delegate = new InsetsBuilderApi30();
                    return;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    this.delegate = new InsetsBuilderApi29();
                    return;
                } else {
                    this.delegate = new InsetsBuilderBase();
                    return;
                }
        }
    }
}
