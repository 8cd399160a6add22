/* Stand-in for the XFRM framework API: the signal of a mapping. */
package eb.tresos.xfrm.api.generator.input.entity.xfrm;

import java.util.Optional;

public class XfrmSignalCache {
    private final XfrmSignalChoiceCache signalChoice;

    public XfrmSignalCache(XfrmSignalChoiceCache signalChoice) {
        this.signalChoice = signalChoice;
    }

    public Optional<XfrmSignalChoiceCache> getXfrmSignalChoice() {
        return Optional.ofNullable(signalChoice);
    }
}
