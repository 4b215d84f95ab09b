// Stand-in for com.google.firebase:firebase-firestore (not served by any registry): the object
// mapping of set(pojo), toObject and toObjects. Properties come from public getters (getX, and isX
// for booleans, which is stored as "x"), renamed by @PropertyName on the getter, setter or backing
// field; @DocumentId takes the document id and is not stored; a null @ServerTimestamp is written as
// the server time. Reading sets a property through its setter, or else its backing field, so Kotlin
// `val` properties are filled too.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FirestoreMapper {
    private FirestoreMapper() {
    }

    private static final class Property {
        String name;
        Method getter;
        Method setter;
        Field field;

        boolean has(Class<? extends Annotation> annotation) {
            return (getter != null && getter.isAnnotationPresent(annotation))
                    || (setter != null && setter.isAnnotationPresent(annotation))
                    || (field != null && field.isAnnotationPresent(annotation));
        }

        Type type() {
            if (setter != null) return setter.getGenericParameterTypes()[0];
            if (field != null) return field.getGenericType();
            return getter.getGenericReturnType();
        }
    }

    private static String decapitalize(String name) {
        return name.isEmpty() ? name : Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    private static String renamed(AccessibleObject member, String fallback) {
        PropertyName annotation = member == null ? null : member.getAnnotation(PropertyName.class);
        return annotation != null ? annotation.value() : fallback;
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                if (!Modifier.isStatic(field.getModifiers())) return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    private static List<Property> properties(Class<?> type) {
        Map<String, Property> byName = new LinkedHashMap<>();
        for (Method method : type.getMethods()) {
            String name = method.getName();
            if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                    || method.getDeclaringClass() == Object.class) {
                continue;
            }
            String base;
            Field field;
            if (name.startsWith("get") && name.length() > 3 && method.getReturnType() != void.class) {
                base = decapitalize(name.substring(3));
                field = findField(type, base);
            } else if (name.startsWith("is") && name.length() > 2
                    && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                base = decapitalize(name.substring(2));
                field = findField(type, name);
                if (field == null) field = findField(type, base);
            } else {
                continue;
            }
            Property property = new Property();
            property.getter = method;
            property.field = field;
            property.name = renamed(method, renamed(field, base));
            for (Method candidate : type.getMethods()) {
                if (candidate.getName().equals("set" + name.substring(name.startsWith("is") ? 2 : 3))
                        && candidate.getParameterCount() == 1 && !Modifier.isStatic(candidate.getModifiers())) {
                    property.setter = candidate;
                }
            }
            if (property.setter != null && property.setter.isAnnotationPresent(PropertyName.class)
                    && property.getter.getAnnotation(PropertyName.class) == null) {
                property.name = property.setter.getAnnotation(PropertyName.class).value();
            }
            // When two getters give the same property name, the later one in getMethods order
            // silently replaces the earlier one here. The real mapper throws on such a conflicting
            // name.
            byName.put(property.name, property);
        }
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            String name = renamed(field, field.getName());
            if (!byName.containsKey(name)) {
                Property property = new Property();
                property.field = field;
                property.name = name;
                byName.put(name, property);
            }
        }
        return new ArrayList<>(byName.values());
    }

    static Map<String, Object> serialize(Object object) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Property property : properties(object.getClass())) {
            if (property.has(DocumentId.class)) continue;
            Object value;
            try {
                value = property.getter != null ? property.getter.invoke(object) : property.field.get(object);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not serialize property " + property.name, e);
            }
            if (value == null && property.has(ServerTimestamp.class)) {
                value = FieldValue.serverTimestamp();
            }
            result.put(property.name, FirestoreValues.normalize(value));
        }
        return result;
    }

    static <T> T deserialize(Map<String, Object> data, Class<T> type, DocumentReference reference) {
        @SuppressWarnings("unchecked") T result = (T) convert(data, type, reference);
        return result;
    }

    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + type.getName()
                    + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create an instance of " + type.getName(), e);
        }
    }

    private static Object toObject(Map<?, ?> data, Class<?> type, DocumentReference reference) {
        Object instance = newInstance(type);
        for (Property property : properties(type)) {
            Object value;
            if (property.has(DocumentId.class)) {
                if (reference == null) continue;
                value = property.type() == DocumentReference.class ? reference : reference.getId();
            } else if (data.containsKey(property.name)) {
                value = convert(data.get(property.name), property.type(), null);
            } else {
                continue;
            }
            try {
                if (property.setter != null) {
                    property.setter.invoke(instance, value);
                } else if (property.field != null) {
                    property.field.setAccessible(true);
                    property.field.set(instance, value);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not set property " + property.name + " of " + type.getName(), e);
            }
        }
        return instance;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Type type, DocumentReference reference) {
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (value == null) {
            if (raw.isPrimitive()) throw new RuntimeException("Can't convert null to a primitive " + raw.getName());
            return null;
        }
        if (raw == Object.class) return value;
        if (raw == String.class) {
            if (value instanceof String) return value;
            throw new RuntimeException("Failed to convert value of type " + value.getClass().getName() + " to String");
        }
        if (raw == boolean.class || raw == Boolean.class) {
            if (value instanceof Boolean) return value;
            throw new RuntimeException("Failed to convert value of type " + value.getClass().getName() + " to boolean");
        }
        if (value instanceof Number && (raw.isPrimitive() || Number.class.isAssignableFrom(raw))) {
            Number number = (Number) value;
            if (raw == int.class || raw == Integer.class) {
                // Only a Long is range-checked before narrowing. A Double such as 3.0e10 read into
                // an int becomes Integer.MAX_VALUE through intValue, and a Double beyond the long
                // range saturates the same way at the next line. The real mapper throws an
                // out-of-range error for doubles too.
                if (number instanceof Long && (number.longValue() > Integer.MAX_VALUE || number.longValue() < Integer.MIN_VALUE)) {
                    throw new RuntimeException("Numeric value out of 32-bit integer range: " + number);
                }
                return number.intValue();
            }
            if (raw == long.class || raw == Long.class) return number.longValue();
            if (raw == double.class || raw == Double.class) return number.doubleValue();
            if (raw == float.class || raw == Float.class) return number.floatValue();
        }
        if (raw == Date.class) {
            if (value instanceof Timestamp) return ((Timestamp) value).toDate();
            if (value instanceof Date) return value;
        }
        if (raw == Timestamp.class) {
            if (value instanceof Timestamp) return value;
            if (value instanceof Date) return new Timestamp((Date) value);
        }
        if (raw.isEnum() && value instanceof String) {
            return Enum.valueOf((Class<Enum>) raw, (String) value);
        }
        if (Collection.class.isAssignableFrom(raw) && value instanceof List) {
            Type item = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            Collection<Object> result = Set.class.isAssignableFrom(raw) ? new HashSet<>() : new ArrayList<>();
            for (Object element : (List<?>) value) {
                result.add(convert(element, item, null));
            }
            return result;
        }
        if (Map.class.isAssignableFrom(raw) && value instanceof Map) {
            Type item = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                result.put((String) entry.getKey(), convert(entry.getValue(), item, null));
            }
            return result;
        }
        if (raw.isInstance(value)) return value;
        if (value instanceof Map) return toObject((Map<?, ?>) value, raw, reference);
        throw new RuntimeException("Failed to convert value of type " + value.getClass().getName() + " to " + raw.getName());
    }

}
