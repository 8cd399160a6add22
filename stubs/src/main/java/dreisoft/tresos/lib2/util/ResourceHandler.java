/* Stand-in for the host tool's API: the resource bundles registered under a key. */
package dreisoft.tresos.lib2.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

public final class ResourceHandler {
    private static final Map<String, ResourceBundle> BUNDLES = new HashMap<>();

    private ResourceHandler() {
    }

    public static synchronized void registerResourceBundle(String key, String baseName, ClassLoader loader) {
        BUNDLES.put(key, ResourceBundle.getBundle(baseName, Locale.ROOT, loader));
    }

    public static synchronized ResourceBundle getResourceBundle(String key) {
        return BUNDLES.get(key);
    }
}
