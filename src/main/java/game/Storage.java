/*
 * Saves and loads one int per key through MIDP record stores, each value as four big-endian bytes
 * in record 1. Both methods open the store, use it and close it in a finally, so no store stays
 * open between calls.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * Stored settings: one RecordStore per key, holding one int.
 */
public final class Storage {

    /** The stored value, or -1 when the key has none. */
    public static int loadInt(String key) {
        RecordStore store = null;
        try {
            // With false, a missing store throws instead of being created, and the catch turns
            // that into -1.
            store = RecordStore.openRecordStore(key, false);
            // Reads four bytes from the first record; an empty or short record throws and also
            // gives -1.
            return new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt();
        } catch (Exception e) {
            // saveInt can store -1 as well, so a stored -1 reads the same as nothing stored.
            return -1;
        } finally {
            close(store);
        }
    }

    public static void saveInt(String key, int value) {
        RecordStore store = null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            new DataOutputStream(bytes).writeInt(value);
            byte[] data = bytes.toByteArray();
            store = RecordStore.openRecordStore(key, true);
            // The first save adds record 1; later saves overwrite it, so each store holds one
            // record.
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
        } catch (Exception e) {
            // A failed save is only printed; the caller is not told.
            e.printStackTrace();
        } finally {
            close(store);
        }
    }

    /**
     * Errors on closing are swallowed, so they never replace a returned value or an error already
     * thrown.
     */
    private static void close(RecordStore store) {
        try {
            if (store != null) {
                store.closeRecordStore();
            }
        } catch (Exception e) {
        }
    }
}
