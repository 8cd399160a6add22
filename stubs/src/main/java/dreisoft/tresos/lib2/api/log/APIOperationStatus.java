/* Stand-in for the host tool's API: a status whose text is looked up by code in a registered bundle. */
package dreisoft.tresos.lib2.api.log;

import dreisoft.tresos.lib2.util.ResourceHandler;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Date;

public abstract class APIOperationStatus {
    private final String code;
    private final int severity;
    private final Object[] parameters;
    private final boolean userStatus;
    private final Date timestamp;

    protected APIOperationStatus(String code, int severity, Object[] parameters, boolean userStatus) {
        this(code, severity, parameters, userStatus, new Date());
    }

    protected APIOperationStatus(String code, int severity, Object[] parameters, boolean userStatus, Date timestamp) {
        this.code = code;
        this.severity = severity;
        this.parameters = parameters;
        this.userStatus = userStatus;
        this.timestamp = timestamp;
    }

    public abstract String getResourceBundleName();

    public String getCode() {
        return code;
    }

    public int getSeverity() {
        return severity;
    }

    public String getMessage() {
        String text = ResourceHandler.getResourceBundle(getResourceBundleName()).getString(code);
        return MessageFormat.format(text, Arrays.stream(parameters).map(String::valueOf).toArray());
    }
}
