/*
 * Stand-in for io.realm.RealmObject (Realm's native engine cannot load here): the base of the model classes. An
 * object belongs to the in-memory Realm it was copied into, and deleteFromRealm takes it out again.
 */
package io.realm;

public abstract class RealmObject {

    transient Realm realm;

    public final void deleteFromRealm() {
        if (realm == null) throw new IllegalStateException("Object is not managed by Realm");
        realm.remove(this);
    }

    public final boolean isValid() {
        return realm != null;
    }
}
