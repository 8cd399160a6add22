/* Stand-in for the XFRM framework API: access to a mapping's data transformation and ComSpec props. */
package eb.tresos.xfrm.api.generator.intermediate;

import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;

import eb.tresos.xfrm.api.generator.Context;
import eb.tresos.xfrm.api.generator.input.entity.xfrm.XfrmImplementationMappingCache;

import java.util.Collection;

public final class SafeTransformation {
    private SafeTransformation() {
    }

    public static IDataTransformation getXfChain(XfrmImplementationMappingCache mapping, Context context) {
        return mapping.getDataTransformation();
    }

    /** True when any of the ComSpec props disables the end-to-end check. */
    public static boolean isDisableEndToEndCheck(Collection<IEndToEndTransformationComSpecProps> props) {
        return props.stream().anyMatch(p -> p.isDisableEndToEndCheckValid() && p.getDisableEndToEndCheck());
    }
}
