/* Stand-in for the XFRM framework API: a named reference into the configuration database, empty when its target cannot be resolved. */
package eb.tresos.xfrm.api.generator.input.entity;

import java.util.Optional;

public class DatabaseReference<T> {
    private final String name;
    private final T target;

    public DatabaseReference(String name, T target) {
        this.name = name;
        this.target = target;
    }

    public String getName() {
        return name;
    }

    public Optional<T> getTarget() {
        return Optional.ofNullable(target);
    }
}
