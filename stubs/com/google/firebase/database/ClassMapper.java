// Stand-in for Firebase Realtime Database (not served): maps app objects to stored values and back, by bean
// properties (public getters and fields, setters and fields of any visibility), honouring @Exclude.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClassMapper {
    private static final Map<Class<?>, Bean> BEANS = new ConcurrentHashMap<>();

    private ClassMapper() {
    }

    /** Turns an app value into null, String, Boolean, Long, Double, Map or List. */
    public static Object serialize(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean) {
            return o;
        }
        if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) {
            return ((Number) o).longValue();
        }
        if (o instanceof Double || o instanceof Float) {
            return ((Number) o).doubleValue();
        }
        if (o instanceof Character) {
            throw new DatabaseException("Characters are not supported, please use Strings");
        }
        if (o instanceof Enum) {
            return ((Enum<?>) o).name();
        }
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new DatabaseException("Maps with non-string keys are not supported");
                }
                out.put((String) e.getKey(), serialize(e.getValue()));
            }
            return out;
        }
        if (o instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object item : (Collection<?>) o) {
                out.add(serialize(item));
            }
            return out;
        }
        if (o.getClass().isArray()) {
            throw new DatabaseException("Serializing Arrays is not supported, please use Lists instead");
        }
        return bean(o.getClass()).serialize(o);
    }

    public static <T> T convert(Object raw, Class<T> cls) {
        @SuppressWarnings("unchecked")
        T t = (T) convert(raw, (Type) cls);
        return t;
    }

    static Object convert(Object raw, Type type) {
        if (raw == null) {
            return null;
        }
        if (type instanceof WildcardType) {
            return convert(raw, ((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Class<?> cls = (Class<?>) p.getRawType();
            if (Map.class.isAssignableFrom(cls)) {
                return toMap(raw, p.getActualTypeArguments()[1]);
            }
            if (Collection.class.isAssignableFrom(cls)) {
                return toList(raw, p.getActualTypeArguments()[0]);
            }
            return convert(raw, cls);
        }
        if (!(type instanceof Class)) {
            return raw;
        }
        Class<?> cls = (Class<?>) type;
        if (cls == Object.class) {
            return raw;
        }
        if (cls == String.class) {
            if (raw instanceof String) {
                return raw;
            }
            throw failed(raw, "String");
        }
        if (cls == Boolean.class || cls == boolean.class) {
            if (raw instanceof Boolean) {
                return raw;
            }
            throw failed(raw, "boolean");
        }
        if (cls.isPrimitive() || Number.class.isAssignableFrom(cls)) {
            return number(raw, cls);
        }
        if (cls.isEnum()) {
            if (raw instanceof String) {
                for (Object constant : cls.getEnumConstants()) {
                    if (((Enum<?>) constant).name().equals(raw)) {
                        return constant;
                    }
                }
            }
            throw new DatabaseException("Could not find enum value of " + cls.getName() + " for value \"" + raw + "\"");
        }
        if (Map.class.isAssignableFrom(cls)) {
            return toMap(raw, Object.class);
        }
        if (Collection.class.isAssignableFrom(cls)) {
            return toList(raw, Object.class);
        }
        if (cls.isArray()) {
            throw new DatabaseException("Converting to Arrays is not supported, please use Lists instead");
        }
        if (!(raw instanceof Map)) {
            throw new DatabaseException("Can't convert object of type " + raw.getClass().getName() + " to type " + cls.getName());
        }
        return bean(cls).deserialize((Map<?, ?>) raw);
    }

    private static DatabaseException failed(Object raw, String target) {
        return new DatabaseException("Failed to convert value of type " + raw.getClass().getName() + " to " + target);
    }

    private static Object number(Object raw, Class<?> cls) {
        if (!(raw instanceof Number)) {
            throw failed(raw, cls.getSimpleName().toLowerCase(Locale.US));
        }
        Number n = (Number) raw;
        if (cls == Integer.class || cls == int.class) {
            if (n.doubleValue() < Integer.MIN_VALUE || n.doubleValue() > Integer.MAX_VALUE) {
                throw new DatabaseException("Numeric value out of 32-bit integer range: " + n);
            }
            return n.intValue();
        }
        if (cls == Long.class || cls == long.class) {
            return n.longValue();
        }
        if (cls == Double.class || cls == double.class) {
            return n.doubleValue();
        }
        if (cls == Float.class || cls == float.class) {
            return n.floatValue();
        }
        if (cls == Short.class || cls == short.class) {
            return n.shortValue();
        }
        if (cls == Byte.class || cls == byte.class) {
            return n.byteValue();
        }
        return n;
    }

    private static Map<String, Object> toMap(Object raw, Type valueType) {
        Map<String, Object> out = new HashMap<>();
        if (raw instanceof List) {
            List<?> list = (List<?>) raw;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    out.put(String.valueOf(i), convert(list.get(i), valueType));
                }
            }
            return out;
        }
        if (!(raw instanceof Map)) {
            throw new DatabaseException("Expected a Map while deserializing, but got a " + raw.getClass());
        }
        for (Map.Entry<?, ?> e : ((Map<?, ?>) raw).entrySet()) {
            out.put((String) e.getKey(), convert(e.getValue(), valueType));
        }
        return out;
    }

    private static List<Object> toList(Object raw, Type itemType) {
        List<Object> out = new ArrayList<>();
        Collection<?> items;
        if (raw instanceof List) {
            items = (List<?>) raw;
        } else if (raw instanceof Map) {
            items = ((Map<?, ?>) raw).values();
        } else {
            throw new DatabaseException("Expected a List while deserializing, but got a " + raw.getClass());
        }
        for (Object item : items) {
            out.add(convert(item, itemType));
        }
        return out;
    }

    private static Bean bean(Class<?> cls) {
        Bean b = BEANS.get(cls);
        if (b == null) {
            b = new Bean(cls);
            BEANS.put(cls, b);
        }
        return b;
    }

    private static String propertyName(String methodName) {
        String rest = methodName.startsWith("is") ? methodName.substring(2) : methodName.substring(3);
        char[] chars = rest.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    private static final class Bean {
        private final Class<?> cls;
        private final Map<String, String> names = new LinkedHashMap<>();
        private final Map<String, Method> getters = new HashMap<>();
        private final Map<String, Field> readFields = new HashMap<>();
        private final Map<String, Method> setters = new HashMap<>();
        private final Map<String, Field> writeFields = new HashMap<>();
        private Constructor<?> constructor;

        Bean(Class<?> cls) {
            this.cls = cls;
            for (Method m : cls.getMethods()) {
                String n = m.getName();
                boolean named = (n.startsWith("get") && n.length() > 3) || (n.startsWith("is") && n.length() > 2);
                if (named && m.getParameterTypes().length == 0 && m.getReturnType() != void.class
                        && !Modifier.isStatic(m.getModifiers()) && m.getDeclaringClass() != Object.class
                        && !m.isBridge() && !m.isAnnotationPresent(Exclude.class)) {
                    String p = propertyName(n);
                    // Two getters whose names differ only in case fall into one entry here, the
                    // later one silently winning, where the Firebase SDK throws on conflicting
                    // getters for a name.
                    names.put(p.toLowerCase(Locale.US), p);
                    getters.put(p, m);
                }
            }
            for (Field f : cls.getFields()) {
                if (included(f)) {
                    names.put(f.getName().toLowerCase(Locale.US), f.getName());
                    readFields.put(f.getName(), f);
                }
            }
            for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    String n = m.getName();
                    if (n.startsWith("set") && n.length() > 3 && m.getParameterTypes().length == 1
                            && !Modifier.isStatic(m.getModifiers()) && !m.isBridge()
                            && !m.isAnnotationPresent(Exclude.class)) {
                        String p = names.get(propertyName(n).toLowerCase(Locale.US));
                        if (p != null && !setters.containsKey(p)) {
                            m.setAccessible(true);
                            setters.put(p, m);
                        }
                    }
                }
                for (Field f : c.getDeclaredFields()) {
                    String p = names.get(f.getName().toLowerCase(Locale.US));
                    if (p != null && included(f) && !setters.containsKey(p) && !writeFields.containsKey(p)) {
                        f.setAccessible(true);
                        writeFields.put(p, f);
                    }
                }
            }
            if (names.isEmpty()) {
                throw new DatabaseException("No properties to serialize found on class " + cls.getName());
            }
            try {
                constructor = cls.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                constructor = null;
            }
        }

        private static boolean included(Field f) {
            int mod = f.getModifiers();
            return !Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !f.isSynthetic()
                    && !f.isAnnotationPresent(Exclude.class);
        }

        Map<String, Object> serialize(Object o) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (String p : names.values()) {
                try {
                    Object v = getters.containsKey(p) ? getters.get(p).invoke(o) : readFields.get(p).get(o);
                    out.put(p, ClassMapper.serialize(v));
                } catch (ReflectiveOperationException e) {
                    throw new DatabaseException("Could not read property " + p + " of " + cls.getName(), e);
                }
            }
            return out;
        }

        Object deserialize(Map<?, ?> values) {
            if (constructor == null) {
                throw new DatabaseException("Class " + cls.getName() + " does not define a no-argument constructor.");
            }
            try {
                Object o = constructor.newInstance();
                // Keys with no setter or field are skipped silently here, whereas the Firebase SDK
                // logs a warning for them unless the class carries @IgnoreExtraProperties, and
                // throws under @ThrowOnExtraProperties.
                for (Map.Entry<?, ?> e : values.entrySet()) {
                    String p = (String) e.getKey();
                    Method setter = setters.get(p);
                    if (setter != null) {
                        setter.invoke(o, convert(e.getValue(), setter.getGenericParameterTypes()[0]));
                    } else if (writeFields.containsKey(p)) {
                        Field f = writeFields.get(p);
                        f.set(o, convert(e.getValue(), f.getGenericType()));
                    }
                }
                return o;
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Could not deserialize object of type " + cls.getName(), e);
            }
        }
    }
}
