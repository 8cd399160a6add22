/* Stand-in for the XFRM framework API: a set of flags. */
package eb.tresos.xfrm.api.generator;

import java.util.EnumSet;

public class FlagSet<E extends Enum<E>> {
    private final EnumSet<E> flags;

    public FlagSet(Class<E> type) {
        flags = EnumSet.noneOf(type);
    }

    public void add(E flag) {
        flags.add(flag);
    }
}
