/* Stand-in for the XFRM framework API: finds the ComSpec props of the receivers of a mapped signal. */
package eb.tresos.xfrm.api.generator.intermediate;

import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;

import eb.tresos.xfrm.api.generator.input.entity.xfrm.XfrmImplementationMappingCache;
import eb.tresos.xfrm.api.generator.input.entity.xfrm.XfrmSignalChoiceCache;

import java.util.Collection;

public class EndToEndTransformationComSpecPropsRetriever {
    public Collection<IEndToEndTransformationComSpecProps> getIEndToEndTransformationComSpecProps(XfrmImplementationMappingCache mapping,
            XfrmSignalChoiceCache signalChoice) {
        return signalChoice.getComSpecProps();
    }
}
