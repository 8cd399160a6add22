package eb.tresos.e2exf.generator.intermediate;

import eb.tresos.e2exf.generator.input.properties.Properties;
import eb.tresos.xfrm.api.generator.Context;
import eb.tresos.xfrm.api.generator.input.entity.xfrm.XfrmImplementationMappingCache;
import eb.tresos.xfrm.api.generator.intermediate.EndToEndTransformationComSpecPropsRetriever;

import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;

/** The values the E2EXf templates are generated from. */
public class Model {

    /** Name of the template variable that holds the Model. */
    public static final String ARG_NAME = "E2EXfModel";

    public static final long DEFAULT_E2ESM_MAX_WINDOW_SIZE = 1L;

    /** Values of the configuration parameter XfrmBufferLengthType. */
    public enum BufferLengthType {
        UINT16,
        UINT32;

        public String asCType() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    private final SortedSet<Transformer> transformers = new TreeSet<>();
    private final GeneratorPartitionHandler partitionHandler;
    private final boolean versionInfoApiEnabled;
    private final BufferLengthType bufferLengthType;
    private final boolean waitForFirstData;

    /** Builds the sender and the receiver Transformer of every mapping. Problems are reported to the context. */
    public Model(Context context) {
        final Properties properties = new Properties();
        final EndToEndTransformationComSpecPropsRetriever retriever = new EndToEndTransformationComSpecPropsRetriever();
        for (XfrmImplementationMappingCache mapping : context.getXfrmImplementationMappings()) {
            Transformer.newInstance(context, false, mapping, properties, retriever).ifPresent(transformers::add);
            Transformer.newInstance(context, true, mapping, properties, retriever).ifPresent(transformers::add);
        }
        partitionHandler = new GeneratorPartitionHandler(context.getPartitions());
        versionInfoApiEnabled = Boolean.parseBoolean(context.getParameter("XfrmVersionInfoApi"));
        bufferLengthType = BufferLengthType.valueOf(context.getParameter("XfrmBufferLengthType"));
        waitForFirstData = Boolean.parseBoolean(context.getParameter("E2EWaitForFirstData"));
    }

    public GeneratorPartitionHandler getGeneratorPartitionHandler() {
        return partitionHandler;
    }

    public boolean isVersionInfoApiEnabled() {
        return versionInfoApiEnabled;
    }

    public BufferLengthType getBufferLengthType() {
        return bufferLengthType;
    }

    public boolean initValueForWaitForFirstData() {
        return waitForFirstData;
    }

    /** @return the largest state machine window size of all transformers, the default when there is none. */
    public long getE2EStateMachineMaxWindowSize() {
        return transformers.stream().mapToLong(Transformer::getStateMachineWindowSize).max().orElse(DEFAULT_E2ESM_MAX_WINDOW_SIZE);
    }
}
