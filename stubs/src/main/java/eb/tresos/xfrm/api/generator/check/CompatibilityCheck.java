/* Stand-in for the XFRM framework API: compares the installed XFRM version, from the setting xfrm.version, with the one a plug-in requires. */
package eb.tresos.xfrm.api.generator.check;

import eb.tresos.xfrm.api.generated.operationstatus.GeneratorOperationStatus;
import eb.tresos.xfrm.api.generator.Context;

import java.util.jar.Attributes;
import java.util.jar.Manifest;

public class CompatibilityCheck {
    private final String bundle;
    private final Version required;
    private final Version installed = Version.parse(System.getProperty("xfrm.version", "1.0.38"));

    public CompatibilityCheck(Manifest manifest, Version required) {
        Attributes attributes = manifest == null ? new Attributes() : manifest.getMainAttributes();
        this.bundle = attributes.getValue("Bundle-Name") + " " + attributes.getValue("Bundle-Version");
        this.required = required;
    }

    public boolean check() {
        return installed.compareTo(required) >= 0;
    }

    public void reportIncompatibleVersionsError(Context context) {
        context.fatal.notify(GeneratorOperationStatus.INCOMPATIBLE_XFRM_VERSION(bundle, required.toString(), installed.toString()));
    }
}
