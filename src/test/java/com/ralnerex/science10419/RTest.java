/*
 * Checks by reflection that every public static int in each nested class of R has top byte 0x7f
 * and shares its class's upper 16 bits, and that no id or class type repeats.
 */
package com.ralnerex.science10419;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachIdIsAnAppIdOfItsClassTypeAndStandsOnce() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getFields();
            assertTrue(kind.getName(), fields.length > 0);
            // The first field's upper 16 bits, top byte included, become the class type, so
            // 0x7f020001 gives 0x7f02.
            int type = fields[0].getInt(null) >>> 16;
            assertTrue(kind.getName() + " shares a type", types.add(type));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, type, id >>> 16);
                assertTrue(name + " stands twice", ids.add(id));
            }
        }
        // Every add above had to succeed, so this pins R to exactly eight nested classes.
        assertEquals(8, types.size());
    }
}
