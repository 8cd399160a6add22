/* Stand-in for the host tool's template API: the output file name and the variables of one template run. */
package dreisoft.tresos.generator.ng.api.ant;

import java.io.IOException;
import java.util.Map;

public class JavaGenContext {
    public final Generator gen;
    private final String outputFileName;

    public JavaGenContext(String outputFileName, Map<String, Object> variables) {
        this.outputFileName = outputFileName;
        this.gen = new Generator(variables);
    }

    public static JavaGenContext get(Object argument, StringBuffer buffer) throws IOException {
        if (!(argument instanceof JavaGenContext)) {
            throw new IOException("Not a generator context: " + argument);
        }
        return (JavaGenContext) argument;
    }

    public String getOutputFileName() {
        return outputFileName;
    }

    public static class Generator {
        private final Map<String, Object> variables;

        Generator(Map<String, Object> variables) {
            this.variables = variables;
        }

        public <T> T getVariable(String name, Class<T> type, T defaultValue) {
            Object value = variables.get(name);
            return value == null ? defaultValue : type.cast(value);
        }
    }
}
