// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not served by any
// registry: maps app beans to and from stored values as Firebase does. Properties come from public
// getters (getX/isX, name with its leading capitals lower-cased, or as @PropertyName gives it) and
// public fields; reading sets them through setters or fields of the same property name (any
// visibility, case ignored).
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
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ClassMapper {
    private ClassMapper() {
    }

    static Map<String, Object> beanToMap(Object bean) {
        Map<String, Object> result = new HashMap<>();
        Class<?> type = bean.getClass();
        try {
            // Getters whose names differ only in case, such as getURL and getUrl, both map to
            // "url", and the later one overwrites the earlier here, while Firebase throws on such
            // conflicting properties.
            for (Method method : type.getMethods()) {
                if (isGetter(method)) {
                    method.setAccessible(true);
                    PropertyName named = method.getAnnotation(PropertyName.class);
                    result.put(named != null ? named.value() : propertyName(method.getName()), method.invoke(bean));
                }
            }
            // Public fields go in under their own names, and @PropertyName on a field is ignored
            // here and when reading below, while Firebase honours it on fields too.
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())
                        && !result.containsKey(field.getName())) {
                    result.put(field.getName(), field.get(bean));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not serialize object of class " + type.getName(), e);
        }
        // A bean with no properties gives an empty map here, while Firebase throws because it
        // found no properties to serialize.
        return result;
    }

    private static boolean isGetter(Method method) {
        String name = method.getName();
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
                || method.getReturnType() == Void.TYPE || method.isBridge() || method.isSynthetic()
                || method.getDeclaringClass() == Object.class || name.equals("getClass")) {
            return false;
        }
        return (name.startsWith("get") && name.length() > 3) || (name.startsWith("is") && name.length() > 2);
    }

    static String propertyName(String methodName) {
        String stripped = methodName.startsWith("is") ? methodName.substring(2) : methodName.substring(3);
        char[] chars = stripped.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    /** Converts a plain Java value (as Nodes.toJava gives it) to the requested type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convert(Object value, Type type) {
        if (value == null) {
            return null;
        }
        // A lower-bounded wildcard (? super X) has Object as its upper bound, so the value passes
        // through unchanged here, while Firebase rejects such wildcards.
        if (type instanceof WildcardType) {
            return convert(value, ((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            Type[] args = parameterized.getActualTypeArguments();
            if (Map.class.isAssignableFrom(raw)) {
                if (!(value instanceof Map)) {
                    value = asMap(value);
                }
                Map<String, Object> result = newMap(raw);
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                    // The key type in args[0] is never checked, so any Map target gets String keys
                    // here, while Firebase accepts only Maps whose key type is String.
                    result.put(entry.getKey(), convert(entry.getValue(), args[1]));
                }
                return result;
            }
            if (Collection.class.isAssignableFrom(raw)) {
                if (!(value instanceof List)) {
                    throw new DatabaseException("Expected a List while deserializing, but got a " + value.getClass());
                }
                List<Object> result = new ArrayList<>();
                for (Object item : (List<Object>) value) {
                    result.add(convert(item, args[0]));
                }
                return result;
            }
            return convert(value, raw);
        }
        Class<?> cls = (Class<?>) type;
        if (cls == Object.class) {
            return value;
        }
        if (cls == String.class) {
            if (value instanceof String) {
                return value;
            }
            throw failedToConvert(value, "String");
        }
        if (cls == Boolean.class || cls == boolean.class) {
            if (value instanceof Boolean) {
                return value;
            }
            throw failedToConvert(value, "boolean");
        }
        if (cls == Integer.class || cls == int.class) {
            if (value instanceof Long && (Long) value >= Integer.MIN_VALUE && (Long) value <= Integer.MAX_VALUE) {
                return ((Long) value).intValue();
            }
            if (value instanceof Double && (Double) value >= Integer.MIN_VALUE && (Double) value <= Integer.MAX_VALUE) {
                return ((Double) value).intValue();
            }
            throw failedToConvert(value, "int");
        }
        if (cls == Long.class || cls == long.class) {
            if (value instanceof Number) {
                // There is no range check, so a Double beyond the long range is clamped by
                // longValue (1e20 gives Long.MAX_VALUE), while Firebase throws for it.
                return ((Number) value).longValue();
            }
            throw failedToConvert(value, "long");
        }
        if (cls == Double.class || cls == double.class) {
            if (value instanceof Number) {
                return ((Number) value).doubleValue();
            }
            throw failedToConvert(value, "double");
        }
        if (cls == Float.class || cls == float.class) {
            if (value instanceof Number) {
                return ((Number) value).floatValue();
            }
            throw failedToConvert(value, "float");
        }
        if (cls.isEnum()) {
            if (value instanceof String) {
                try {
                    return Enum.valueOf((Class) cls, (String) value);
                } catch (IllegalArgumentException e) {
                    throw new DatabaseException("Could not find enum value of " + cls.getName() + " for value \"" + value + "\"");
                }
            }
            throw failedToConvert(value, cls.getName());
        }
        if (Map.class.isAssignableFrom(cls)) {
            return value instanceof Map ? value : asMap(value);
        }
        if (Collection.class.isAssignableFrom(cls)) {
            if (value instanceof List) {
                return value;
            }
            throw new DatabaseException("Expected a List while deserializing, but got a " + value.getClass());
        }
        if (cls.isArray()) {
            throw new DatabaseException("Converting to Arrays is not supported, please use Lists instead");
        }
        if (!(value instanceof Map)) {
            value = asMap(value);
        }
        return mapToBean((Map<String, Object>) value, cls);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        // A List becomes a map keyed by index with null items skipped, so [a, null, c] gives {"0":
        // a, "2": c}, while Firebase throws when a Map or bean is expected and it gets a List.
        if (value instanceof List) {
            Map<String, Object> map = new HashMap<>();
            List<Object> list = (List<Object>) value;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    map.put(String.valueOf(i), list.get(i));
                }
            }
            return map;
        }
        throw new DatabaseException("Can't convert object of type " + value.getClass().getName() + " to a Map or bean");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> newMap(Class<?> raw) {
        if (!raw.isInterface() && !Modifier.isAbstract(raw.getModifiers())) {
            try {
                return (Map<String, Object>) raw.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ignored) {
                // fall back to a HashMap
            }
        }
        return new HashMap<>();
    }

    private static DatabaseException failedToConvert(Object value, String target) {
        return new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + target);
    }

    private static <T> T mapToBean(Map<String, Object> values, Class<T> cls) {
        T bean;
        try {
            Constructor<T> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + cls.getName()
                    + " does not define a no-argument constructor. If you are using ProGuard, make sure these constructors are not stripped.");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not deserialize object of class " + cls.getName(), e);
        }
        Map<String, Method> setters = new HashMap<>();
        Map<String, Field> fields = new HashMap<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().startsWith("set") && method.getName().length() > 3
                        && method.getParameterTypes().length == 1 && !Modifier.isStatic(method.getModifiers())
                        && !method.isBridge() && !method.isSynthetic()) {
                    PropertyName named = method.getAnnotation(PropertyName.class);
                    String key = (named != null ? named.value() : propertyName(method.getName())).toLowerCase(Locale.US);
                    // The first setter found for a name wins, and subclasses are searched first,
                    // while Firebase throws on conflicting setters unless one overrides the other.
                    if (!setters.containsKey(key)) {
                        setters.put(key, method);
                    }
                }
            }
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())
                        && !field.isSynthetic()) {
                    String key = field.getName().toLowerCase(Locale.US);
                    if (!fields.containsKey(key)) {
                        fields.put(key, field);
                    }
                }
            }
        }
        try {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                String key = entry.getKey().toLowerCase(Locale.US);
                Method setter = setters.get(key);
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(bean, convert(entry.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field field = fields.get(key);
                if (field != null) {
                    field.setAccessible(true);
                    Object converted = convert(entry.getValue(), field.getGenericType());
                    if (converted != null || !field.getType().isPrimitive()) {
                        field.set(bean, converted);
                    }
                }
                // Firebase only logs a warning for a stored property the class has no setter or field for.
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not deserialize object of class " + cls.getName(), e);
        }
        return bean;
    }
}
