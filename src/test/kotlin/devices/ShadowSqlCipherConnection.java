/*
 * Stand-in for SQLCipher's native library (libsqlcipher.so, built for Android devices only, which the
 * JVM under Robolectric cannot load). The app's encrypted Room databases (app.storage.
 * EncryptedRoomDatabaseFactory over net.zetetic's SupportOpenHelperFactory) run SQLCipher's Java layer
 * unchanged; its native calls go to the SQLite that Robolectric runs for android.database.sqlite, by the
 * same names. The stand-in has no cipher: the key is taken (SQLITE_OK) and the file is stored in plain.
 * Robolectric turns SQLCipher's and nativeloader's System.loadLibrary into no-ops once their packages are
 * instrumented (robolectric.properties: instrumentedPackages).
 */
package devices;

import android.database.CursorWindow;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric replaces the static native methods of SQLCipher's SQLiteConnection with these. Key,
 * rekey and codec checks answer at once. Custom functions throw. Every other method forwards its
 * arguments unchanged to the framework connection's native method of the same name, so connection
 * and statement handles are the framework SQLite's own pointers throughout.
 */
@Implements(className = "net.zetetic.database.sqlcipher.SQLiteConnection", isInAndroidSdk = false)
public class ShadowSqlCipherConnection {

    /**
     * SQLite's result code for success, returned where SQLCipher expects a native status.
     */
    private static final int SQLITE_OK = 0;

    /** Calls android.database.sqlite.SQLiteConnection's native method [name] (Robolectric's SQLite). */
    private static Object framework(String name, Class<?>[] types, Object... args) {
        // The method is looked up again on every call, by its exact name and parameter types; a
        // signature that differs in Robolectric's SQLite fails here as an IllegalStateException.
        try {
            Method method = Class.forName("android.database.sqlite.SQLiteConnection").getDeclaredMethod(name, types);
            method.setAccessible(true);
            // The receiver is null because every forwarded method is static.
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            // An unchecked cause, such as an SQLite exception for a constraint or syntax error, is
            // rethrown as it came, so SQLCipher's Java layer and the app see the same exception
            // they would from the native library.
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            // A checked cause cannot pass through these signatures, so it is wrapped instead.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Short aliases for the parameter types that fill the Class arrays below; double and byte[]
     * are written out where they occur.
     */
    private static final Class<?> L = long.class;
    private static final Class<?> I = int.class;
    private static final Class<?> S = String.class;
    private static final Class<?> Z = boolean.class;

    /**
     * The key bytes are ignored and success is reported, so a database opens under any key and the
     * file on disk stays unencrypted.
     */
    @Implementation
    protected static int nativeKey(long connectionPtr, byte[] key) {
        return SQLITE_OK;
    }

    /**
     * Rekeying likewise changes nothing on disk and always succeeds.
     */
    @Implementation
    protected static int nativeReKey(long connectionPtr, byte[] key) {
        return SQLITE_OK;
    }

    /**
     * The codec is always reported as present, although no cipher runs.
     */
    @Implementation
    protected static boolean nativeHasCodec() {
        return true;
    }

    @Implementation
    protected static long nativeOpen(String path, int openFlags, String label, boolean enableTrace, boolean enableProfile) {
        // The framework's nativeOpen takes two int parameters more than SQLCipher's; both are
        // passed as 0. The returned long is the connection pointer that every later call here
        // passes back.
        return (Long) framework("nativeOpen", new Class<?>[] {S, I, S, Z, Z, I, I}, path, openFlags, label, enableTrace, enableProfile, 0, 0);
    }

    @Implementation
    protected static void nativeClose(long connectionPtr) {
        framework("nativeClose", new Class<?>[] {L}, connectionPtr);
    }

    @Implementation
    protected static void nativeRegisterCustomFunction(long connectionPtr, Object function) {
        // Any attempt to register a custom SQL function fails at once with this exception rather
        // than being forwarded.
        throw new UnsupportedOperationException("custom SQL functions are not in the SQLCipher stand-in");
    }

    @Implementation
    protected static void nativeRegisterLocalizedCollators(long connectionPtr, String locale) {
        framework("nativeRegisterLocalizedCollators", new Class<?>[] {L, S}, connectionPtr, locale);
    }

    @Implementation
    protected static long nativePrepareStatement(long connectionPtr, String sql) {
        // The statement pointer returned here is the framework's own, so the finalize, bind and
        // execute calls below can forward it unchanged.
        return (Long) framework("nativePrepareStatement", new Class<?>[] {L, S}, connectionPtr, sql);
    }

    @Implementation
    protected static void nativeFinalizeStatement(long connectionPtr, long statementPtr) {
        framework("nativeFinalizeStatement", new Class<?>[] {L, L}, connectionPtr, statementPtr);
    }

    @Implementation
    protected static int nativeGetParameterCount(long connectionPtr, long statementPtr) {
        return (Integer) framework("nativeGetParameterCount", new Class<?>[] {L, L}, connectionPtr, statementPtr);
    }

    @Implementation
    protected static boolean nativeIsReadOnly(long connectionPtr, long statementPtr) {
        return (Boolean) framework("nativeIsReadOnly", new Class<?>[] {L, L}, connectionPtr, statementPtr);
    }

    @Implementation
    protected static int nativeGetColumnCount(long connectionPtr, long statementPtr) {
        return (Integer) framework("nativeGetColumnCount", new Class<?>[] {L, L}, connectionPtr, statementPtr);
    }

    @Implementation
    protected static String nativeGetColumnName(long connectionPtr, long statementPtr, int index) {
        return (String) framework("nativeGetColumnName", new Class<?>[] {L, L, I}, connectionPtr, statementPtr, index);
    }

    @Implementation
    protected static void nativeBindNull(long connectionPtr, long statementPtr, int index) {
        framework("nativeBindNull", new Class<?>[] {L, L, I}, connectionPtr, statementPtr, index);
    }

    @Implementation
    protected static void nativeBindLong(long connectionPtr, long statementPtr, int index, long value) {
        // The value keeps its long type, so the boxed argument matches the L parameter slot for
        // the reflective invoke.
        framework("nativeBindLong", new Class<?>[] {L, L, I, L}, connectionPtr, statementPtr, index, value);
    }

    @Implementation
    protected static void nativeBindDouble(long connectionPtr, long statementPtr, int index, double value) {
        framework("nativeBindDouble", new Class<?>[] {L, L, I, double.class}, connectionPtr, statementPtr, index, value);
    }

    @Implementation
    protected static void nativeBindString(long connectionPtr, long statementPtr, int index, String value) {
        framework("nativeBindString", new Class<?>[] {L, L, I, S}, connectionPtr, statementPtr, index, value);
    }

    @Implementation
    protected static void nativeBindBlob(long connectionPtr, long statementPtr, int index, byte[] value) {
        framework("nativeBindBlob", new Class<?>[] {L, L, I, byte[].class}, connectionPtr, statementPtr, index, value);
    }

    @Implementation
    protected static void nativeResetStatementAndClearBindings(long connectionPtr, long statementPtr) {
        framework("nativeResetStatementAndClearBindings", new Class<?>[] {L, L}, connectionPtr, statementPtr);
    }

    @Implementation
    protected static void nativeExecute(long connectionPtr, long statementPtr) {
        // The framework's nativeExecute has one more boolean parameter than SQLCipher's, which is
        // always passed false.
        framework("nativeExecute", new Class<?>[] {L, L, Z}, connectionPtr, statementPtr, false);
    }

    @Implementation
    protected static void nativeExecuteRaw(long connectionPtr, long statementPtr) {
        // The raw variant has no framework counterpart of the same shape, so it runs as an
        // ordinary execute with that same false flag.
        nativeExecute(connectionPtr, statementPtr);
    }

    @Implementation
    protected static long nativeExecuteForLong(long connectionPtr, long statementPtr) {
        return (Long) framework("nativeExecuteForLong", new Class<?>[] {L, L}, connectionPtr, statementPtr);
    }

    @Implementation
    protected static String nativeExecuteForString(long connectionPtr, long statementPtr) {
        return (String) framework("nativeExecuteForString", new Class<?>[] {L, L}, connectionPtr, statementPtr);
    }

    @Implementation
    protected static int nativeExecuteForBlobFileDescriptor(long connectionPtr, long statementPtr) {
        return (Integer) framework("nativeExecuteForBlobFileDescriptor", new Class<?>[] {L, L}, connectionPtr, statementPtr);
    }

    @Implementation
    protected static int nativeExecuteForChangedRowCount(long connectionPtr, long statementPtr) {
        return (Integer) framework("nativeExecuteForChangedRowCount", new Class<?>[] {L, L}, connectionPtr, statementPtr);
    }

    @Implementation
    protected static long nativeExecuteForLastInsertedRowId(long connectionPtr, long statementPtr) {
        return (Long) framework("nativeExecuteForLastInsertedRowId", new Class<?>[] {L, L}, connectionPtr, statementPtr);
    }

    @Implementation
    protected static long nativeExecuteForCursorWindow(long connectionPtr, long statementPtr, CursorWindow window,
            int startPos, int requiredPos, boolean countAllRows) {
        // SQLCipher hands over a CursorWindow object, but the framework method takes the window's
        // native pointer. That pointer is read from the window's private mWindowPtr field.
        long windowPtr;
        try {
            Field field = CursorWindow.class.getDeclaredField("mWindowPtr");
            field.setAccessible(true);
            windowPtr = field.getLong(window);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field becomes an IllegalStateException, as in framework().
            throw new IllegalStateException(e);
        }
        // The long returned is the framework's result passed through unchanged; startPos,
        // requiredPos and countAllRows are forwarded as given.
        return (Long) framework("nativeExecuteForCursorWindow", new Class<?>[] {L, L, L, I, I, Z},
            connectionPtr, statementPtr, windowPtr, startPos, requiredPos, countAllRows);
    }

    @Implementation
    protected static int nativeGetDbLookaside(long connectionPtr) {
        return (Integer) framework("nativeGetDbLookaside", new Class<?>[] {L}, connectionPtr);
    }

    @Implementation
    protected static void nativeCancel(long connectionPtr) {
        // Cancel and reset-cancel work on the framework connection only, so cancelling reaches
        // whatever that connection is currently running.
        framework("nativeCancel", new Class<?>[] {L}, connectionPtr);
    }

    @Implementation
    protected static void nativeResetCancel(long connectionPtr, boolean cancelable) {
        framework("nativeResetCancel", new Class<?>[] {L, Z}, connectionPtr, cancelable);
    }
}
