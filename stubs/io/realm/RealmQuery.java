/*
 * Stand-in for io.realm.RealmQuery: filters the stored objects of one class by field values.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final List<E> objects;

    RealmQuery(List<E> objects) {
        this.objects = new ArrayList<>(objects);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        objects.removeIf(it -> !Objects.equals(Realm.fieldValue(it, fieldName), value));
        return this;
    }

    public E findFirst() {
        return objects.isEmpty() ? null : objects.get(0);
    }

    public List<E> findAll() {
        return objects;
    }
}
