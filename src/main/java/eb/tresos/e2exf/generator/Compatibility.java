/*
 * Checks compatibility with the xfrm library. On construction it scans every
 * `META-INF/MANIFEST.MF` that the class loader can see and takes the first one whose `Bundle-Name`
 * contains "E2EXf". It passes that manifest, with version 1.0.38 as the required xfrm version, to
 * a `CompatibilityCheck`. Both interface methods then delegate to that check object.
 */
package eb.tresos.e2exf.generator;

import eb.tresos.xfrm.api.auxiliary.StaticHelpers;
import eb.tresos.xfrm.api.generated.operationstatus.GeneratorOperationStatus;
import eb.tresos.xfrm.api.generator.Context;
import eb.tresos.xfrm.api.generator.check.CompatibilityCheck;
import eb.tresos.xfrm.api.generator.check.ICompatibilityTransformer;
import eb.tresos.xfrm.api.generator.check.Version;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.jar.Manifest;

public class Compatibility implements ICompatibilityTransformer {

    private static final String MANIFEST_PATH = "META-INF/MANIFEST.MF";
    private static final String BUNDLE_NAME_KEY = "Bundle-Name";

    /**
     * The version 1.0.38 is handed to `CompatibilityCheck` as the required xfrm version.
     */
    private final Version requiredXfrmVersionAfterXfrmBugfix = new Version(1, 0, 38);

    private final CompatibilityCheck compatibilityCheck;

    public Compatibility(Context context) {
        // The manifest passed here may be null, either when no manifest matched or when reading
        // failed.
        compatibilityCheck = new CompatibilityCheck(getE2EXfManifest(context), requiredXfrmVersionAfterXfrmBugfix);
    }

    @Override
    public boolean checkXfrmCompatibility() {
        return compatibilityCheck.check();
    }

    @Override
    public void reportIncompatibleVersionsError(Context context) {
        compatibilityCheck.reportIncompatibleVersionsError(context);
    }

    private Manifest getE2EXfManifest(Context context) {
        Manifest e2eXfManifest = null;
        try {
            // `getResources` returns every manifest on the class path, not only this bundle's, so
            // each one is opened and filtered by name.
            Enumeration<URL> resources = this.getClass().getClassLoader().getResources(MANIFEST_PATH);
            while (resources.hasMoreElements()) {
                try (InputStream stream = resources.nextElement().openStream()) {
                    Manifest manifest = new Manifest(stream);
                    String bundleName = manifest.getMainAttributes().getValue(BUNDLE_NAME_KEY);
                    // The match is a substring test, so the first manifest whose name contains
                    // "E2EXf" wins and stops the scan.
                    if (bundleName != null && bundleName.contains("E2EXf")) {
                        e2eXfManifest = manifest;
                        break;
                    }
                }
            }
        } catch (IOException | NoSuchElementException | NumberFormatException e) {
            // On a read or parse error the exception is reported through `context.fatal` with its
            // stack trace instead of being thrown; the method then returns whatever was found
            // before the error.
            context.fatal.notify(GeneratorOperationStatus.UNEXPECTED_EXCEPTION("E2EXf", StaticHelpers.getStackTrace(e)));
        }
        return e2eXfManifest;
    }
}
