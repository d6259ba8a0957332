/*
 * Backs RealmSendToCarCapability objects with a row in a Realm table that has three columns: a
 * string primary key "key", a nullable string "finOrVin" and a nullable integer "capability". The
 * nested column-info class maps each property to a column key taken from the schema. The accessor
 * overrides read and write that row through proxyState. realm$injectObjectContext fills proxyState
 * from a thread-local object context, which the factory methods set just before constructing a
 * proxy and clear right after. The static helpers import from JSON, copy or update objects into a
 * Realm, do native inserts keyed on "key", and build detached copies. equals and hashCode compare
 * row identity (Realm path, table, object key), not field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxy extends com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability
    implements RealmObjectProxy, com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface {

    /**
     * Holds the column key of each of the three properties, so accessors index the row directly
     * instead of looking columns up by name on every get or set.
     */
    static final class RealmSendToCarCapabilityColumnInfo extends ColumnInfo {
        long keyColKey;
        long finOrVinColKey;
        long capabilityColKey;

        RealmSendToCarCapabilityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 passed up is the number of columns registered below; it has to follow the
            // property count if a field is added or removed.
            super(3);
            // The lookup uses the internal class name, which must match the name given in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmSendToCarCapability");
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.finOrVinColKey = addColumnDetails("finOrVin", "finOrVin", objectSchemaInfo);
            this.capabilityColKey = addColumnDetails("capability", "capability", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base constructor takes the mutability flag,
         * and copy(src, this) then transfers the three keys.
         */
        RealmSendToCarCapabilityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmSendToCarCapabilityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume this exact column-info type; passing any other ColumnInfo subclass
            // fails with ClassCastException.
            final RealmSendToCarCapabilityColumnInfo src = (RealmSendToCarCapabilityColumnInfo) rawSrc;
            final RealmSendToCarCapabilityColumnInfo dst = (RealmSendToCarCapabilityColumnInfo) rawDst;
            dst.keyColKey = src.keyColKey;
            dst.finOrVinColKey = src.finOrVinColKey;
            dst.capabilityColKey = src.capabilityColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs, and every accessor dereferences it, so a
     * proxy is only usable after injection.
     */
    private RealmSendToCarCapabilityColumnInfo columnInfo;
    private ProxyState<com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability> proxyState;

    /**
     * proxyState must already be set when this body runs, or the call throws NullPointerException.
     * That is why every factory here sets BaseRealm.objectContext before calling new. Any setter
     * call made before this line takes the isUnderConstruction branch.
     */
    com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes injection idempotent: a second call keeps the realm and row bound
        // by the first.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context, so the caller must have called objectContext.set on this
        // same thread for this row; otherwise the row and column info are not the ones intended.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmSendToCarCapabilityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$key() {
        // The Realm is validated before touching the native row on every read; the other getters
        // do the same.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    @Override
    public void realmSet$key(java.lang.String value) {
        // While the proxy is being constructed, writes to the primary key are dropped silently,
        // because the row was created with its key already in place.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at the moment.
            return;
        }
        // This is a primary key field, cannot be changed after set
        proxyState.getRealm$realm().checkIfValid();
        // Once construction has finished, any write to key throws, even one that passes the value
        // it already holds.
        throw new io.realm.exceptions.RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$finOrVin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.finOrVinColKey);
    }

    @Override
    public void realmSet$finOrVin(java.lang.String value) {
        // During construction a value is written only when the context allows default values. The
        // table-level setter is called with its final flag set to true, marking the write as a
        // default instead of an ordinary update.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.finOrVinColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.finOrVinColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction the write goes straight to the row, once the Realm has been
        // validated.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.finOrVinColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.finOrVinColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.Integer realmGet$capability() {
        proxyState.getRealm$realm().checkIfValid();
        // The column can hold null, so it is checked first and null is returned instead of reading
        // a number from an empty cell.
        if (proxyState.getRow$realm().isNull(columnInfo.capabilityColKey)) {
            return null;
        }
        // Stored as a long and narrowed by an int cast, so a stored value outside the int range
        // would wrap. For example, 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.capabilityColKey);
    }

    @Override
    public void realmSet$capability(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.capabilityColKey, row.getObjectKey(), true);
            } else {
                // The Integer is widened through longValue because the column stores 64-bit
                // integers; null was handled in the branch above.
                row.getTable().setLong(columnInfo.capabilityColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.capabilityColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.capabilityColKey, value.longValue());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 3 persisted properties and 0 computed ones, matching the three
        // addPersistedProperty calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmSendToCarCapability", 3, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("key", RealmFieldType.STRING, true, false, true);
        // finOrVin is not required, so null is a valid stored value; capability below follows the
        // same rule.
        builder.addPersistedProperty("finOrVin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("capability", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the Realm's live schema; the result feeds the constructor at
     * the top of the nested class.
     */
    public static RealmSendToCarCapabilityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmSendToCarCapabilityColumnInfo(schemaInfo);
    }

    /**
     * When update is true, an existing row whose key matches the JSON key is wrapped and changed
     * in place; otherwise a new object is created with that key. Only the finOrVin and capability
     * members that appear in the JSON are applied, so members missing from the JSON leave existing
     * values untouched.
     */
    @SuppressWarnings("cast")
    public static com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability obj = null;
        if (update) {
            Table table = realm.getTable(com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability.class);
            long pkColumnKey = ((RealmSendToCarCapabilityColumnInfo) realm.getSchema().getColumnInfo(com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability.class)).keyColKey;
            long rowIndex = -1;
            // A JSON null key never matches here, so update mode falls through and creates an
            // object whose key is null.
            if (json.isNull("key")) {
                rowIndex = Table.NO_MATCH;
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("key"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are not accepted here, so any setter run while the proxy for
                    // the existing row is constructed changes nothing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxy();
                } finally {
                    // The context is cleared in finally, so a failed construction cannot leave a
                    // stale row bound to this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The key member must be present. An explicit null is allowed and becomes a null
            // primary key, but a missing member throws IllegalArgumentException.
            if (!json.has("key")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
            if (json.isNull("key")) {
                // The true argument asks for default values to be accepted while the new object is
                // constructed, unlike the update path above.
                obj = (io.realm.com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxy) realm.createObjectInternal(com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxy) realm.createObjectInternal(com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability.class, json.getString("key"), true, excludeFields);
            }
        }

        com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface objProxy = (com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface) obj;
        // has() separates "absent" (leave as is) from "null" (clear the column). For example,
        // {"key":"k","capability":null} keeps finOrVin and sets capability to null.
        if (json.has("finOrVin")) {
            if (json.isNull("finOrVin")) {
                objProxy.realmSet$finOrVin(null);
            } else {
                objProxy.realmSet$finOrVin((String) json.getString("finOrVin"));
            }
        }
        if (json.has("capability")) {
            if (json.isNull("capability")) {
                objProxy.realmSet$capability(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int; the object
                // created above stays in the Realm in that case.
                objProxy.realmSet$capability((int) json.getInt("capability"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged instance field by field, then copies it into
     * the Realm in a single step. Unknown names are skipped. The key name must appear, even when
     * its value is null.
     */
    @SuppressWarnings("cast")
    public static com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability obj = new com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability();
        com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface objProxy = (com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                // peek looks at the next token without consuming it, which lets a JSON null go
                // through skipValue instead of nextString, which would reject it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$key((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name
                    // before the field is cleared.
                    reader.skipValue();
                    objProxy.realmSet$key(null);
                }
                // Set for a null key as well, because only the absence of the name is treated as
                // an error.
                jsonHasPrimaryKey = true;
            } else if (name.equals("finOrVin")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$finOrVin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$finOrVin(null);
                }
            } else if (name.equals("capability")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$capability((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$capability(null);
                }
            } else {
                // Unrecognised members, including nested objects or arrays, are consumed whole so
                // the loop stays on member names.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so a missing key is reported
        // after all other members were parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // Nothing is written to the Realm until this call; all the values above were held in the
        // unmanaged object.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by binding the row to the thread context around the
     * constructor, with default values disabled.
     */
    private static com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability.class), false, Collections.<String> emptyList());
        io.realm.com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxy obj = new io.realm.com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. An object already managed by a Realm with the
     * same path is returned as is, and one from another thread is rejected. Otherwise the cache is
     * checked, then an existing row is updated or a new one is copied in. The cache gives each
     * source object a single managed counterpart during one copy pass.
     */
    public static com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability copyOrUpdate(Realm realm, RealmSendToCarCapabilityColumnInfo columnInfo, com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied, even when they come from the same
        // Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are bound to their Realm's thread, so crossing threads throws
                // before anything is read from the object.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this Realm, so no copy is made;
                // a different path falls through to a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this source was already handled earlier in the same operation, so that
        // result is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability) cachedRealmObject;
        }

        com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability realmObject = null;
        boolean canUpdate = update;
        // In update mode the row is looked up by the source's key; when none is found, canUpdate
        // turns false and a plain copy inserts a new row.
        if (canUpdate) {
            Table table = realm.getTable(com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability.class);
            long pkColumnKey = columnInfo.keyColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface) object).realmGet$key());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxy();
                    // The proxy is cached before update runs, so later references to the same
                    // source in this pass resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // With canUpdate true, realmObject is the non-null proxy built above; with it false,
        // realmObject is still null and copy creates the row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from the source's three values with OsObjectBuilder, wraps the row in a
     * proxy and records it in the cache.
     */
    public static com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability copy(Realm realm, RealmSendToCarCapabilityColumnInfo columnInfo, com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability) cachedRealmObject;
        }

        com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface realmObjectSource = (com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface) newObject;

        Table table = realm.getTable(com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is written with the other values in the same builder call, so the row is created
        // with its primary key already set.
        builder.addString(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.finOrVinColKey, realmObjectSource.realmGet$finOrVin());
        builder.addInteger(columnInfo.capabilityColKey, realmObjectSource.realmGet$capability());

        com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching by the source object lets copyOrUpdate return this same copy if the source shows
        // up again.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row through native table calls without building a proxy, and
     * returns the row's object key. An object already managed by this Realm just returns its
     * existing key.
     */
    public static long insert(Realm realm, com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability.class);
        long tableNativePtr = table.getNativePtr();
        RealmSendToCarCapabilityColumnInfo columnInfo = (RealmSendToCarCapabilityColumnInfo) realm.getSchema().getColumnInfo(com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability.class);
        long pkColumnKey = columnInfo.keyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = null;
        primaryKeyValue = ((com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface) object).realmGet$key();
        // A null key skips the lookup, so rowIndex stays NO_MATCH and the row is created with a
        // null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A row with this key already exists, so the duplicate-key error is raised instead of
            // overwriting it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps the object to its row key for callers that resolve references to it
        // later.
        cache.put(object, rowIndex);
        String realmGet$finOrVin = ((com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface) object).realmGet$finOrVin();
        // Null fields are not written, so a fresh row keeps its initial empty value in that
        // column.
        if (realmGet$finOrVin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.finOrVinColKey, rowIndex, realmGet$finOrVin, false);
        }
        Integer realmGet$capability = ((com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface) object).realmGet$capability();
        if (realmGet$capability != null) {
            // The Integer is unboxed and widened to long for the native setter.
            Table.nativeSetLong(tableNativePtr, columnInfo.capabilityColKey, rowIndex, realmGet$capability, false);
        }
        return rowIndex;
    }

    /**
     * Same as the single-object insert, except the table, native pointer and column info are
     * resolved once for the whole iteration.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability.class);
        long tableNativePtr = table.getNativePtr();
        RealmSendToCarCapabilityColumnInfo columnInfo = (RealmSendToCarCapabilityColumnInfo) realm.getSchema().getColumnInfo(com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability.class);
        long pkColumnKey = columnInfo.keyColKey;
        com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability object = null;
        while (objects.hasNext()) {
            object = (com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed by this Realm is recorded with its existing
                        // key and not written again.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = null;
                primaryKeyValue = ((com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface) object).realmGet$key();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    } else {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                cache.put(object, rowIndex);
                String realmGet$finOrVin = ((com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface) object).realmGet$finOrVin();
                if (realmGet$finOrVin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.finOrVinColKey, rowIndex, realmGet$finOrVin, false);
                }
                Integer realmGet$capability = ((com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface) object).realmGet$capability();
                if (realmGet$capability != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.capabilityColKey, rowIndex, realmGet$capability, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with a matching key is reused and overwritten instead of raising an
     * error. Null fields are written explicitly as null, so values stored by an earlier write are
     * cleared.
     */
    public static long insertOrUpdate(Realm realm, com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability.class);
        long tableNativePtr = table.getNativePtr();
        RealmSendToCarCapabilityColumnInfo columnInfo = (RealmSendToCarCapabilityColumnInfo) realm.getSchema().getColumnInfo(com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability.class);
        long pkColumnKey = columnInfo.keyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface) object).realmGet$key();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // A new row is created only when no row has this key; otherwise the found row is written
        // over.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$finOrVin = ((com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface) object).realmGet$finOrVin();
        if (realmGet$finOrVin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.finOrVinColKey, rowIndex, realmGet$finOrVin, false);
        } else {
            // Unlike insert, null is written explicitly because the row may be an existing one
            // holding an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.finOrVinColKey, rowIndex, false);
        }
        Integer realmGet$capability = ((com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface) object).realmGet$capability();
        if (realmGet$capability != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.capabilityColKey, rowIndex, realmGet$capability, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.capabilityColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The iterator version of insertOrUpdate; table and column lookups are shared, and cached
     * objects are skipped as in the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability.class);
        long tableNativePtr = table.getNativePtr();
        RealmSendToCarCapabilityColumnInfo columnInfo = (RealmSendToCarCapabilityColumnInfo) realm.getSchema().getColumnInfo(com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability.class);
        long pkColumnKey = columnInfo.keyColKey;
        com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability object = null;
        while (objects.hasNext()) {
            object = (com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface) object).realmGet$key();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    }
                cache.put(object, rowIndex);
                String realmGet$finOrVin = ((com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface) object).realmGet$finOrVin();
                if (realmGet$finOrVin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.finOrVinColKey, rowIndex, realmGet$finOrVin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.finOrVinColKey, rowIndex, false);
                }
                Integer realmGet$capability = ((com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface) object).realmGet$capability();
                if (realmGet$capability != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.capabilityColKey, rowIndex, realmGet$capability, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.capabilityColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns a copy that is not managed by any Realm. Returns null when currentDepth exceeds
     * maxDepth or the source is null. For example, maxDepth 0 copies at depth 0 but returns null
     * at depth 1. The cache keeps one copy per source along with the lowest depth it was reached
     * at.
     */
    public static com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability createDetachedCopy(com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability)cachedObject.object;
            }
            unmanagedObject = (com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface unmanagedCopy = (com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface) unmanagedObject;
        com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface realmSource = (com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface) realmObject;
        // All three fields are scalars, so nothing recurses here; currentDepth only affects the
        // cache bookkeeping above.
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$finOrVin(realmSource.realmGet$finOrVin());
        unmanagedCopy.realmSet$capability(realmSource.realmGet$capability());
        return unmanagedObject;
    }

    /**
     * Overwrites all three columns of an existing row with the source's values, nulls included,
     * and returns the same managed object it was given.
     */
    static com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability update(Realm realm, RealmSendToCarCapabilityColumnInfo columnInfo, com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability realmObject, com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface realmObjectTarget = (com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface) realmObject;
        com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface realmObjectSource = (com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxyInterface) newObject;
        Table table = realm.getTable(com.ixtatia.mbcarkit.persistance.model.RealmSendToCarCapability.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is written with the same value copyOrUpdate used to find this row, so the
        // existing row's identity does not change.
        builder.addString(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.finOrVinColKey, realmObjectSource.realmGet$finOrVin());
        builder.addInteger(columnInfo.capabilityColKey, realmObjectSource.realmGet$capability());
        // updateExistingObject applies the builder's values to the row that has the same primary
        // key instead of creating a new one.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Produces text such as RealmSendToCarCapability =
     * proxy[{key:a},{finOrVin:null},{capability:5}], or "Invalid object" when the object is no
     * longer valid.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmSendToCarCapability = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("key:");
        // Each getter is called twice, once for the null test and once for the value, and each
        // call validates the Realm again.
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("finOrVin:");
        stringBuilder.append(realmGet$finOrVin() != null ? realmGet$finOrVin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("capability:");
        stringBuilder.append(realmGet$capability() != null ? realmGet$capability() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Mixes the Realm path, table name and object key with the usual 17/31 scheme. The key's two
     * 32-bit halves are folded with xor, so a key of 5 adds 5. Field values are left out, so the
     * hash does not change when fields change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class comparison, so an unmanaged model instance is never equal to a proxy,
        // even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxy aRealmSendToCarCapability = (com_ixtatia_mbcarkit_persistance_model_RealmSendToCarCapabilityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmSendToCarCapability.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Frozen and live objects on the same row are unequal, as are objects from different
        // versions; hashCode leaves these out, which stays consistent because equal objects still
        // hash alike.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmSendToCarCapability.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Rows in the same table and version are equal only when their object keys match.
        if (proxyState.getRow$realm().getObjectKey() != aRealmSendToCarCapability.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the internal class name, the same string used for the schema lookup and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "RealmSendToCarCapability";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmSendToCarCapability";
    }
}
