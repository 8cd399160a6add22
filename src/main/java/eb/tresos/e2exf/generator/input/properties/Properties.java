/*
 * Chooses which E2EProperty entries are read: per profile by its ProfileName, and a fixed list for
 * the state machine.
 */
package eb.tresos.e2exf.generator.input.properties;

import eb.tresos.e2exf.generator.intermediate.Profile;
import eb.tresos.e2exf.generator.intermediate.ProfileName;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * The configuration elements read for each profile and for the E2E state machine.
 */
public class Properties {

    /** @throws IllegalArgumentException if profileName names no {@link ProfileName}. */
    public ProfileProperties getProfileProperties(String profileName) {
        // valueOf needs the exact constant name, such as "PROFILE_04".
        final ProfileName name = ProfileName.valueOf(profileName);
        final Collection<E2EProperty> properties;
        switch (name) {
        case PROFILE_01:
        case PROFILE_02:
            // Profiles 01 and 02 read the counter limit with offset -1, so a maxDeltaCounter of 15
            // becomes 14.
            properties = Collections.singletonList(E2EProperty.MAX_DELTA_COUNTER_INIT);
            break;
        case PROFILE_04:
        case PROFILE_05:
        case PROFILE_06:
        case PROFILE_07:
        case PROFILE_11:
            properties = Collections.singletonList(E2EProperty.MAX_DELTA_COUNTER);
            break;
        // Every other ProfileName reads no profile element and gets an empty list.
        default:
            properties = Collections.emptyList();
        }
        return new ProfileProperties(new Profile(name), properties);
    }

    public Collection<E2EProperty> getSmProperties() {
        // ConfigInitElements reads and adds these in this order.
        return Arrays.asList(E2EProperty.WINDOW_SIZE_VALID, E2EProperty.WINDOW_SIZE_INIT, E2EProperty.WINDOW_SIZE_INVALID);
    }
}
