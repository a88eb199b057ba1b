// Stand-in for Realm Java's database file (its native core can't load on the JVM): the objects of
// one configuration, kept in memory per class, shared by every Realm opened on that path.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class RealmStore {
    /**
     * Rows live only in memory for the JVM's life; Realm Java keeps them in the file at the path.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final Map<Class<?>, List<Object>> tables = new HashMap<>();

    static synchronized RealmStore open(RealmConfiguration configuration) {
        String path = configuration.getPath();
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore();
            STORES.put(path, store);
        }
        return store;
    }

    synchronized List<Object> rows(Class<?> clazz) {
        List<Object> rows = tables.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz, rows);
        }
        return rows;
    }

    /** Stores a copy of the object, replacing the row with the same primary key. */
    synchronized Object insertOrUpdate(Object object) {
        Class<?> clazz = object.getClass();
        List<Object> rows = rows(clazz);
        Object copy = copy(object);
        Field key = primaryKey(clazz);
        if (key != null) {
            Object id = read(object, key);
            for (int i = 0; i < rows.size(); i++) {
                if (sameValue(read(rows.get(i), key), id)) {
                    // An object read earlier is detached and keeps the old values; Realm Java
                    // updates the row in place, so objects already read see the new ones.
                    Object old = rows.set(i, copy);
                    attach(old, null);
                    attach(copy, this);
                    return copy;
                }
            }
        }
        rows.add(copy);
        attach(copy, this);
        return copy;
    }

    synchronized void delete(Object object) {
        List<Object> rows = tables.get(object.getClass());
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == object) {
                    rows.remove(i);
                    break;
                }
            }
        }
        attach(object, null);
    }

    private static void attach(Object object, RealmStore store) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).store = store;
        }
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object read(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A detached copy of a stored object, field by field. */
    @SuppressWarnings("unchecked")
    static <E> E copy(E object) {
        try {
            java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Field field : fields(object.getClass())) {
                // Shallow: a list or object field is shared with the original, while Realm Java
                // stores linked objects as their own rows.
                field.set(copy, field.get(object));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(object.getClass().getName() + " needs a no-argument constructor", e);
        }
    }

    static boolean sameValue(Object a, Object b) {
        if (a instanceof Number && b instanceof Number
                && !(a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double)) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return Objects.equals(a, b);
    }
}
