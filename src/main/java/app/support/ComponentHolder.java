/*
 * Gathers many small roles into one holder type: an int kind picks the role, and the untyped first
 * and second slots hold the collaborators that role needs. Each method casts those slots to the
 * types it expects, so a method only works on a holder built with the matching constructor;
 * otherwise it throws ClassCastException. The roles include a bitmap pool keyed by size and
 * config, a cross-process file lock, turning an HTTP callable response into a Task result,
 * applying window insets to a bottom sheet, filtering EditText input, analytics logging and lazily
 * creating an IO handler thread.
 */
package app.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.HandlerThread;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.l0_2;

import app.behavior.BehaviorHolder;

import app.bitmap.BitmapResource;

import app.cache.CacheKey;

import app.collection.Cache;

import app.common.Formatter;

import app.edit.InputHelper;

import app.encode.Encoder;
import app.encode.Options;

import app.fetch.FetchCallback;

import app.functions.ApiException;
import app.functions.ApiResult;
import app.functions.ClientHolder;
import app.functions.ErrorCode;

import app.geometry.InsetValues;

import app.helper.Helper;

import app.http.HttpCall;
import app.http.HttpCallback;
import app.http.HttpResponse;

import app.input.KeyFilter;

import app.insets.InsetsListener;
import app.insets.WindowInsets;

import app.maps.Registry;

import app.net.Headers;
import app.net.RequestConfig;
import app.net.Response;
import app.net.ResponseHandler;
import app.net.Settings;

import app.pool.BitmapPool;
import app.pool.BitmapRef;
import app.pool.BitmapRequest;
import app.pool.PoolAware;

import javax.inject.Provider;
import app.provider.ProviderConfig;

import app.render.Hook;
import app.render.Request;
import app.render.Result;
import app.render.ResultListener;
import app.render.Wrapper;

import app.res.Styleables;

import app.response.CacheEntry;

import app.settings.SettingsHolder;

import app.sheet.BottomSheetHolder;

import app.storage.DataStore;

import app.tools.BitmapUtils;
import app.tools.TypeKey;

import app.util.ValueWrapper;

import app.view.ViewHelper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructors set the slots, and kind records which layout was chosen. toString switches on
 * kind for a few of these layouts.
 */
public final class ComponentHolder implements Hook, ResponseHandler, PoolAware, Encoder, InsetsListener, Provider, Continuation, HttpCallback {
    /**
     * Role selector. Only toString and the int constructor read it; every other method relies on
     * the slot types alone.
     */
    public int kind;
    public Object first;
    public Object second;

    /**
     * Delegates with kind 0, which reaches the default branch: first gets a new ValueWrapper and
     * second stays null, the shape getIoHandler expects before its lazy creation.
     */
    public ComponentHolder() {
        this(0);
    }

    /**
     * Nested checks pick the slot setup. 13 gets a BitmapPool and a Cache of 15. 16 gets an empty
     * AtomicReference and a Registry. 18 gets an empty string and an ArrayList. 17, 23 and 26
     * leave both slots null. Any other value, such as 0, puts a ValueWrapper in first.
     */
    public ComponentHolder(int i) {
        this.kind = i;
        if (i != 13) {
            if (i != 23) {
                if (i != 26) {
                    switch (i) {
                        case 16:
                            this.first = new AtomicReference(null);
                            this.second = new Registry();
                            return;
                        case 17:
                            return;
                        case 18:
                            this.first = "";
                            this.second = new ArrayList();
                            return;
                        default:
                            this.first = new ValueWrapper();
                            return;
                    }
                }
                return;
            }
            return;
        }
        this.first = new BitmapPool(0);
        this.second = new Cache(15, (Object) null);
    }

    /**
     * Builds the pool key from Formatter.startBuilder, seeded with the bracket, width, "x", height
     * and "], " pieces, then appends the config. Two bitmaps share a key only when all three
     * values match.
     */
    public static String bitmapKey(int width, int height, Bitmap.Config config) {
        StringBuilder builder = Formatter.startBuilder("[", width, "x", height, "], ");
        builder.append(config);
        return builder.toString();
    }

    /**
     * Opens or creates generatefid.lock in the app's files directory and blocks in lock() until it
     * holds an exclusive lock, which also excludes other processes. On success the channel goes in
     * first and the lock in second, the order releaseLock casts them back in.
     */
    public static ComponentHolder acquireFileLock(Context context) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            fileLock = fileChannel.lock();
            return new ComponentHolder(27, fileChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Both slots are providers. Every call asks them for a fresh context and config and builds a
     * new Helper; nothing is cached.
     */
    @Override
    public Object get() {
        Object context = ((Provider) this.first).get();
        return new Helper((Context) context, (ProviderConfig) ((Provider) this.second).get());
    }

    /**
     * first is the file name and second the DataStore whose content field is used as the
     * directory. createNewFile's false result for an existing file is ignored, so calling this
     * twice is harmless. IO errors are logged, not thrown.
     */
    public void createMarkerFile() {
        try {
            DataStore dataStore = (DataStore) this.second;
            String str = (String) this.first;
            // getClass() on a null store throws NullPointerException before any file is touched.
            dataStore.getClass();
            new File((File) dataStore.content, str).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) this.first), e);
        }
    }

    /**
     * A NumberKeyListener is passed through as is. Any other listener is wrapped by the KeyFilter
     * inside the InputHelper built in the EditText constructor.
     */
    public KeyListener filterKeyListener(KeyListener keyListener) {
        return !(keyListener instanceof NumberKeyListener) ? ((KeyFilter) ((InputHelper) this.second).impl).wrapKeyListener(keyListener) : keyListener;
    }

    /**
     * The DataStore getters here each cast one field of the store in second. In createMarkerFile
     * the content field is a File, but getEntries reads it as a Map, so each getter suits only
     * stores laid out that way.
     */
    public RequestConfig getConfig() {
        return (RequestConfig) ((DataStore) this.second).config;
    }

    public String getLabel() {
        return (String) ((DataStore) this.second).label;
    }

    /**
     * The argument is ignored. Kind 9 leaves both slots null.
     */
    public ComponentHolder(Formatter formatter) {
        this.kind = 9;
    }

    /**
     * Kind 5 pairs an empty HashMap in first with the given JSON object in second.
     */
    public ComponentHolder(JSONObject jSONObject) {
        this.kind = 5;
        this.first = new HashMap();
        this.second = jSONObject;
    }

    /**
     * Builds a Bundle holding only the description and hands it, with the event name, to the
     * analytics instance created in the Context constructor.
     */
    public void logEvent(String name, String description) {
        Bundle bundle = new Bundle();
        bundle.putString("description", description);
        ((FirebaseAnalytics) this.second).a.zzy(name, bundle);
    }

    /**
     * Unlike notifyResult, this ignores the done flag, so codes are forwarded even after a result
     * was delivered. A missing listener drops the code.
     */
    @Override
    public void notifyCode(int code) {
        ResultListener listener;
        listener = (ResultListener) ((BehaviorHolder) ((Wrapper) this.first)).listener;
        if (listener != null) {
            listener.onCode(code);
        }
    }

    /**
     * Delivers at most one result. Once done is true, later calls return at once.
     */
    @Override
    public void notifyResult(View view, Result result) {
        if (((AtomicBoolean) ((BehaviorHolder) ((Wrapper) this.first)).done).get()) {
            return;
        }
        ResultListener listener = (ResultListener) ((BehaviorHolder) ((Wrapper) this.first)).listener;
        if (listener != null) {
            // The listener gets the request's target, not the view passed in.
            Request request = (Request) this.second;
            listener.onResult(request.target, result);
        }
        ((AtomicBoolean) ((BehaviorHolder) ((Wrapper) this.first)).done).getAndSet(true);
    }

    /**
     * InterruptedIOException, including its SocketTimeoutException subclass, fails the task as
     * DEADLINE_EXCEEDED. Every other IO error becomes INTERNAL.
     */
    @Override
    public void onFailure(HttpCall call, IOException iOException) {
        if (iOException instanceof InterruptedIOException) {
            ErrorCode errorCode = ErrorCode.OK;
            ((TaskCompletionSource) this.first).setException(new ApiException("DEADLINE_EXCEEDED", iOException));
            return;
        }
        ErrorCode errorCode = ErrorCode.OK;
        ((TaskCompletionSource) this.first).setException(new ApiException("INTERNAL", iOException));
    }

    /**
     * Completes the Task in first from an HTTP reply, using the serializer of the client in
     * second.
     */
    @Override
    public void onResponse(HttpCall call, HttpResponse response) throws IOException {
        ErrorCode errorCode;
        // Maps the HTTP status first, for example 404 to NOT_FOUND, 429 to RESOURCE_EXHAUSTED and
        // 499 to CANCELLED. An unlisted status such as 502 falls to UNKNOWN, and only 200 gives
        // OK.
        int statusCode = response.code;
        if (statusCode == 200) {
            errorCode = ErrorCode.OK;
        } else if (statusCode == 409) {
            errorCode = ErrorCode.ABORTED;
        } else if (statusCode != 429) {
            if (statusCode != 400) {
                if (statusCode != 401) {
                    if (statusCode != 403) {
                        if (statusCode != 404) {
                            if (statusCode != 503) {
                                if (statusCode != 504) {
                                    switch (statusCode) {
                                        case 499:
                                            errorCode = ErrorCode.CANCELLED;
                                            break;
                                        case 500:
                                            errorCode = ErrorCode.INTERNAL;
                                            break;
                                        case 501:
                                            errorCode = ErrorCode.UNIMPLEMENTED;
                                            break;
                                        default:
                                            errorCode = ErrorCode.UNKNOWN;
                                            break;
                                    }
                                } else {
                                    errorCode = ErrorCode.DEADLINE_EXCEEDED;
                                }
                            } else {
                                errorCode = ErrorCode.UNAVAILABLE;
                            }
                        } else {
                            errorCode = ErrorCode.NOT_FOUND;
                        }
                    } else {
                        errorCode = ErrorCode.PERMISSION_DENIED;
                    }
                } else {
                    errorCode = ErrorCode.UNAUTHENTICATED;
                }
            } else {
                errorCode = ErrorCode.INVALID_ARGUMENT;
            }
        } else {
            errorCode = ErrorCode.RESOURCE_EXHAUSTED;
        }
        // The body is read once into a string and parsed twice: once for an error object and once
        // for the payload.
        String string = response.body.string();
        ValueWrapper serializer = ((ClientHolder) this.second).serializer;
        String name = errorCode.name();
        Object obj = null;
        // A body with no "error" object, or one that isn't JSON, throws JSONException, which is
        // ignored, so the HTTP-derived code stands. That is the normal path for a 200 reply.
        try {
            JSONObject jSONObject = new JSONObject(string).getJSONObject("error");
            if (jSONObject.opt("status") instanceof String) {
                // A string status replaces the HTTP-derived code. A status that is not an
                // ErrorCode name throws IllegalArgumentException, which forces INTERNAL.
                ErrorCode valueOf = ErrorCode.valueOf(jSONObject.getString("status"));
                name = valueOf.name();
                errorCode = valueOf;
            }
            // A non-empty message replaces the code name as the exception text. Example: a 400
            // reply whose error has status NOT_FOUND and message "no doc" fails with NOT_FOUND and
            // the text "no doc".
            if ((jSONObject.opt("message") instanceof String) && !jSONObject.getString("message").isEmpty()) {
                name = jSONObject.getString("message");
            }
            obj = jSONObject.opt("details");
            if (obj != null) {
                serializer.getClass();
                obj = ValueWrapper.decodeJson(obj);
            }
        } catch (IllegalArgumentException unused) {
            errorCode = ErrorCode.INTERNAL;
            name = "INTERNAL";
        } catch (JSONException unused) {
        }
        // Any non-OK code fails the task with the chosen text and the decoded details, even when
        // the HTTP status was 200.
        ApiException exception = errorCode == ErrorCode.OK ? null : new ApiException(name, obj);
        if (exception != null) {
            ((TaskCompletionSource) this.first).setException(exception);
            return;
        }
        JSONObject body;
        try {
            body = new JSONObject(string);
        } catch (JSONException e) {
            ((TaskCompletionSource) this.first).setException(new ApiException("Response is not valid JSON object.", e));
            return;
        }
        // "data" is preferred and "result" is the fallback, so {"result":5} still succeeds. opt
        // returns null only for an absent key: an explicit JSON null is JSONObject.NULL and is
        // passed on to decodeJson.
        Object data = body.opt("data");
        if (data == null) {
            data = body.opt("result");
        }
        if (data == null) {
            ((TaskCompletionSource) this.first).setException(new ApiException("Response is missing data field.", (Object) null));
            return;
        }
        ((ClientHolder) this.second).serializer.getClass();
        ((TaskCompletionSource) this.first).setResult(new ApiResult(ValueWrapper.decodeJson(data)));
    }

    /**
     * Fills a request taken from the pool with the bitmap's width, height and config and stores
     * the bitmap under it. get builds its lookup key the same way.
     */
    @Override
    public void putBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        BitmapRequest bitmapRequest = (BitmapRequest) ((BitmapPool) this.first).obtain();
        bitmapRequest.width = width;
        bitmapRequest.height = height;
        bitmapRequest.config = config;
        ((Cache) this.second).put(bitmapRequest, bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        BitmapRequest bitmapRequest = (BitmapRequest) ((BitmapPool) this.first).obtain();
        bitmapRequest.width = width;
        bitmapRequest.height = height;
        bitmapRequest.config = config;
        return (Bitmap) ((Cache) this.second).get(bitmapRequest);
    }

    /**
     * Locks on the Registry itself, so concurrent registrations through this holder do not
     * interleave. The key is the three classes in the order given.
     */
    public void putDecoders(Class cls, Class cls2, Class cls3, List list) {
        synchronized (((Registry) this.second)) {
            ((Registry) this.second).put(new TypeKey(cls, cls2, cls3), list);
            return;
        }
    }

    /**
     * Arguments map in order: the first object goes to first and the second object to second.
     */
    public ComponentHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The object order is swapped compared with the constructor above: obj goes to second and obj2
     * to first. Callers must pass them in the order this constructor expects.
     */
    public ComponentHolder(Object obj, Object obj2, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Only second is set. toString returns an empty string for this kind.
     */
    public ComponentHolder(DataStore dataStore) {
        this.kind = 7;
        this.second = dataStore;
    }

    /**
     * Keeps the context in first and the analytics instance for that context in second, for
     * logEvent.
     */
    public ComponentHolder(Context context) {
        this.kind = 29;
        this.first = context;
        this.second = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Pairs the EditText with a new InputHelper for it. filterKeyListener, readAttributes and
     * wrapInputConnection all go through this helper.
     */
    public ComponentHolder(EditText editText) {
        this.kind = 1;
        this.first = editText;
        this.second = new InputHelper(editText);
    }

    /**
     * Kind 28 keeps the settings holder in first and a default Formatter in second.
     */
    public ComponentHolder(SettingsHolder settingsHolder) {
        this.kind = 28;
        this.second = Formatter.createDefault();
        this.first = settingsHolder;
    }

    /**
     * Only second holds the card. setCardPadding works on it.
     */
    public ComponentHolder(CardView cardView) {
        this.kind = 2;
        this.second = cardView;
    }

    /**
     * A null callback makes the failure a no-op. Otherwise the error is delivered under the cache
     * key in second.
     */
    @Override
    public void reportFailure(IOException iOException) {
        FetchCallback callback = (FetchCallback) this.first;
        if (callback != null) {
            callback.deliver((CacheKey) this.second, iOException);
        }
    }

    /**
     * Copies the response into a CacheEntry fully held in memory, then delivers it, or the
     * failure, under the cache key in second.
     */
    @Override
    public void handleResponse(Response response) {
        if (((FetchCallback) this.first) != null) {
            CacheEntry entry = null;
            IOException exception;
            try {
                HashMap hashMap = new HashMap();
                Headers headers = response.headers();
                // namesAndValues alternates names and values, so half its length is the header
                // count: six entries give three headers. A repeated name keeps only its last value
                // in the HashMap.
                for (int index = 0; index < headers.namesAndValues.length / 2; index++) {
                    hashMap.put(headers.name(index), headers.value(index));
                }
                entry = new CacheEntry(response.code(), response.message(), response.protocol(), hashMap, response.body().bytes(), 0L, 0L);
                exception = null;
            } catch (Throwable th) {
                exception = new IOException(th);
            }
            if (entry != null) {
                ((FetchCallback) this.first).deliver((CacheKey) this.second, entry);
            } else {
                ((FetchCallback) this.first).deliver((CacheKey) this.second, exception == null ? new IOException("Unexpected exception") : exception);
            }
        }
    }

    /**
     * The requested values are stored in the card's f rect. Each side passed to CardView.a is the
     * requested value plus the matching side of e, so a left of 8 with e.left of 4 passes 12.
     */
    public void setCardPadding(int left, int top, int right, int bottom) {
        ((CardView) this.second).f.set(left, top, right, bottom);
        CardView cardView = (CardView) this.second;
        CardView.a(cardView, left + cardView.e.left, top + cardView.e.top, right + cardView.e.right, bottom + cardView.e.bottom);
    }

    /**
     * Recomputes the sheet view's padding and margins from the insets each time they are
     * dispatched, starting from the start, end and bottom values stored in the second slot rather
     * than the view's current padding. Repeated dispatches therefore do not add up.
     */
    @Override
    public WindowInsets applyWindowInsets(View view, WindowInsets windowInsets) {
        BottomSheetHolder sheetHolder = (BottomSheetHolder) this.first;
        l0_2 relativePadding = (l0_2) this.second;
        int start = relativePadding.a;
        int end = relativePadding.c;
        int bottom = relativePadding.d;
        sheetHolder.getClass();
        InsetValues systemBars = windowInsets.getInsets(7);
        InsetValues gestureInsets = windowInsets.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetHolder.behavior;
        // The behavior's w is set to the top inset on every dispatch, whatever its flags.
        bottomSheetBehavior.w = systemBars.top;
        boolean isRtl = ViewHelper.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (bottomSheetBehavior.o) {
            bottomSheetBehavior.v = windowInsets.getBottomInset();
            paddingBottom = bottom + bottomSheetBehavior.v;
        }
        if (bottomSheetBehavior.p) {
            // Under right-to-left layout the stored end value goes on the left. For example, start
            // 16, end 24 and a left inset of 10 give a left padding of 34.
            paddingLeft = (isRtl ? end : start) + systemBars.left;
        }
        if (bottomSheetBehavior.q) {
            paddingRight = (!isRtl ? end : start) + systemBars.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Layout params are reassigned only if some margin really changed, so unchanged insets do
        // not trigger an extra setLayoutParams.
        boolean marginsChanged = false;
        if (bottomSheetBehavior.s && marginLayoutParams.leftMargin != systemBars.left) {
            marginLayoutParams.leftMargin = systemBars.left;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.t && marginLayoutParams.rightMargin != systemBars.right) {
            marginLayoutParams.rightMargin = systemBars.right;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.u && marginLayoutParams.topMargin != systemBars.top) {
            marginLayoutParams.topMargin = systemBars.top;
            marginsChanged = true;
        }
        if (marginsChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is kept as the view already has it; only the left, right and bottom values
        // computed above are applied.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (sheetHolder.handleGestureInsets) {
            bottomSheetBehavior.m = gestureInsets.bottom;
        }
        // G() runs only when the bottom inset or the gesture inset was taken in above.
        if (bottomSheetBehavior.o || sheetHolder.handleGestureInsets) {
            bottomSheetBehavior.G();
        }
        // The insets are returned as they came in, so they still reach other listeners and
        // children.
        return windowInsets;
    }

    /**
     * The antecedent task's result is ignored. The callable's value becomes the continuation's
     * result, and anything it throws fails that task.
     */
    @Override
    public Object then(Task task) throws Exception {
        return ((Callable) this.first).call();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return "Bounds{lower=" + ((InsetValues) this.first) + " upper=" + ((InsetValues) this.second) + "}";
            case 7:
                return "";
            case 13:
                return "AttributeStrategy:\n  " + ((Cache) this.second);
            default:
                return super.toString();
        }
    }

    /**
     * The resource must hold a BitmapDrawable. Its bitmap is wrapped with the BitmapRef in first,
     * and writing is handed to the encoder in second.
     */
    @Override
    public boolean encodeToFile(Object obj, File file, Options options) {
        Resource resource = (Resource) obj;
        return ((Encoder) this.second).encodeToFile(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapRef) this.first), file, options);
    }

    /**
     * Reads attribute index 14 of the text-view styleable, defaulting to enabled when it is
     * absent. The TypedArray is recycled in finally even if reading throws, and only then is the
     * key filter updated.
     */
    public void readAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray attributes = ((EditText) this.first).getContext().obtainStyledAttributes(attributeSet, Styleables.TEXT_VIEW, defStyleAttr, 0);
        boolean enabled = true;
        try {
            if (attributes.hasValue(14)) {
                enabled = attributes.getBoolean(14, true);
            }
        } finally {
            attributes.recycle();
        }
        ((KeyFilter) ((InputHelper) this.second).impl).setEnabled(enabled);
    }

    /**
     * Frees the lock before closing its channel. Errors are logged and swallowed, so callers
     * cannot tell whether release succeeded.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Both key methods use bitmapKey, so a key made from requested dimensions equals one made from
     * a bitmap of the same size and config.
     */
    @Override
    public String keyFor(int width, int height, Bitmap.Config config) {
        return bitmapKey(width, height, config);
    }

    @Override
    public int sizeOf(Options options) {
        return ((Encoder) this.second).sizeOf(options);
    }

    public Settings getSettings() {
        return (Settings) ((DataStore) this.second).settings;
    }

    /**
     * A null connection is returned unwrapped. The getClass call only makes a null helper throw
     * NullPointerException.
     */
    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        if (inputConnection == null) {
            ((InputHelper) this.second).getClass();
            return null;
        }
        return ((KeyFilter) ((InputHelper) this.second).impl).wrapInputConnection(inputConnection, editorInfo);
    }

    @Override
    public String keyForBitmap(Bitmap bitmap) {
        return bitmapKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    /**
     * Three outcomes: null for a null event or any event other than key code 4 with action 1; TRUE
     * once the click listener in second has been run with the view group in first; FALSE when no
     * listener is set.
     */
    public Boolean dispatchBackKey(KeyEvent keyEvent) {
        if (keyEvent != null && keyEvent.getKeyCode() == 4 && keyEvent.getAction() == 1) {
            if (((View.OnClickListener) this.second) != null) {
                ((View.OnClickListener) this.second).onClick((ViewGroup) this.first);
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        return null;
    }

    public Map getEntries() {
        return (Map) ((DataStore) this.second).content;
    }

    @Override
    public int getBitmapSize(Bitmap bitmap) {
        return BitmapUtils.byteSize(bitmap);
    }

    /**
     * Double-checked creation under a lock on the class, so every instance waits on the same lock.
     * A handler polled from the queue is reused, with its weak reference cleared and its thread
     * renamed. When the queue is empty, poll returns null at once, and a new HandlerThread is
     * started before the handler wraps it.
     */
    public IoHandler getIoHandler() {
        if (((IoHandler) this.second) == null) {
            synchronized (ComponentHolder.class) {
                if (((IoHandler) this.second) == null) {
                    IoHandler handler = (IoHandler) ((BlockingQueue) ((ValueWrapper) this.first).delegate).poll();
                    if (handler != null) {
                        handler.reference = new WeakReference<>(null);
                        Thread thread = handler.thread;
                        if (thread != null) {
                            thread.setName("ssdk_io_handler");
                        }
                    } else {
                        HandlerThread handlerThread = new HandlerThread("ssdk_io_handler");
                        handlerThread.start();
                        handler = new IoHandler(handlerThread);
                    }
                    this.second = handler;
                }
            }
        }
        return (IoHandler) this.second;
    }

    /**
     * Delegates eviction to the cache in second and returns whatever bitmap it removes.
     */
    @Override
    public Bitmap removeLast() {
        return (Bitmap) ((Cache) this.second).removeLast();
    }
}
