/*
 * Lists the E2E configuration elements that are read as integers. Each has the name it is emitted
 * under, an offset added to the read value, and a presence test and getter for both the
 * description and the ComSpec props. readValue prefers the ComSpec props and falls back to the
 * description only when the props are absent or do not set the element. The offset is applied to
 * whichever value wins.
 */
package eb.tresos.e2exf.generator.input.properties;

import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;

import java.util.Optional;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;

/**
 * A configuration element of a profile or of the E2E state machine, read from the ComSpec props where it is set
 * there and from the transformation description otherwise.
 */
public enum E2EProperty {
    /** maxDeltaCounter - 1. */
    MAX_DELTA_COUNTER_INIT("maxDeltaCounterInit", -1L,
            IEndToEndTransformationDescription::isMaxDeltaCounterValid, IEndToEndTransformationDescription::getMaxDeltaCounter,
            IEndToEndTransformationComSpecProps::isMaxDeltaCounterValid, IEndToEndTransformationComSpecProps::getMaxDeltaCounter),
    /**
     * Uses the same accessors as MAX_DELTA_COUNTER_INIT, and only the offset differs: a
     * maxDeltaCounter of 15 reads as 15 here and as 14 there.
     */
    MAX_DELTA_COUNTER("maxDeltaCounter", 0L,
            IEndToEndTransformationDescription::isMaxDeltaCounterValid, IEndToEndTransformationDescription::getMaxDeltaCounter,
            IEndToEndTransformationComSpecProps::isMaxDeltaCounterValid, IEndToEndTransformationComSpecProps::getMaxDeltaCounter),
    /**
     * The three window size entries have offset 0 and names sharing the prefix "windowSize", which
     * WindowSizeCollector matches on.
     */
    WINDOW_SIZE_VALID("windowSizeValid", 0L,
            IEndToEndTransformationDescription::isWindowSizeValidValid, IEndToEndTransformationDescription::getWindowSizeValid,
            IEndToEndTransformationComSpecProps::isWindowSizeValidValid, IEndToEndTransformationComSpecProps::getWindowSizeValid),
    WINDOW_SIZE_INIT("windowSizeInit", 0L,
            IEndToEndTransformationDescription::isWindowSizeInitValid, IEndToEndTransformationDescription::getWindowSizeInit,
            IEndToEndTransformationComSpecProps::isWindowSizeInitValid, IEndToEndTransformationComSpecProps::getWindowSizeInit),
    WINDOW_SIZE_INVALID("windowSizeInvalid", 0L,
            IEndToEndTransformationDescription::isWindowSizeInvalidValid, IEndToEndTransformationDescription::getWindowSizeInvalid,
            IEndToEndTransformationComSpecProps::isWindowSizeInvalidValid, IEndToEndTransformationComSpecProps::getWindowSizeInvalid);

    private final String name;
    /**
     * Added to every read value: -1 for MAX_DELTA_COUNTER_INIT and 0 for all other entries.
     */
    private final long offset;
    /**
     * Each getter is called only after its matching presence test holds, so a getter never runs
     * for an element that is not set.
     */
    private final Predicate<IEndToEndTransformationDescription> isSetInDescription;
    private final ToLongFunction<IEndToEndTransformationDescription> descriptionValue;
    private final Predicate<IEndToEndTransformationComSpecProps> isSetInComSpec;
    private final ToLongFunction<IEndToEndTransformationComSpecProps> comSpecValue;

    E2EProperty(String name, long offset, Predicate<IEndToEndTransformationDescription> isSetInDescription,
            ToLongFunction<IEndToEndTransformationDescription> descriptionValue, Predicate<IEndToEndTransformationComSpecProps> isSetInComSpec,
            ToLongFunction<IEndToEndTransformationComSpecProps> comSpecValue) {
        this.name = name;
        this.offset = offset;
        this.isSetInDescription = isSetInDescription;
        this.descriptionValue = descriptionValue;
        this.isSetInComSpec = isSetInComSpec;
        this.comSpecValue = comSpecValue;
    }

    public String getName() {
        return name;
    }

    /** @return the value, or an empty Optional when it is set neither in the ComSpec props nor in the description. */
    public Optional<Long> readValue(IEndToEndTransformationDescription description, Optional<IEndToEndTransformationComSpecProps> comSpecProps) {
        // An empty comSpecProps, or props that do not set the element, leave value empty without
        // calling comSpecValue.
        Optional<Long> value = comSpecProps.filter(isSetInComSpec).map(comSpecValue::applyAsLong);
        // The description is consulted only when the ComSpec props gave nothing, so a ComSpec
        // value wins even if the description also sets one.
        if (!value.isPresent() && isSetInDescription.test(description)) {
            value = Optional.of(descriptionValue.applyAsLong(description));
        }
        // Example: MAX_DELTA_COUNTER_INIT with maxDeltaCounter 15 in the ComSpec gives 15 + (-1) =
        // 14. When neither source sets it, the result stays empty and no offset is applied.
        return value.map(v -> v + offset);
    }
}
