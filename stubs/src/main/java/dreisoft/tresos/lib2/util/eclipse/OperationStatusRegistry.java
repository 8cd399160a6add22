/* Stand-in for the host tool's API: the severity registered for each status code. */
package dreisoft.tresos.lib2.util.eclipse;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;

import java.util.HashMap;
import java.util.Map;

public final class OperationStatusRegistry {
    private static final Map<String, Integer> SEVERITIES = new HashMap<>();

    private OperationStatusRegistry() {
    }

    public static synchronized <T extends APIOperationStatus> String register(Class<T> statusClass, String name, String code,
            int severity) {
        SEVERITIES.put(statusClass.getName() + ":" + code, severity);
        return code;
    }

    public static synchronized int getSeverity(Class<? extends APIOperationStatus> statusClass, String code) {
        return SEVERITIES.get(statusClass.getName() + ":" + code);
    }
}
