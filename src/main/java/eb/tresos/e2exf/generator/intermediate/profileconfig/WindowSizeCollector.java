/*
 * Collects the window sizes of the state machine elements into a set the caller owns and reads
 * afterwards; equal sizes collapse into one entry.
 */
package eb.tresos.e2exf.generator.intermediate.profileconfig;

import java.util.Set;

/**
 * Adds the value of every windowSize element to the given set.
 */
public class WindowSizeCollector extends AbstractPostAddElementAction {
    private final Set<Long> windowSizes;

    public WindowSizeCollector(Set<Long> windowSizes) {
        this.windowSizes = windowSizes;
    }

    @Override
    public boolean isExecute(String configInitElementName) {
        // Matching by prefix accepts windowSizeValid, windowSizeInit and windowSizeInvalid, but
        // not maxDeltaCounter.
        return configInitElementName.startsWith("windowSize");
    }

    @Override
    public void doExecute(ConfigInitElement configInitElement) {
        // The cast relies on the value being a ConfigIntegerValue, as ConfigInitElements creates
        // it.
        windowSizes.add(((ConfigIntegerValue) configInitElement.value).getValue());
    }
}
