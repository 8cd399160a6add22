package eb.tresos.e2exf.generator.intermediate.profileconfig;

/**
 * A configuration element and the value it is initialized with.
 */
public class ConfigInitElement {
    public final String name;
    public final Object value;

    public ConfigInitElement(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
