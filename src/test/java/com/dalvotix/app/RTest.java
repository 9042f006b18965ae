/*
 * Checks by reflection that each nested class of R holds int fields sharing one upper 16-bit value
 * whose top byte is 0x7f, with no value shared between classes and no id repeated anywhere.
 */
package com.dalvotix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsKeepPackageAndTypeBytesAndNeverRepeat() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getFields();
            // Each nested class needs at least one public field here; for example 0x7f030001 gives
            // 0x7f03.
            int type = fields[0].getInt(null) >>> 16;
            assertEquals(kind.getName(), 0x7f, type >>> 8);
            assertTrue(kind.getName() + " shares a type byte", types.add(type));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.toString(), type, id >>> 16);
                assertTrue(field + " repeats an id", ids.add(id));
            }
        }
        // Exactly seven nested classes must each have given a distinct value.
        assertEquals(7, types.size());
    }
}
