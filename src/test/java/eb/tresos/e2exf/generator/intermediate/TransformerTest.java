/*
 * Checks how Transformer.newInstance builds the sender and receiver of a sample mapping. It also
 * checks which status codes Model building reports for changed samples: header length and shift
 * bits, transformer chains, an unresolved module entry, maxDeltaCounter ranges and ComSpec window
 * sizes.
 */
package eb.tresos.e2exf.generator.intermediate;

import static eb.tresos.e2exf.SampleConfiguration.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;

import eb.tresos.e2exf.generator.input.properties.Properties;
import eb.tresos.xfrm.api.generator.Context;
import eb.tresos.xfrm.api.generator.input.entity.xfrm.XfrmImplementationMappingCache;
import eb.tresos.xfrm.api.generator.intermediate.EndToEndTransformationComSpecPropsRetriever;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.Test;

public class TransformerTest {

    /** @return the codes that building the Model of the changed sample reported. */
    private static List<String> codes(String... changes) throws IOException {
        final Context context = context(changes);
        // The Model is built only for the statuses it adds to the context; the instance itself is
        // discarded.
        new Model(context);
        return context.fatal.getStatuses().stream().map(APIOperationStatus::getCode).collect(Collectors.toList());
    }

    /**
     * Model builds a sender and a receiver for every mapping, so a problem found by both shows up
     * as the same code twice.
     */
    private static List<String> twice(String code) {
        return Arrays.asList(code, code);
    }

    @Test
    public void validMappingGivesSenderAndReceiver() throws IOException {
        final Context context = context();
        final XfrmImplementationMappingCache speed = context.getXfrmImplementationMappings().stream()
                .filter(mapping -> mapping.getName().equals("Speed")).findFirst().get();
        final Optional<Transformer> sender = Transformer.newInstance(context, false, speed, new Properties(),
                new EndToEndTransformationComSpecPropsRetriever());
        final Optional<Transformer> receiver = Transformer.newInstance(context, true, speed, new Properties(),
                new EndToEndTransformationComSpecPropsRetriever());

        // Sender and receiver names are E2EXf_Protect_ and E2EXf_Check_ followed by the mapping
        // name.
        assertEquals("E2EXf_Protect_Speed", sender.get().getName());
        assertEquals("E2EXf_Check_Speed", receiver.get().getName());
        assertEquals("PROFILE_04", receiver.get().getProfile().getName());
        // The sender gets the default window size of 1, and the receiver gets 8 from its state
        // machine elements.
        assertEquals(Long.valueOf(Model.DEFAULT_E2ESM_MAX_WINDOW_SIZE), sender.get().getStateMachineWindowSize());
        assertEquals(Long.valueOf(8), receiver.get().getStateMachineWindowSize());
        // Building single transformers for the valid mapping reports nothing.
        assertEquals(Collections.emptyList(), context.fatal.getStatuses());
    }

    @Test
    public void headerLengthAndUpperHeaderBitsToShift() throws IOException {
        // A headerLength of 95 gives E2EXFGEN_8, and an upperHeaderBitsToShift of 60 gives
        // E2EXFGEN_9.
        assertEquals(twice("E2EXFGEN_8"), codes("technology.E2EXf_P04.buffer.headerLength=95"));
        assertEquals(twice("E2EXFGEN_9"), codes("technology.E2EXf_P04.e2e.upperHeaderBitsToShift=60"));
        // SOMEIP with PROFILE_04 needs 96 bits of header, COM_BASED none.
        assertEquals(twice("E2EXFGEN_6"), codes("technology.E2EXf_P04.buffer.headerLength=88"));
        assertEquals(twice("E2EXFGEN_6"), codes("technology.E2EXf_P01.buffer.headerLength=16"));
        // SOMEIP needs 64 upper header bits, COM_BASED 0; the header length is then not checked.
        assertEquals(twice("E2EXFGEN_5"), codes("technology.E2EXf_P04.e2e.upperHeaderBitsToShift=72",
                "technology.E2EXf_P04.buffer.headerLength=88"));
        assertEquals(twice("E2EXFGEN_5"), codes("technology.E2EXf_P01.e2e.upperHeaderBitsToShift=8"));
        // Profile 1 with SOMEIP needs 16 bits of header.
        assertEquals(twice("E2EXFGEN_6"), codes("dataTransformation.DT_Torque.chain=SomeIpXf,E2EXf_P01",
                "technology.E2EXf_P01.e2e.upperHeaderBitsToShift=64"));
    }

    @Test
    public void transformerChain() throws IOException {
        // contains is used because this chain may report more codes than E2EXFGEN_3.
        assertTrue(codes("dataTransformation.DT_Speed.chain=SomeIpXf,ComXf,E2EXf_P04").contains("E2EXFGEN_3"));
        // With only SomeIpXf in the chain, E2EXFGEN_4 is reported for both sender and receiver.
        assertEquals(twice("E2EXFGEN_4"), codes("dataTransformation.DT_Speed.chain=SomeIpXf"));
    }

    @Test
    public void unresolvableBswModuleEntry() throws IOException {
        // An invTransformer naming no configured module entry is reported only once, with an
        // XFRMGEN code.
        assertEquals(Collections.singletonList("XFRMGEN_2"), codes("mapping.Speed.invTransformer=E2EXf_Check_Unknown"));
    }

    @Test
    public void maxDeltaCounterRanges() throws IOException {
        // At the top, 65535 passes; 65536 and 0 are both rejected with E2EXFGEN_7.
        assertEquals(Collections.emptyList(), codes("technology.E2EXf_P04.e2e.maxDeltaCounter=65535"));
        assertEquals(twice("E2EXFGEN_7"), codes("technology.E2EXf_P04.e2e.maxDeltaCounter=65536"));
        assertEquals(twice("E2EXFGEN_7"), codes("technology.E2EXf_P04.e2e.maxDeltaCounter=0"));
        // Profile 1 checks maxDeltaCounterInit, which is maxDeltaCounter - 1.
        assertEquals(Collections.emptyList(), codes("technology.E2EXf_P01.e2e.maxDeltaCounter=14"));
        // maxDeltaCounter 14 reads as 13 and passes, while 15 reads as 14 and is rejected.
        assertEquals(twice("E2EXFGEN_7"), codes("technology.E2EXf_P01.e2e.maxDeltaCounter=15"));
        // A value set in the ComSpec props replaces the description's.
        assertEquals(twice("E2EXFGEN_7"), codes("mapping.Torque.comSpec.disableEndToEndCheck=false",
                "mapping.Torque.comSpec.maxDeltaCounter=15"));
    }

    @Test
    public void comSpecWindowSizes() throws IOException {
        // With every check enabled the largest window size is 8; disabling the Speed mapping's
        // ComSpec check leaves 6 as the largest.
        assertEquals(8L, new Model(context()).getE2EStateMachineMaxWindowSize());
        assertEquals(6L, new Model(context("mapping.Speed.comSpec.disableEndToEndCheck=true")).getE2EStateMachineMaxWindowSize());
    }
}
