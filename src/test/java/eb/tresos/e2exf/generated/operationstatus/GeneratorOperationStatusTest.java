/*
 * Checks GeneratorOperationStatus texts and severities, both from its factory methods and from a
 * factory that rebuilds a status from its code. It also checks that the message of every CODE_
 * constant has all its placeholders filled.
 */
package eb.tresos.e2exf.generated.operationstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import eb.tresos.e2exf.generated.operationstatus.GeneratorOperationStatus.GeneratorOperationStatusFactory;

import java.lang.reflect.Field;

import org.junit.Test;

public class GeneratorOperationStatusTest {

    @Test
    public void textsAndSeverities() throws IllegalAccessException {
        final GeneratorOperationStatus status = GeneratorOperationStatus.HEADER_LENGTH_MULTIPLE_OF_EIGHT("E2EXf_P04", 95);
        assertEquals("The headerLength of transformation technology E2EXf_P04 is 95, which is not a multiple of 8.", status.getMessage());

        final GeneratorOperationStatusFactory factory = new GeneratorOperationStatusFactory();
        // Rebuilding the status from its code and arguments gives severity 4, which StandInHost
        // prints as ERROR.
        assertEquals(4, factory.newStatus(status.getCode(), new Object[] { "E2EXf_P04", 95L }).getSeverity());
        assertEquals(2, GeneratorOperationStatus.E2ESM_MAX_WINDOW_SIZE_ABOVE_MAXIMUM(70, 64).getSeverity());
        // With no arguments at all, the factory still gives severity 2, the same as the factory
        // method called with (70, 64).
        assertEquals(2, factory.newStatus(GeneratorOperationStatus.CODE_E2ESM_MAX_WINDOW_SIZE_ABOVE_MAXIMUM, new Object[0]).getSeverity());

        // getFields returns only public fields; field.get(null) then needs each CODE_ field to be
        // static.
        for (Field field : GeneratorOperationStatus.class.getFields()) {
            if (field.getName().startsWith("CODE_")) {
                // Eight arguments fill any message with up to eight placeholders. A leftover "{"
                // fails the assertion, which is labelled with the field name.
                final String message = factory.newStatus((String) field.get(null), new Object[] { 1, 2, 3, 4, 5, 6, 7, 8 }).getMessage();
                assertFalse(field.getName(), message.contains("{"));
            }
        }
    }
}
