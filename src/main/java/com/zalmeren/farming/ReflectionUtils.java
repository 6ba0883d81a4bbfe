/*
 * Looks a field up by counting fields of an exact declared type in one class, makes it accessible,
 * and reads it; names are never compared.
 */
package com.zalmeren.farming;

import java.lang.reflect.Field;

/**
 * Finds fields by their declared type, counting from 0 in declaration order, so the game's
 * obfuscated field names are never needed.
 */
public class ReflectionUtils {

    public static Field getFieldByType(Object obj, Class<?> owner, Class<?> type, int index) {
        int found = 0;
        for (Field field : owner.getDeclaredFields()) {
            // found++ compares before counting, so index 2 takes the third match; only exact types
            // and the class's own fields count.
            if (field.getType() == type && found++ == index) {
                field.setAccessible(true);
                return field;
            }
        }
        throw new IllegalArgumentException("No field " + index + " of type " + type.getName() + " in " + owner.getName());
    }

    public static Object getPrivateFieldValueByType(Object obj, Class<?> owner, Class<?> type, int index) {
        try {
            return getFieldByType(obj, owner, type, index).get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
