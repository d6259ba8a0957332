/*
 * Stand-in for io.realm.Realm (its native engine cannot load here): one in-memory store per process, holding the
 * model objects by class. Objects are stored as given (no managed copies), with the objects they link to; a
 * class's @PrimaryKey field makes copyToRealmOrUpdate replace the stored object with the same key (its linked
 * objects stay stored, as in Realm).
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Realm DEFAULT = new Realm();

    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    public synchronized void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    public synchronized <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        List<RealmObject> table = table(object.getClass());
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object value = fieldValue(object, key.getName());
            for (RealmObject stored : new ArrayList<>(table)) {
                if (Objects.equals(fieldValue(stored, key.getName()), value)) remove(stored);
            }
        }
        store(object);
        return object;
    }

    @SuppressWarnings("unchecked")
    public synchronized <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>((List<E>) (List<?>) table(clazz));
    }

    public synchronized void delete(Class<? extends RealmObject> clazz) {
        for (RealmObject object : table(clazz)) object.realm = null;
        table(clazz).clear();
    }

    public void close() {
    }

    synchronized void remove(RealmObject object) {
        table(object.getClass()).remove(object);
        object.realm = null;
    }

    /** Stores the object and, as Realm does, the objects it links to. */
    private void store(RealmObject object) {
        if (object.realm == this) return;
        object.realm = this;
        table(object.getClass()).add(object);
        for (Field field : object.getClass().getDeclaredFields()) {
            Object value = fieldValue(object, field.getName());
            if (value instanceof RealmObject) store((RealmObject) value);
            if (value instanceof RealmList) {
                for (Object item : (RealmList<?>) value) {
                    if (item instanceof RealmObject) store((RealmObject) item);
                }
            }
        }
    }

    private List<RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, it -> new ArrayList<>());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static Object fieldValue(Object object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + fieldName + " in " + object.getClass(), e);
        }
    }
}
