package eb.tresos.e2exf.generator.intermediate;

import java.util.List;

/**
 * The partitions for which partition specific files are generated.
 */
public class GeneratorPartitionHandler {
    private final List<String> partitionNames;

    public GeneratorPartitionHandler(List<String> partitionNames) {
        this.partitionNames = partitionNames;
    }

    /** @return the infixes of the partition file names, one per configured partition. */
    public List<String> getPartitionInfixes() {
        return partitionNames;
    }
}
