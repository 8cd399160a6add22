/* Stand-in for the XFRM framework API: the framework's own statuses. */
package eb.tresos.xfrm.api.generated.operationstatus;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.util.ResourceHandler;

public class GeneratorOperationStatus extends APIOperationStatus {
    public static final String CODEPREFIX = "XFRMGEN";
    public static final String CODE_UNEXPECTED_EXCEPTION = CODEPREFIX + "_1";
    public static final String CODE_FAILED_TO_GET_BSW_ENTRY = CODEPREFIX + "_2";
    public static final String CODE_INCOMPATIBLE_XFRM_VERSION = CODEPREFIX + "_3";

    static {
        ResourceHandler.registerResourceBundle("XfrmGeneratorOperationStatus",
                "eb.tresos.xfrm.api.generated.resources.GeneratorOperationStatus",
                GeneratorOperationStatus.class.getClassLoader());
    }

    protected GeneratorOperationStatus(String code, int severity, Object[] parameters, boolean userStatus) {
        super(code, severity, parameters, userStatus);
    }

    @Override
    public String getResourceBundleName() {
        return "XfrmGeneratorOperationStatus";
    }

    public static final GeneratorOperationStatus UNEXPECTED_EXCEPTION(String module, String stackTrace) {
        return new GeneratorOperationStatus(CODE_UNEXPECTED_EXCEPTION, 4, new Object[] { module, stackTrace }, false);
    }

    public static final GeneratorOperationStatus FAILED_TO_GET_BSW_ENTRY(String reference, String mapping) {
        return new GeneratorOperationStatus(CODE_FAILED_TO_GET_BSW_ENTRY, 4, new Object[] { reference, mapping }, false);
    }

    public static final GeneratorOperationStatus INCOMPATIBLE_XFRM_VERSION(String bundle, String requiredVersion,
            String installedVersion) {
        return new GeneratorOperationStatus(CODE_INCOMPATIBLE_XFRM_VERSION, 4,
                new Object[] { bundle, requiredVersion, installedVersion }, false);
    }
}
