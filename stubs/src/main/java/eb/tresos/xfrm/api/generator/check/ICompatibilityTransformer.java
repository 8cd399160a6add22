/* Stand-in for the XFRM framework API: the compatibility check of a transformer plug-in. */
package eb.tresos.xfrm.api.generator.check;

import eb.tresos.xfrm.api.generator.Context;

public interface ICompatibilityTransformer {
    boolean checkXfrmCompatibility();

    void reportIncompatibleVersionsError(Context context);
}
