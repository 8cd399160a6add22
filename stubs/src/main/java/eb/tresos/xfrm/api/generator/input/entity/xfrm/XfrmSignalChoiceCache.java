/* Stand-in for the XFRM framework API: the ISignal of a mapping with its E2E ISignal props and the ComSpec props of its receivers. */
package eb.tresos.xfrm.api.generator.input.entity.xfrm;

import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;

import java.util.List;
import java.util.Optional;

public class XfrmSignalChoiceCache {
    private final IEndToEndTransformationISignalProps signalProps;
    private final List<IEndToEndTransformationComSpecProps> comSpecProps;

    public XfrmSignalChoiceCache(IEndToEndTransformationISignalProps signalProps, List<IEndToEndTransformationComSpecProps> comSpecProps) {
        this.signalProps = signalProps;
        this.comSpecProps = comSpecProps;
    }

    public Optional<IEndToEndTransformationISignalProps> getTransformationISignalProps() {
        return Optional.ofNullable(signalProps);
    }

    public List<IEndToEndTransformationComSpecProps> getComSpecProps() {
        return comSpecProps;
    }
}
