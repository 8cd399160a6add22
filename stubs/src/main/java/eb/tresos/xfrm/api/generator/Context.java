/* Stand-in for the XFRM framework API: the generator context with its fatal channel, the module's mappings and configuration parameters. */
package eb.tresos.xfrm.api.generator;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;

import eb.tresos.xfrm.api.generator.input.entity.xfrm.XfrmImplementationMappingCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Context {
    public final Channel fatal = new Channel();

    private final List<XfrmImplementationMappingCache> mappings;
    private final Map<String, String> parameters;
    private final List<String> partitions;

    public Context(List<XfrmImplementationMappingCache> mappings, Map<String, String> parameters, List<String> partitions) {
        this.mappings = mappings;
        this.parameters = parameters;
        this.partitions = partitions;
    }

    public List<XfrmImplementationMappingCache> getXfrmImplementationMappings() {
        return mappings;
    }

    public String getParameter(String name) {
        return parameters.get(name);
    }

    public List<String> getPartitions() {
        return partitions;
    }

    /** Keeps every status that it is given. */
    public static class Channel {
        private final List<APIOperationStatus> statuses = new ArrayList<>();

        public void notify(APIOperationStatus status) {
            statuses.add(status);
        }

        public void assertTrue(boolean condition, APIOperationStatus status) {
            if (!condition) {
                notify(status);
            }
        }

        public List<APIOperationStatus> getStatuses() {
            return statuses;
        }
    }
}
