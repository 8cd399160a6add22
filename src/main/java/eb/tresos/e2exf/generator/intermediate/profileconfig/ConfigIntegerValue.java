/*
 * Holds the long read for one configuration element, stored as ConfigInitElement.value.
 */
package eb.tresos.e2exf.generator.intermediate.profileconfig;

public class ConfigIntegerValue {
    private final long value;

    public ConfigIntegerValue(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
