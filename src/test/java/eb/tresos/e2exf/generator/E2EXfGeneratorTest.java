/*
 * Runs E2EXfGenerator end to end on the sample configuration into a temporary folder. The
 * unchanged sample must write both headers with the expected defines and report no status. An
 * older XFRM version, or a fatal configuration mistake, must be reported and leave the folder
 * empty.
 */
package eb.tresos.e2exf.generator;

import static eb.tresos.e2exf.SampleConfiguration.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import eb.tresos.xfrm.api.generator.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class E2EXfGeneratorTest {

    /**
     * Each test gets a fresh, empty folder, so a list() length of 0 shows that nothing was
     * written.
     */
    @Rule
    public TemporaryFolder output = new TemporaryFolder();

    private String read(String fileName) throws IOException {
        return new String(Files.readAllBytes(new File(output.getRoot(), fileName).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void sampleWritesBothHeaders() throws IOException {
        final Context context = context();
        new E2EXfGenerator().generate(context, output.getRoot());

        assertEquals(0, context.fatal.getStatuses().size());
        final String api = read("E2EXf_Api.h");
        assertTrue(api.contains("#ifndef E2EXF_API_H"));
        // One PartitionApi include is expected per partition listed in the sample.
        assertTrue(api.contains("#include <E2EXfCore0_PartitionApi.h>"));
        assertTrue(api.contains("#include <E2EXfCore1_PartitionApi.h>"));
        final String cfg = read("E2EXf_Cfg.h");
        assertTrue(cfg.contains("#define E2EXF_CFG_H"));
        assertTrue(cfg.contains("#define E2EXF_VERSION_INFO_API STD_ON"));
        assertTrue(cfg.contains("#define E2EXF_XFRMBUFFERLENGTH_TYPE uint16"));
        assertTrue(cfg.contains("#define E2EXF_IN_USE STD_ON"));
        assertTrue(cfg.contains("#define E2EXF_WAIT_FOR_FIRST_DATA_INIT_VALUE TRUE"));
        // 8 is the largest window size among the sample's transformers, the value TransformerTest
        // also expects from the unchanged sample.
        assertTrue(cfg.contains("#define E2ESM_MAX_WINDOW_SIZE 8U"));
    }

    @Test
    public void olderXfrmIsReportedAndNothingWritten() throws IOException {
        // 1.0.37 lies below the 1.0.38 named in the expected message. The property is cleared in
        // finally so that later tests in the same JVM do not see it.
        System.setProperty("xfrm.version", "1.0.37");
        try {
            final Context context = context();
            new E2EXfGenerator().generate(context, output.getRoot());

            // The version failure is reported before any Model is built, so its code is XFRMGEN_3
            // and not an E2EXFGEN code.
            assertEquals("XFRMGEN_3", context.fatal.getStatuses().get(0).getCode());
            assertTrue(context.fatal.getStatuses().get(0).getMessage().contains("1.0.38"));
        } finally {
            System.clearProperty("xfrm.version");
        }
        // Checked after the property is cleared, since it only inspects the folder.
        assertEquals(0, output.getRoot().list().length);
    }

    @Test
    public void fatalMistakeWritesNothing() throws IOException {
        // 95 is not a multiple of 8; the Model reports this, as TransformerTest shows, so the
        // generator writes nothing.
        final Context context = context("technology.E2EXf_P04.buffer.headerLength=95");
        new E2EXfGenerator().generate(context, output.getRoot());

        assertFalse(context.fatal.getStatuses().isEmpty());
        assertEquals(0, output.getRoot().list().length);
    }
}
