package com.google.android.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;

public class RDrawableTest {
    // The ids stay those of the first commit: in the drawable type 0x7f08, rising with the names.
    @Test
    public void idsKeepTheirValuesAndRiseWithTheNames() throws Exception {
        Field[] fields = R$drawable.class.getDeclaredFields();
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        assertEquals(188, fields.length);
        assertEquals(0x7f080032, fields[0].getInt(null));
        assertEquals(0x7f0803d8, fields[fields.length - 1].getInt(null));
        for (int i = 1; i < fields.length; i++) {
            assertTrue(fields[i].getName(), fields[i].getInt(null) > fields[i - 1].getInt(null));
        }
    }
}
