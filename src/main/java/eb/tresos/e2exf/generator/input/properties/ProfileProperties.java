/*
 * Pairs a Profile with the E2EProperty entries to read for it, as chosen by
 * Properties.getProfileProperties. Both are held as given, and the collection may be empty.
 */
package eb.tresos.e2exf.generator.input.properties;

import eb.tresos.e2exf.generator.intermediate.Profile;

import java.util.Collection;

/**
 * A profile and the configuration elements that are read for it.
 */
public class ProfileProperties {
    private final Profile profile;
    private final Collection<E2EProperty> properties;

    public ProfileProperties(Profile profile, Collection<E2EProperty> properties) {
        this.profile = profile;
        this.properties = properties;
    }

    public Profile getProfile() {
        return profile;
    }

    public Collection<E2EProperty> getProperties() {
        return properties;
    }
}
